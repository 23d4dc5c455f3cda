/*
 * Long field subclass with fixed results: every getLong call returns 0L, every putLong call writes
 * nothing, and the instance factory returns null.
 */
package com.ibm.jzos.fields.daa;

public class ZonedExternalLeadingSignedLongP18Field extends ZonedExternalLeadingSignedLongField {

    public ZonedExternalLeadingSignedLongP18Field makeZonedExternalLeadingSignedLongP18Field(int precision) {
        return null;
    }

    private static final int PRECISION = 0;

    public ZonedExternalLeadingSignedLongP18Field(int precision) {
        // Whatever precision is requested, the superclass is built with 0 and 0.
        super(0,0);
    }

    @Override
    public long getLong(byte[] buffer) {
        return 0L;
    }

    @Override
    public long getLong(byte[] buffer, int offset) {
        // Neither the buffer nor the offset is touched, so an out-of-range offset still returns
        // 0L.
        return 0L;
    }

    @Override
    public void putLong(long value, byte[] buffer, int offset)
	throws IllegalArgumentException {
    }

    @Override
    public void putLong(long value, byte[] buffer) throws IllegalArgumentException {
    }
}
