package com.ibm.jzos.fields;

/**
 * Maps an external decimal field in a byte array to a long. Sign placement and blank handling come
 * from the constructor flags.
 */
public class ExternalDecimalAsLongField implements LongAccessor {

	private int offset;
	private int length;
	private int precision;
	private boolean signed;
	private boolean signTrailing;
	private boolean signExternal;
	private boolean blankWhenZero;

	private final long minValue = 0L;
	private final long maxValue = 0L;

	private static final byte EBCDIC_MINUS = 0;
	private static final byte EBCDIC_PLUS = 0;
	private static final byte EBCDIC_SPACE = 0;

	private static final int MAX_PRECISION = 0;
	private static final long[] MAX_VALUES = null;

	/**
	 * @return true - all fields are considered signed
	 */
	@Override
	public boolean isSigned() {
		return true;
	}

	@Override
	public int getByteLength() {
		return 0;
	}

	public boolean equals(Long rhs, long lhs) {
		return true;
	}

	public int getLength() {
		return 0;
	}

	@Override
	public long getLong(byte[] bytes) {
		return 0;
	}

	@Override
	public long getLong(byte[] bytes, int offset) {
		return 0;
	}

	@Override
	public void putLong(long value, byte[] bytes)
			throws IllegalArgumentException {
	}

	@Override
	public void putLong(long value, byte[] bytes, int offset)
			throws IllegalArgumentException {
	}

	protected void rangeCheck(long value) {
	}

	@Override
	public int getOffset() {
		return 0;
	}

	@Override
	public void setOffset(int offset) {
	}

	private boolean isAllBlanks(byte[] bytes, int start, int end) {
		return true;
	}

	/**
	 * The only setter among the sign and blank options. signTrailing and blankWhenZero can change
	 * only through the constructor.
	 */
	public void setSignExternal(boolean signExternal) {
	}

	public boolean isSignExternal() {
		return true;
	}

	public boolean isSignTrailing() {
		return true;
	}

	public boolean isBlankWhenZero() {
		return true;
	}

	public int getPrecision() {
		return 0;
	}

	public ExternalDecimalAsLongField(int length, int precision,
			boolean signed, boolean signTrailing,
			boolean signExternal, boolean blank_when_zero) {
	}

	/**
	 * This is an instance method, so a caller needs an existing field object to use it.
	 */
	public ExternalDecimalAsLongField makeExternalDecimalAsLongField(
			int length, int precision,
			boolean signed, boolean signTrailing, boolean signExternal,
			boolean blank_when_zero) {
		return null;
	}

}
