package com.ibm.jzos.fields;

import java.math.BigInteger;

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

	private static final int MAX_PRECISION = 9;

	/**
	 * Does the coding; this class adds the int range of the precision.
	 */
	private final ExternalDecimalAsBigIntegerField biConverter;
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
		// The inner field has scale 0 and handles blanks, sign bytes and zones. This class adds
		// only the int range.
		this.biConverter = new ExternalDecimalAsBigIntegerField(offset, precision, 0, signed,
				signTrailing, signExternal, blankWhenZero);
		int max = 9;
		// For example, precision 3 gives 999, and precision 9 gives 999999999, which still fits an
		// int.
		for (int i = 1; i < precision; i++) max = max * 10 + 9;
		this.maxValue = max;
	}

	/**
	 * Byte length of field, including a separate sign byte
	 * @return byte length of field
	 */
	public int getByteLength() {
		return biConverter.getByteLength();
	}

	/**
	 * Byte length of field, the same as {@link #getByteLength()}
	 * @return byte length of field
	 */
	public int getLength() {
		return biConverter.getByteLength();
	}

	/**
	 * Starting offset of field
	 * @return offset of field
	 */
	public int getOffset() {
		return biConverter.getOffset();
	}

	/**
	 * set offset to start of field
	 * @param offset - offset of field from 0
	 */
	public void setOffset( int offset ){
		biConverter.setOffset(offset);
	}

	public boolean isSigned() {
		return biConverter.isSigned();
	}

	/**
	 * Decodes the field at bufOffset plus the field offset.
	 * @throws IllegalArgumentException if a byte is not a valid zoned digit or sign
	 */
	public int getInt(byte[] buffer, int bufOffset) throws IllegalArgumentException {
		// At most 9 digits, so the value always fits an int.
		return biConverter.getBigInteger(buffer, bufOffset).intValue();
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
		// The limits are checked here against the int value. The inner put checks the digit count
		// and sign again.
		rangeCheck(value);
		biConverter.putBigInteger(BigInteger.valueOf(value), buffer, bufOffset);
	}

	public void putInt(int value, byte[] buffer) throws IllegalArgumentException {
		putInt(value, buffer, 0);
	}

	/**
	 * Checks that value fits the precision, and is not negative for an unsigned field.
	 * @throws IllegalArgumentException if it does not
	 */
	protected void rangeCheck(int value) throws IllegalArgumentException {
		// The range is symmetric. A signed 3 digit field takes -999 to 999, and an unsigned one
		// takes 0 to 999.
		int minValue = isSigned() ? -this.maxValue : 0;
		if (value < minValue || value > this.maxValue) throw new IllegalArgumentException( "" + value );
	}
}
