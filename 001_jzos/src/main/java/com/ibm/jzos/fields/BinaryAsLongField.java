package com.ibm.jzos.fields;

/**
 * This field class handles broad array of binary formats having byte length 8 or smaller.
 * Values are returned and set using longs.
 * 
 * Fields are fixed size and are able to handle 1, 2, 3, 4, 5, 6, 7 and 8 byte binary formats.
 * It can be used to handle the smaller binary fields like BINARY, SIGNED BINARY, etc ...
 * 
 * The byte order expected in the byte array buffer is big endian.
 * <pre>
 *       Supports COPYBOOK PIC:
 *         PIC S9(p) BINARY (1-8 bytes)
 *         PIC S9(p) COMP or COMP-5 (2, 4 or 8 bytes)
 *         PIC 9(p) BINARY (1-8 bytes)
 *         PIC 9(p) COMP or COMP-5 (2, 4 or 8 bytes)
 *         
 *       Same as BinaryAsIntField but handles up to 8 byte fields if long type is sufficient
 *       
 *       for examples and notes, see {@link AbstractNumericField}
 * </pre>
 */
public class BinaryAsLongField implements LongAccessor  {

	public final static int MAX_FIELD_WIDTH = 8;
	public final static int DEFAULT_FIELD_WIDTH = 8;

	public final static long SIGNED_MIN_LEN1_VAL = -128;
	public final static long SIGNED_MAX_LEN1_VAL = 127;
	public final static long SIGNED_MIN_LEN2_VAL = -32768;
	public final static long SIGNED_MAX_LEN2_VAL = 32767;
	public final static long SIGNED_MIN_LEN3_VAL = -8388608;
	public final static long SIGNED_MAX_LEN3_VAL = 8388607;
	public final static long SIGNED_MIN_LEN4_VAL = -2147483648;
	public final static long SIGNED_MAX_LEN4_VAL = 2147483647;
	public final static long SIGNED_MIN_LEN5_VAL = -549755813888L;
	public final static long SIGNED_MAX_LEN5_VAL = 549755813887L;
	public final static long SIGNED_MIN_LEN6_VAL = -140737488355328L;
	public final static long SIGNED_MAX_LEN6_VAL = 140737488355327L;
	public final static long SIGNED_MIN_LEN7_VAL = -36028797018963968L;
	public final static long SIGNED_MAX_LEN7_VAL = 36028797018963967L;
	public final static long SIGNED_MIN_LEN8_VAL = -9223372036854775808L;// Long.MIN_VALUE;
	public final static long SIGNED_MAX_LEN8_VAL = 9223372036854775807L; // Long.MAX_VALUE;
	
	public final static long UNSIGNED_MAX_LEN1_VAL = 0xFF;
	public final static long UNSIGNED_MAX_LEN2_VAL = 0xFFFF;
	public final static long UNSIGNED_MAX_LEN3_VAL = 0xFFFFFF;
	public final static long UNSIGNED_MAX_LEN4_VAL = 0xFFFFFFFFL;
	public final static long UNSIGNED_MAX_LEN5_VAL = 0xFFFFFFFFFFL;
	public final static long UNSIGNED_MAX_LEN6_VAL = 0xFFFFFFFFFFFFL;
	public final static long UNSIGNED_MAX_LEN7_VAL = 0xFFFFFFFFFFFFFFL;
	/**
	 * This is the full 8 byte unsigned range cut to what a signed long can hold.
	 */
	public final static long UNSIGNED_MAX_LEN8_VAL = 0x7FFFFFFFFFFFFFFFL; // Long.MAX_VALUE; Can only process up to long value

	private int offset; // update with setter override
	protected final int length;
	private boolean signed;
	/**
	 * Set only for signed fields; it stays 0 for unsigned fields.
	 */
	private long signExtension;
	protected final long maxValue;
	protected final long minValue;
	
	public BinaryAsLongField(int offset) {
		this(offset, DEFAULT_FIELD_WIDTH, true);
	}

	public BinaryAsLongField(int offset, int length) {
		this(offset, length, true);
	}

