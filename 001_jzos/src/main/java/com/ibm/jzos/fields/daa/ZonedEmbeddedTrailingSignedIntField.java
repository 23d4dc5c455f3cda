package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsIntField;

/**
 * A zoned integer field that uses an embedded trailing sign and is a variable
 * length.
 * <p>This field is based on ExternalDecimalAsIntField.
 */
public class  ZonedEmbeddedTrailingSignedIntField 
extends   ExternalDecimalAsIntField    {
    /**
     * Shared by every instance, including the fixed-length subclasses, since they all construct
     * through this class.
     */
    private static final boolean EXCEPTIONS = true;
	
    /**
     * Create a zoned integer field based on an ExternalDecimalAsIntField.
     * @param offset The byte offset of this field from the start of the 
     *               parent byte array.
     * @param length The length of the zoned field in bytes.
     */
    public ZonedEmbeddedTrailingSignedIntField(int offset, int length) {
        // Only offset and length vary per instance; EXCEPTIONS fills the fourth argument and the
        // other three flags are always true.
        super(offset, length, true, EXCEPTIONS, true, true);
    }
    
    /**
     * Create a new field of the same type.
     * @param offset The byte offset of the new field from the start of the 
     *               parent byte array.
     * @param length The length of the new field in bytes.
     * @return A new instance of this class.
     */
    public ZonedEmbeddedTrailingSignedIntField makeZonedEmbeddedTrailingSignedIntField
    (int offset, int length) {
		// Uses no state of this instance; each call builds a new field from the arguments alone.
		return(new ZonedEmbeddedTrailingSignedIntField(offset, length));
    }
    
    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsIntField#getInt(byte[], int)
     */
    @Override
    public int getInt(byte[] b, int offset) {
        // Delegates unchanged; the decoded int and any exception are exactly the parent's.
        return(super.getInt(b, offset));
    }

    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsIntField#getInt(byte[])
     */
    @Override
    public int getInt(byte[] b) {
        return(super.getInt(b));
    }

    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsIntField#putInt(int, byte[], int)
     */
    @Override
    public void putInt(int value, byte[] b, int offset)
            throws IllegalArgumentException {
        // IllegalArgumentException is unchecked, so the throws clause does not force callers to
        // catch it.
        super.putInt(value, b, offset);
    }

    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsIntField#putInt(int, byte[])
     */
    @Override
    public void putInt(int value, byte[] b)
            throws IllegalArgumentException {
        super.putInt(value, b);
    }

}
