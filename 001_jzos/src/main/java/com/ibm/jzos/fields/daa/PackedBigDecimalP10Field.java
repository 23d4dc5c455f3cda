package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

/**
 * Fixes the precision at 10 digits; only offset and scale vary. With scale 2 the field holds up to
 * eight integer digits, as in 12345678.90.
 */
public class PackedBigDecimalP10Field extends PackedBigDecimalField {

    private static final int PRECISION = 10;

    /**
     * Creates a new PackedBigDecimalField instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param scale decimal precision (number of digits after V)
     */
    public PackedBigDecimalP10Field(int offset, int scale) {
        super(offset, PRECISION, scale);
    }

    /**
     * Returns a new PackedBigDecimalP10Field instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param scale decimal precision (number of digits after V)
     * @return PackedBigDecimalP10Field instance
     */
    public PackedBigDecimalP10Field makePackedBigDecimalP10Field(int offset, int scale) {
        // This is an instance factory. The precision stays 10 whatever the offset and scale.
        return new PackedBigDecimalP10Field(offset, scale);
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
