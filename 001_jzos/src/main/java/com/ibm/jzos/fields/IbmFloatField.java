package com.ibm.jzos.fields;

import com.ibm.jzos.ByteUtil;

/**
 * IBM Hex Floating Point to (ieee754) Binary Floating Point 
 * (equivalent to the java float primitive type)
 * <p>
 * The hex format (short, 4 bytes) has a sign bit, a 7 bit exponent of 16 biased by 64 and a
 * 24 bit fraction: value = 0.fraction * 16^(exponent - 64). Its range is wider than a float's:
 * reading gives an infinity for a value above Float.MAX_VALUE and rounds to nearest, down to
 * zero, below the normal float range. Every float is in the hex range; a normalized hex
 * fraction holds 21 to 24 significant bits, so writing rounds to nearest.
 */
public class IbmFloatField implements FloatAccessor {

	/**
	 * @param offset offset of the field from the start of the record
	 */
	public IbmFloatField(int offset) {
		this.offset = offset;
	}

	private int offset;
	
	public IbmFloatField makeIbmFloatField(int offset) {
		return new IbmFloatField(offset);
	}

	/**
	 * value = significand * 2^power; the fraction is the significand shifted right by 0 to 3
	 * bits (rounded), so that the remaining power of two is a multiple of 4.
	 */
	private int bfp2hfp(int bfp) {
		int sign = bfp & SIGN_BIT;
		int biasedExponent = (bfp & BFP_EXP_MASK) >>> BFP_FRACTION_LENGTH;
		if (biasedExponent == BFP_INF_EXP)
			throw new IllegalArgumentException( "" + Float.intBitsToFloat(bfp) );
		if ((bfp & ALL_NON_SIGN_BITS) == 0) return sign;
		int significand = bfp & BFP_FRACTION_MASK;
		int power = biasedExponent - BFP_BIAS - BFP_FRACTION_LENGTH;
		if (biasedExponent == 0) power++; // subnormal: no implied bit
		else significand |= BFP_FRACTION_IMPLIED_HOB;
		while (significand < BFP_FRACTION_IMPLIED_HOB) {
			significand <<= 1;
			power--;
		}
		// power + 24 = 4 * exponent - shift, with shift 0 to 3
		int exponent = Math.floorDiv(power + HFP_FRACTION_LENGTH + 3, 4);
		int shift = 4 * exponent - power - HFP_FRACTION_LENGTH;
		// Rounding half up cannot carry past 24 bits: a shift of 1 or more halves the significand.
		int fraction = shift == 0 ? significand : (significand + (1 << (shift - 1))) >> shift;
		return sign | ((exponent + HFP_BIAS) << HFP_FRACTION_LENGTH) | fraction;
	}

	/**
	 * value = fraction * 2^-24 * 16^(exponent - 64); the fraction is exact in a float, so the
	 * scaling is the only rounding.
	 */
	private int hfp2bfp(int hfp) {
		int fraction = hfp & HFP_FRACTION_MASK;
		int exponent = (hfp & HFP_EXP_MASK) >>> HFP_FRACTION_LENGTH;
		float magnitude = Math.scalb((float) fraction, 4 * (exponent - HFP_BIAS) - HFP_FRACTION_LENGTH);
		return (hfp & SIGN_BIT) | Float.floatToIntBits(magnitude);
	}

	private static final int SIGN_BIT = 0x80000000;
	private static final int BFP_EXP_MASK = 0x7F800000;
	private static final int HFP_EXP_MASK = 0x7F000000;
	private static final int ALL_NON_SIGN_BITS = 0x7FFFFFFF;
	private static final int BFP_FRACTION_MASK = 0x007FFFFF;
	private static final int BFP_FRACTION_IMPLIED_HOB = 0x00800000;
	private static final int HFP_FRACTION_MASK = 0x00FFFFFF;
	private static final int HFP_FRACTION_HON = 0x00F00000;
	private static final int HFP_FRACTION_LENGTH = 24;
	private static final int BFP_FRACTION_LENGTH = 23;
	private static final int BFP_BIAS = 127;
	private static final int BFP_INF_EXP = 0xFF;
	private static final int HFP_BIAS = 64;

	public float getFloat(byte data[], int off) {
		return Float.intBitsToFloat(hfp2bfp(ByteUtil.bytesAsInt(data, off + this.offset, BYTE_LENGTH)));
	}
	
	public float getFloat(byte data[]) 
	{ return getFloat(data, 0); }
	
	public void putFloat(float v, byte data[]) 
	{ putFloat(v, data, 0); }
	
	/**
	 * @return true if same value, false otherwise (also false if ff is null)
	 */
	public boolean equals(Float ff, float cmp) {
		if (ff == null) return false;
		return ff.floatValue() == cmp;
	}

	/**
	 * @throws IllegalArgumentException if v is NaN or infinite
	 */
	public void putFloat(float v, byte data[], int off) {
		ByteUtil.putInt(bfp2hfp(Float.floatToRawIntBits(v)), data, off + this.offset);
	}
	
	/**
	 * @return 4, the byte length of the field
	 */
	public int getByteLength() {
		return BYTE_LENGTH;
	}
	public int getOffset() { return offset; }

	public void setOffset(int off) { offset = off; }
	
	public static final int BYTE_LENGTH = 4;
}
