/*
 * Extends ZonedEmbeddedTrailingSignedBigDecimalField with getters that return null for any source
 * and offset and setters that leave dst unchanged. The constructor ignores digits and scale and
 * passes three zeros upward.
 */
package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

public class ZonedEmbeddedTrailingSignedBigDecimalP10Field 
	extends ZonedEmbeddedTrailingSignedBigDecimalField {

    private static final int PRECISION = 0;
	
    public ZonedEmbeddedTrailingSignedBigDecimalP10Field(int digits, int scale) {
        super(0, 0, 0);
    }

    public ZonedEmbeddedTrailingSignedBigDecimalP10Field makeZonedEmbeddedTrailingSignedBigDecimalP10Field(int digits, int scale) {
        // Returns null for every digits and scale, so no field is produced.
        return null;
    }

    @Override
    public BigDecimal getBigDecimal(byte[] src) {
        return null; }
    @Override
    public BigDecimal getBigDecimal(byte[] src, int offset) {
        return null; }
    @Override
    public void putBigDecimal(BigDecimal bigDecSrc, byte[] dst, int offset) throws IllegalArgumentException {
    }
    @Override
    public void putBigDecimal(BigDecimal bigDecSrc,byte[] dst) throws IllegalArgumentException {
    }

}
