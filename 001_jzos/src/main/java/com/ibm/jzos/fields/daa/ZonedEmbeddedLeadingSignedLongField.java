package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsLongField;

/**
 * Zoned Decimal Field conversion class for a signed zoned number stored in a byte array
 * and accessed as or returned as a long.
 */
public class ZonedEmbeddedLeadingSignedLongField extends ExternalDecimalAsLongField {

    private static final boolean EXCEPTIONS = true;

    @Override
    public void putLong(long lSrc, byte[] dst) throws IllegalArgumentException {
    }

    @Override
    public void putLong(long lSrc, byte[] dst, int offset) throws IllegalArgumentException {
    }

    @Override
    public long getLong(byte[] src) {
    	return 0L;
    }

    @Override
    public long getLong(byte[] src, int offset) {
    	return 0L;
    }

    /**
     * Both digits and precision are ignored here; the superclass receives two zeros followed by
     * four true flags.
     */
    public ZonedEmbeddedLeadingSignedLongField(int digits, int precision) {
        super(0, 0, true, true, true, true);
    }

    /**
     * Instance method, so a caller needs an existing field to call it; as written it returns null.
     */
    public ZonedEmbeddedLeadingSignedLongField makeZonedEmbeddedLeadingSignedLongField(int digits, int precision) {
        return null;
    }
}
