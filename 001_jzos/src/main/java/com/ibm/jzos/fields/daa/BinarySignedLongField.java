package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.BinaryAsLongField;

/**
 * Provides conversion and I/O (get/put) functions for 
 * signed binary values.
 */
public class BinarySignedLongField
extends BinaryAsLongField {
    /**
     * Both flags are the same for every instance. The last superclass argument is true here and
     * false in BinaryUnsignedLongField.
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
     * Creates a new BinarySignedLongField instance.
     * The precision argument limits the maximum value that the field
     * is allowed to encode.   
     * @param length field length in bytes
     * @param precision number of digits
     */
    public BinarySignedLongField(int length, int precision) {
        // Length and precision are passed through without any check in this class.
        super(length, precision, true);
    }

    /**
     * Returns a new BinarySignedLongField instance.
     * The precision argument limits the maximum value that the field
     * is allowed to encode.   
     * @param length field length in bytes
     * @param precision number of digits
     * @return BinarySignedLongField instance
     */
    public BinarySignedLongField makeBinarySignedLongField(int length, int precision) {
        return new BinarySignedLongField(length, precision);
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
