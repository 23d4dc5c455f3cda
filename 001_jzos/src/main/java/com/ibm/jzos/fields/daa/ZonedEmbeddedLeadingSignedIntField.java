/*
 * Configures ExternalDecimalAsIntField with fixed settings so callers supply only a precision and
 * a length. The byte-array-only getInt and putInt work at offset 0. The offset forms pass straight
 * to the parent with no added checks.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsIntField;

/**
 * External decimal int field using the zoned embedded leading sign encoding.
 */
public class ZonedEmbeddedLeadingSignedIntField extends ExternalDecimalAsIntField {

    public ZonedEmbeddedLeadingSignedIntField(int precision, int length)
    {
        // The first two flags are always true and the last two both come from EXCEPTIONS, so
        // instances differ only in precision and length.
        super(precision, length, true, true, EXCEPTIONS, EXCEPTIONS);
    }

    /**
    * Creates a new field with the given precision and length.
    */
    public ZonedEmbeddedLeadingSignedIntField makeZonedEmbeddedLeadingSignedIntField(int precision, int length){
        // Instance method that ignores the receiver's state and returns an independent new field.
        return new ZonedEmbeddedLeadingSignedIntField(precision, length);
    }
    private static final boolean EXCEPTIONS = true; 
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
