package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
	Serialiser and deserializer of packed decimal to java long
	<p>
	Precision 1 to 18, in precision / 2 + 1 bytes; the coding is the one described in
	{@link PackedDecimalAsBigIntegerField}.
*/
public class PackedDecimalAsLongField implements LongAccessor {
	
	public boolean isSigned() {
		return signed;
	}
	/**
	 * @param o offset of the field from the start of the record
	 * @param prec number of digits, 1 to 18
	 * @param sgn true if the field carries a sign
	 */
	public PackedDecimalAsLongField(int o, int prec, boolean sgn) {
		if (prec < 1 || prec > MAX_PRECISION)
			throw new IllegalArgumentException( "precision must be between 1 and " + MAX_PRECISION );
		this.offset = o;
		this.precision = prec;
		this.length = prec / 2 + 1;
		this.signed = sgn;
		this.maxValue = MAX_VALUES[prec];
		this.minValue = sgn ? -maxValue : 0L;
	}
	private int offset;
	private int length;
	private int precision;
	private boolean signed;
	
	/**
	 * The range of the precision: -maxValue to maxValue, or 0 to maxValue when unsigned.
	 */
	private final long minValue;
	private final long maxValue;
	
	private static final int MAX_PRECISION = 18;
	
	private static final long[] MAX_VALUES = { 0L, 9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L,
			99999999L, 999999999L, 9999999999L, 99999999999L, 999999999999L, 9999999999999L,
			99999999999999L, 999999999999999L, 9999999999999999L, 99999999999999999L, 999999999999999999L };
	
	public int getByteLength() {
		return length;
	}

	public PackedDecimalAsLongField makePackedDecimalAsLongField(int offset, int precision, boolean signed) {
		return new PackedDecimalAsLongField(offset, precision, signed);
	}
	/**
	 * @return true if same value, false otherwise (also false if bi is null)
	 */
	public boolean equals(Long bi, long cmp) {
		if (bi == null) return false;
		return bi.longValue() == cmp;
	}
	/**
	 * Unlike the other getters, this one declares no IllegalArgumentException; it throws one
	 * if a nibble is not a valid digit or sign.
	 */
	public long getLong(byte[] data, int offset) {
		return PackedDecimalAsBigIntegerField.unpack(data, offset + this.offset, length, signed).longValue();
	}
	public long getLong(byte[] data) throws IllegalArgumentException {
		return getLong(data, 0);
	}
	
	public void putLong(long v, byte[] data, int offset) throws IllegalArgumentException {
		rangeCheck(v);
		PackedDecimalAsBigIntegerField.pack(BigInteger.valueOf(v), data, offset + this.offset, length, signed);
	}
	public void putLong(long v, byte[] data) throws IllegalArgumentException {
		putLong(v, data, 0);
	}
	
	/**
	 * Checks that v fits the precision, and is not negative for an unsigned field.
	 * @throws IllegalArgumentException if it does not
	 */
	protected void rangeCheck(long v) {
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
