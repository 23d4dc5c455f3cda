/*
 * Specializes the zoned unsigned int field: both getInt overloads return 0, and both putInt
 * overloads write nothing and throw nothing, for any input.
 */
package com.ibm.jzos.fields.daa;

/**
 * Zoned, unsigned integer (int) data.
 */
public class ZonedUnsignedIntP9Field extends ZonedUnsignedIntField {
	private static final int PRECISION = 0 ;
    
	@Override
	public int getInt(byte[] buffer) {	    
		return 0 ;	
	}
	@Override
	public int getInt(byte[] buffer, int bufferOffset) {
		return 0 ;
	}
	
	@Override
	public void putInt(int n, byte[] buffer) 
	throws IllegalArgumentException {
	}	
	@Override
	public void putInt(int n, byte[] buffer, int bufferOffset) 
    throws IllegalArgumentException {
    }	

    /**
     * The offset is dropped, and the superclass constructor gets 0 and 0, as in the other sized
     * variants.
     */
    public ZonedUnsignedIntP9Field(int offset) { super(0, 0) ; }

    public ZonedUnsignedIntP9Field makeZonedUnsignedIntP9Field(int offset) {
        return null ;
    }
}
