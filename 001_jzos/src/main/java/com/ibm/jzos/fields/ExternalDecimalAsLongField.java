package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
 * Maps an external decimal field in a byte array to a long. Sign placement and blank handling come
 * from the constructor flags.
 * <p>
 * Precision 1 to 18; the coding is the one described in {@link ExternalDecimalAsIntField}.
 */
public class ExternalDecimalAsLongField implements LongAccessor {

	/**
	 * Does the coding; this class adds the long range of the precision.
	 */
	private ExternalDecimalAsBigIntegerField biConverter;

	private final long minValue;
	private final long maxValue;

	private static final int MAX_PRECISION = 18;

	/**
	 * @return true if the field carries a sign
	 */
	@Override
	public boolean isSigned() {
		return biConverter.isSigned();
	}

	@Override
	public int getByteLength() {
		return biConverter.getByteLength();
	}

	/**
	 * @return true if same value, false otherwise (also false if value is null)
	 */
	public boolean equals(Long value, long other) {
		if (value == null) return false;
		return value.longValue() == other;
	}

	/**
	 * Byte length of field, the same as {@link #getByteLength()}
	 */
	public int getLength() {
		return biConverter.getByteLength();
	}

	@Override
	public long getLong(byte[] bytes) {
		return getLong(bytes, 0);
	}

	/**
	 * Decodes the field at offset plus the field offset.
	 * @throws IllegalArgumentException if a byte is not a valid zoned digit or sign
	 */
	@Override
	public long getLong(byte[] bytes, int offset) {
		return biConverter.getBigInteger(bytes, offset).longValue();
	}

	@Override
	public void putLong(long value, byte[] bytes)
			throws IllegalArgumentException {
		putLong(value, bytes, 0);
	}

	@Override
	public void putLong(long value, byte[] bytes, int offset)
			throws IllegalArgumentException {
		rangeCheck(value);
		biConverter.putBigInteger(BigInteger.valueOf(value), bytes, offset);
	}

	/**
	 * Checks that value fits the precision, and is not negative for an unsigned field.
	 * @throws IllegalArgumentException if it does not
	 */
	protected void rangeCheck(long value) {
		if (value < minValue || value > maxValue) throw new IllegalArgumentException( "" + value );
	}

	@Override
	public int getOffset() {
		return biConverter.getOffset();
	}

	@Override
	public void setOffset(int offset) {
		biConverter.setOffset(offset);
	}

	/**
	 * The only setter among the sign and blank options. signTrailing and blankWhenZero can change
	 * only through the constructor.
	 */
	public void setSignExternal(boolean signExternal) {
		biConverter = new ExternalDecimalAsBigIntegerField(getOffset(), getPrecision(), 0, isSigned(),
				isSignTrailing(), signExternal, isBlankWhenZero());
	}

	public boolean isSignExternal() {
		return biConverter.isSignExternal();
	}

	public boolean isSignTrailing() {
		return biConverter.isSignTrailing();
	}

	public boolean isBlankWhenZero() {
		return biConverter.isBlankWhenZero();
	}

	public int getPrecision() {
		return biConverter.getPrecision();
	}

	/**
	 * The byte length is the precision, plus one for a separate sign byte.
	 * @param offset offset of the field from the start of the record
	 * @param precision number of digits, 1 to 18
	 */
	public ExternalDecimalAsLongField(int offset, int precision,
			boolean signed, boolean signTrailing,
			boolean signExternal, boolean blank_when_zero) {
		if (precision < 1 || precision > MAX_PRECISION)
			throw new IllegalArgumentException( "precision must be between 1 and " + MAX_PRECISION );
		this.biConverter = new ExternalDecimalAsBigIntegerField(offset, precision, 0, signed,
				signTrailing, signExternal, blank_when_zero);
		this.maxValue = BigInteger.TEN.pow(precision).longValue() - 1;
		this.minValue = signed ? -maxValue : 0L;
	}

	/**
	 * This is an instance method, so a caller needs an existing field object to use it.
	 */
	public ExternalDecimalAsLongField makeExternalDecimalAsLongField(
			int offset, int precision,
			boolean signed, boolean signTrailing, boolean signExternal,
			boolean blank_when_zero) {
		return new ExternalDecimalAsLongField(offset, precision, signed, signTrailing, signExternal, blank_when_zero);
	}

}
