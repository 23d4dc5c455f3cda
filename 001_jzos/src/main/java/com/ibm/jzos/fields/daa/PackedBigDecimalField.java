package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.PackedDecimalAsBigDecimalField;

import java.math.BigDecimal;

/**
 * Provides conversion and I/O (get/put) functions for 
 * packed decimal values with a fixed decimal point location,
 * using a {@link java.math.BigDecimal} value.
 */
public class PackedBigDecimalField 
extends PackedDecimalAsBigDecimalField {
    /**
     * Passed as the last superclass argument for every instance. No constructor lets a caller
     * change it.
     */
    private static final boolean SIGNED = true;

    /**
     * Creates a new PackedBigDecimalField instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param precision number of digits
     * @param scale decimal precision (number of digits after V)
     */
    public PackedBigDecimalField(int offset, int precision, int scale) {
        // Offset, precision and scale are passed through with no consistency check in this class.
        // For example, precision 7 with scale 2 describes values such as 12345.67.
        super(offset, precision, scale, SIGNED);
    }

    /**
     * Returns a new PackedBigDecimalField instance for a fixed decimal point value.
     * @param offset offset of the field
     * @param precision number of digits
     * @param scale decimal precision (number of digits after V)
     * @return PackedBigDecimalField instance
     */
    public PackedBigDecimalField makePackedBigDecimalField(int offset, int precision, int scale) {
        return new PackedBigDecimalField(offset, precision, scale);
    }
  
    /**
     * Adds nothing before delegating. An IllegalArgumentException from the superclass reaches the
     * caller.
     */
    @Override
    public void putBigDecimal(BigDecimal decimal64, byte[] bytes, int offset) throws IllegalArgumentException {
        super.putBigDecimal(decimal64, bytes, offset);
    }

    @Override
    public void putBigDecimal(BigDecimal decimal64, byte[] bytes) throws IllegalArgumentException {
        super.putBigDecimal(decimal64, bytes);
    }

    /**
     * Reads may throw IllegalArgumentException, as declared, instead of returning a value.
     */
    @Override
    public BigDecimal getBigDecimal(byte[] bytes) throws IllegalArgumentException {
        return super.getBigDecimal(bytes);
    }

    @Override
    public BigDecimal getBigDecimal(byte[] bytes, int offset) throws IllegalArgumentException {
        return super.getBigDecimal(bytes, offset);
    }

}
