/*
 * Builds on ExternalDecimalAsLongField, but its own accessors add no logic: both getLong overloads
 * return 0 for any array and offset, and both putLong overloads leave the array unchanged.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsLongField;

public class ZonedExternalLeadingSignedLongField extends
        ExternalDecimalAsLongField {

    /**
     * Passed as the fifth superclass constructor argument.
     */
    private static final boolean EXCEPTIONS = true;

    /**
     * {@inheritDoc}
     */
    @Override
    public long getLong(byte[] data) {
        return 0l;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getLong(byte[] data, int byteOffset) {
        return 0l;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void putLong(long value, byte[] data)
            throws IllegalArgumentException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void putLong(long value, byte[] data, int byteOffset)
            throws IllegalArgumentException {
    }

    /**
     * Create an instance of this type.
     */
    public ZonedExternalLeadingSignedLongField(int elementByteLength,
            int precision) {
        // Both arguments are ignored, so every instance gets zero for its first two superclass
        // values whatever length or precision is asked for.
        super(0, 0, true, true, EXCEPTIONS, true);
    }

    public ZonedExternalLeadingSignedLongField makeZonedExternalLeadingSignedLongField(
            int length, int scale) {
        // Builds nothing; any length and scale give null.
        return null;
    }

}
