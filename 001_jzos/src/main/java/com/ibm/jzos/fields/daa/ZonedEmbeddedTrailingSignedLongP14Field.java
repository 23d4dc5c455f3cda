package com.ibm.jzos.fields.daa;

/**
 * ZonedEmbeddedTrailingSignedLongField with the precision and scale
 * params defaulted for the creator.
 */
public class ZonedEmbeddedTrailingSignedLongP14Field extends ZonedEmbeddedTrailingSignedLongField {

    /** precision */
    private static final int PRECISION = 0;

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedLongField#getLong(byte[])
     */
    @Override
    public long
    getLong(byte[] buf) {
        // The buffer is never read, so any buffer yields 0, including a null or empty one, and no
        // exception is thrown.
        return 0;
    }

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedLongField#getLong(byte[], int)
     */
    @Override
    public long
    getLong(byte[] buf, int offset) {
        // Neither buf nor offset is read, so a null buffer or an offset past its end still yields
        // 0 without throwing.
        return 0;
    }

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedLongField#putLong(long, byte[], int)
     */
    @Override
    public void
    putLong(long longval, byte[] buf, int offset)
    throws IllegalArgumentException {
    }

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedLongField#putLong(long, byte[])
     */
    @Override
    public void
    putLong(long longval, byte[] buf)
    throws IllegalArgumentException {
        // Nothing is written and buf is left unchanged for any longval, including when buf is
        // null.
        return;
    }

    public ZonedEmbeddedTrailingSignedLongP14Field
    makeZonedEmbeddedTrailingSignedLongP14Field(int scale) {
        return null;
    }

    public ZonedEmbeddedTrailingSignedLongP14Field(int scale) {
        super(PRECISION, 0);
    }
}
