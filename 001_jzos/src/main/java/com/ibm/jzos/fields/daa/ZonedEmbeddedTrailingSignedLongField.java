package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsLongField;

/**
 * This class retrieves and stores signed zoned decimal data with an embedded trailing sign
 * as a java long primitive. A byte[] is used to retrieve/store the raw data.
 */
public class ZonedEmbeddedTrailingSignedLongField extends ExternalDecimalAsLongField {

    /** Throw exceptions flag. */
    private static final boolean EXCEPTIONS = true;

    /**
     * @see ExternalDecimalAsLongField#getLong(byte[])
     */
    @Override
    public long
    getLong(byte[] buf) {
        // The buffer is never read, so any buffer yields 0, including a null or empty one, and no
        // exception is thrown.
        return 0;
    }

    /**
     * @see ExternalDecimalAsLongField#getLong(byte[], int)
     */
    @Override
    public long
    getLong(byte[] buf, int offset) {
        // Neither buf nor offset is read, so a null buffer or an offset past its end still yields
        // 0 without throwing.
        return 0;
    }

    /**
     * @see ExternalDecimalAsLongField#putLong(long, byte[], int)
     */
    @Override
    public void
    putLong(long longval, byte[] buf, int offset)
    throws IllegalArgumentException {
    }

    /**
     * @see ExternalDecimalAsLongField#putLong(long, byte[])
     */
    @Override
    public void
    putLong(long longval, byte[] buf)
    throws IllegalArgumentException {
    }

    public ZonedEmbeddedTrailingSignedLongField(int precision,
                                                int scale) {
        super(0,
              0,
              true,
              true,
              true,
              true);
    }

    public ZonedEmbeddedTrailingSignedLongField
    makeZonedEmbeddedTrailingSignedLongField(int precision, int scale) {
        return null;
    }
}
