package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
 * Maps an external (zoned) decimal field of any number of digits in a byte array to a BigInteger.
 * <p>
 * The encoding is the one described in {@link ExternalDecimalAsIntField}: one EBCDIC byte per
 * digit with zone 0xF, and the sign either in the zone of the first or last digit or in a
 * separate leading or trailing '+' / '-' byte.
 * <p>
 * A negative scale means the stored digits are to be multiplied by 10^(-scale): with scale -2
 * the digits 123 stand for 12300. Values written are divided by that factor, truncating
 * toward zero.
 */
public class ExternalDecimalAsBigIntegerField implements BigIntegerAccessor {

	private static final byte EBCDIC_PLUS = 0x4E;
	private static final byte EBCDIC_MINUS = 0x60;
	private static final byte EBCDIC_SPACE = 0x40;

	private int offset;
	private final int length;
	private final int precision;
	private final boolean signed;
	private final boolean signTrailing;
	private final boolean signExternal;
	private final boolean blankWhenZero;
	/**
	 * 10^(-scale); ONE for scale 0.
	 */
	private final BigInteger scaleFactor;

	/**
	 * The byte length is the precision, plus one for a separate sign byte.
	 * @param offset offset of the field from the start of the record
	 * @param precision number of digits stored, 1 or more
	 * @param scale 0, or a negative number of implied trailing zero digits
	 * @param signed true if the field carries a sign
	 * @param signTrailing true if the sign is on the last digit (or byte), false for the first
	 * @param signExternal true if the sign is a separate byte rather than the zone of a digit;
	 * ignored for unsigned fields
	 * @param blankWhenZero true if zero is written as all EBCDIC blanks, and all blanks read as zero
	 */
	public ExternalDecimalAsBigIntegerField(int offset, int precision, int scale, boolean signed,
			boolean signTrailing, boolean signExternal, boolean blankWhenZero) {
		if (precision < 1) throw new IllegalArgumentException( "precision must be at least 1" );
		// A BigInteger cannot hold decimal places; ExternalDecimalAsBigDecimalField handles those.
		if (scale > 0) throw new IllegalArgumentException( "scale must be <= 0" );
		this.offset = offset;
		this.precision = precision;
		this.signed = signed;
		this.signTrailing = signTrailing;
		this.signExternal = signExternal;
		this.blankWhenZero = blankWhenZero;
		// For example, a signed precision 5 field with an external sign takes 6 bytes. An unsigned
		// field ignores signExternal and takes 5.
		this.length = (signed && signExternal) ? precision + 1 : precision;
		this.scaleFactor = BigInteger.TEN.pow(-scale);
	}

	/**
	 * Byte length of field, including a separate sign byte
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
	 * @return the number of digits stored
	 */
	public int getPrecision() {
		return this.precision;
	}

	public boolean isSigned() {
		return this.signed;
	}

	public boolean isSignExternal() {
		return this.signExternal;
	}

	public boolean isSignTrailing() {
		return this.signTrailing;
	}

	public boolean isBlankWhenZero() {
		return this.blankWhenZero;
	}

