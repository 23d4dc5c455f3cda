package com.ibm.jzos.fields;

/**
 * Maps an external (zoned) decimal field of 1 to 9 digits in a byte array to an int.
 * <p>
 * Each digit takes one EBCDIC byte, zone 0xF followed by the digit (for example 0xF7 for 7).
 * A signed field carries its sign either in the zone of its first or last digit
 * (0xC positive, 0xD negative; 0xA, 0xE and 0xF are also read as positive and 0xB as negative),
 * or, when the sign is external, in a separate leading or trailing byte
 * (EBCDIC '+' 0x4E or '-' 0x60). An unsigned field has zone 0xF on every digit.
 * <pre>
 *       Supports COPYBOOK PIC:
 *         PIC S9(p) DISPLAY (p = 1-9), sign TRAILING or LEADING, optionally SEPARATE
 *         PIC 9(p) DISPLAY (p = 1-9)
 * </pre>
 */
public class ExternalDecimalAsIntField implements IntAccessor {

	private static final byte EBCDIC_PLUS = 0x4E;
	private static final byte EBCDIC_MINUS = 0x60;
	private static final byte EBCDIC_SPACE = 0x40;

	private static final int MAX_PRECISION = 9;

	private int offset;
	private final int length;
	private final boolean signed;
	private final boolean signTrailing;
	private final boolean signExternal;
	private final boolean blankWhenZero;
	/**
	 * The largest magnitude the digits can hold, 10^precision - 1.
	 */
	private final int maxValue;

	/**
	 * The byte length is the precision, plus one for a separate sign byte.
	 * @param offset offset of the field from the start of the record
	 * @param precision number of digits, 1 to 9
	 * @param signed true if the field carries a sign
	 * @param signTrailing true if the sign is on the last digit (or byte), false for the first
	 * @param signExternal true if the sign is a separate byte rather than the zone of a digit;
	 * ignored for unsigned fields
	 * @param blankWhenZero true if zero is written as all EBCDIC blanks, and all blanks read as zero
	 */
	public ExternalDecimalAsIntField(int offset, int precision, boolean signed,
			boolean signTrailing, boolean signExternal, boolean blankWhenZero) {
		if (precision < 1 || precision > MAX_PRECISION)
			throw new IllegalArgumentException( "precision must be between 1 and " + MAX_PRECISION );
		this.offset = offset;
		this.signed = signed;
		this.signTrailing = signTrailing;
		this.signExternal = signExternal;
		this.blankWhenZero = blankWhenZero;
		this.length = (signed && signExternal) ? precision + 1 : precision;
		int max = 9;
		for (int i = 1; i < precision; i++) max = max * 10 + 9;
		this.maxValue = max;
	}

	/**
	 * Byte length of field, including a separate sign byte
	 * @return byte length of field
	 */
	public int getByteLength() {
		return this.length;
	}

	/**
	 * Byte length of field, the same as {@link #getByteLength()}
	 * @return byte length of field
	 */
	public int getLength() {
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

	public boolean isSigned() {
		return this.signed;
	}

	/**
	 * Decodes the field at bufOffset plus the field offset.
	 * @throws IllegalArgumentException if a byte is not a valid zoned digit or sign
	 */
	public int getInt(byte[] buffer, int bufOffset) throws IllegalArgumentException {
		int start = bufOffset + this.offset;
		int end = start + this.length;
		if (this.blankWhenZero && isAllBlanks(buffer, start, end)) return 0;
		boolean negative = false;
		if (this.signed && this.signExternal) {
			byte sign = this.signTrailing ? buffer[--end] : buffer[start++];
			if (sign == EBCDIC_MINUS) negative = true;
			else if (sign != EBCDIC_PLUS) throw new IllegalArgumentException( "invalid sign byte " + (sign & 0xFF) );
		}
		// Position of the digit whose zone holds an embedded sign; -1 when there is none.
		int signPos = (this.signed && !this.signExternal) ? (this.signTrailing ? end - 1 : start) : -1;
		int value = 0;
		for (int i = start; i < end; i++) {
			int zone = (buffer[i] >> 4) & 0x0F;
			int digit = buffer[i] & 0x0F;
			if (digit > 9) throw new IllegalArgumentException( "invalid zoned digit " + (buffer[i] & 0xFF) );
			if (i == signPos) {
				if (zone == 0xB || zone == 0xD) negative = true;
				else if (zone < 0xA) throw new IllegalArgumentException( "invalid zoned sign " + (buffer[i] & 0xFF) );
			} else if (zone != 0xF) {
				throw new IllegalArgumentException( "invalid zoned digit " + (buffer[i] & 0xFF) );
			}
			value = value * 10 + digit;
		}
		return negative ? -value : value;
	}

	public int getInt(byte[] buffer) throws IllegalArgumentException {
		return getInt(buffer, 0);
	}

	/**
	 * Encodes value into the field at bufOffset plus the field offset. A positive sign is
	 * written as zone 0xC (or '+'), a negative one as zone 0xD (or '-'). The range is checked
	 * before any byte is written.
	 */
	public void putInt(int value, byte[] buffer, int bufOffset) throws IllegalArgumentException {
		rangeCheck(value);
		int start = bufOffset + this.offset;
		int end = start + this.length;
		if (this.blankWhenZero && value == 0) {
			for (int i = start; i < end; i++) buffer[i] = EBCDIC_SPACE;
			return;
		}
		boolean negative = value < 0;
		// Widened first, so that Integer.MIN_VALUE cannot overflow when negated.
		long magnitude = Math.abs((long) value);
		if (this.signed && this.signExternal) {
			byte sign = negative ? EBCDIC_MINUS : EBCDIC_PLUS;
			if (this.signTrailing) buffer[--end] = sign;
			else buffer[start++] = sign;
		}
		for (int i = end - 1; i >= start; i--) {
			buffer[i] = (byte) (0xF0 | (int) (magnitude % 10));
			magnitude /= 10;
		}
		if (this.signed && !this.signExternal) {
			int signPos = this.signTrailing ? end - 1 : start;
			buffer[signPos] = (byte) ((buffer[signPos] & 0x0F) | (negative ? 0xD0 : 0xC0));
		}
	}

	public void putInt(int value, byte[] buffer) throws IllegalArgumentException {
		putInt(value, buffer, 0);
	}

	/**
	 * Checks that value fits the precision, and is not negative for an unsigned field.
	 * @throws IllegalArgumentException if it does not
	 */
	protected void rangeCheck(int value) throws IllegalArgumentException {
		int minValue = this.signed ? -this.maxValue : 0;
		if (value < minValue || value > this.maxValue) throw new IllegalArgumentException( "" + value );
	}

	private boolean isAllBlanks(byte[] buffer, int start, int end) {
		for (int i = start; i < end; i++) {
			if (buffer[i] != EBCDIC_SPACE) return false;
		}
		return true;
	}
}
