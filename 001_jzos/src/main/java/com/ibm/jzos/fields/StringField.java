package com.ibm.jzos.fields;

import com.ibm.jzos.ZUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * This class is used to generate a <code>java.lang.String</code>
 * from a <code>byte</code> buffer.
 * 
 * @see com.ibm.jzos.fields
 */
public class StringField implements Field
{
	/**
	 * Trimming and padding test this single byte, which is why setEncoding insists that the
	 * encoding maps a space to it.
	 */
	private final static byte EBCDIC_SPACE = 0x40;
	public static final char HIGH_VALUE = 0x9f;
	
	private int offset = 0;
	private int length = 0;

	private boolean trim = true;
	/**
	 * When true the value is right justified: padding and trimming both act on the leading bytes
	 * instead of the trailing ones.
	 */
	private boolean padLeft = false;	// aka right justify
	
	private boolean allowTruncation = true;
	public final static String DEFAULT_ENCODING = "Cp1047";
	private String encoding = null;
	
	/**
	 * 
	 * @param offset The offset of the string in the buffer, zero based.
	 * @param length The length of the string in the buffer.
	 */
	public StringField(int offset, int length)
	{
		this(offset, length, true);
	}
	
	/**
	 * 
	 * @param offset The offset of the string in the buffer, zero based.
	 * @param length The length of the string in the buffer.
	 * @param trim true = Remove leading or trailing blanks and/or nulls
	 */
	public StringField(int offset, int length, boolean trim)
	{
		this(offset, length, trim, false);
	}
	
	/**
	 * 
	 * @param offset The offset of the string in the buffer, zero based.
	 * @param length The length of the string in the buffer.
	 * @param trim true = Remove leading or trailing blanks and/or nulls
	 * @param padLeft true = Pad left
	 */
	public StringField(int offset, int length, boolean trim, boolean padLeft)
	{
		this(offset, length, trim, padLeft, true);
	}
	
	/**
	 * 
	 * @param offset The offset of the string in the buffer, zero based.
	 * @param length The length of the string in the buffer.
	 * @param trim true = Remove leading or trailing blanks and/or nulls
	 * @param padLeft true = Pad left
	 * @param allowTruncation true = Allow putString to truncate a 
	 *        string that's too long.  False = throw IllegalArgumentException.
	 */
	public StringField(int offset, int length, boolean trim, boolean padLeft, boolean allowTruncation)
	{
		this(offset, length, trim, padLeft, allowTruncation, DEFAULT_ENCODING);
	}
	
	/**
	 * 
	 * @param offset The offset of the string in the buffer, zero based.
	 * @param length The length of the string in the buffer.
	 * @param trim true = Remove leading or trailing blanks and/or nulls
	 * @param padLeft true = Pad left
	 * @param allowTruncation true = Allow putString to truncate a 
	 *        string that's too long.  False = throw IllegalArgumentException.
	 * @param encoding The encoding
	 */
	public StringField(int offset, int length, boolean trim, boolean padLeft, 
			boolean allowTruncation, String encoding)
	{
		this.offset = offset;
		this.length = length;
		this.trim = trim;
		this.padLeft = padLeft;
		this.allowTruncation = allowTruncation;
		setEncoding(encoding);
	}
	
	/**
	 * Makes a string of length <code>len</code> and character <code>ch</code>
	 * 
	 * @param len The length of the string to be created
	 * @param ch Fill each character in the string with this character
	 * @return the new string
	 */
	public static String makeString(int len, char ch)
	{
		char[] charray = new char[len];
		Arrays.fill(charray, ch);
		return new String(charray);
	}
	
	/**
	 * The length in bytes of the 
	 * byte array required by this field.
	 */
	@Override
	public int getByteLength()
	{
		return length;
	}

	/**
	 * Set the length in bytes of the 
	 * byte array required by this field.
	 */
	public void setByteLength(int len)
	{
		length = len;
	}
	
	/**
	 * @return The offset within the buffer where this field begins.
	 */
	@Override
	public int getOffset() {
		return offset;
	}

	/**
	 * @param offset The offset within the buffer where this field begins.
	 */
	@Override
	public void setOffset(int offset) {
		this.offset = offset;
	}


	/**
	 * @param bytes the buffer to read from
	 * @return the String
	 */
	public String getString(byte[] bytes) {
		return getString(bytes, 0);
	}
	
	/**
	 * @param bytes the buffer to read from
	 * @param bufOffset offset of the record within the buffer
	 * @return the String
	 */
	public String getString(byte[] bytes, int bufOffset) {
		int start = bufOffset + offset;
		int len = length;
		
		/* if trim is true, trim blanks and nulls */
		if (trim) {
			/* count chars to trim */
			if (padLeft) {
				// With padLeft only leading spaces and nulls are trimmed; a field of all blanks
				// ends with len 0 and yields an empty string.
				while (len > 0 &&
						(bytes[start] == EBCDIC_SPACE || bytes[start] == 0))
				{
					start++;
					len--;
				}
				
			} else {
				// Without padLeft the scan runs back from the last byte of the field and trims
				// only trailing spaces and nulls; start is unchanged.
				int i = start + length - 1;
				while (i >= start && 
						(bytes[i] == EBCDIC_SPACE || bytes[i] == 0))
				{
					i--;
					len--;
				}
			}
		}
		
		String string = null;
		try {
			// Trimming is done on raw bytes before decoding, so it depends on space being the same
			// single byte in every accepted encoding.
			string = new String(bytes, start, len, getEncoding());
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("Unsupported encoding", uee);
		}
		
		return string;
	}
	
