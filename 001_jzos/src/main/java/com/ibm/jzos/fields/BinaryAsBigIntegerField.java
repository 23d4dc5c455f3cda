package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
 * This field class handles big-endian binary fields of any byte length, typically those
 * too long for BinaryAsLongField (9 bytes or more). Values are returned and set using
 * BigIntegers. Signed fields are two's complement.
 * <p>
 * A negative scale means the stored number is to be multiplied by 10^(-scale): with scale -2
 * a stored 123 stands for 12300. Values written are divided by that factor, truncating
 * toward zero.
 */
public class BinaryAsBigIntegerField implements BigIntegerAccessor {

	private int offset;
	private final int length;
	private final boolean signed;
	/**
	 * 10^(-scale); ONE for scale 0.
	 */
	private final BigInteger scaleFactor;

	/**
	 * @param offset offset of the field from the start of the record
	 * @param length byte length of the field, 1 or more
	 * @param scale 0, or a negative number of implied trailing zero digits
	 * @param signed true for two's complement values, false for unsigned values
	 */
	public BinaryAsBigIntegerField(int offset, int length, int scale, boolean signed) {
		// A zero length field is rejected.
		if (length < 1) throw new IllegalArgumentException( "length must be at least 1" );
		// A BigInteger cannot hold decimal places; BinaryAsBigDecimalField handles those.
		if (scale > 0) throw new IllegalArgumentException( "scale must be <= 0" );
		this.offset = offset;
		this.length = length;
		this.signed = signed;
		// For scale -2 the factor is 100.
		this.scaleFactor = BigInteger.TEN.pow(-scale);
	}

	/**
	 * Byte length of field
	 * @return byte length of field
	 */
	public int getByteLength() {
		return this.length;
	}

	/**
	 * Starting offset of field
	 * @return offset of field
	 */
	public int getOffset() {
		return this.offset;
	}

	/**
	 * set offset to start of field
	 * @param offset - offset of field from 0
	 */
	public void setOffset( int offset ){
		this.offset = offset;
	}

	/**
	 * Decodes the field as a big-endian integer of length bytes, starting at bufOffset plus the
	 * field offset.
	 */
	public BigInteger getBigInteger(byte[] buffer, int bufOffset) {
		int first = bufOffset + this.offset;
		BigInteger value = this.signed
				? new BigInteger(buffer, first, this.length)
				: new BigInteger(1, buffer, first, this.length);
		// Reading multiplies by the factor, so a signed 1 byte field at scale -2 yields a multiple
		// of 100 from -12800 to 12700.
		return value.multiply(this.scaleFactor);
	}

	public BigInteger getBigInteger(byte[] buffer) {
		return getBigInteger(buffer, 0);
	}

	/**
	 * Writes value big-endian into length bytes at bufOffset plus the field offset. The range is
	 * checked before any byte is written, so a rejected value leaves the buffer untouched.
	 */
	public void putBigInteger(BigInteger value, byte[] buffer, int bufOffset) throws IllegalArgumentException {
		// divide truncates toward zero, so at scale -2 the value 12399 is stored as 123 and -12399
		// as -123.
		BigInteger unscaled = value.divide(this.scaleFactor);
		// bitLength excludes the sign bit, so a signed field has one bit less for the magnitude.
		int maxBits = this.signed ? this.length * 8 - 1 : this.length * 8;
		// For example, a signed 1 byte field allows a bitLength of 7, which is -128 to 127. The
		// value 128 has bitLength 8 and is rejected, while -128 has bitLength 7 and passes.
		if (unscaled.bitLength() > maxBits || (!this.signed && unscaled.signum() < 0))
			throw new IllegalArgumentException( "" + value );
		// toByteArray gives the minimal two's complement bytes, which may carry one extra
		// leading sign byte; the loop takes them from the end and sign-fills the rest.
		byte[] bytes = unscaled.toByteArray();
		byte fill = (byte) (unscaled.signum() < 0 ? 0xFF : 0x00);
		int first = bufOffset + this.offset;
		int last = first + this.length - 1;
		// For 255 in an unsigned 1 byte field, toByteArray gives 00 FF. Only FF is copied; the
		// leading 00 is dropped, and the range check ensures such a dropped byte is only a sign
		// byte.
		for (int i = last, j = bytes.length - 1; i >= first; i--, j--) {
			buffer[i] = (j >= 0) ? bytes[j] : fill;
		}
	}

	public void putBigInteger(BigInteger value, byte[] buffer) throws IllegalArgumentException {
		putBigInteger(value, buffer, 0);
	}
}
