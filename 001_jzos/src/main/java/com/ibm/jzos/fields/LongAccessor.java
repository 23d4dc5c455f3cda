/*
 * Declares long reads and writes on record bytes; PackedDecimalAsLongField adds the offset
 * argument to the field's own offset.
 */
package com.ibm.jzos.fields;

public interface LongAccessor extends Field {
	public long getLong(byte[] data, int offset);
	public long getLong(byte[] data);
	public void putLong(long v, byte[] data, int offset) throws IllegalArgumentException;
	public void putLong(long v, byte[] data) throws IllegalArgumentException;
	public boolean isSigned();
}
