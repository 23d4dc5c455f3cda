/*
 * Declares int reads and writes on a record byte array; PackedDecimalAsIntField's puts throw for
 * values outside its precision or sign.
 */
package com.ibm.jzos.fields;

public interface IntAccessor extends Field {

	public int getInt(byte[] data, int offset);
	public int getInt(byte[] data);
	public void putInt(int v, byte[] data, int offset) throws IllegalArgumentException;
	public void putInt(int v, byte[] data) throws IllegalArgumentException;
	public boolean isSigned();
}
