package de.calnelix.gdbutil.config.editors.definition;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each constant carries an int value, a name and a literal; these must stay in step with
 * VALUES_ARRAY and the _VALUE constants.
 */
public enum Operation implements Enumerator {

	/**
	 * The '<em><b>SELECT</b></em>' literal value.
	 */
	SELECT(0, "select", "select"),
	/**
	 * The '<em><b>INSERT</b></em>' literal value.
	 */
	INSERT(1, "insert", "insert"),
	/**
	 * The '<em><b>UPDATE</b></em>' literal value.
	 */
	UPDATE(2, "update", "update"),
	/**
	 * The '<em><b>DELETE</b></em>' literal value.
	 */
	DELETE(3, "delete", "delete"),
	/**
	 * The '<em><b>ALTER</b></em>' literal value.
	 */
	ALTER(4, "alter", "alter"),
	/**
	 * The '<em><b>PROCEDURE</b></em>' literal value.
	 */
	PROCEDURE(5, "procedure", "procedure");

	public static final String copyright = "Example Vendor 2010 (www.vendor.example)";

	/**
	 * The '<em><b>SELECT</b></em>' literal value.
	 */
	public static final int SELECT_VALUE = 0;
	/**
	 * The '<em><b>INSERT</b></em>' literal value.
	 */
	public static final int INSERT_VALUE = 1;
	/**
	 * The '<em><b>UPDATE</b></em>' literal value.
	 */
	public static final int UPDATE_VALUE = 2;
	/**
	 * The '<em><b>DELETE</b></em>' literal value.
	 */
	public static final int DELETE_VALUE = 3;
	/**
	 * The '<em><b>ALTER</b></em>' literal value.
	 */
	public static final int ALTER_VALUE = 4;
	/**
	 * The '<em><b>PROCEDURE</b></em>' literal value.
	 */
	public static final int PROCEDURE_VALUE = 5;

	/**
	 * An array of all the '<em><b>Operation</b></em>' enumerators.
	 */
	private static final Operation[] VALUES_ARRAY = new Operation[] {
			SELECT,
			INSERT,
			UPDATE,
			DELETE,
			ALTER,
			PROCEDURE,
	};

	/**
	 * Unmodifiable view over VALUES_ARRAY, ordered by int value 0 to 5; mutators throw
	 * UnsupportedOperationException.
	 */
	public static final List<Operation> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Operation</b></em>' literal with the specified literal value.
	 */
	public static Operation get(String literal) {
		// Compares with the literal via toString(), exactly and case-sensitively: "select" gives
		// SELECT, "Select" gives null. Null input gives null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Operation result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Operation</b></em>' literal with the specified name.
	 */
	public static Operation getByName(String name) {
		// Here the name equals the literal for each constant, so this returns the same constant as
		// get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Operation result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Operation</b></em>' literal with the specified integer value.
	 */
	public static Operation get(int value) {
		// Values other than 0 to 5 give null, not an exception; check the result before use.
		switch (value) {
			case SELECT_VALUE: return SELECT;
			case INSERT_VALUE: return INSERT;
			case UPDATE_VALUE: return UPDATE;
			case DELETE_VALUE: return DELETE;
			case ALTER_VALUE: return ALTER;
			case PROCEDURE_VALUE: return PROCEDURE;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private Operation(int value, String name, String literal) {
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
