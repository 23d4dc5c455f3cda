package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.BinaryAsIntField;

/**
 * Provides conversion and I/O (get/put) functions for 
 * unsigned binary values.
 */
public class BinaryUnsignedIntField 
extends BinaryAsIntField {
    /**
     * Uses the same fixed flags as the signed variant. The only difference in the superclass call
     * is the last argument, which is false here.
     */
    private static final boolean BIG_ENDIAN = true;
    private static final boolean SIGN_EXTEND = true;

    /**
     * Upper bound only. There is no minimum field, so putInt checks nothing below zero.
     */
    private final int maxValue;
    
    /**
     * 2^(8*length)-1 for lengths 1 to 3. For example, length 2 gives 65535.
     */
    private int initMaxValue(int length) {
        switch (length) {
        case 1: return        255;
        case 2: return      65535;
        case 3: return   16777215;
        // a 4-byte unsigned maximum does not fit in an int
        case 4: return 2147483647;
        }
        throw new RuntimeException(length+" is not valid digit length");
    }
    
    /** 
     * Creates a new BinaryUnsignedIntField for the specified digit length. 
     * 
     * @param length length in bytes
     */
    public BinaryUnsignedIntField(int length) {
        super(0, length, false);
        // Only lengths 1 to 4 pass. Other lengths throw after the superclass constructor has run.
        switch (length) {
        case 1: case 2: case 3: case 4: break;
        default:
            throw new RuntimeException(length+" is not valid length");
        }
        this.maxValue = initMaxValue(length);
    }

    /** 
     * Returns a new BinaryUnsignedIntField for length bytes of input
     * digits. 
     * 
     * @param len byte length 
     * @return BinaryUnsignedIntField
     */
    public BinaryUnsignedIntField makeBinaryUnsignedIntField(int len) {
        return new BinaryUnsignedIntField(len);
    }
    
    /** 
     * Creates a new BinaryUnsignedIntField for the specified digit length with
     * a maximumValue check.
     * 
     * @param length length in bytes
     * @param maxDigits maximum value that can be represented
     */
    public BinaryUnsignedIntField(int length, int maxDigits) {
        // Skips the length switch. maxDigits is the only limit and is stored as given.
        super(length, maxDigits, false);
        this.maxValue = maxDigits;
    }

    /** 
     * Returns a new BinaryUnsignedIntField for length bytes of input
     * and a maximumValue check. 
     * 
     * @param len byte length 
     * @param maxDigits maximum value that can be represented
     * @return BinaryUnsignedIntField
     */
    public BinaryUnsignedIntField makeBinaryUnsignedIntField(int len, int maxDigits) {
        return new BinaryUnsignedIntField(len, maxDigits);
    }

    /** 
     * No-Op. This field type is always unsigned.
     * 
     * @param signed ignored
     */
    @Override
    public void setSigned(boolean signed) {
    }
    
    @Override
    public void putInt(int int32, byte[] bytes) {
        // Checked before delegating, so an oversize value leaves the buffer untouched. Negative
        // values are not checked here.
        if (int32 > maxValue) {
            throw new NumberFormatException("Value "+int32+" overflows field length "+getLength());
        }
        super.putInt(int32, bytes);
    }

    @Override
    public void putInt(int int32, byte[] bytes, int offset) {
        if (int32 > maxValue) {
            throw new NumberFormatException("Value "+int32+" overflows field length "+getLength());
        }
        super.putInt(int32, bytes, offset);
    }

    /**
     * Reads are not compared against maxValue.
     */
    @Override
    public int getInt(byte[] bytes) {
        return super.getInt(bytes);
    }

    @Override
    public int getInt(byte[] bytes, int offset) {
        return super.getInt(bytes, offset);
    }
    
}
