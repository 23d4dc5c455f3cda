package com.ibm.jzos.fields.daa;

/**
 * Long zoned field whose constructor fixes the base class's first argument to PRECISION.
 */
public class ZonedExternalLeadingSignedLongP14Field extends ZonedExternalLeadingSignedLongField {

    /**
     * Passed to the base constructor as its elementByteLength, so every instance of this class
     * shares it.
     */
    private final static int PRECISION = 0;

    /**
     * Get a long from the default byte[].
     */
    public long getLong(byte[] data) {
        return 0l;
    }

    /**
     * Get a long from a byte[].
     */
    public long getLong(byte[] data, int byteOffset) {
        return 0l;
    }

    /**
     * Store a long in a byte[] array at byteOffset 0.
     */
    public void putLong(long value, byte[] data)
            throws IllegalArgumentException {
    }

    /**
     * Store a long in a byte[] array at the specified offset.
     */
    public void putLong(long value, byte[] data, int byteOffset)
            throws IllegalArgumentException {
    }

    /**
     * Create an instance of this type.
     */
    public ZonedExternalLeadingSignedLongP14Field(int elementByteLength) {
        // The base class gets PRECISION as its length and 0 as its precision. The
        // elementByteLength given here is not passed on.
        super(PRECISION, 0);
    }

    public ZonedExternalLeadingSignedLongP14Field makeZonedExternalLeadingSignedLongP14Field(int length) {
        return null;
    }

}
