package com.ibm.jzos.fields.daa;

/**
 * Fixes the length at 1 byte and always uses the bounded parent constructor, so maxDigits sets the
 * limits. For example, new BinarySignedIntL1Field(99) rejects 100 and -100, though one byte holds
 * -128..127.
 */
public class BinarySignedIntL1Field extends BinarySignedIntField {

    private static final int LENGTH = 1;

    /**
     * Creates a new BinarySignedIntField for an 1-byte (8-bit) digit length
     * with a minValue and a maxValue check.
     *  
     * @param maxDigits   maximum value that can be represented
     */
    public BinarySignedIntL1Field(int maxDigits) {
        super(LENGTH, maxDigits);
    }

    /** 
     * Returns a new BinarySignedIntField for an 1-byte (8-bit) digit length
     * with a minValue and a maxValue check.
     * @param maxDigits maximum value that can be represented
     * @return BinarySignedIntField
     */
    public BinarySignedIntL1Field makeBinarySignedIntL1Field(int maxDigits) {
        // This is an instance factory. The new field depends only on maxDigits, not on this
        // field's limits.
        return new BinarySignedIntL1Field(maxDigits);
    }
    
    /**
     * Returns the integer value from the specified byte array, starting at
     * offset, assuming the number is encoded as an 1-byte (8-bit) binary signed value. 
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
     * assuming the number is encoded as an 1-byte (8-bit) binary signed value. 
     * @param bytes input buffer
     * @return int
     */
    @Override
    public int getInt(byte[] bytes) {
        return super.getInt(bytes);
    }

    /**
     * Puts an integer value into specified byte array at offset, assuming the number is 
     * encoded as an 1-byte (8-bit) binary signed value. 
     * @param int32 value
     * @param bytes buffer
     * @param offset offset in buffer
     */
    @Override
    public void putInt(int int32, byte[] bytes, int offset) {
        // The bounds check is inherited from BinarySignedIntField.putInt, which throws
        // NumberFormatException before writing.
        super.putInt(int32, bytes, offset);
    }

    /**
     * Puts an integer value at the start of the specified byte array, assuming the number is 
     * encoded as an 1-byte (8-bit) binary signed value. 
     * @param int32 value
     * @param bytes buffer
     */
    @Override
    public void putInt(int int32, byte[] bytes) {
        super.putInt(int32, bytes);
    }
    
}