	/**
	 * Only lengths 1 to 8 are accepted; anything else throws. The sign mask and the bounds used by
	 * putLong are all fixed here from length and signed.
	 */
	public BinaryAsLongField(int offset, int length, boolean signed) {
		this.offset = offset;
		this.length = length;
		this.signed = signed;
		switch (length) {
		case 1:
			if (signed) {
				// The mask covers every bit above the field. getLong adds it to sign-extend a
				// negative value.
				signExtension = 0xFFFFFFFFFFFFFF00L;
				maxValue = SIGNED_MAX_LEN1_VAL;
				minValue = SIGNED_MIN_LEN1_VAL;
			} else {
				maxValue = UNSIGNED_MAX_LEN1_VAL;
				minValue = 0;
			}
			break;
		case 2:
			if (signed) {
				// This int literal is negative, so widening to long makes it 0xFFFFFFFFFFFF0000,
				// which is the mask needed for 2 bytes.
				signExtension = 0xFFFF0000;
				maxValue = SIGNED_MAX_LEN2_VAL;
				minValue = SIGNED_MIN_LEN2_VAL;
			} else {
				maxValue = UNSIGNED_MAX_LEN2_VAL;
				minValue = 0;
			}
			break;
		case 3:
			if (signed) {
				// This int literal is negative as well, so it widens to 0xFFFFFFFFFF000000, which
				// is the mask for 3 bytes.
				signExtension = 0xFF000000;
				maxValue = SIGNED_MAX_LEN3_VAL;
				minValue = SIGNED_MIN_LEN3_VAL;
			} else {
				maxValue = UNSIGNED_MAX_LEN3_VAL;
				minValue = 0;
			}
			break;
		case 4:
			if (signed) {
				signExtension = 0xFFFFFFFF00000000L;
				maxValue = SIGNED_MAX_LEN4_VAL;
				minValue = SIGNED_MIN_LEN4_VAL;
			} else {
				maxValue = UNSIGNED_MAX_LEN4_VAL;
				minValue = 0;
			}
			break;
		case 5:
			if (signed) {
				signExtension = 0xFFFFFF0000000000L;
				maxValue = SIGNED_MAX_LEN5_VAL;
				minValue = SIGNED_MIN_LEN5_VAL;
			} else {
				maxValue = UNSIGNED_MAX_LEN5_VAL;
				minValue = 0;
			}
			break;
		case 6:
			if (signed) {
				signExtension = 0xFFFF000000000000L;
				maxValue = SIGNED_MAX_LEN6_VAL;
				minValue = SIGNED_MIN_LEN6_VAL;
			} else {
				maxValue = UNSIGNED_MAX_LEN6_VAL;
				minValue = 0;
			}
			break;
		case 7:
			if (signed) {
				signExtension = 0xFF00000000000000L;
				maxValue = SIGNED_MAX_LEN7_VAL;
				minValue = SIGNED_MIN_LEN7_VAL;
			} else {
				maxValue = UNSIGNED_MAX_LEN7_VAL;
				minValue = 0;
			}
			break;
		case 8:
			if (signed) {
				// A full 8 byte value already has its sign in bit 63, so nothing needs to be
				// added.
				signExtension = 0x0L; 
				maxValue = SIGNED_MAX_LEN8_VAL;
				minValue = SIGNED_MIN_LEN8_VAL;
			} else {
				// The unsigned maximum is capped at Long.MAX_VALUE because values are held in a
				// signed long.
				maxValue = UNSIGNED_MAX_LEN8_VAL;
				minValue = 0;
			}
			break;
		default:
			throw new IllegalArgumentException( "length must be between 1 and 8 bytes" );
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
	 * field offset. The buffer must hold every byte up to first plus length minus one, or the
	 * array index fails.
	 */
	public long getLong(byte[] buffer, int bufOffset) {
		int first = bufOffset + this.offset;
		int last = first + this.length - 1;
		long answer = 0;
		for (int i = first; i <= last; ++i) {
			// Each step shifts the earlier bytes up one byte before adding the next. For example,
			// bytes 01 02 build 0x0102, which is 258.
			answer <<= 8;
			// The mask stops Java's sign extension of byte, so each step adds 0 to 255 rather than
			// a negative number.
			answer += buffer[i] & 0xff;
		}
		// The loop always builds an unsigned value. A signed field is fixed up afterwards only
		// when the top bit of its first byte is set.
		if (this.signed) {
			// Adding the mask fills the bits above the field with ones, giving the two's
			// complement value. For example, 2 bytes FF FE build 65534, and adding
			// 0xFFFFFFFFFFFF0000 gives -2. For length 8 the mask is 0, because the eight shifts
			// already put the sign bit into the long.
			if (buffer[first]<0) answer += this.signExtension;
		} else {
			// Only an 8 byte unsigned field can reach this. A first byte of 0x80 or more fills the
			// long's sign bit, and such a value cannot be held as a non-negative long.
			if (answer < 0) throw new IllegalArgumentException( "negative value in unsigned field" );  // (check for large values)
		}
		return answer;
	}

	public long getLong(byte[] buffer) {
		return getLong(buffer, 0);
	}

	/**
	 * Writes value big-endian into length bytes at bufOffset plus the field offset. The range is
	 * checked before any byte is written, so a rejected value leaves the buffer untouched.
	 */
	public void putLong(long value, byte[] buffer, int bufOffset)
			throws IllegalArgumentException {
		// The bounds come from the constructor for this length and signedness. For example, a 2
		// byte signed field accepts -32768 to 32767.
		if (value < this.minValue  ||  value > this.maxValue) 
				throw new IllegalArgumentException( "" + value );
		int first = bufOffset + this.offset;
		int last = first + this.length - 1;
		// Fills from the last byte backwards, so the low byte of value ends at the highest
		// address, which gives big-endian order.
		for (int i = last; i >= first; i--) {
			// The cast keeps only the low 8 bits. Negative values come out in two's complement,
			// for example -2 in 2 bytes is written as FF FE.
			buffer[i] = (byte) value;
			// The arithmetic shift keeps the sign, so the upper bytes of a negative value are
			// written as FF.
			value >>= 8; 
		}
	}
	
	public void putLong(long value, byte[] buffer) throws IllegalArgumentException {
		putLong(value, buffer, 0);
	}

	
	public boolean isSigned() {
		return this.signed;
	}

	@Deprecated
	public void setSigned(boolean signed) {
		this.signed = signed;
	}

	/**
	 * Check if a Long and a long are numerically equal (does not check byte lengths or offsets)
	 * @param value
	 * @param other
	 * @return true if same value, false otherwise (also false if value is null)
	 */
	public boolean equals( Long value, long other ){
		// A null Long compares as not equal rather than throwing.
		if (value==null) return false;
		return value.longValue() == other;
	}
	
	/**
	 * Check for value range
	 * @param val
	 * @param min
	 * @param max
	 */
	protected final void rangeCheck(long val, long min, long max) throws IllegalArgumentException {
	    // Both ends of the range are inclusive.
	    if (val < min || val > max) throw new IllegalArgumentException("" + val);
	}

}
