/*
 * Both getLong overloads return 0L for any source array and offset, and both putLong overloads
 * leave dst unchanged. The constructor hands two zeros to ZonedEmbeddedLeadingSignedLongField
 * regardless of digits.
 */
package com.ibm.jzos.fields.daa;

public class ZonedEmbeddedLeadingSignedLongP14Field 
    extends ZonedEmbeddedLeadingSignedLongField {

    private static final int PRECISION = 0;

    public ZonedEmbeddedLeadingSignedLongP14Field(int digits) {
        super(0, 0);
    }

    public ZonedEmbeddedLeadingSignedLongP14Field makeZonedEmbeddedLeadingSignedLongP14Field(int digits) {
        // Yields null for every digits value, so the result cannot be used as a field.
        return null;
    }
    @Override
    public long getLong(byte[] src){
        return 0L;
    }
    @Override
    public long getLong(byte[] src, int offset){
        return 0L;
    }
    @Override
    public void putLong(long lSrc, byte[] dst, int offset) throws IllegalArgumentException {
    }
    @Override
    public void putLong(long lSrc, byte[] dst) throws IllegalArgumentException {
    }
}
