package com.ibm.jzos.fields.daa;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
* Zoned Embedded Leading signed variant for BigDecimal fields.
*/
public class ZonedEmbeddedLeadingSignedBigDecimalP18Field extends ZonedEmbeddedLeadingSignedBigDecimalField {

    /**
     * PRECISION can be named in this super call only because it is static.
     */
    public ZonedEmbeddedLeadingSignedBigDecimalP18Field(int length, int scale)
    {
        super(PRECISION, length, scale);
    }

    /**
    * Creates a new field with the given length and scale.
    */
    public ZonedEmbeddedLeadingSignedBigDecimalP18Field makeZonedEmbeddedLeadingSignedBigDecimalP18Field(int length, int scale){
        return new ZonedEmbeddedLeadingSignedBigDecimalP18Field(length, scale);
    }
    
    private static final int PRECISION = 18;
    
    @Override
    public BigDecimal getBigDecimal(final byte[] bytes) {
        return getBigDecimal(bytes, 0);
    }

    @Override
    public BigDecimal getBigDecimal(final byte[] data, final int offset)
    {
        // Value returned will have the right sign; rescale it to this field's scale.
        // UNNECESSARY throws ArithmeticException when the decoded value has more fraction digits
        // than getScale(); fewer are padded, so 5 at scale 2 becomes 5.00.
        return super.getBigDecimal(data, offset).setScale(getScale(), RoundingMode.UNNECESSARY);
    }

    @Override
    public void putBigDecimal(BigDecimal val, byte[] bytes) throws IllegalArgumentException {
        // Offset 0 goes through the overload below, so its checks apply here too.
        putBigDecimal(val, bytes, 0);
    }

    @Override
    public void putBigDecimal(BigDecimal value, final byte[] data, final int offset)
        throws IllegalArgumentException
    {
        BigDecimal val = value;
        // Overflow checking against precision and length
        if (val.precision() > PRECISION)
            throw new IllegalArgumentException("Input value ("+val+") has "+val.precision()+
                    " digits, greater than max allowed precision of "+PRECISION);

        if (val.scale() < getScale()) {
            //if putting a number with un-set scale into a string, set scale
            val = val.setScale(getScale());
        } else if (val.scale() > getScale()) {
            // Extra fraction digits are rejected rather than rounded, so 1.234 into scale 2 throws
            // before anything is written.
            throw new IllegalArgumentException("Input value ("+val+") has "+val.scale()+
                    " decimal positions, greater than max allowed decimal places of "+getScale());
        }

        // Scale of val now matches this field
        super.putBigDecimal(val, data, offset);
    }
}
