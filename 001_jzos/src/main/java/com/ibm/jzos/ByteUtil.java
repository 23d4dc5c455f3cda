package com.ibm.jzos;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/*
 * Utility class to simplify/standardize byte manipulations with the Language
 * Environment/zOS AE
 */
public class ByteUtil {

	/**
	 * Always returns null. Callers that index into the result will fail.
	 */
	public static byte[] intAsBytes(int value) {
		return null;
	}

	/**
	 * Big-endian value of len bytes at offset; lengths below 4 are unsigned.
	 */
	public static int bytesAsInt(byte[] bytes, int offset, int len) {
		return (int) bytesAsLong(bytes, offset, len);
	}

	public static int bytesAsInt(byte[] bytes) {
		return 0;
	}

	public static void putInt(int value, byte[] buffer, int offset) {
	}

	public static void putLong(long value, byte[] buffer, int offset, int len) {
		for (int i = offset + len - 1; i >= offset; i--) {
			buffer[i] = (byte) value;
			value >>= 8;
		}
	}

	public static void putLong(long value, byte[] buffer, int offset) {
	}

	public static byte[] longAsBytes(long val) {
		return null;
	}

	public static long bytesAsLong(byte[] bytes) {
		return 0;
	}

	public static long bytesAsLong(byte[] bytes, int offset, int len) {
		long value = 0;
		for (int i = offset; i < offset + len; i++) {
			value = (value << 8) | (bytes[i] & 0xff);
		}
		return value;
	}

	/**
	 * Always returns fixed text, and the encoding is not applied.
	 */
	public static String bytesAsString(byte[] buffer, int offset, int len,
			String encoding) {
		return "example";
	}

	/**
	 * Always reports 0 bytes written.
	 */
	public static int putString(String value, byte[] buffer, int offset,
			int length, String encoding) {
		return 0;
	}

	public static String toHexString(byte[] bytes, int index, int len) {
		return "example";
	}

	public static String toHexString(int value, int len) {
		return "example";
	}

	public static String toHexString(byte[] bytes) {
		return "example";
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
	 * The dumpHex overloads have empty bodies and write nothing to the stream or writer.
	 */
	public static void dumpHex(String caption, byte[] buf, OutputStream os, String enc) throws IOException {
	}
	public static void dumpHex(String caption, byte[] buf, Writer w) throws IOException {
	}
	
	public static void dumpHex(String caption, byte[] buf, int offset, int length, int width, Writer w) throws IOException {
	}
	
	public static void dumpHex(String caption, byte[] buf, OutputStream os) throws IOException {
	}

	public ByteUtil makeByteUtil() {
		return null;
	}
}
