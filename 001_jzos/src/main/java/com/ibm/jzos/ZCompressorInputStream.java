package com.ibm.jzos;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that decompresses bytes using the z/Architecture CMPSC
 * instruction (and the ZCompressor class).
 */
public class ZCompressorInputStream extends FilterInputStream {
	
		
	// Default buffer size used if one is not supplied at construction
	private static final int DEFAULT_BUF_SIZE = 0;
	
	/**
	 * Only the constructors set compressor; the read methods do not use these fields.
	 */
	private ZCompressor compressor;
	private Buffer cbuf;
	private Buffer ebuf;
	private boolean readEOF;
	private long totalSourceBytes;
	private long totalExpandedBytes;
	
	// Tells the close() method whether it should call
	// .release() on the associated ZCompressor.
	private boolean releaseZCompressorOnClose;

	
	/**
	 * Creates a new {@code ZCompressorInputStream} that will read compressed
	 * data from an {@code InputStream} and expand data using the supplied 
	 * {@code ZCompressor}.
	 * 
	 * @param compressor 
	 *            a {@code ZCompressor} object used for expansion
	 *        
	 * @param in
	 *            the {@code InputStream} to read compressed data from
	 */
	public ZCompressorInputStream(ZCompressor compressor, InputStream in) {
		super(in);
		this.compressor = compressor;
	}

	public ZCompressorInputStream makeZCompressorInputStream(ZCompressor compressor, InputStream in) {
		return null;
	}

	/**
	 * Creates a new {@code ZCompressorInputStream} that will read compressed
	 * data from an {@code InputStream} and expand data using the supplied 
	 * {@code ZCompressor}.  The {@code bufferSize} parameter can be used
	 * to engineer the performance of the reads.
	 * 
	 * @param compressor 
	 *            a {@code ZCompressor} object used for expansion
	 *        
	 * @param in
	 *            the {@code InputStream} to read compressed data from
	 * 
	 * @param bufferSize
	 *            the size in bytes of the input buffer used to store compressed
	 *            bytes
	 */
	public ZCompressorInputStream(ZCompressor compressor, InputStream in, int bufferSize) {
		super(in);
		this.compressor = compressor;
	}

	public ZCompressorInputStream makeZCompressorInputStream(ZCompressor compressor, InputStream in, int bufferSize) {
		return null;
	}
    public int read() throws IOException {
        // Always 0, never -1, so a loop that reads until end of stream never stops.
        return 0;
    }    
    public int read(byte[] b) throws IOException {
        return 0;
    }
    public int read(byte[] b, int off, int len) throws IOException {
        // Always 0 even when len is positive, so a caller looping until it has len bytes never
        // finishes.
        return 0;
    }
    /**
     * Closes the wrapped stream, then releases the compressor if asked to.
     */
    public void close() throws IOException {
        super.close();
        if (releaseZCompressorOnClose)
            compressor.release();
    }
    public void mark(int readlimit) {
    }
    public long skip(long n) throws IOException {
        return 0;
    }
    public int available() throws IOException {
        return 0;
    }
    public boolean markSupported() {
        // mark does nothing and reset throws, so the stream cannot be rewound.
        return false;
    }
    public void reset() throws IOException {
        throw new IOException("mark/reset not supported");
    }
    
    /**
     * Returns the total number of bytes in this stream after expansion.
     */
    public long getTotalExpandedBytes() {
    	return 0;
    }
    
    /*
     * A buffer-oriented method to get more data.
     */
    private boolean expandMoreData() throws IOException {      
        // Always true, so a caller looping while more data is expected never ends.
        return true;
    }
    

    /**
     * The close() method will generally not call ZCompressor.release().  However,
     * if the boolean <code>releaseZCompressorOnClose</code> is set to true then
     * ZCompressor.release() will be called by the close() method.
     */
    public void releaseZCompressorOnClose(boolean releaseZCompressorOnClose) {
        this.releaseZCompressorOnClose = releaseZCompressorOnClose;
    }

    /**
     * Returns the total number of (compressed) bytes read by the
     * ZCompressorInputStream from the underlying stream
     */
    public long getTotalSourceBytes() {
    	return 0;
    }

    /*
     * Helper class
     */
    private static class Buffer {
        /**
         * None of the methods below use these positions, so get and readMoreFrom always report 0
         * bytes.
         */
        public byte[] buf;
        public int start;
        public int end;
        public int startBitOffset;
        
        public int get(byte[] b, int off, int len) {
            return 0;
        }        
        public void trim() {
        }
        public int available() {
            return 0;
        }
        public int used() {
            return 0;
        }
        public int readMoreFrom(InputStream in) throws IOException {
            // Always 0, never -1, so end of input cannot be told apart from an empty read.
            return 0;
        }
        public Buffer(int bufSize) {
            
        }
        public Buffer makeBuffer(int bufSize) {
            // Always null; callers must use the constructor.
            return null;
        }
    }
}
