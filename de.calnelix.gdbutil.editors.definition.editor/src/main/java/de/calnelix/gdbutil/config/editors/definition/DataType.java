package de.calnelix.gdbutil.config.editors.definition;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries an int value, a name and a literal, and there is one static lookup for
 * each of the three.
 */
public enum DataType implements Enumerator {

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 */
	STRING(0, "string", "string"),
	/**
	 * The '<em><b>LONG</b></em>' literal value.
	 */
	LONG(1, "long", "long"),
	/**
	 * The '<em><b>INT</b></em>' literal value.
	 */
	INT(2, "int", "int"),
	/**
	 * The '<em><b>BIGDEZIMAL</b></em>' literal value.
	 */
	BIGDEZIMAL(3, "bigdezimal", "bigdezimal"),
	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	DATE(4, "date", "date"),
	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal value.
	 */
	TIMESTAMP(5, "timestamp", "timestamp");

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The '<em><b>STRING</b></em>' literal value.
	 */
	public static final int STRING_VALUE = 0;
	/**
	 * The '<em><b>LONG</b></em>' literal value.
	 */
	public static final int LONG_VALUE = 1;
	/**
	 * The '<em><b>INT</b></em>' literal value.
	 */
	public static final int INT_VALUE = 2;
	/**
	 * The '<em><b>BIGDEZIMAL</b></em>' literal value.
	 */
	public static final int BIGDEZIMAL_VALUE = 3;
	/**
	 * The '<em><b>DATE</b></em>' literal value.
	 */
	public static final int DATE_VALUE = 4;
	/**
	 * The '<em><b>TIMESTAMP</b></em>' literal value.
	 */
	public static final int TIMESTAMP_VALUE = 5;

	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] {
			STRING,
			LONG,
			INT,
			BIGDEZIMAL,
			DATE,
			TIMESTAMP,
	};

	/**
	 * Read-only view over VALUES_ARRAY, in int-value order 0 to 5; add, set or remove throws
	 * UnsupportedOperationException.
	 */
	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified literal value.
	 */
	public static DataType get(String literal) {
		// Matches on toString(), which is the literal, exactly and case-sensitively: "date" gives
		// DATE, "DATE" gives null. A null argument also gives null, since equals(null) is false.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified name.
	 */
	public static DataType getByName(String name) {
		// Name and literal are the same string for every constant here, so this and get(String)
		// always agree.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified integer value.
	 */
	public static DataType get(int value) {
		// Any value outside 0 to 5 gives null rather than an exception, so callers must check the
		// result.
		switch (value) {
			case STRING_VALUE: return STRING;
			case LONG_VALUE: return LONG;
			case INT_VALUE: return INT;
			case BIGDEZIMAL_VALUE: return BIGDEZIMAL;
			case DATE_VALUE: return DATE;
			case TIMESTAMP_VALUE: return TIMESTAMP;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private DataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;
	private final String name;
	private final String literal;

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
	
}
