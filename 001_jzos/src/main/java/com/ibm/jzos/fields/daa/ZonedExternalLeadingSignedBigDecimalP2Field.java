/*
 * Extends ZonedExternalLeadingSignedBigDecimalField and overrides its byte-array get and put
 * methods so that none of them reads or writes the buffer.
 */
package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

/**
 * ZonedExternalLeadingSignedBigDecimalField with the precision and scale
 * params defaulted for the creator.
 */
public class ZonedExternalLeadingSignedBigDecimalP2Field extends ZonedExternalLeadingSignedBigDecimalField {

    /** precision */
    private static final int PRECISION = 0;

    /**
     * {@inheritDoc}
     * @see ZonedExternalLeadingSignedBigDecimalField#getBigDecimal(byte[])
     */
    @Override
    public BigDecimal
    getBigDecimal(byte[] buf) {
        // Yields null for any buf, including a null or empty array, so callers must check the
        // result before using it.
        return null;
    }

    /**
     * {@inheritDoc}
     * @see ZonedExternalLeadingSignedBigDecimalField#getBigDecimal(byte[], int)
     */
    @Override
    public BigDecimal
    getBigDecimal(byte[] buf, int offset) {
        return null;
    }

    /**
     * {@inheritDoc}
     * @see ZonedExternalLeadingSignedBigDecimalField#putBigDecimal(BigDecimal, byte[], int)
     */
    @Override
    public void
    putBigDecimal(BigDecimal bdval, byte[] buf, int offset)
    throws IllegalArgumentException {
    }

    /**
     * {@inheritDoc}
     * @see ZonedExternalLeadingSignedBigDecimalField#putBigDecimal(BigDecimal, byte[])
     */
    @Override
    public void
    putBigDecimal(BigDecimal bdval, byte[] buf)
    throws IllegalArgumentException {
        // Returns at once, so buf keeps its prior bytes and a null bdval raises nothing.
        return;
    }

    /**
     * Instance method, so an existing object is needed to call it; it returns null for any
     * precision and scale.
     */
    public ZonedExternalLeadingSignedBigDecimalP2Field
    makeZonedExternalLeadingSignedBigDecimalP2Field(int precision, int scale) {
        return null;
    }

    public ZonedExternalLeadingSignedBigDecimalP2Field(int precision, int scale) {
        // PRECISION is 0, so the parent receives 0, 0 and 0, and both constructor arguments are
        // dropped.
        super(PRECISION, 0, 0);
    }
}
