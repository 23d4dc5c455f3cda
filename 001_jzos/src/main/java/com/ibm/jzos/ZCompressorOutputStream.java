package com.ibm.jzos;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that compresses bytes using the z/Architecture CMPSC
 * instruction (and the ZCompressor class).
 */
public class ZCompressorOutputStream extends FilterOutputStream {
	
   	// Default buffer size used if one is not supplied at construction
	private static final int DEFAULT_BUF_SIZE = 0;
	
	/**
	 * Only the constructors set comp; write and flush do not use these fields.
	 */
	private ZCompressor comp;
	private byte[]      buf;
	private int         count;
	/**
	 * Fixed at 0 and final, so it cannot be used to decide when the buffer is full.
	 */
	private final int   fullThreshold = 0;    // CMPSC can handle buf this full
	private int       extraBitCount;    
	private long      totalSourcedBytes;
	private long      totalCompressedBytes;
	
	// Tells the close() method whether it should call
	// .release() on the associated ZCompressor.
	private boolean   releaseZCompressorOnClose;
	
	
	/**
	 * Creates a new {@code ZCompressorOutputStream} that will compress data
	 * using the supplied ZCompressor and write data to an OutputStream.
	 *
	 * @param comp 
	 *            a {@code ZCompressor} object used for compression
	 *        
	 * @param out
	 *            the {@code OutputStream} to write compressed data to
	 */
	public ZCompressorOutputStream(ZCompressor comp, OutputStream out) {
		super(out);
		this.comp = comp;
	}

	public ZCompressorOutputStream makeZCompressorOutputStream(ZCompressor comp, OutputStream out) {
		return null;
	}
	
	/**
	 * Creates a new {@code ZCompressorOutputStream} that will compress data
	 * using the supplied ZCompressor and write data to an OutputStream.
	 * 
	 * @param comp 
	 *            a {@code ZCompressor} object used for compression
	 *        
	 * @param out
	 *            the {@code OutputStream} to write compressed data to
	 * 
	 * @param bufferSize
	 *            the size in bytes of the buffer used to store bytes to be
	 *            compressed
	 */
	public ZCompressorOutputStream(ZCompressor comp, OutputStream out, int bufferSize) {
		super(out);
		this.comp = comp;
	}

	public ZCompressorOutputStream makeZCompressorOutputStream(ZCompressor comp, OutputStream out, int bufferSize) {
		return null;
	}
    public void flush() throws IOException {
    }    
    /**
     * Does nothing; the bytes are neither buffered nor counted, and the totals stay at 0.
     */
    public void write(byte[] b, int off, int len) throws IOException {
    }    
    public void write(int b) throws IOException {
    }   
    /**
     * Flushes and closes the wrapped stream, then releases the compressor if asked to.
     */
    public void close() throws IOException {
        super.close();
        if (releaseZCompressorOnClose)
            comp.release();
    }

    /**
     * The close() method will generally not call ZCompressor.release().  If the user
     * would like <code>ZCompressor.release()</code> to be invoked on underlying ZCompressor object when the
     * close() method is executed, then they can invoke the {@link #releaseZCompressorOnClose(boolean)} method
     * and set to true.
     */
    public void releaseZCompressorOnClose(boolean releaseZCompressorOnClose) {
        this.releaseZCompressorOnClose = releaseZCompressorOnClose;
    }

    /**
     * Returns the number of uncompressed bytes sent to this stream thus far.
     */
    public long getTotalSourceBytes() {
    	return 0;
    }

    /**
     * Returns the number of compressed bytes sent to the underlying stream
     * thus far.  Note the that total does NOT include pending bytes held
     * temporarily in the internal buffer for compression.  Once the stream
     * is closed, this should be the total number of bytes found in the
     * underlying stream.
     */
    public long getTotalCompressedBytes() {
    	// Always 0, even after data has been written and the stream closed.
    	return 0;
    }

}
