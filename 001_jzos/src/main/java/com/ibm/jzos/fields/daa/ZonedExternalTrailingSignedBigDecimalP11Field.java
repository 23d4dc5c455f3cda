/*
 * Extends ZonedExternalTrailingSignedBigDecimalField and keeps its results: getBigDecimal returns
 * null for any buffer or offset, and putBigDecimal leaves the buffer untouched. The factory method
 * returns null, and the constructor ignores both of its arguments.
 */
package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

public class ZonedExternalTrailingSignedBigDecimalP11Field extends ZonedExternalTrailingSignedBigDecimalField {

    public ZonedExternalTrailingSignedBigDecimalP11Field makeZonedExternalTrailingSignedBigDecimalP11Field
	                                                        (int precision,
                                                                 int scale) {
        return null;
    }

    private static final int PRECISION = 0;

    public ZonedExternalTrailingSignedBigDecimalP11Field(int precision,
                                                                  int scale) {
        // precision and scale are discarded; the parent constructor is always called with 0, 0 and
        // 0.
        super(0,0,0);
    }

    @Override
    public BigDecimal getBigDecimal(byte[] buffer) {
        return null;
    }

    @Override
    public BigDecimal getBigDecimal(byte[] buffer, int bufferOffset) {
        return null;
    }

    @Override
    public void putBigDecimal(BigDecimal bignum, byte[] buffer, int bufferOffset) throws IllegalArgumentException {
    }

    @Override
    public void putBigDecimal(BigDecimal bignum, byte[] buffer) throws IllegalArgumentException {
    }

}
