package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

/**
 * Fixes the precision at 12 digits; only offset and scale vary. With scale 2 the field holds up to
 * ten integer digits, as in 1234567890.12.
 */
public class PackedBigDecimalP12Field extends PackedBigDecimalField {

    private static final int PRECISION = 12;

    /**
     * Creates a new PackedBigDecimalField instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param scale decimal precision (number of digits after V)
     */
    public PackedBigDecimalP12Field(int offset, int scale) {
        super(offset, PRECISION, scale);
    }

    /**
     * Returns a new PackedBigDecimalP12Field instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param scale decimal precision (number of digits after V)
     * @return PackedBigDecimalP12Field instance
     */
    public PackedBigDecimalP12Field makePackedBigDecimalP12Field(int offset, int scale) {
        // This is an instance factory. The precision stays 12 whatever the offset and scale.
        return new PackedBigDecimalP12Field(offset, scale);
    }
  
    @Override
    public void putBigDecimal(BigDecimal decimal64, byte[] bytes, int offset) throws IllegalArgumentException {
        // Delegates unchanged. An IllegalArgumentException from the superclass reaches the caller.
        super.putBigDecimal(decimal64, bytes, offset);
    }

    @Override
    public void putBigDecimal(BigDecimal decimal64, byte[] bytes) throws IllegalArgumentException {
        super.putBigDecimal(decimal64, bytes);
    }

    @Override
    public BigDecimal getBigDecimal(byte[] bytes) throws IllegalArgumentException {
        return super.getBigDecimal(bytes);
    }

    @Override
    public BigDecimal getBigDecimal(byte[] bytes, int offset) throws IllegalArgumentException {
        return super.getBigDecimal(bytes, offset);
    }

}
