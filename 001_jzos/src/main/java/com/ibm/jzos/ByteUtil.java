package com.ibm.jzos;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.HexFormat;

/*
 * Utility class to simplify/standardize byte manipulations with the Language
 * Environment/zOS AE
 */
public class ByteUtil {

	/**
	 * @return the 4 big-endian bytes of value
	 */
	public static byte[] intAsBytes(int value) {
		byte[] bytes = new byte[4];
		putInt(value, bytes, 0);
		return bytes;
	}

	/**
	 * Big-endian value of len bytes at offset; lengths below 4 are unsigned.
	 */
	public static int bytesAsInt(byte[] bytes, int offset, int len) {
		return (int) bytesAsLong(bytes, offset, len);
	}

	public static int bytesAsInt(byte[] bytes) {
		return bytesAsInt(bytes, 0, bytes.length);
	}

	public static void putInt(int value, byte[] buffer, int offset) {
		putLong(value, buffer, offset, 4);
	}

	public static void putLong(long value, byte[] buffer, int offset, int len) {
		for (int i = offset + len - 1; i >= offset; i--) {
			buffer[i] = (byte) value;
			value >>= 8;
		}
	}

	public static void putLong(long value, byte[] buffer, int offset) {
		putLong(value, buffer, offset, 8);
	}

	public static byte[] longAsBytes(long val) {
		byte[] bytes = new byte[8];
		putLong(val, bytes, 0);
		return bytes;
	}

	public static long bytesAsLong(byte[] bytes) {
		return bytesAsLong(bytes, 0, bytes.length);
	}

	public static long bytesAsLong(byte[] bytes, int offset, int len) {
		long value = 0;
		for (int i = offset; i < offset + len; i++) {
			value = (value << 8) | (bytes[i] & 0xff);
		}
		return value;
	}

	/**
	 * Decodes len bytes at offset in the given encoding.
	 */
	public static String bytesAsString(byte[] buffer, int offset, int len,
			String encoding) {
		return new String(buffer, offset, len, Charset.forName(encoding));
	}

	/**
	 * Encodes value in the given encoding into at most length bytes at offset; the rest of
	 * the encoded bytes are cut off.
	 * @return the number of bytes written
	 */
	public static int putString(String value, byte[] buffer, int offset,
			int length, String encoding) {
		byte[] bytes = value.getBytes(Charset.forName(encoding));
		int written = Math.min(bytes.length, length);
		System.arraycopy(bytes, 0, buffer, offset, written);
		return written;
	}

	/**
	 * @return two upper case hex digits for each of the len bytes at index
	 */
	public static String toHexString(byte[] bytes, int index, int len) {
		return HexFormat.of().withUpperCase().formatHex(bytes, index, index + len);
	}

	/**
	 * @return the hex digits of the low len bytes of value, for example 0000001F for 31 and 4
	 */
	public static String toHexString(int value, int len) {
		byte[] bytes = new byte[len];
		putLong(value, bytes, 0, len);
		return toHexString(bytes);
	}

	public static String toHexString(byte[] bytes) {
		return toHexString(bytes, 0, bytes.length);
	}

	/**
	 * Value of len bytes of packed decimal at index. With isSigned the last nibble is the sign
	 * (D or B negative), otherwise every nibble is a digit.
	 */
	public static long unpackLong(byte[] buf, int index, int len,
			boolean isSigned) {
		long value = 0;
		int nibbles = len * 2 - (isSigned ? 1 : 0);
		for (int i = 0; i < nibbles; i++) {
			int b = buf[index + i / 2];
			value = value * 10 + ((i % 2 == 0 ? b >> 4 : b) & 0x0f);
		}
		int sign = buf[index + len - 1] & 0x0f;
		return isSigned && (sign == 0x0d || sign == 0x0b) ? -value : value;
	}
	
	/**
	 * The dumpHex overloads write the caption line, then a line for each width bytes (16 where
	 * no width is given): the offset from the first byte dumped and the bytes in hex. The
	 * stream forms write the text in the given encoding, or the default one.
	 */
	public static void dumpHex(String caption, byte[] buf, OutputStream os, String enc) throws IOException {
		Writer w = new OutputStreamWriter(os, enc);
		dumpHex(caption, buf, w);
		w.flush();
	}
	public static void dumpHex(String caption, byte[] buf, Writer w) throws IOException {
		dumpHex(caption, buf, 0, buf.length, 16, w);
	}
	
	public static void dumpHex(String caption, byte[] buf, int offset, int length, int width, Writer w) throws IOException {
		w.write(caption + System.lineSeparator());
		for (int i = 0; i < length; i += width) {
			w.write(toHexString(i, 4) + "  " + toHexString(buf, offset + i, Math.min(width, length - i))
					+ System.lineSeparator());
		}
	}
	
	public static void dumpHex(String caption, byte[] buf, OutputStream os) throws IOException {
		dumpHex(caption, buf, os, Charset.defaultCharset().name());
	}

	public ByteUtil makeByteUtil() {
		return new ByteUtil();
	}
}
