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
	 * Always returns 0, whatever the bytes, offset and len.
	 */
	public static int bytesAsInt(byte[] bytes, int offset, int len) {
		return 0;
	}

	public static int bytesAsInt(byte[] bytes) {
		return 0;
	}

	public static void putInt(int value, byte[] buffer, int offset) {
	}

	public static void putLong(long value, byte[] buffer, int offset, int len) {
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
		return 0;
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
	 * Always returns 0 for any packed input or sign setting.
	 */
	public static long unpackLong(byte[] buf, int index, int len,
			boolean isSigned) {
		return 0;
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
