package com.ibm.rsar.analysis.codereview.rdz.zos.file;

import java.util.HashMap;

/**
 * Provides a mapping of included files found during parsing to the library
 * or PDS entry they were found in.
 */
public class IncludedFileRegistry {

	private HashMap<String, String> includedFiles = new HashMap<String, String>();

	private static IncludedFileRegistry instance = null;

	/**
	 * Private so theres no accidental creation
	 */
	private IncludedFileRegistry() {

	}

	/**
	 * @return A single instance of the registry
	 */
	public static IncludedFileRegistry getInstance() {
		// The check and assignment are not synchronized, so two threads making the first call at
		// the same time can each create an instance.
		if (instance == null) {
			instance = new IncludedFileRegistry();
		}
		return instance;
	}

	/**
	 * @param includeFile
	 * @return True if the registry contains the included file
	 */
	public boolean contains(String includeFile) {
		return includedFiles.containsKey(includeFile);
	}

	/**
	 * Adds the included file, along with the library entry it was found in.
	 * 
	 * @param includeFile
	 * @param theLibrary
	 */
	public void add(String includeFile, String theLibrary) {
		// A second add for the same included file replaces the library recorded before.
		includedFiles.put(includeFile, theLibrary);
	}

	/**
	 * @param includeFile
	 * @return The library entry the included file was found in, or null if
	 * 		   the included file was not found in the registry
	 */
	public String getLibrary(String includeFile) {
		return includedFiles.get(includeFile);
	}

}
