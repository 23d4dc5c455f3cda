package com.ibm.jzos.fields.daa;

/**
 * Fixes the length at 3 bytes and always uses the bounded parent constructor, so maxDigits alone
 * sets the upper limit. For example, new BinaryUnsignedIntL3Field(9999999) rejects 10000000,
 * though three bytes hold up to 16777215.
 */
public class BinaryUnsignedIntL3Field extends BinaryUnsignedIntField {

    private static final int LENGTH = 3;

    /**
     * Creates a new BinaryUnsignedIntField for an 3-byte (24-bit) digit length
     * with a maxValue check.
     *  
     * @param maxDigits   maximum value that can be represented
     */
    public BinaryUnsignedIntL3Field(int maxDigits) {
        super(LENGTH, maxDigits);
    }

    /** 
     * Returns a new BinaryUnsignedIntField for an 3-byte (24-bit) digit length
     * with a maxValue check.
     * @param maxDigits maximum value that can be represented
     * @return BinaryUnsignedIntField
     */
    public BinaryUnsignedIntL3Field makeBinaryUnsignedIntL3Field(int maxDigits) {
        // This is an instance factory. The new field depends only on maxDigits, not on this
        // field's limit.
        return new BinaryUnsignedIntL3Field(maxDigits);
    }
    
    /**
     * Returns the integer value from the specified byte array, starting at
     * offset, assuming the number is encoded as an 3-byte (24-bit) binary unsigned value. 
     * @param bytes input buffer
     * @param offset offset within buffer
     * @return int
     */
    @Override
    public int getInt(byte[] bytes, int offset) {
        return super.getInt(bytes, offset);
    }

    /**
     * Returns the integer value from the start of the specified byte array, 
     * assuming the number is encoded as an 3-byte (24-bit) binary unsigned value. 
     * @param bytes input buffer
     * @return int
     */
    @Override
    public int getInt(byte[] bytes) {
        return super.getInt(bytes);
    }

    /**
     * Puts an integer value into specified byte array at offset, assuming the number is 
     * encoded as an 3-byte (24-bit) binary unsigned value. 
     * @param int32 value
     * @param bytes buffer
     * @param offset offset in buffer
     */
    @Override
    public void putInt(int int32, byte[] bytes, int offset) {
        // The upper-bound check is inherited from BinaryUnsignedIntField.putInt. No lower bound is
        // applied.
        super.putInt(int32, bytes, offset);
    }

    /**
     * Puts an integer value at the start of the specified byte array, assuming the number is 
     * encoded as an 3-byte (24-bit) binary unsigned value. 
     * @param int32 value
     * @param bytes buffer
     */
    @Override
    public void putInt(int int32, byte[] bytes) {
        super.putInt(int32, bytes);
    }
    
}
