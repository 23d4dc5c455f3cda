package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
	Serializer and deserialiser from packed decimal fields to int
	<p>
	Precision 1 to 9, in precision / 2 + 1 bytes; the coding is the one described in
	{@link PackedDecimalAsBigIntegerField}.
*/
public class PackedDecimalAsIntField implements IntAccessor {
	
	/**
	 * @param o offset of the field from the start of the record
	 * @param prec number of digits, 1 to 9
	 * @param sgn true if the field carries a sign
	 */
	public PackedDecimalAsIntField(int o, int prec, boolean sgn) {
		if (prec < 1 || prec > MAX_PRECISION)
			throw new IllegalArgumentException( "precision must be between 1 and " + MAX_PRECISION );
		this.offset = o;
		this.precision = prec;
		this.length = prec / 2 + 1;
		this.signed = sgn;
		this.maxValue = MAX_VALUES[prec];
		this.minValue = sgn ? -maxValue : 0;
	}
	private int offset;
	private int length;
	private int precision;
	private boolean signed;
	
	private final int maxValue;
	/**
	 * -maxValue, or 0 for an unsigned field.
	 */
	private final int minValue;
	
	private static final int MAX_PRECISION = 9;
	
	private static final int[] MAX_VALUES = { 0, 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999 };
	
	public int getByteLength() {
		return length;
	}

	public PackedDecimalAsIntField makePackedDecimalAsIntField(int offset, int precision, boolean signed) {
		return new PackedDecimalAsIntField(offset, precision, signed);
	}
	/**
	 * @return true if same value, false otherwise (also false if bi is null)
	 */
	public boolean equals(Integer bi, int cmp) {
		if (bi == null) return false;
		return bi.intValue() == cmp;
	}
	public int getInt(byte[] data, int offset) throws IllegalArgumentException {
		// At most 9 digits, so the value always fits an int.
		return PackedDecimalAsBigIntegerField.unpack(data, offset + this.offset, length, signed).intValue();
	}
	public int getInt(byte[] data) throws IllegalArgumentException {
		return getInt(data, 0);
	}
	public boolean isSigned() {
		return signed;
	}
	public void putInt(int v, byte[] data, int offset) throws IllegalArgumentException {
		rangeCheck(v);
		PackedDecimalAsBigIntegerField.pack(BigInteger.valueOf(v), data, offset + this.offset, length, signed);
	}
	public void putInt(int v, byte[] data) throws IllegalArgumentException {
		putInt(v, data, 0);
	}
	
	/**
	 * Checks that v fits the precision, and is not negative for an unsigned field.
	 * @throws IllegalArgumentException if it does not
	 */
	protected void rangeCheck(int v) {
		if (v < minValue || v > maxValue) throw new IllegalArgumentException( "" + v );
	}
	public int getOffset() {
		return offset;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public int getPrecision() {
		return precision;
	}
}
