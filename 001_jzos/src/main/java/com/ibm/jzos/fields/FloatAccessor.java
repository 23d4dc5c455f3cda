/*
 * Declares float reads and writes on a record byte array, which IbmFloatField implements by
 * converting hex floating point.
 */
package com.ibm.jzos.fields;

/**
 * IBM Host Floating Point field
 * 
 */
public interface FloatAccessor extends Field {

	public float getFloat(byte[] data, int offset);
	public float getFloat(byte[] data);
	public void putFloat(float v, byte[] data, int offset);
	public void putFloat(float v, byte[] data);
}
