/*
 * Extends ZonedExternalTrailingSignedBigDecimalField and overrides all four accessors: getters
 * return null without reading the buffer, and putters return without writing it or throwing. The
 * instance factory returns null, and the constructor does not pass on its arguments.
 */
package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

public class ZonedExternalTrailingSignedBigDecimalP9Field extends ZonedExternalTrailingSignedBigDecimalField {

    public ZonedExternalTrailingSignedBigDecimalP9Field makeZonedExternalTrailingSignedBigDecimalP9Field
	                                                        (int precision,
                                                                 int scale) {
        return null;
    }

    private static final int PRECISION = 0;

    public ZonedExternalTrailingSignedBigDecimalP9Field(int precision,
                                                                  int scale) {
        // Whatever precision and scale are supplied, the parent constructor receives 0 for
        // precision, scale and offset.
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
