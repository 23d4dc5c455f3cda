package com.ibm.jzos.fields;

/**
 * This field class gives access to a fixed number of bytes of a buffer as a byte array,
 * without any conversion.
 */
public class ByteArrayField implements Field {

	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	private int offset;
	private final int length;

	/**
	 * @param offset offset of the field from the start of the record
	 * @param length byte length of the field
	 */
	public ByteArrayField(int offset, int length) {
		// A length of 0 is allowed. A read then returns an empty array, and a write accepts only
		// an empty value.
		if (length < 0) throw new IllegalArgumentException( "length must not be negative" );
		this.offset = offset;
		this.length = length;
	}

	/**
	 * Byte length of field
	 * @return byte length of field
	 */
	public int getByteLength() {
		return this.length;
	}

	/**
	 * Starting offset of field
	 * @return offset of field
	 */
	public int getOffset() {
		return this.offset;
	}

	/**
	 * set offset to start of field
	 * @param offset - offset of field from 0
	 */
	public void setOffset( int offset ){
		this.offset = offset;
	}

	/**
	 * @param buffer the buffer to read from
	 * @return a new array holding a copy of the field's bytes
	 */
	public byte[] getByteArray(byte[] buffer) {
		byte[] answer = new byte[this.length];
		// Reads at the field offset only, with no buffer offset argument. The buffer must hold
		// offset + length bytes, or arraycopy throws.
		System.arraycopy(buffer, this.offset, answer, 0, this.length);
		return answer;
	}

	/**
	 * Copies value into the field. A value shorter than the field is copied to the start of
	 * the field and the remaining bytes are set to zero.
	 * @param value the bytes to write
	 * @param buffer the buffer to write into
	 * @throws IllegalArgumentException if value is longer than the field; the buffer is then
	 * left untouched
	 */
	public void putByteArray(byte[] value, byte[] buffer) throws IllegalArgumentException {
		if (value.length > this.length)
			throw new IllegalArgumentException( "byte array too long: " + value.length + " > " + this.length );
		// An empty value leaves every byte of the field set to zero by the loop below.
		System.arraycopy(value, 0, buffer, this.offset, value.length);
		for (int i = this.offset + value.length; i < this.offset + this.length; i++) {
			buffer[i] = 0;
		}
	}

	/**
	 * Renders bytes as hexadecimal digits, two upper case digits per byte and no separators.
	 * For example, bytes 0x01 0xAB give "01AB".
	 * @param bytes the bytes to render, may be null
	 * @return the hexadecimal string, or "null" for null
	 */
	public static String toString(byte[] bytes) {
		if (bytes == null) return "null";
		StringBuilder b = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			// The & 0x0F removes the sign extension that >> adds to a negative byte, so 0xAB gives
			// A and not F.
			b.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0F]);
			b.append(HEX_DIGITS[bytes[i] & 0x0F]);
		}
		return b.toString();
	}
}
