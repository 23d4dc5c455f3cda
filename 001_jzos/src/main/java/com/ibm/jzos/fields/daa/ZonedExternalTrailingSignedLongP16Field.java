package com.ibm.jzos.fields.daa;

/**
 * A DAA ZONED EXTERNAL TRAILING SIGNED LONG field with a fixed precision.
 *
 * @see ZonedExternalTrailingSignedLongField
 * @see com.ibm.jzos.fields.ExternalDecimalAsLongField
 */
public class ZonedExternalTrailingSignedLongP16Field extends ZonedExternalTrailingSignedLongField  
{

    /**
     * Used for both precision and scale in the parent call, which ignores them anyway, so the base
     * field always gets zero for each.
     */
    private static final int PRECISION = 0;

    	/*
         * Stub accessors: reads return zero and writes are ignored.
         */
    	@Override public long getLong(byte[] buffer) { return 0L; }
	    @Override public long getLong(byte[] buffer, int offset) { return 0L; }
	    @Override public void putLong(final long value, final byte[] buffer, final int offset) throws IllegalArgumentException {}
	    @Override public void putLong(final long value, final byte[] buffer) throws IllegalArgumentException {}

    /**
     * Create a ZonedExternalTrailingSignedLongP16Field.
     *
     * @param precision - ignored; the precision is fixed by this class
     */
    public ZonedExternalTrailingSignedLongP16Field(final int precision) {
        super(PRECISION, PRECISION);
    }

    /**
     * Always returns {@code null}.
     */
    public ZonedExternalTrailingSignedLongP16Field makeZonedExternalTrailingSignedLongP16Field(final int precision) {
        // The argument is not used; callers get no instance here and must use the constructor.
        return null;
    }
}
