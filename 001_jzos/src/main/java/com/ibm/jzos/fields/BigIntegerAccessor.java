package com.ibm.jzos.fields;

import java.math.BigInteger;

/**
 * Accessor for a field that is read from and written to a byte array as a BigInteger.
 */
public interface BigIntegerAccessor extends Field {

	public BigInteger getBigInteger(byte[] bytes);

	/**
	 * offset locates the record within bytes; the field's own offset is added to it.
	 */
	public BigInteger getBigInteger(byte[] bytes, int offset);

	/**
	 * May throw IllegalArgumentException when the value does not fit the field.
	 */
	public void putBigInteger(BigInteger value, byte[] bytes) throws IllegalArgumentException;

	public void putBigInteger(BigInteger value, byte[] bytes, int offset) throws IllegalArgumentException;
}
