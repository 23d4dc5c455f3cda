package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
	Serializer and deserializer from packed decimal to java.math.BigInteger
	<p>
	A packed decimal field of precision p takes p / 2 + 1 bytes: two digits a byte, and the sign
	in the last nibble (0xC positive, 0xD negative, 0xF unsigned; 0xA and 0xE are also read as
	positive and 0xB as negative). A negative scale means the stored digits are to be multiplied
	by 10^(-scale), as in {@link ExternalDecimalAsBigIntegerField}.
*/
public class PackedDecimalAsBigIntegerField implements BigIntegerAccessor {

	public boolean isSigned() {
		return signed;
	}
	/**
	 * @param o offset of the field from the start of the record
	 * @param prec number of digits, 1 or more
	 * @param sc 0, or a negative number of implied trailing zero digits
	 * @param sgn true if the field carries a sign
	 */
	public PackedDecimalAsBigIntegerField(int o, int prec, int sc, boolean sgn) {
		if (prec < 1) throw new IllegalArgumentException( "precision must be at least 1" );
		if (sc > 0) throw new IllegalArgumentException( "scale must be <= 0" );
		this.offset = o;
		this.precision = prec;
		this.length = prec / 2 + 1;
		this.scale = sc;
		this.signed = sgn;
		this.scaleFactor = BigInteger.TEN.pow(-sc);
	}
	private int offset;
	private int length;
	private int precision;
	private boolean signed;
	private int scale;
	private BigInteger scaleFactor;
	
	public int getByteLength() {
		return length;
	}

	public PackedDecimalAsBigIntegerField makePackedDecimalAsBigIntegerField(int offset, int precision, int scale, boolean signed) {
		return new PackedDecimalAsBigIntegerField(offset, precision, scale, signed);
	}
	
	/**
	 * Decodes the field at offset plus the field offset.
	 * @throws IllegalArgumentException if a nibble is not a valid digit or sign
	 */
	public BigInteger getBigInteger(byte[] data, int offset) throws IllegalArgumentException {
		return unpack(data, offset + this.offset, length, signed).multiply(scaleFactor);
	}
	public BigInteger getBigInteger(byte[] data) throws IllegalArgumentException {
		return getBigInteger(data, 0);
	}
	/**
	 * @return whether both are equal, two nulls being equal.
	 */
	public boolean equals(BigInteger v, BigInteger cmp) {
		if (v == cmp) return true;
		else if (v == null) return false;
		else return v.equals(cmp);
	}
	public int getOffset() {
		return offset;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public int getScale() {
		return scale;
	}

	/**
	 * Encodes v into the field at offset plus the field offset; values are divided by the scale
	 * factor, truncating toward zero. The range is checked before any byte is written.
	 * @throws IllegalArgumentException if the value has more digits than the precision, or is
	 * negative for an unsigned field
	 */
	public void putBigInteger(BigInteger v, byte[] data, int offset) throws IllegalArgumentException {
		BigInteger unscaled = v.divide(scaleFactor);
		if (unscaled.signum() < 0 && !signed) throw new IllegalArgumentException( "negative value in unsigned field: " + v );
		if (unscaled.abs().toString().length() > precision) throw new IllegalArgumentException( "" + v );
		pack(unscaled, data, offset + this.offset, length, signed);
	}
	public void putBigInteger(BigInteger v, byte[] data) throws IllegalArgumentException {
		putBigInteger(v, data, 0);
	}
	public int getPrecision() {
		return precision;
	}

	/**
	 * Decodes length bytes of packed decimal at start; the packed int and long fields share it.
	 * @throws IllegalArgumentException if a digit nibble is above 9, the last nibble is no sign,
	 * or an unsigned field holds a negative sign
	 */
	static BigInteger unpack(byte[] data, int start, int length, boolean signed) throws IllegalArgumentException {
		char[] digits = new char[length * 2 - 1];
		for (int i = 0; i < digits.length; i++) {
			int digit = (data[start + i / 2] >> (i % 2 == 0 ? 4 : 0)) & 0x0F;
			if (digit > 9) throw new IllegalArgumentException( "invalid packed digit " + (data[start + i / 2] & 0xFF) );
			digits[i] = (char) ('0' + digit);
		}
		int sign = data[start + length - 1] & 0x0F;
		if (sign < 0xA) throw new IllegalArgumentException( "invalid packed sign " + sign );
		boolean negative = (sign == 0xB || sign == 0xD);
		if (negative && !signed) throw new IllegalArgumentException( "negative value in unsigned field" );
		BigInteger value = new BigInteger(new String(digits));
		return negative ? value.negate() : value;
	}

	/**
	 * Encodes value, whose digits the caller has checked to fit, into length bytes at start:
	 * leading zeros, the digits, then sign 0xC or 0xD, or 0xF for an unsigned field.
	 */
	static void pack(BigInteger value, byte[] data, int start, int length, boolean signed) {
		String digits = value.abs().toString();
		int sign = !signed ? 0xF : (value.signum() < 0 ? 0xD : 0xC);
		int nibbles = length * 2;
		int pad = nibbles - 1 - digits.length();
		for (int i = 0; i < nibbles; i++) {
			int nibble = (i == nibbles - 1) ? sign : (i < pad ? 0 : digits.charAt(i - pad) - '0');
			data[start + i / 2] = (byte) (i % 2 == 0 ? nibble << 4 : data[start + i / 2] | nibble);
		}
	}
}
