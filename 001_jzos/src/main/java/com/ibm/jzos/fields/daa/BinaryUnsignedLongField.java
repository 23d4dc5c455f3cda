package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.BinaryAsLongField;

/**
 * Provides conversion and I/O (get/put) functions for 
 * unsigned binary values.
 */
public class BinaryUnsignedLongField
extends BinaryAsLongField {
    /**
     * Both flags are the same for every instance. The last superclass argument is false here and
     * true in BinarySignedLongField.
     */
    private static final boolean BIG_ENDIAN = true;
    private static final boolean SIGN_EXTEND = true;
    
    /**
     * Does nothing, so the signedness stays as set at construction.
     */
    @Override
    public void setSigned(boolean signed) {
    }

    /**
     * Creates a new BinaryUnsignedLongField instance.
     * The length alone sets the range of values that the field
     * is allowed to encode; precision is not used.
     * @param length field length in bytes
     * @param precision number of digits
     */
    public BinaryUnsignedLongField(int length, int precision) {
        // The field offset is 0, as get and put take the field's position in the buffer as their
        // offset. Unsigned, so a set top bit is read as part of the magnitude.
        super(0, length, false);
    }

    /**
     * Returns a new BinaryUnsignedLongField instance.
     * The length alone sets the range of values that the field
     * is allowed to encode; precision is not used.
     * @param length field length in bytes
     * @param precision number of digits
     * @return BinaryUnsignedLongField instance
     */
    public BinaryUnsignedLongField makeBinaryUnsignedLongField(int length, int precision) {
        return new BinaryUnsignedLongField(length, precision);
    }

    /**
     * Adds no check of its own before delegating. An IllegalArgumentException from the superclass
     * reaches the caller.
     */
    @Override
    public void putLong(long long64, byte[] bytes, int offset) throws IllegalArgumentException {
        super.putLong(long64, bytes, offset);
    }

    @Override
    public void putLong(long long64, byte[] bytes) throws IllegalArgumentException {
        super.putLong(long64, bytes);
    }

    @Override
    public long getLong(byte[] bytes) {
        return super.getLong(bytes);
    }

    @Override
    public long getLong(byte[] bytes, int offset) {
        return super.getLong(bytes, offset);
    }
    
}
