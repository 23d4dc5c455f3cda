/*
 * Pins the precision of ZonedEmbeddedLeadingSignedIntField to a class constant and takes only a
 * length. The one-argument getInt and putInt use offset 0. The offset overloads forward directly
 * to the parent without extra validation.
 */
package com.ibm.jzos.fields.daa;

/**
 * External decimal int field using the zoned embedded leading sign encoding.
 */
public class ZonedEmbeddedLeadingSignedIntP2Field extends ZonedEmbeddedLeadingSignedIntField {

    public ZonedEmbeddedLeadingSignedIntP2Field(int length)
    {
        super(PRECISION, length);
    }

    /**
    * Creates a new field with the given length.
    */
    public ZonedEmbeddedLeadingSignedIntP2Field makeZonedEmbeddedLeadingSignedIntP2Field(int length){
        return new ZonedEmbeddedLeadingSignedIntP2Field(length);
    }
    /**
     * The value is 0 and is what the constructor passes up as precision. Being static, it is
     * usable inside the super call.
     */
    private static final int PRECISION = 0; 
    @Override
    public int getInt(final byte[] bytes) {
        return getInt(bytes, 0);
    }

    @Override
    public int getInt(final byte[] data, final int offset)
    {
        return super.getInt(data, offset);
    }

    @Override
    public void putInt(int val, byte[] bytes) throws IllegalArgumentException {
        putInt(val, bytes, 0);
    }

    @Override
    public void putInt(final int val, final byte[] data, final int offset)
        throws IllegalArgumentException
    {
        super.putInt(val, data, offset);
    }
}
