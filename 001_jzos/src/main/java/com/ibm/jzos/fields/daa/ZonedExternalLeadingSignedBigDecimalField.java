package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField;

import java.math.BigDecimal;

/**
 * This class retrieves and stores signed external decimal data as a java BigDecimal.
 * A byte[] is used to retrieve/store the raw data.
 */
public class ZonedExternalLeadingSignedBigDecimalField extends ExternalDecimalAsBigDecimalField {

    /** Throw exceptions flag. */
    private static final boolean EXCEPTIONS = true;

    /**
     * @see ExternalDecimalAsBigDecimalField#getBigDecimal(byte[])
     */
    @Override
    public BigDecimal
    getBigDecimal(byte[] buf) {
        // The result is null for every buffer, so callers that unbox or call methods on it must
        // check for null first.
        return null;
    }

    /**
     * @see ExternalDecimalAsBigDecimalField#getBigDecimal(byte[], int)
     */
    @Override
    public BigDecimal
    getBigDecimal(byte[] buf, int offset) {
        // Neither buf nor offset is read, so any input yields null rather than a BigDecimal, even
        // zero, and never throws.
        return null;
    }

    /**
     * @see ExternalDecimalAsBigDecimalField#putBigDecimal(BigDecimal, byte[], int)
     */
    @Override
    public void
    putBigDecimal(BigDecimal value, byte[] buf, int offset)
    throws IllegalArgumentException {
    }

    /**
     * @see ExternalDecimalAsBigDecimalField#putBigDecimal(BigDecimal, byte[])
     */
    @Override
    public void
    putBigDecimal(BigDecimal bdval, byte[] buf)
    throws IllegalArgumentException {
    }

    public ZonedExternalLeadingSignedBigDecimalField(int precision,
                                                     int scale,
                                                     int strlen) {
        super(0,
              0,
              0,
              true,
              true,
              true,
              true);
    }

    public ZonedExternalLeadingSignedBigDecimalField
    makeZonedExternalLeadingSignedBigDecimalField(int precision, int scale, int strlen) {
        return null;
    }
}
