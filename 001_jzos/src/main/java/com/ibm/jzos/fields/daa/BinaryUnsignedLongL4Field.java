package com.ibm.jzos.fields.daa;

/**
 * Fixes the length at 4 bytes, which alone limits the values this field may encode. Precision is
 * passed through unchanged and not used.
 */
public class BinaryUnsignedLongL4Field extends BinaryUnsignedLongField {

    private static final int LENGTH = 4;

    /** 
     * Creates a new BinaryUnsignedLongField for an 4-byte (32-bit) digit length.
     * @param precision number of digits
     */
    public BinaryUnsignedLongL4Field(int precision) {
        super(LENGTH, precision);
    }

    /** 
     * Returns a new BinaryUnsignedLongField for an 4-byte (32-bit) digit length.  
     * @param precision number of digits
     * @return BinaryUnsignedLongField
     */
    public BinaryUnsignedLongL4Field makeBinaryUnsignedLongL4Field(int precision) {
        // This is an instance factory. The new field depends only on precision, not on this
        // field's settings.
        return new BinaryUnsignedLongL4Field(precision);
    }
    
    /**
     * Puts a long value into specified byte array at offset, assuming the number is 
     * encoded as an 4-byte (32-bit) binary unsigned value. 
     * @param long64 value
     * @param bytes buffer
     * @param offset offset in buffer
     * @throws IllegalArgumentException long64 value is illegal
     */
    @Override
    public void putLong(long long64, byte[] bytes, int offset) throws IllegalArgumentException {
        // Delegates unchanged. An IllegalArgumentException from the superclass reaches the caller.
        super.putLong(long64, bytes, offset);
    }

    /**
     * Puts a long value at the start of the specified byte array, assuming the number is 
     * encoded as an 4-byte (32-bit) binary unsigned value. 
     * @param long64 value
     * @param bytes buffer
     * @throws IllegalArgumentException long64 value is illegal
     */
    @Override
    public void putLong(long long64, byte[] bytes) throws IllegalArgumentException {
        super.putLong(long64, bytes);
    }

    /**
     * Returns the long value from the start of the specified byte array, 
     * assuming the number is encoded as an 4-byte (32-bit) binary unsigned value. 
     * @param bytes input buffer
     * @return long
     */
    @Override
    public long getLong(byte[] bytes) {
        // Reads use the byte-order and sign flags fixed in BinaryUnsignedLongField.
        return super.getLong(bytes);
    }

    /**
     * Returns the long value from the specified byte array, starting at
     * offset, assuming the number is encoded as an 4-byte (32-bit) binary unsigned value. 
     * @param bytes input buffer
     * @param offset offset within buffer
     * @return long
     */
    @Override
    public long getLong(byte[] bytes, int offset) {
        return super.getLong(bytes, offset);
    }
    
}
