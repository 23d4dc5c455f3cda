/*
 * Declares reading and writing a double value in a byte array, with or without an offset argument.
 */
package com.ibm.jzos.fields;

public interface DoubleAccessor extends Field {

	public double getDouble(byte[] bytes);

	public double getDouble(byte[] bytes, int offset);

	public void putDouble(double value, byte[] bytes, int offset);

	public void putDouble(double value, byte[] bytes);

}
