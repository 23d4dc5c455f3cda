package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;

/**
 * A zoned field, read and written as a BigDecimal, that uses an embedded
 * trailing sign.
 */
public class  ZonedEmbeddedTrailingSignedBigDecimalP15Field 
extends ZonedEmbeddedTrailingSignedBigDecimalField {
    /**
     * Fixed at 0 for this class and passed as the parent constructor's third argument, whatever
     * offset and length are given.
     */
    private static final int PRECISION = 0;

    /**
     * Create a zoned field with an embedded trailing sign.
     * @param offset The byte offset of this field from the start of the 
     *               parent byte array.
     * @param length The length of the zoned field in bytes.
     */
    public ZonedEmbeddedTrailingSignedBigDecimalP15Field(int offset, int length) {
        // Offset and length go to the parent unchanged; this class checks neither of them.
        super(offset, length, PRECISION);
    }
    
    /**
     * Create a new field of the same type.
     * @param offset The byte offset of the new field from the start of the 
     *               parent byte array.
     * @param length The length of the new field in bytes.
     * @return A new instance of this class.
     */
    public ZonedEmbeddedTrailingSignedBigDecimalP15Field makeZonedEmbeddedTrailingSignedBigDecimalP15Field
    (int offset, int length) {
        // Uses no state of this instance, so any instance can act as the factory; each call builds
        // a new object.
        return(new ZonedEmbeddedTrailingSignedBigDecimalP15Field(offset, length));
    }
    
    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField#getBigDecimal(byte[], int)
     */
    @Override
    public BigDecimal getBigDecimal(byte[] b, int offset) {
        // Delegates unchanged; the decoded value and any exception are exactly the parent's.
        return(super.getBigDecimal(b, offset));
    }

    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField#getBigDecimal(byte[])
     */
    @Override
    public BigDecimal getBigDecimal(byte[] b) {
        return(super.getBigDecimal(b));
    }

    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField#putBigDecimal(java.math.BigDecimal, byte[], int)
     */
    @Override
    public void putBigDecimal(BigDecimal value, byte[] b, int offset)
            throws IllegalArgumentException {
        // IllegalArgumentException is unchecked, so the throws clause does not force callers to
        // catch it.
        super.putBigDecimal(value, b, offset);
    }

    /* (non-Javadoc)
     * @see com.ibm.jzos.fields.ExternalDecimalAsBigDecimalField#putBigDecimal(java.math.BigDecimal, byte[])
     */
    @Override
    public void putBigDecimal(BigDecimal value, byte[] b)
            throws IllegalArgumentException {
        super.putBigDecimal(value, b);
    }

}
