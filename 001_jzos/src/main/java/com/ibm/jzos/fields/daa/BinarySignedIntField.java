package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.BinaryAsIntField;

/**
 * Provides conversion and I/O (get/put) functions for 
 * signed binary values.
 */
public class BinarySignedIntField 
extends BinaryAsIntField {
    /**
     * Both flags are the same for every instance. No constructor lets a caller choose the byte
     * order or the sign extension.
     */
    private static final boolean BIG_ENDIAN = true;
    private static final boolean SIGN_EXTEND = true;

    /**
     * Inclusive bounds that both putInt overloads check before any bytes are written.
     */
    private final int minValue;
    private final int maxValue;
    
    /**
     * Two's-complement minimum for the byte count, -2^(8*length-1). For example, length 3 gives
     * -8388608.
     */
    private int initMinValue(int length) {
        switch (length) {
        case 1: return        -128;
        case 2: return      -32768;
        case 3: return    -8388608;
        case 4: return -2147483648;
        }
        throw new RuntimeException(length+" is not valid digit length");
    }
    /**
     * Two's-complement maximum, 2^(8*length-1)-1. For example, length 2 gives 32767.
     */
    private int initMaxValue(int length) {
        switch (length) {
        case 1: return         127;
        case 2: return       32767;
        case 3: return     8388607;
        case 4: return  2147483647;
        }
        throw new RuntimeException(length+" is not valid digit length");
    }
    
    /** 
     * Creates a new BinarySignedIntField for the specified digit length. 
     * 
     * @param length length in bytes
     */
    public BinarySignedIntField(int length) {
        super(0, length, true);
        // Only lengths 1 to 4 are accepted. Any other length throws, but only after the superclass
        // constructor has already run.
        switch (length) {
        case 1: case 2: case 3: case 4: break;
        default:
            throw new RuntimeException(length+" is not valid length");
        }
        this.minValue = initMinValue(length);
        this.maxValue = initMaxValue(length);
    }

    /** 
     * Returns a new BinarySignedIntField for length bytes of input
     * digits. 
     * 
     * @param len byte length 
     * @return BinarySignedIntField
     */
    public BinarySignedIntField makeBinarySignedIntField(int len) {
        return new BinarySignedIntField(len);
    }
    
    /** 
     * Creates a new BinarySignedIntField for the specified digit length with
     * a minimumValue and maximumValue check.
     * 
     * @param length length in bytes
     * @param maxDigits maximum value that can be represented
     */
    public BinarySignedIntField(int length, int maxDigits) {
        // This form skips the length switch, so the bounds come only from maxDigits.
        super(length, maxDigits, true);
        this.maxValue = maxDigits;
        // The range is symmetric: maxDigits 999 gives -999..999. The one-argument form is not
        // symmetric; its minimum is one further from zero.
        this.minValue = -1 * maxDigits;
    }

    /** 
     * Returns a new BinarySignedIntField for length bytes of input
     * and a maximumValue and minimumValue check. 
     * 
     * @param len byte length 
     * @param maxDigits maximum value that can be represented
     * @return BinarySignedIntField
     */
    public BinarySignedIntField makeBinarySignedIntField(int len, int maxDigits) {
        return new BinarySignedIntField(len, maxDigits);
    }

    /** 
     * No-Op. This field type is always signed.
     * 
     * @param signed ignored
     */
    @Override
    public void setSigned(boolean signed) {
    }
    
    @Override
    public void putInt(int int32, byte[] bytes) {
        // The value is rejected before super is called, so the buffer is untouched on failure.
        if (int32 > maxValue) {
            throw new NumberFormatException("Value "+int32+" overflows field length "+getLength());
        }
        if (int32 < minValue) {
            throw new NumberFormatException("Value "+int32+" underflows field length "+getLength());
        }
        super.putInt(int32, bytes);
    }

    @Override
    public void putInt(int int32, byte[] bytes, int offset) {
        if (int32 > maxValue) {
            throw new NumberFormatException("Value "+int32+" overflows field length "+getLength());
        }
        if (int32 < minValue) {
            throw new NumberFormatException("Value "+int32+" underflows field length "+getLength());
        }
        super.putInt(int32, bytes, offset);
    }

    /**
     * Reads apply no range check. A stored value outside minValue..maxValue is returned as is.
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
