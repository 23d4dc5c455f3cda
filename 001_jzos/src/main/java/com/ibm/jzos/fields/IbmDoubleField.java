package com.ibm.jzos.fields;

import com.ibm.jzos.ByteUtil;

/**
 * Hex Floating Point (long, 8 bytes) to (ieee754) Binary Floating Point
 * (equivalent to the java double primitive type)
 * <p>
 * The hex format has a sign bit, a 7 bit exponent of 16 biased by 64 and a 56 bit
 * fraction: value = 0.fraction * 16^(exponent - 64). Every value of the hex format is
 * in the normal range of a double. A double has 53 significant bits, and a normalized hex
 * fraction holds 53 to 56, so writing is exact; reading rounds to nearest when the hex
 * fraction uses more bits than a double has.
 */
public class IbmDoubleField implements DoubleAccessor {

	private static final int BYTE_LENGTH = 8;

	private static final long SIGN_BIT = 0x8000000000000000L;
	private static final long HFP_FRACTION_MASK = 0x00FFFFFFFFFFFFFFL;
	private static final int HFP_FRACTION_LENGTH = 56;
	private static final int HFP_BIAS = 64;
	private static final long BFP_FRACTION_MASK = 0x000FFFFFFFFFFFFFL;
	private static final long BFP_FRACTION_IMPLIED_HOB = 0x0010000000000000L;
	private static final int BFP_FRACTION_LENGTH = 52;
	private static final int BFP_BIAS = 1023;

	private int offset;

	/**
	 * @param offset offset of the field from the start of the record
	 */
	public IbmDoubleField(int offset) {
		this.offset = offset;
	}

	/**
	 * @return 8, the byte length of the field
	 */
	public int getByteLength() {
		return BYTE_LENGTH;
	}

	public int getOffset() {
		return this.offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public double getDouble(byte[] buffer, int bufOffset) {
		return hfp2bfp(ByteUtil.bytesAsLong(buffer, bufOffset + this.offset, BYTE_LENGTH));
	}

	public double getDouble(byte[] buffer) {
		return getDouble(buffer, 0);
	}

	/**
	 * @throws IllegalArgumentException if value is NaN, infinite, or too large for the hex
	 * format (about 7.2E75); values too small for it (below about 5.4E-79) are written as zero
	 */
	public void putDouble(double value, byte[] buffer, int bufOffset) {
		ByteUtil.putLong(bfp2hfp(value), buffer, bufOffset + this.offset);
	}

	public void putDouble(double value, byte[] buffer) {
		putDouble(value, buffer, 0);
	}

	/**
	 * value = fraction * 2^-56 * 16^(exponent - 64). The conversion of the fraction to double
	 * is the only rounding; scaling by a power of two is exact in the double range.
	 */
	private static double hfp2bfp(long hfp) {
		long fraction = hfp & HFP_FRACTION_MASK;
		int exponent = (int) ((hfp >>> HFP_FRACTION_LENGTH) & 0x7F);
		// For example, 0x4110000000000000 has exponent 65 and fraction 2^52, so the value is 2^52
		// * 2^(4 - 56) = 1.0.
		double magnitude = Math.scalb((double) fraction, 4 * (exponent - HFP_BIAS) - HFP_FRACTION_LENGTH);
		// An all-zero magnitude with the sign bit set reads as -0.0.
		return (hfp & SIGN_BIT) != 0 ? -magnitude : magnitude;
	}

	private static long bfp2hfp(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			throw new IllegalArgumentException( "" + value );
		long bfp = Double.doubleToRawLongBits(value);
		long sign = bfp & SIGN_BIT;
		int biasedExponent = (int) ((bfp >>> BFP_FRACTION_LENGTH) & 0x7FF);
		// Zero, and subnormal doubles, which are all far below the smallest hex value.
		if (biasedExponent == 0) return sign;
		// value = significand * 2^power, with the significand in [2^52, 2^53).
		long significand = (bfp & BFP_FRACTION_MASK) | BFP_FRACTION_IMPLIED_HOB;
		int power = biasedExponent - BFP_BIAS - BFP_FRACTION_LENGTH;
		// Shift the significand left by 0 to 3 bits, so that the remaining power of two,
		// power - shift + 56, is a multiple of 4. The fraction then stays below 2^56 with a
		// non zero leading hex digit.
		int shift = Math.floorMod(power + HFP_FRACTION_LENGTH, 4);
		// The significand is below 2^53, so a shift of at most 3 stays below 2^56 and never
		// reaches the exponent bits.
		long fraction = significand << shift;
		// power - shift + 56 is a multiple of 4, so this division is exact even when it is
		// negative.
		int exponent = (power - shift + HFP_FRACTION_LENGTH) / 4 + HFP_BIAS;
		// An exponent above 127 does not fit the 7 bit field.
		if (exponent > 0x7F) throw new IllegalArgumentException( "" + value );
		// Below exponent 0 the value is smaller than any hex value and is written as a zero that
		// keeps its sign.
		if (exponent < 0) return sign;
		return sign | ((long) exponent << HFP_FRACTION_LENGTH) | fraction;
	}
}
