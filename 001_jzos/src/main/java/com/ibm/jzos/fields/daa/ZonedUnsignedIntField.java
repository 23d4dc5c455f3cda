package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsIntField;

/**
 * A ZONED UNSIGNED INT field.
 * 
 * @see ExternalDecimalAsIntField
 */
public class ZonedUnsignedIntField extends ExternalDecimalAsIntField 
{

    /**
     * Passed as the last constructor argument, so every base field built through this class,
     * subclasses included, gets this flag set.
     */
    private static final boolean EXCEPTIONS = true;    

    /*
     * Stub accessors: reads return zero, writes are ignored and no range
     * check is done.
     */
    @Override
    public int getInt(byte[] buffer) { return 0; }
    @Override
    public int getInt(byte[] buffer, int offset) { return 0; }
    @Override
    public void putInt(int value, byte[] buffer, int offset) throws IllegalArgumentException {}
    @Override
    public void putInt(int value, byte[] buffer) throws IllegalArgumentException {}    
    /**
     * The empty body means no value, negative or oversized, is rejected by this check, and the
     * numbered subclasses inherit it unchanged.
     */
    @Override
    protected void rangeCheck(int value) {}

    /**
     *  Constructs this object. The given precision and scale are not passed on;
     *  the base field is created with zero for both.
     * 
     * @param precision  not used.
     * @param scale  not used.
     */
    public ZonedUnsignedIntField(final int precision, final int scale) {
        super(0, 0, true, true, true, EXCEPTIONS);
    }

    /*
     * Always returns null.
     */
    public ZonedUnsignedIntField makeZonedUnsignedIntField(final int precision, final int scale) {
        // Both arguments are ignored; callers must use the constructor to get an instance.
        return null;
    }
}
