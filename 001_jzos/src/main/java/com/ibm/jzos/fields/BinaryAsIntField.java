package com.ibm.jzos.fields;

/**
 * This field class handles binary formats having byte length 4 or smaller.
 * Values are returned and set using ints.
 * 
 * Fields are fixed size and are able to handle 1, 2, 3 and 4 byte binary formats.
 * 
 * The byte order expected in the byte array buffer is big endian.
 * <pre>
 *       Supports COPYBOOK PIC:
 *         PIC S9(p) BINARY (1-4 bytes)
 *         PIC S9(p) COMP or COMP-5 (2 or 4 bytes)
 *         PIC 9(p) BINARY (1-3 bytes, and 4 bytes up to 0x7FFFFFFF)
 *         PIC 9(p) COMP or COMP-5 (2 bytes, and 4 bytes up to 0x7FFFFFFF)
 *         
 *       Same as BinaryAsLongField but limited to what an int can hold
 * </pre>
 */
public class BinaryAsIntField implements IntAccessor {

	private int offset; // update with setter override
	private final int length;
	private boolean signed;
	/**
	 * Set only for signed fields of 1 to 3 bytes; it stays 0 otherwise.
	 */
	private int signExtension;
	/**
	 * putInt checks against maxValue and minValue; getInt does not use them.
	 */
	private final int maxValue;
	private final int minValue;

	/**
	 * Only lengths 1 to 4 are accepted; anything else throws. The sign mask and the bounds used by
	 * putInt are all fixed here from length and signed.
	 * @param offset offset of the field from the start of the record
	 * @param length byte length of the field, 1 to 4
	 * @param signed true for two's complement values, false for unsigned values
	 */
	public BinaryAsIntField(int offset, int length, boolean signed) {
		this.offset = offset;
		this.length = length;
		this.signed = signed;
		switch (length) {
		case 1:
			if (signed) {
				// The mask covers every bit above the field. getInt adds it to sign-extend a
				// negative value.
				signExtension = 0xFFFFFF00;
				// With this mask, byte 0x80 reads as 128 + 0xFFFFFF00, which is -128.
				maxValue = 127;
				minValue = -128;
			} else {
				maxValue = 0xFF;
				minValue = 0;
			}
			break;
		case 2:
			if (signed) {
				signExtension = 0xFFFF0000;
				maxValue = 32767;
				minValue = -32768;
			} else {
				maxValue = 0xFFFF;
				minValue = 0;
			}
			break;
		case 3:
			if (signed) {
				signExtension = 0xFF000000;
				maxValue = 8388607;
				minValue = -8388608;
			} else {
				maxValue = 0xFFFFFF;
				minValue = 0;
			}
			break;
		case 4:
			if (signed) {
				// A full 4 byte value already has its sign in bit 31, so nothing needs to be
				// added.
				signExtension = 0;
				maxValue = Integer.MAX_VALUE;
				minValue = Integer.MIN_VALUE;
			} else {
				// The unsigned maximum is capped at Integer.MAX_VALUE because values are held in
				// a signed int. Use BinaryAsLongField for the full 4 byte unsigned range.
				maxValue = Integer.MAX_VALUE;
				minValue = 0;
			}
			break;
		default:
			throw new IllegalArgumentException( "length must be between 1 and 4 bytes" );
		}
	}

	/**
	 * Byte length of field
	 * @return byte length of field
	 */
	public int getByteLength() {
		return this.length;
	}

	/**
	 * Byte length of field, the same as {@link #getByteLength()}
	 * @return byte length of field
	 */
	public int getLength() {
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
	 * Decodes the field as a big-endian integer of length bytes, starting at bufOffset plus the
	 * field offset.
	 * @throws IllegalArgumentException for a 4 byte unsigned field whose value does not fit in
	 * an int
	 */
	public int getInt(byte[] buffer, int bufOffset) {
		// The buffer must hold every byte from first to last, or the array access throws.
		int first = bufOffset + this.offset;
		int last = first + this.length - 1;
		int answer = 0;
		for (int i = first; i <= last; ++i) {
			answer <<= 8;
			// The mask stops Java's sign extension of byte, so each step adds 0 to 255.
			answer += buffer[i] & 0xff;
		}
		// A negative first byte means its top bit is set, and that bit is the sign bit of the
		// field.
		if (this.signed) {
			// Adding the mask fills the bits above the field with ones, giving the two's
			// complement value. For example, 2 bytes FF FE build 65534, and adding 0xFFFF0000
			// gives -2.
			if (buffer[first]<0) answer += this.signExtension;
		} else {
			// Only a 4 byte unsigned field can reach this, when its first byte is 0x80 or more.
			if (answer < 0) throw new IllegalArgumentException( "negative value in unsigned field" );
		}
		return answer;
	}

	public int getInt(byte[] buffer) {
		return getInt(buffer, 0);
	}

	/**
	 * Writes value big-endian into length bytes at bufOffset plus the field offset. The range is
	 * checked before any byte is written, so a rejected value leaves the buffer untouched.
	 */
	public void putInt(int value, byte[] buffer, int bufOffset)
			throws IllegalArgumentException {
		// For example, an unsigned 2 byte field rejects -1 here, even though its low bytes would
		// be FF FF.
		if (value < this.minValue  ||  value > this.maxValue) 
				throw new IllegalArgumentException( "" + value );
		int first = bufOffset + this.offset;
		int last = first + this.length - 1;
		// Fills from the last byte backwards, which gives big-endian order.
		for (int i = last; i >= first; i--) {
			// The cast keeps the low 8 bits. After the range check, the bits shifted past the
			// field are all zeros or all sign copies, so nothing is lost.
			buffer[i] = (byte) value;
			value >>= 8; 
		}
	}

	public void putInt(int value, byte[] buffer) throws IllegalArgumentException {
		putInt(value, buffer, 0);
	}

	public boolean isSigned() {
		return this.signed;
	}

	@Deprecated
	public void setSigned(boolean signed) {
		// Only the flag changes. The sign mask and the bounds used by getInt and putInt keep the
		// values set from the constructor's signed argument.
		this.signed = signed;
	}

}
