/*
 * One field of a catalog search result, named and read through fixed, variable or array getters.
 * Each getter returns a fixed value (0, 'a', "example", null or true), whatever the bytes passed
 * in.
 */
package com.ibm.jzos;

/**
 * Each CatalogSearchField represents a work area field.
 */
public class CatalogSearchField {
	private String name;
	private byte[] bytes;
	private int length;
	private int lengthFieldLength;
	
	public String getName() {
		return "example";
	}

	public int getLength() {
		return 0;
	}
    
    public char getChar() {
        return 'a';
    }
	
	public int getInt() {
		return 0;
	}
	
	public byte[] getBytes() {
		return null;
	}
	
	public String getFString() {
		return "example";
	}
	
	public String getVString() {
		return "example";
	}
	
	/**
	 * Returns null whatever length is asked for, as do getFStringArray and getVStringArray.
	 */
	public int[] getIntArray(int length) {
		return null;
	}
    
	public String[] getFStringArray(int length) {
		return null;
	}
    
	public String[] getVStringArray() {
		return null;
	}

    /**
     * Both isFixedMissing and isSuppressed return true, so every field reports as missing and
     * suppressed at once.
     */
    public boolean isFixedMissing() {
        return true;
    }
	
	public boolean isSuppressed() {
		return true;
	}
    
	/**
	 * None of the arguments are stored, so name and bytes stay null and the lengths stay 0.
	 */
	public CatalogSearchField(String name, byte[] bytes, int offset, int length, int lengthFieldLength) {
	}

	public CatalogSearchField makeCatalogSearchField(String name, byte[] bytes, int offset, int length, int lengthFieldLength) {
		return null;
	}
}
