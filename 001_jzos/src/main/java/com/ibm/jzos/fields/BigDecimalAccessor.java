package com.ibm.jzos.fields;

import java.math.BigDecimal;

/**
 * Accessor for a field that is read from and written to a byte array as a BigDecimal.
 */
public interface BigDecimalAccessor extends Field {

	public BigDecimal getBigDecimal(byte[] bytes);

	/**
	 * offset locates the record within bytes; the field's own offset is added to it.
	 */
	public BigDecimal getBigDecimal(byte[] bytes, int offset);

	/**
	 * May throw IllegalArgumentException when the value does not fit the field.
	 */
	public void putBigDecimal(BigDecimal value, byte[] bytes) throws IllegalArgumentException;

	public void putBigDecimal(BigDecimal value, byte[] bytes, int offset) throws IllegalArgumentException;
}
