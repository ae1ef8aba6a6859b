/*
 * A map that keeps its entries in insertion order and lets callers reach them by position as well
 * as by key. A key list fOrder holds the order and a HashMap fElements holds the values. Every
 * mutator updates both, and size() checks that they agree in size. Index methods go through
 * fOrder, key methods through fElements. Custom serialization writes the list and then the map,
 * and readObject reads them back in that same order.
 */
package de.calnelix.gdbutil.utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class IndexedMap<K,V> implements Serializable
{
	private static final Logger LOGGER = Logger.getLogger(IndexedMap.class);
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each key appears once here and once in fElements; positions run 0 to size()-1.
	 */
	private ArrayList<K> fOrder = new ArrayList<K>();
	private Map<K,V> fElements = new HashMap<K,V>();

	
	
	public IndexedMap() {
	}
	
	public void clear() 
	{
		fElements.clear();
		fOrder.clear();
	}
	
	public boolean containsKey(K elementId) 
	{
		return fElements.containsKey(elementId);
	}

	public V get(K elementId) 
	{
		return fElements.get(elementId);
	}

	/**
	 * Duplicate keys throw instead of overwriting, so the return value is always null; use replace
	 * to change a value.
	 */
	public V put(K elementId, V element) 
	{
		if(!fElements.containsKey(elementId)) {
			fOrder.add(elementId);
			return fElements.put(elementId, element);
		}
		throw new IllegalArgumentException("Key '" + 
				(elementId == null ? "<key is null>" : elementId.toString()) + "' already in IndexedMap.");
	}
	
	
	public void putAll(IndexedMap<K,V> elements) 
	{
		// Adds the keys in the other map's order; the first key already present here throws, and
		// the keys added before it stay added.
		Iterator<K> it = elements.orderedKeys().iterator();
		while(it.hasNext()) {
			K key = it.next();
			put(key, elements.get(key));
		}
	}

	/**
	 * An absent key is ignored, so replace never adds an entry and never changes positions.
	 */
	public void replace(K elementId, V element) 
	{
		if(fElements.containsKey(elementId)) {
			fElements.put(elementId, element);
		}
	}
	
	
	public V get(int index) 
	{
		// An index out of range throws IndexOutOfBoundsException from the list.
		return fElements.get(fOrder.get(index));
	}

	public K getKey(int index) 
	{
		return fOrder.get(index);
	}

	public ArrayList<K> orderedKeys() 
	{
		// Returns copies, so callers may change the lists without affecting this map.
		return new ArrayList<K>(fOrder);
	}

	public ArrayList<K> reverseOrderedKeys() 
	{
		ArrayList<K> ret = new ArrayList<K>(fOrder);
		Collections.reverse(ret);
		return ret;
	}
	
	
	public ArrayList<V> orderedValues() 
	{
		ArrayList<V> ret = new ArrayList<V>();
		for(K key : fOrder) {
			ret.add(fElements.get(key));
		}
		return ret;
	}

	public Collection<V> unorderedValues() 
	{
		// A copy in HashMap iteration order, not in insertion order.
		Collection<V> c = new ArrayList<V>(fElements.values());
		return c;
	}
	
	
	public V remove(K key) 
	{
		V ret = null;
		if(fElements.containsKey(key)) {
			// Removes the key from both structures; the list search makes this linear in size.
			fOrder.remove(key);
			ret = fElements.remove(key);
		}
		return ret;
	}

	public V remove(int index) 
	{
		// Looks up the key at the position and removes it from both structures, so the following
		// entries shift down one position.
		K key = fOrder.get(index);
		fOrder.remove(key);
		return fElements.remove(key);
	}

	
	private void writeObject(ObjectOutputStream out) throws IOException 
	{
		out.writeObject(fOrder);
		out.writeObject(fElements);
	}
	
	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// Must read in the order writeObject wrote.
		fOrder = (ArrayList<K>) in.readObject();
		fElements = (HashMap<K,V>) in.readObject();
	}
	
	public int size() 
	{
		// Logs a mismatch but still returns the list size.
		if(fOrder.size() != fElements.size()) {
			LOGGER.fatal("Internal Error: Amount of ordered element keys not equal to the amount of elements.");
		}
		return fOrder.size();
	}

	public boolean moveUp(K key) 
	{
		boolean ret = false;
		int index = fOrder.indexOf(key);
		// Example: order [a,b,c] and moveUp(c) gives [a,c,b]; the first key or an unknown key
		// returns false and changes nothing.
		if(index > 0) {
			K prevKey = fOrder.get(index - 1);
			fOrder.set(index - 1, key);
			fOrder.set(index, prevKey);
			ret = true;
		}
		return ret;
	}

	
	public boolean moveDown(K key) 
	{
		boolean ret = false;
		int index = fOrder.indexOf(key);
		// Returns false for the last key or an unknown one.
		if(index > -1 && index < fOrder.size() - 1) {
			K nextKey = fOrder.get(index + 1);
			fOrder.set(index + 1, key);
			fOrder.set(index, nextKey);
			ret = true;
		}
		return ret;
	}
	
	
	@Override
	public String toString() 
	{
		// Lists only the keys in order, e.g. "a, b, c"; an empty map gives "".
		StringBuffer buffer = new StringBuffer();
		String delim = "";
		ArrayList<K> keys = orderedKeys();
		for(K key : keys) {
			buffer.append(delim).append(key.toString());
			delim = ", ";	
		}
		return buffer.toString();
	}

	public IndexedMap<K,V> createClone() 
	{
		// A new map with the same keys in the same order, holding the same value references.
		IndexedMap<K,V> ret = new IndexedMap<K,V>();
		for(K o : fOrder) {
			ret.put(o, fElements.get(o));
		}
		return ret;
	}

	public void replaceElementInPlace(K oldAttributeId, K newAttributeId, V newElement) 
	{
		// oldAttributeId must be present; the new key takes its position, e.g. [a,b,c] with b
		// replaced by x gives [a,x,c].
		int index = fOrder.indexOf(oldAttributeId);
		fElements.remove(oldAttributeId);
		fElements.put(newAttributeId, newElement);
		fOrder.set(index, newAttributeId);
	}

	
}
