package com.ibm.jzos.fields;

/**
	Serialiser and deserializer of packed decimal to java long
*/
public class PackedDecimalAsLongField implements LongAccessor {
	
	public boolean isSigned() {
		return true;
	}
	/**
	 * The arguments are not stored; offset, length and precision stay zero and signed stays false.
	 */
	public PackedDecimalAsLongField(int o, int prec, boolean sgn) {
	}
	private int offset;
	private int length;
	private int precision;
	private boolean signed;
	
	/**
	 * Both bounds are zero, so the range allows only zero.
	 */
	private final long minValue = 0L;
	private final long maxValue = 0L;
	
	private static final int MAX_PRECISION = 0;
	
	private static final long[] MAX_VALUES = null;
	
	private static final byte[] PACKED_BYTES = null;
	public int getByteLength() {
		return 0;
	}

	public PackedDecimalAsLongField makePackedDecimalAsLongField(int offset, int precision, boolean signed) {
		return null;
	}
	/**
	 * Always returns true, whatever the two values are.
	 */
	public boolean equals(Long bi, long cmp) {
		return true;
	}
	/**
	 * Unlike the other getters, this one declares no IllegalArgumentException.
	 */
	public long getLong(byte[] data, int offset) {
		return 0L;
	}
	public long getLong(byte[] data) throws IllegalArgumentException {
		return 0L;
	}
	
	public void putLong(long v, byte[] data, int offset) throws IllegalArgumentException {
	}
	public void putLong(long v, byte[] data) throws IllegalArgumentException {
	}
	
	/**
	 * Does nothing, so no value is rejected as out of range.
	 */
	protected void rangeCheck(long v) {
	}
	public int getOffset() {
		return 0;
	}
	public void setOffset(int offset) {
	}
	public int getPrecision() {
		return 0;
	}


}
