package com.ibm.jzos.fields.daa;

/**
 * A zoned integer field that uses an embedded trailing sign and is a fixed
 * length.
 * <p>This field is based on ZonedEmbeddedTrailingSignedIntField.
 */
public class  ZonedEmbeddedTrailingSignedIntP2Field 
extends ZonedEmbeddedTrailingSignedIntField {
    /**
     * This value reaches the parent constructor as its length argument.
     */
    private static final int PRECISION = 0;

    /**
     * Create a zoned integer field based on an ExternalDecimalAsIntField.
     * @param offset The byte offset of this field from the start of the 
     *               parent byte array.
     */
    public ZonedEmbeddedTrailingSignedIntP2Field(int offset) {
        // The caller chooses only the offset; the length is always PRECISION, so every instance of
        // this class has the same size.
        super(offset, PRECISION);
    }
    
    /**
     * Create a new field of the same type.
     * @param offset The byte offset of the new field from the start of the 
     *               parent byte array.
     * @return A new instance of this class.
     */
    public ZonedEmbeddedTrailingSignedIntP2Field makeZonedEmbeddedTrailingSignedIntP2Field
    (int offset) {
        // Uses no state of this instance; the new field differs from others of this class only in
        // offset.
        return(new ZonedEmbeddedTrailingSignedIntP2Field(offset));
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
