/*
 * Writes lists of strings to a file and reports the running row count through the callback. The
 * calls go openOutput, then any number of writeLines, then closeOutput.
 */
package de.calnelix.gdbutil.utils;

import de.calnelix.gdbutil.ui.ICallback;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FileOutputWriter 
{
	private String fFileName = "";
	private FileOutputStream fFileOutputStream = null;
	private ICallback fCallback = null;
	private int fProcessedRows = 0;

	
	public FileOutputWriter(String fileName, ICallback callback) 
	{
		fFileName = fileName;
		fCallback = callback;
	}
	
	public void openOutput() throws FileNotFoundException 
	{
		// A null or empty name leaves the stream null: writeLines then writes and reports nothing,
		// but closeOutput still reports the export as finished.
		if(fFileName != null && fFileName.length() > 0) {
			fFileOutputStream = new FileOutputStream(fFileName);
		}
	}


	public void writeLines(List<String> lines) throws IOException 
	{
		if(fFileOutputStream != null) {
			for(String string : lines) {
				// Uses the platform default charset and adds no line breaks, so each string must
				// carry its own terminator; one string counts as one row.
				fFileOutputStream.write(string.getBytes());
				fProcessedRows++;
			}
			// The count is cumulative, so two calls with three lines each report "Processed 6
			// rows."
			fCallback.updateUI("Processed " + fProcessedRows + " rows.");
		}
	}

	public void closeOutput() throws IOException
	{
		if(fFileOutputStream != null) {
			fFileOutputStream.close();
			fFileOutputStream = null;
		}
		fCallback.updateUI("Processed " + fProcessedRows + " rows. - Export finished.");
	}
	
	
}
