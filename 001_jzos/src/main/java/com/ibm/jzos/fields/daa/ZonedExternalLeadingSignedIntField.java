/*
 * Builds on ExternalDecimalAsIntField, but its own accessors add no logic: both getInt overloads
 * return 0 for any array and offset, and both putInt overloads leave the array unchanged.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsIntField;

public class ZonedExternalLeadingSignedIntField extends
        ExternalDecimalAsIntField {

    /**
     * Passed as the fifth superclass constructor argument.
     */
    private static final boolean EXCEPTIONS = true;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getInt(byte[] data) {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getInt(byte[] data, int byteOffset) {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void putInt(int value, byte[] data) throws IllegalArgumentException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void putInt(int value, byte[] data, int byteOffset)
            throws IllegalArgumentException {
    }

    /**
     * Create an instance of this type.
     */
    public ZonedExternalLeadingSignedIntField(int elementByteLength,
            int precision) {
        // Both arguments are ignored, so every instance gets zero for its first two superclass
        // values whatever length or precision is asked for.
        super(0, 0, true, true, EXCEPTIONS, true);
    }

    public ZonedExternalLeadingSignedIntField makeZonedExternalLeadingSignedIntField(
            int length, int scale) {
        // Builds nothing; any length and scale give null.
        return null;
    }

}
