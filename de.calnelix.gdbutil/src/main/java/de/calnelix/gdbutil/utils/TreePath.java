package de.calnelix.gdbutil.utils;

import java.util.ArrayList;

public class TreePath 
{
	private ArrayList<String> fPath = null;
	
	
	public TreePath() 
	{
		fPath = new ArrayList<String>();
	}
	
	public void append(String str) 
	{
		fPath.add(str);	
	}
	
	
	/**
	 * Joins the elements in append order: ["x","y"] with "." gives "x.y". An empty path gives "".
	 */
	public String toPath(String separator) 
	{
		StringBuilder builder = new StringBuilder();
		int count = fPath.size();
		String sep = "";
		for(int i = 0; i < count; i++) {
			builder.append(sep).append(fPath.get(i));
			sep = separator;
		}
		return builder.toString();
	}
	

	public String toReversePath(String separator) 
	{
		StringBuilder builder = new StringBuilder();
		int count = fPath.size();
		String sep = "";
		for(int i = count - 1; i >= 0; i--) {
			builder.append(sep).append(fPath.get(i));
			sep = separator;
		}
		return builder.toString();
	}
	

	/**
	 * The first element is followed by the remaining elements in reverse order in brackets:
	 * ["a","b","c"] with "/" gives "a [c/b]", and ["a"] gives "a". Throws on an empty path.
	 */
	public String toTitle(String separator) 
	{
		StringBuilder builder = new StringBuilder(fPath.get(0));
		int count = fPath.size();
		String sep = " [";
		for(int i = count - 1; i > 0; i--) {
			builder.append(sep).append(fPath.get(i));
			sep = separator;
		}
		if (count > 1)
			builder.append("]");
		return builder.toString();
	}
	
}
