package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsLongField;

/**
 * A ZONED EXTERNAL TRAILING SIGNED LONG field.
 *
 * @see com.ibm.jzos.fields.ExternalDecimalAsLongField
 */
public class ZonedExternalTrailingSignedLongField extends ExternalDecimalAsLongField  
{

    /**
     * Passed as the last constructor argument, so every base field built through this class,
     * subclasses included, gets this flag set.
     */
    private static final boolean EXCEPTIONS = true;    

    /**
     * The given precision and scale are not passed on; the base field is
     * created with zero for both.
     */
    public ZonedExternalTrailingSignedLongField(final int precision, final int scale) {
        // The three true flags are fixed here, and no constructor parameter reaches the parent.
        super(0, 0, true, true, true, EXCEPTIONS);
    }
    /*
     * Stub accessors: reads return zero and writes are ignored.
     */
    @Override
    public long getLong(byte[] buffer) { return 0L; }

    @Override
    public long getLong(byte[] buffer, int offset) { return 0L; }

    @Override
    public void putLong(final long value, final byte[] buffer, final int offset) throws IllegalArgumentException {}

    @Override
    public void putLong(final long value, final byte[] buffer) throws IllegalArgumentException {}


    /**
     * Always returns {@code null}.
     */
    public ZonedExternalTrailingSignedLongField makeZonedExternalTrailingSignedLongField(final int precision, final int scale) {
        // Both arguments are ignored; callers must use the constructor to get an instance.
        return null;
    }
}
