package com.ibm.jzos.fields;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * BigDecimal accessor for a big-endian binary field of any byte length.
 * <p>
 * The field holds the unscaled value, read and written through a
 * {@link BinaryAsBigIntegerField}; the scale is implied and is applied when converting
 * to and from <code>BigDecimal</code>.
 * Values written are truncated (not rounded) to the field's scale.
 */
public class BinaryAsBigDecimalField implements BigDecimalAccessor {

	private final BinaryAsBigIntegerField biConverter;
	private final int scale;

	/**
	 * @param offset offset of the field from the start of the record
	 * @param length byte length of the field, 1 or more
	 * @param scale number of implied decimal places, 0 or more
	 * @param signed true for two's complement values, false for unsigned values
	 */
	public BinaryAsBigDecimalField(int offset, int length, int scale, boolean signed) {
		// Negative scales are rejected here; BinaryAsBigIntegerField accepts those.
		if (scale < 0) throw new IllegalArgumentException("scale must be >= 0");
		// The inner field has scale 0; this class alone applies the scale.
		this.biConverter = new BinaryAsBigIntegerField(offset, length, 0, signed);
		this.scale = scale;
	}

	@Override
	public int getByteLength() {
		return biConverter.getByteLength();
	}

	@Override
	public int getOffset() {
		return biConverter.getOffset();
	}

	@Override
	public void setOffset(int offset) {
		biConverter.setOffset(offset);
	}

	@Override
	public BigDecimal getBigDecimal(byte[] buffer) {
		return getBigDecimal(buffer, 0);
	}

	/**
	 * The stored number is the unscaled value, so 12345 with scale 2 reads as 123.45.
	 */
	@Override
	public BigDecimal getBigDecimal(byte[] buffer, int bufOffset) {
		return new BigDecimal(biConverter.getBigInteger(buffer, bufOffset), scale);
	}

	@Override
	public void putBigDecimal(BigDecimal value, byte[] buffer) throws IllegalArgumentException {
		putBigDecimal(value, buffer, 0);
	}

	/**
	 * RoundingMode.DOWN truncates toward zero, so 1.239 at scale 2 is written as 123.
	 */
	@Override
	public void putBigDecimal(BigDecimal value, byte[] buffer, int bufOffset) throws IllegalArgumentException {
		// Negative values also truncate toward zero, so -1.239 becomes -123.
		BigDecimal bd = value.setScale(scale, RoundingMode.DOWN);
		// The range check applies to the unscaled value against the byte length. At scale 2, a 2
		// byte signed field holds at most 327.67 (32767).
		biConverter.putBigInteger(bd.unscaledValue(), buffer, bufOffset);
	}
}