	/**
	 * Passing a string of any length is supported. Long strings are
	 * truncated if so configured. Short strings are
	 * padded with EBCDIC spaces (to the left or to the right) 
	 * depending on configuration.
	 * @param string the value to write
	 * @param bytes the buffer to write into
	 */
	public void putString(String string, byte[] bytes) {
		putString(string, bytes, 0);
	}
	
	/**
	 * @param string the value to write
	 * @param bytes the buffer to write into
	 * @param bufOffset offset of the record within the buffer
	 */
	public void putString(String string, byte[] bytes, int bufOffset) {
		int start = bufOffset + offset;
		
		byte[] sourceBytes = null;
		try {
			sourceBytes = string.getBytes(getEncoding());
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException("Unsupported encoding", uee);
		}

		// The length test is made on encoded bytes, not characters, so a multi-byte encoding can
		// reject a string that looks short enough.
		if (!allowTruncation && sourceBytes.length > length) {
			throw new IllegalArgumentException("String too long");
		}
		
		int padLength = length - sourceBytes.length;
		if (padLength > 0) {
			int from, to;
			if (padLeft) {
				from = start;
				// For left padding the text is written after the pad, so start moves past the pad
				// bytes.
				to = start + padLength;
				start = to;
			}
			else {
				// For right padding the pad fills the final padLength bytes of the field, after
				// the text.
				from = start + length - padLength;
				to = start + length;
			}
			// Pad with EBCDIC space (0x40)
			for (int i = from; i < to; i++) {
				bytes[i] = EBCDIC_SPACE;
			}
		} else if (padLength < 0) {
			// A negative pad means the encoded string is longer than the field; zeroing it makes
			// the copy below take exactly length bytes, keeping only the leading ones.
			padLength = 0;
		}
		
		// Copies length minus pad bytes, e.g. field length 8 and 5 encoded bytes gives 3 pad bytes
		// and 5 copied.
		System.arraycopy(sourceBytes, 0, bytes, start, length-padLength);
	}
	
	/**
	 * If no encoding is set, uses the system property
	 * <code>jzos.fields.string.encoding</code>, else the platform default
	 * on z/OS, else {@link #DEFAULT_ENCODING}.
	 * @return the encoding
	 */
	public String getEncoding() {
		// The resolved encoding is cached in the field, so the system property is read only on the
		// first call when none was set.
		if (encoding == null) {
			encoding = System.getProperty("jzos.fields.string.encoding");
			if (encoding == null) {
				if ("z/OS".equalsIgnoreCase(System.getProperty("os.name"))) {
					encoding = getDefaultPlatformEncoding();
				} else {
					encoding = DEFAULT_ENCODING;
				}
			}
		}
		return encoding;
	}

	/**
	 * @param encoding the encoding to set
	 */
	public void setEncoding(String encoding) {
		// Null falls back to DEFAULT_ENCODING without the EBCDIC check.
		if (encoding == null) {
			this.encoding = DEFAULT_ENCODING;
		}
		else {
			try {
				// make sure this is EBCDIC and not ASCII-based
				if (EBCDIC_SPACE != " ".getBytes(encoding)[0]) {
					throw new IllegalArgumentException("Encoding must be an EBCDIC variant");
				}
			} catch (UnsupportedEncodingException uee) {
				throw new RuntimeException("Unsupported encoding", uee);
			}
			this.encoding = encoding;
		}
	}
	
	private String getDefaultPlatformEncoding() {
		return ZUtil.getDefaultPlatformEncoding();
	}

	/**
	 * @return the allowTruncation
	 */
	public boolean isAllowTruncation() {
		return allowTruncation;
	}

	/**
	 * @param allowTruncation the allowTruncation to set
	 */
	public void setAllowTruncation(boolean allowTruncation) {
		this.allowTruncation = allowTruncation;
	}
	
	/**
	 * @return the padLeft
	 */
	public boolean isPadLeft() {
		return padLeft;
	}

	/**
	 * @param padLeft the padLeft to set
	 */
	public void setPadLeft(boolean padLeft) {
		this.padLeft = padLeft;
	}

	/**
	 * @return the trim
	 */
	public boolean isTrim() {
		return trim;
	}

	/**
	 * @param trim the trim to set
	 */
	public void setTrim(boolean trim) {
		this.trim = trim;
	}

	/**
	 * Convenience method for nullable comparisons.
	 * @param aString1 1st anything
	 * @param aString2 2nd anything
	 * @return true when equals taking into consideration null. null == null
	 */
	public boolean equals(String aString1,String aString2) {
		if (aString1==aString2) return true;
		else if (aString1==null) return false;
		else {
			return aString1.equals(aString2);
		}
	}
}
