package com.ibm.jzos.fields;

import java.math.BigDecimal;

/**
	Serializer and deserializer from packed decimal to java.math.BigDecimal
*/
public class PackedDecimalAsBigDecimalField implements BigDecimalAccessor {
	
	public boolean isSigned() {
		return true;
	}
	/**
	 * The arguments are not stored, so biConverter stays null and scale stays zero.
	 */
	public PackedDecimalAsBigDecimalField(int o, int prec, int sc, boolean sgn) {
	}
	private PackedDecimalAsBigIntegerField biConverter;
	
	private int scale;
	public int getByteLength() {
		return 0;
	}

	public PackedDecimalAsBigDecimalField makePackedDecimalAsBigDecimalField(int offset, int precision, int scale, boolean signed) {
		return null;
	}
	/**
	 * Always returns true, even when both values differ.
	 */
	public boolean equals(BigDecimal v, BigDecimal cmp) {
		return true;
	}
	public int getOffset() {
		return 0;
	}
	public void setOffset(int offset) {
	}
	public int getScale() {
		return 0;
	}

	/**
	 * Returns null rather than a value, so callers must check for null before use.
	 */
	public BigDecimal getBigDecimal(byte[] data, int offset) throws IllegalArgumentException {
		return null;
	}
	public BigDecimal getBigDecimal(byte[] data) throws IllegalArgumentException {
		return null;
	}

	/**
	 * Writes nothing; the data array is left unchanged.
	 */
	public void putBigDecimal(BigDecimal bd, byte[] data, int offset) throws IllegalArgumentException {
	}
	public void putBigDecimal(BigDecimal bd, byte[] data) throws IllegalArgumentException {
	}
	public int getPrecision() {
		return 0;
	}
}
