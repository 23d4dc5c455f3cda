package com.ibm.jzos.fields;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * BigDecimal accessor for an external (zoned) decimal field.
 * <p>
 * The digits are read and written as an unscaled integer through an
 * {@link ExternalDecimalAsBigIntegerField}; the scale is implied and is
 * applied when converting to and from <code>BigDecimal</code>.
 * Values written are truncated (not rounded) to the field's scale.
 */
public class ExternalDecimalAsBigDecimalField implements BigDecimalAccessor {

    private ExternalDecimalAsBigIntegerField biConverter;
    private int scale;

    /**
     * @param offset This is the offset into the buffer.
     * @param precision The total number of digits.
     * @param scale The number of implicit decimals.
     * @param signed true signed false unsigned.
     * @param signTrailing true trailing false leading.
     * @param signExternal true when the sign is separate from the digits.
     * @param blankWhenZero so that 00000 may appear as '    '
     */
    public ExternalDecimalAsBigDecimalField(int offset,
            int precision,
            int scale,
            boolean signed,
            boolean signTrailing,
            boolean signExternal,
            boolean blankWhenZero) {
        super();
        // A negative scale would make the implied decimal point move left of the digits, which the
        // unscaled integer conversion cannot express, so it is rejected up front.
        if (scale < 0) throw new IllegalArgumentException("scale must be >= 0");
        // The inner field is built with scale 0 so it handles only the unscaled digits; this class
        // alone owns the scale, and applying it in both places would shift the value twice.
        this.biConverter =
                new ExternalDecimalAsBigIntegerField(offset,precision,0,signed,signTrailing,signExternal,blankWhenZero);
        this.scale       = scale;
    }
    /**
     * @return get the byte length.
     */
    @Override
    public int getByteLength() {
        return biConverter.getByteLength();
    }
    /**
     * @return the beginningOffset
     */
    @Override
    public int getOffset() {
        return biConverter.getOffset();
    }
    /**
     * @param offset the beginningOffset to set
     */
    @Override
    public void setOffset(int offset) {
        biConverter.setOffset(offset);
    }
    /**
     * @return the precision
     */
    public int getPrecision() {
        return biConverter.getPrecision();
    }
    /**
     * @return the signed
     */
    public boolean isSigned() {
        return biConverter.isSigned();
    }
    /**
     * @return the signExternal
     */
    public boolean isSignExternal() {
        return biConverter.isSignExternal();
    }
    /**
     * @return the signTrailing
     */
    public boolean isSignTrailing() {
        return biConverter.isSignTrailing();
    }
    /**
     * @return the blankWhenZero
     */
    public boolean isBlankWhenZero() {
        return biConverter.isBlankWhenZero();
    }
    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.BigDecimalAccessor#getBigDecimal(byte[])
     */
    @Override
    public BigDecimal getBigDecimal(byte[] buffer) {
        return getBigDecimal(buffer, 0);
    }
    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.BigDecimalAccessor#getBigDecimal(byte[], int)
     */
    @Override
    public BigDecimal getBigDecimal(byte[] buffer, int bufOffset) {
        // The stored digits are the unscaled value, so digits 12345 with scale 2 read as 123.45.
        return new BigDecimal(biConverter.getBigInteger(buffer, bufOffset),scale);
    }
    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.BigDecimalAccessor#putBigDecimal(java.math.BigDecimal, byte[])
     */
    @Override
    public void putBigDecimal(BigDecimal value, byte[] buffer)
            throws IllegalArgumentException {
        putBigDecimal(value,buffer,0);
    }
    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.BigDecimalAccessor#putBigDecimal(java.math.BigDecimal, byte[], int)
     */
    @Override
    public void putBigDecimal(BigDecimal value, byte[] buffer, int bufOffset)
            throws IllegalArgumentException {
       // RoundingMode.DOWN truncates toward zero, so 1.239 at scale 2 becomes 1.23 and -1.239
       // becomes -1.23; setScale never throws here because DOWN is always allowed to discard
       // digits.
       BigDecimal bd = value.setScale(scale,RoundingMode.DOWN);
       // Only the unscaled digits are passed on, so 1.23 at scale 2 is written as 123; any check
       // that the digits fit the precision is left to the inner field.
       biConverter.putBigInteger(bd.unscaledValue(), buffer, bufOffset);
    }
    /**
     * @param first first value, may be null
     * @param second second value, may be null
     * @return whether both are equal, two nulls being equal.
     */
    public boolean equals(BigDecimal first, BigDecimal second) {
        // The identity test covers both being null and both being the same object before the null
        // check on first.
        if (first==second) {
            return true;
        } else if (first==null) {
            return false;
        } else {
            // BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal here.
            return first.equals(second);
        }
    }
    /**
     * @return the scale count of digits past the decimal
     */
    public int getScale() {
        return scale;
    }
}
