package com.ibm.jzos.fields.daa;

/**
 * ZonedEmbeddedTrailingSignedIntField with the precision and scale
 * params defaulted for the creator.
 */
public class ZonedEmbeddedTrailingSignedIntP9Field extends ZonedEmbeddedTrailingSignedIntField {

    /** precision */
    private static final int PRECISION = 0;

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedIntField#getInt(byte[])
     */
    @Override
    public int
    getInt(byte[] buf) {
        // The buffer is never read, so any buffer yields 0, including a null or empty one, and no
        // exception is thrown.
        return 0;
    }

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedIntField#getInt(byte[], int)
     */
    @Override
    public int
    getInt(byte[] buf, int offset) {
        // Neither buf nor offset is read, so a null buffer or an offset past its end still yields
        // 0 without throwing.
        return 0;
    }

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedIntField#putInt(int, byte[], int)
     */
    @Override
    public void
    putInt(int intval, byte[] buf, int offset)
    throws IllegalArgumentException {
    }

    /**
     * {@inheritDoc}
     * @see ZonedEmbeddedTrailingSignedIntField#putInt(int, byte[])
     */
    @Override
    public void
    putInt(int intval, byte[] buf)
    throws IllegalArgumentException {
        // Nothing is written and buf is left unchanged for any intval, including when buf is null.
        return;
    }

    public ZonedEmbeddedTrailingSignedIntP9Field
    makeZonedEmbeddedTrailingSignedIntP9Field(int scale) {
        return null;
    }

    public ZonedEmbeddedTrailingSignedIntP9Field(int scale) {
        super(PRECISION, 0);
    }
}
