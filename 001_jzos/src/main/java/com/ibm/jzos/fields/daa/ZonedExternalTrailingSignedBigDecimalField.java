/*
 * BigDecimal field built on ExternalDecimalAsBigDecimalField, which the P1 to P18 classes in this
 * package extend. The constructor gives the superclass three zeros and four true flags. Both
 * getters return null, both putters leave the buffer unchanged, and the instance factory returns
 * null.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField;

import java.math.BigDecimal;

public class ZonedExternalTrailingSignedBigDecimalField extends ExternalDecimalAsBigDecimalField {

    /**
     * Passed for three of the superclass's boolean flags; the fourth flag is the literal true.
     */
    private final static boolean EXCEPTIONS = true;

    public ZonedExternalTrailingSignedBigDecimalField makeZonedExternalTrailingSignedBigDecimalField(
	                                                              int precision,
	                                                              int scale,
	                                                              int offset) {
        return null;
    }

    public ZonedExternalTrailingSignedBigDecimalField(int precision, int scale,
                                               int offset) {
	// precision, scale and offset are not forwarded, so every instance gets the same superclass
	// settings.
	super(0,0,0,EXCEPTIONS,true,
	      EXCEPTIONS,EXCEPTIONS);
    }

    @Override
    public BigDecimal getBigDecimal(byte[] buffer) {
	// The caller receives null, so calling a method on the result throws NullPointerException.
	return null;
    }

    @Override
    public BigDecimal getBigDecimal(byte[] buffer, int bufferOffset) {
        return null;
    }

    @Override
    public void putBigDecimal(BigDecimal bignum, byte[] buffer) 
                                                 throws IllegalArgumentException {
    }

    @Override
    public void putBigDecimal(BigDecimal bignum, byte[] buffer,int bufferOffset)
	                                          throws IllegalArgumentException {
    }

}
