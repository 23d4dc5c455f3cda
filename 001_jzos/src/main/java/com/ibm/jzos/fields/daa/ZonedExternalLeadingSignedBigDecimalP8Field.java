package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

/**
 * Zoned external decimal field with a leading sign, handled as BigDecimal. The sibling classes
 * differ only by name and by the PRECISION they hand to the superclass.
 */
public class ZonedExternalLeadingSignedBigDecimalP8Field
        extends ZonedExternalLeadingSignedBigDecimalField {

    /**
     * Handed to the superclass constructor as its first argument, so every instance of this class
     * shares this value.
     */
    private final static int PRECISION = 0;

    /**
     * Get a BigDecimal from the default byte[].
     */
    public BigDecimal getBigDecimal(byte[] data) {
        return null;
    }

    /**
     * Get a BigDecimal from a byte[].
     */
    public BigDecimal getBigDecimal(byte[] data, int byteOffset) {
        return null;
    }

    /**
     * Put a BigDecimal into the default byte[] buffer at byteOffset 0.
     */
    public void putBigDecimal(BigDecimal value, byte[] data)
            throws IllegalArgumentException {
    }

    /**
     * Store a BigDecimal in a byte[] array at the specified offset.
     */
    public void putBigDecimal(BigDecimal value, byte[] data, int byteOffset)
            throws IllegalArgumentException {
    }

    /**
     * Create an instance of this type.
     */
    public ZonedExternalLeadingSignedBigDecimalP8Field(int elementByteLength,
            int byteOffset) {
        // The superclass gets PRECISION and two zeros. Neither elementByteLength nor byteOffset is
        // passed on.
        super(PRECISION, 0, 0);
    }

    public ZonedExternalLeadingSignedBigDecimalP8Field makeZonedExternalLeadingSignedBigDecimalP8Field(
            int length, int scale) {
        return null;
    }

}
