package com.ibm.jzos.fields.daa;

/**
 * A DAA ZONED EXTERNAL TRAILING SIGNED INT field with a fixed precision.
 * 
 * @see ZonedExternalTrailingSignedIntField
 * @see com.ibm.jzos.fields.ExternalDecimalAsIntField
 */
public class ZonedExternalTrailingSignedIntP1Field extends ZonedExternalTrailingSignedIntField {

	/**
	 * Both the precision and the scale handed to the parent come from this constant, so every
	 * instance is built with zero for each, whatever the constructor receives.
	 */
	private static final int   PRECISION = 0;
    
    /*
     *  Stub accessors: reads return zero and writes are ignored.
     */
		@Override public int getInt(byte[] buffer) {return 0; }
		@Override public int getInt(byte[] buffer, int offset) {return 0; }    

		@Override public void putInt(int value, byte[] buffer, int offset) throws IllegalArgumentException {}
		@Override public void putInt(int value, byte[] buffer) throws IllegalArgumentException {}
	
	/**
	 * Create a ZonedExternalTrailingSignedIntP1Field.
	 *
	 * @param precision - ignored; the precision is fixed by this class
	 */
	public ZonedExternalTrailingSignedIntP1Field(int precision) {
	    super(PRECISION, PRECISION);
	}
	
	/**
	 * Always returns {@code null}.
	 */
    public ZonedExternalTrailingSignedIntP1Field makeZonedExternalTrailingSignedIntP1Field(final int precision) {
        // The argument is not used; callers get no instance here and must use the constructor.
        return null;
    }
}
