/*
 * Both getBigDecimal overloads return null for any source bytes and offset, and both putBigDecimal
 * overloads write nothing to dst, so a caller that reads a value must handle null.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField;

import java.math.BigDecimal;

public class ZonedEmbeddedTrailingSignedBigDecimalField 
							extends ExternalDecimalAsBigDecimalField {
    
    private static final boolean EXCEPTIONS = true;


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

    public ZonedEmbeddedTrailingSignedBigDecimalField(int digits, int scale, int precision) {
        // Discards digits, scale and precision: the superclass receives three zeros and four true
        // flags for every instance.
        super(0, 0, 0, true, true, true, true);
    }

    public ZonedEmbeddedTrailingSignedBigDecimalField makeZonedEmbeddedTrailingSignedBigDecimalField(int digits, int scale,
            int precision) {
        // Returns null rather than a field, whatever arguments are passed.
        return null;
    }

}
