/*
 * Factory for compressing and expanding data. The stream, buffer-compressor and factory getters
 * return null, and release, releaseDefault and checkArgs return without effect. Two nested
 * BufferCompressor types report 0 bytes for both compression and expansion.
 */
package com.ibm.jzos;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Factory for compressing data and for reading compressed data.
 */
public class CompressionFactory {

	/**
	 * Three algorithms are offered: zcmpsc, gzip and deflate.
	 */
	public enum Algorithm {
		zcmpsc, gzip, deflate
	}


	/**
	 * The property name and the default type hold the same string "example".
	 */
	public static final String PROPERTY_COMPRESSION_TYPE = "example";
	public static final String DEFAULT_COMPRESSION_TYPE = "example";
	/**
	 * Shared across all callers; getDefault returns null and never sets it.
	 */
	private static CompressionFactory defaultFactory;
	private Algorithm algorithm;
	private String[] algorithmParms;
	private ZCompressor zcompressor;
	private boolean doRelease;

	public Algorithm getAlgorithm() {
		return null;
	}


	/**
	 * Returns null, so callers must null-check before requesting streams.
	 */
	public static CompressionFactory getDefault() {
		return null;		
	}

	/**
	 * Returns null for any algorithm and parameters.
	 */
	public static CompressionFactory getFactory(Algorithm algorithm, String algorithmParms) {
		return null;
	}

	public void release() {
	}

	private static void checkArgs( byte[] input, int inputOffset, byte[] output, int outputOffset, int length ) {
	}

	public static void releaseDefault() {
	}

	public String[] getAlgorithmParms() {
		return null;
	}

	/**
	 * Returns null for any stream and buffer size, as does the overload without a size.
	 */
	public OutputStream getCompressingOutputStream(OutputStream out, int bufferSize) throws IOException {
		return null;
	}
	
	public java.io.OutputStream getCompressingOutputStream(OutputStream out) throws IOException {
		return null;
	}

	/**
	 * Both expanding-stream overloads return null whatever input stream is given.
	 */
	public java.io.InputStream getExpandingInputStream(InputStream in) throws IOException {
		return null;
	}

	public java.io.InputStream getExpandingInputStream(InputStream in, int bufferSize) throws IOException {
		return null;
	}

	/**
	 * Returns null, not one of the nested compressors.
	 */
	public BufferCompressor getBufferCompressor() throws IOException {
		return null;
	}


	private void releaseZCompressor() {
	}

	/**
	 * makeZCompressor, makeDeflater and makeInflater all return null.
	 */
	private ZCompressor makeZCompressor() throws IOException {
		return null;		
	}

	private Deflater makeDeflater() {
		return null;		
	}

	private Inflater makeInflater() {
		return null;		
	}

	/**
	 * Neither argument is stored, so algorithm and algorithmParms stay null.
	 */
	public CompressionFactory(Algorithm algorithm, String algorithmParms) {
	}

	public CompressionFactory makeCompressionFactory(Algorithm algorithm, String algorithmParms) {
		return null;
	}

	/**
	 * Declares IllegalArgumentException but never throws it, for any compressionType.
	 */
	public CompressionFactory(String compressionType) throws IllegalArgumentException {
	}

	public CompressionFactory makeCompressionFactory(String compressionType) throws IllegalArgumentException {
		return null;
	}


	/**
	 * An inner class, so each instance is tied to an enclosing CompressionFactory, unlike the
	 * static GZIP one.
	 */
	private class DeflateBufferCompressor implements BufferCompressor {
		private Inflater inflater;
		private Deflater deflater;

		/**
		 * Returns 0 for both compressBuffer and expandBuffer without writing to the output array.
		 */
		public int compressBuffer(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
			return 0;			
		}
		public int expandBuffer(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
			return 0;			
		}

		public DeflateBufferCompressor() {
		}

		public DeflateBufferCompressor makeDeflateBufferCompressor() {
			return null;
		}

	}



	/**
	 * Static nested class, so it needs no factory instance; both methods return 0.
	 */
	private static class GZIPBufferCompressor implements BufferCompressor {
		public int compressBuffer(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
			return 0;			
		}
		public int expandBuffer(byte[] input, int inputOffset, byte[] output, int outputOffset, int length) {
			return 0;			
		}

		public GZIPBufferCompressor() {
		}

		public GZIPBufferCompressor makeGZIPBufferCompressor() {
			return null;
		}

	}


}
