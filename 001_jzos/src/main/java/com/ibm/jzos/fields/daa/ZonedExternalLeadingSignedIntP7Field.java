package com.ibm.jzos.fields.daa;

/**
 * Int zoned field whose constructor fixes the base class's first argument to PRECISION.
 */
public class ZonedExternalLeadingSignedIntP7Field extends
        ZonedExternalLeadingSignedIntField {

    /**
     * Passed to the base constructor as its elementByteLength, so every instance of this class
     * shares it.
     */
    private final static int PRECISION = 0;

    /**
     * Get an int from the default byte[].
     */
    public int getInt(byte[] data) {
        return 0;
    }

    /**
     * Get an int from a byte[].
     */
    public int getInt(byte[] data, int byteOffset) {
        return 0;
    }

    /**
     * Store an int in a byte[] array at byteOffset 0.
     */
    public void putInt(int value, byte[] data)
            throws IllegalArgumentException {
    }

    /**
     * Store an int in a byte[] array at the specified offset.
     */
    public void putInt(int value, byte[] data, int byteOffset)
            throws IllegalArgumentException {
    }

    /**
     * Create an instance of this type.
     */
    public ZonedExternalLeadingSignedIntP7Field(int elementByteLength) {
        // The base class gets PRECISION as its length and 0 as its precision. The
        // elementByteLength given here is not passed on.
        super(PRECISION, 0);
    }

    public ZonedExternalLeadingSignedIntP7Field makeZonedExternalLeadingSignedIntP7Field(
            int length) {
        return null;
    }

}