	/**
	 * Decodes the field at bufOffset plus the field offset.
	 * @throws IllegalArgumentException if a byte is not a valid zoned digit or sign
	 */
	public BigInteger getBigInteger(byte[] buffer, int bufOffset) throws IllegalArgumentException {
		int start = bufOffset + this.offset;
		int end = start + this.length;
		// The blank test spans the whole field, sign byte included, before any sign byte is read.
		// A field that is only partly blank falls through and throws as an invalid digit or sign.
		if (this.blankWhenZero && isAllBlanks(buffer, start, end)) return BigInteger.ZERO;
		boolean negative = false;
		if (this.signed && this.signExternal) {
			// Taking the sign byte off one end leaves start and end covering only the digits.
			byte sign = this.signTrailing ? buffer[--end] : buffer[start++];
			if (sign == EBCDIC_MINUS) negative = true;
			else if (sign != EBCDIC_PLUS) throw new IllegalArgumentException( "invalid sign byte " + (sign & 0xFF) );
		}
		// Position of the digit whose zone holds an embedded sign; -1 when there is none.
		int signPos = (this.signed && !this.signExternal) ? (this.signTrailing ? end - 1 : start) : -1;
		char[] digits = new char[end - start];
		for (int i = start; i < end; i++) {
			int zone = (buffer[i] >> 4) & 0x0F;
			int digit = buffer[i] & 0x0F;
			if (digit > 9) throw new IllegalArgumentException( "invalid zoned digit " + (buffer[i] & 0xFF) );
			// At the sign position, zones 0xA, 0xC, 0xE and 0xF read as positive and 0xB and 0xD
			// as negative. Zones below 0xA throw.
			if (i == signPos) {
				if (zone == 0xB || zone == 0xD) negative = true;
				else if (zone < 0xA) throw new IllegalArgumentException( "invalid zoned sign " + (buffer[i] & 0xFF) );
			} else if (zone != 0xF) {
				throw new IllegalArgumentException( "invalid zoned digit " + (buffer[i] & 0xFF) );
			}
			digits[i - start] = (char) ('0' + digit);
		}
		// Zero digits with a negative sign read as 0, since a BigInteger has no negative zero.
		BigInteger value = new BigInteger(new String(digits)).multiply(this.scaleFactor);
		return negative ? value.negate() : value;
	}

	public BigInteger getBigInteger(byte[] buffer) throws IllegalArgumentException {
		return getBigInteger(buffer, 0);
	}

	/**
	 * Encodes value into the field at bufOffset plus the field offset. A positive sign is
	 * written as zone 0xC (or '+'), a negative one as zone 0xD (or '-'). The range is checked
	 * before any byte is written.
	 * @throws IllegalArgumentException if the value has more digits than the precision, or is
	 * negative for an unsigned field
	 */
	public void putBigInteger(BigInteger value, byte[] buffer, int bufOffset) throws IllegalArgumentException {
		// divide truncates toward zero, so with scale -2 the value 12399 is stored as 123.
		BigInteger unscaled = value.divide(this.scaleFactor);
		// The sign is taken after division. At scale -2, the value -50 truncates to 0 and is
		// stored with a positive sign.
		boolean negative = unscaled.signum() < 0;
		if (negative && !this.signed) throw new IllegalArgumentException( "negative value in unsigned field: " + value );
		String digits = unscaled.abs().toString();
		// For example, precision 3 accepts up to 999. The value 1000 has 4 digits and throws
		// before any byte is written.
		if (digits.length() > this.precision) throw new IllegalArgumentException( "" + value );
		int start = bufOffset + this.offset;
		int end = start + this.length;
		// Zero is written as blanks over the full length, sign byte included, which matches the
		// all-blanks test on read.
		if (this.blankWhenZero && unscaled.signum() == 0) {
			for (int i = start; i < end; i++) buffer[i] = EBCDIC_SPACE;
			return;
		}
		if (this.signed && this.signExternal) {
			byte sign = negative ? EBCDIC_MINUS : EBCDIC_PLUS;
			// After this step start and end exclude the sign byte, so the digit loop fills only
			// digit positions.
			if (this.signTrailing) buffer[--end] = sign;
			else buffer[start++] = sign;
		}
		// Leading zeros fill the digits the value does not use.
		int pad = (end - start) - digits.length();
		// For example, 42 in 5 digits gives pad 3 and the bytes F0 F0 F0 F4 F2.
		for (int i = start; i < end; i++) {
			int digit = (i - start < pad) ? 0 : digits.charAt(i - start - pad) - '0';
			buffer[i] = (byte) (0xF0 | digit);
		}
		if (this.signed && !this.signExternal) {
			int signPos = this.signTrailing ? end - 1 : start;
			// This replaces the 0xF zone of the sign digit. For example, -42 in 3 digits with a
			// trailing sign gives F0 F4 D2.
			buffer[signPos] = (byte) ((buffer[signPos] & 0x0F) | (negative ? 0xD0 : 0xC0));
		}
	}

	public void putBigInteger(BigInteger value, byte[] buffer) throws IllegalArgumentException {
		putBigInteger(value, buffer, 0);
	}

	private boolean isAllBlanks(byte[] buffer, int start, int end) {
		for (int i = start; i < end; i++) {
			if (buffer[i] != EBCDIC_SPACE) return false;
		}
		return true;
	}
}
