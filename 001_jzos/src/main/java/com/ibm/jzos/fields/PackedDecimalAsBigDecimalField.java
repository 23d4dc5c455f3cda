package com.ibm.jzos.fields;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
	Serializer and deserializer from packed decimal to java.math.BigDecimal
	<p>
	The digits are read and written as an unscaled integer through a
	{@link PackedDecimalAsBigIntegerField}; the scale is implied and is applied when converting
	to and from <code>BigDecimal</code>. Values written are truncated (not rounded) to the
	field's scale.
*/
public class PackedDecimalAsBigDecimalField implements BigDecimalAccessor {
	
	public boolean isSigned() {
		return biConverter.isSigned();
	}
	/**
	 * @param o offset of the field from the start of the record
	 * @param prec the total number of digits
	 * @param sc the number of implicit decimals, 0 or more
	 * @param sgn true if the field carries a sign
	 */
	public PackedDecimalAsBigDecimalField(int o, int prec, int sc, boolean sgn) {
		if (sc < 0) throw new IllegalArgumentException( "scale must be >= 0" );
		// The inner field handles only the unscaled digits; this class alone owns the scale.
		this.biConverter = new PackedDecimalAsBigIntegerField(o, prec, 0, sgn);
		this.scale = sc;
	}
	private PackedDecimalAsBigIntegerField biConverter;
	
	private int scale;
	public int getByteLength() {
		return biConverter.getByteLength();
	}

	public PackedDecimalAsBigDecimalField makePackedDecimalAsBigDecimalField(int offset, int precision, int scale, boolean signed) {
		return new PackedDecimalAsBigDecimalField(offset, precision, scale, signed);
	}
	/**
	 * @return whether both are equal, two nulls being equal; 1.0 and 1.00 are not equal.
	 */
	public boolean equals(BigDecimal v, BigDecimal cmp) {
		if (v == cmp) return true;
		else if (v == null) return false;
		else return v.equals(cmp);
	}
	public int getOffset() {
		return biConverter.getOffset();
	}
	public void setOffset(int offset) {
		biConverter.setOffset(offset);
	}
	public int getScale() {
		return scale;
	}

	/**
	 * The stored digits are the unscaled value, so digits 12345 with scale 2 read as 123.45.
	 * @throws IllegalArgumentException if a nibble is not a valid digit or sign
	 */
	public BigDecimal getBigDecimal(byte[] data, int offset) throws IllegalArgumentException {
		return new BigDecimal(biConverter.getBigInteger(data, offset), scale);
	}
	public BigDecimal getBigDecimal(byte[] data) throws IllegalArgumentException {
		return getBigDecimal(data, 0);
	}

	/**
	 * Writes the value truncated toward zero to the field's scale, so 1.239 at scale 2 is
	 * written as the digits 123.
	 * @throws IllegalArgumentException if the digits do not fit the precision
	 */
	public void putBigDecimal(BigDecimal bd, byte[] data, int offset) throws IllegalArgumentException {
		biConverter.putBigInteger(bd.setScale(scale, RoundingMode.DOWN).unscaledValue(), data, offset);
	}
	public void putBigDecimal(BigDecimal bd, byte[] data) throws IllegalArgumentException {
		putBigDecimal(bd, data, 0);
	}
	public int getPrecision() {
		return biConverter.getPrecision();
	}
}
