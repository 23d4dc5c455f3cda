/*
 * Subclass of ZonedExternalTrailingSignedBigDecimalField: its getters return null, its putters
 * leave the buffer unchanged, and its instance factory returns null. The constructor does not pass
 * on precision or scale.
 */
package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

public class ZonedExternalTrailingSignedBigDecimalP1Field extends ZonedExternalTrailingSignedBigDecimalField {

    public ZonedExternalTrailingSignedBigDecimalP1Field makeZonedExternalTrailingSignedBigDecimalP1Field
	                                                        (int precision,
                                                                 int scale) {
        return null;
    }

    private static final int PRECISION = 0;

    public ZonedExternalTrailingSignedBigDecimalP1Field(int precision, int scale) {
        // All three parent arguments are 0 regardless of the precision and scale given here.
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
