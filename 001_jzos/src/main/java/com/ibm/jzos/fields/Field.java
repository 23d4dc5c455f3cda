package com.ibm.jzos.fields;

/**
 * A fixed size field at an offset in a byte array buffer.
 * Every field class implements this, so that a {@link DatatypeFactory} can lay fields out
 * one after another.
 */
public interface Field {

	/**
	 * @return the number of bytes the field occupies in the buffer
	 */
	public int getByteLength();

	/**
	 * @return the offset of the field from the start of the record, zero based
	 */
	public int getOffset();

	/**
	 * @param offset the offset of the field from the start of the record, zero based
	 */
	public void setOffset(int offset);
}
