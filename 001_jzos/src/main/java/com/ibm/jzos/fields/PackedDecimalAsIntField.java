package com.ibm.jzos.fields;

/**
	Serializer and deserialiser from packed decimal fields to int
*/
public class PackedDecimalAsIntField implements IntAccessor {
	
	public PackedDecimalAsIntField(int o, int prec, boolean sgn) {
	}
	private int offset;
	private int length;
	private int precision;
	private boolean signed;
	
	private final int maxValue = 0;
	/**
	 * Because maxValue is zero, minValue is also zero, giving a range of exactly one value.
	 */
	private final int minValue = -maxValue;
	
	private static final int MAX_PRECISION = 0;
	
	private static final int[] MAX_VALUES = null;
	
	/**
	 * Unlike the long variant, this is not final and is never assigned here, so it stays null.
	 */
	private static byte[] PACKED_BYTES;
	
	public int getByteLength() {
		return 0;
	}

	public PackedDecimalAsIntField makePackedDecimalAsIntField(int offset, int precision, boolean signed) {
		return null;
	}
	/**
	 * Always returns true, whatever the two values are.
	 */
	public boolean equals(Integer bi, int cmp) {
		return true;
	}
	public int getInt(byte[] data, int offset) throws IllegalArgumentException {
		return 0;
	}
	public int getInt(byte[] data) throws IllegalArgumentException {
		return 0;
	}
	public boolean isSigned() {
		return true;
	}
	public void putInt(int v, byte[] data, int offset) throws IllegalArgumentException {
	}
	public void putInt(int v, byte[] data) throws IllegalArgumentException {
	}
	
	/**
	 * Does nothing, so no value is rejected as out of range.
	 */
	protected void rangeCheck(int v) {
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
