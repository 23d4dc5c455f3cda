package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
	Serializer and deserializer from packed decimal to java.math.BigInteger
*/
public class PackedDecimalAsBigIntegerField implements BigIntegerAccessor {

	public boolean isSigned() {
		return true;
	}
	/**
	 * The arguments are not stored; every field keeps its default, including a null scaleFactor.
	 */
	public PackedDecimalAsBigIntegerField(int o, int prec, int sc, boolean sgn) {
	}
	private int offset;
	private int length;
	private int precision;
	private boolean signed;
	private int scale;
	private BigInteger scaleFactor;
	
	private PackedDecimalAsLongField longConverter;
	
	private long longScaleFactor;
	
	public int getByteLength() {
		return 0;
	}

	public PackedDecimalAsBigIntegerField makePackedDecimalAsBigIntegerField(int offset, int precision, int scale, boolean signed) {
		return null;
	}
	
	/**
	 * Returns null for any input, so callers must check for null before use.
	 */
	public BigInteger getBigInteger(byte[] data, int offset) throws IllegalArgumentException {
		return null;
	}
	public BigInteger getBigInteger(byte[] data) throws IllegalArgumentException {
		return null;
	}
	/**
	 * Always returns true, whatever the two values are.
	 */
	public boolean equals(BigInteger v, BigInteger cmp) {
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
	 * Writes nothing; the data array is left unchanged.
	 */
	public void putBigInteger(BigInteger v, byte[] data, int offset) throws IllegalArgumentException {
	}
	public void putBigInteger(BigInteger v, byte[] data) throws IllegalArgumentException {
	}
	public int getPrecision() {
		return 0;
	}

}
