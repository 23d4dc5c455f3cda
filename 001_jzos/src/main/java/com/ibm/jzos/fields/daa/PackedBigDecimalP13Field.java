package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

/**
 * Fixes the precision at 13 digits; only offset and scale vary. With scale 2 the field holds up to
 * eleven integer digits, as in 12345678901.23.
 */
public class PackedBigDecimalP13Field extends PackedBigDecimalField {

    private static final int PRECISION = 13;

    /**
     * Creates a new PackedBigDecimalField instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param scale decimal precision (number of digits after V)
     */
    public PackedBigDecimalP13Field(int offset, int scale) {
        super(offset, PRECISION, scale);
    }

    /**
     * Returns a new PackedBigDecimalP13Field instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param scale decimal precision (number of digits after V)
     * @return PackedBigDecimalP13Field instance
     */
    public PackedBigDecimalP13Field makePackedBigDecimalP13Field(int offset, int scale) {
        // This is an instance factory. The precision stays 13 whatever the offset and scale.
        return new PackedBigDecimalP13Field(offset, scale);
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
