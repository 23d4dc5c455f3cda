package com.ibm.jzos.fields.daa;

/**
 * A DAA ZONED UNSIGNED INT field with a fixed precision.
 * 
 * @see ZonedUnsignedIntField
 */
public class ZonedUnsignedIntP1Field extends ZonedUnsignedIntField {

    /**
     * Used for both precision and scale in the parent call, which ignores them anyway, so the base
     * field always gets zero for each.
     */
    private static final int PRECISION = 0;

    /*
     * Stub accessors: reads return zero and writes are ignored.
     */
    @Override public int getInt(byte[] buffer) { return 0; }
    @Override public int getInt(byte[] buffer, int offset) { return 0; }
    @Override public void putInt(int value, byte[] buffer, int offset) throws IllegalArgumentException {}
    @Override public void putInt(int value, byte[] buffer) throws IllegalArgumentException {}

    /**
     * Create a ZonedUnsignedIntP1Field.
     *
     * @param precision - ignored; the precision is fixed by this class
     */
    public ZonedUnsignedIntP1Field(final int precision) {
        super(PRECISION, PRECISION);
    }

    /**
     * Always returns {@code null}.
     */
    public ZonedUnsignedIntP1Field makeZonedUnsignedIntP1Field(final int precision) {
        // The argument is not used; callers must use the constructor to get an instance.
        return null;
    }
}
