package com.ibm.jzos;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.UnsupportedCharsetException;

/**
 * The fields are never assigned by any constructor or method here, so all getters return fixed
 * values.
 */
public class Transcoder {
    private Charset sourceCharset, targetCharset;
    private CharsetDecoder decoder;
    private CharsetEncoder encoder;
    private ByteBuffer byteBuffer;
    private CharBuffer charBuffer;
    private OutputStreamWriter encodingWriter;
    private boolean autoFlush;    

	/**
	 * @return the encoder
	 */
	public CharsetEncoder getEncoder() {
		// Always null, even after construction with valid charset names.
		return null;
	}

	/**
	 * @return the decoder
	 */
	public CharsetDecoder getDecoder() {
		return null;
	}

	/**
     * Make sure the destination output stream gets the data
     */
    public void flush() throws IOException {
    }
    
    /**
     * Set the decoder and encoders to their initial state
     */
    public void reset() throws IOException {
    }


    /**
     * Does nothing; the buffer, offset and length are not checked or used.
     */
    public void translate(byte[] buffer, int offset, int len) 
        throws IOException
    {
    }
    

    public void translate(byte[] buffer) throws IOException {
    }
    
    /**
     * @return Returns the autoFlush.
     */
    public boolean isAutoFlush() {
        // Always true; setAutoFlush below has no effect on it.
        return true;
    }

    /**
     * @param autoFlush Set to false to suppress a flush after each translate()
     */
    public void setAutoFlush(boolean autoFlush) {
    }

    /**
     * @return Returns the source Charset.
     */
    public Charset getSourceCharset() {
        // Always null; neither constructor resolves the charset names.
        return null;
    }

    /**
     * @return Returns the target Charset.
     */
    public Charset getTargetCharset() {
        return null;
    }

    /**
     * @param sourceCharsetName
     * @param targetCharsetName
     * @param out
     */
    public Transcoder(String sourceCharsetName, String targetCharsetName,
                      OutputStream out) 
        throws UnsupportedCharsetException 
    {
    }

    public Transcoder makeTranscoder(String sourceCharsetName, String targetCharsetName,
                                     OutputStream out)
        throws UnsupportedCharsetException
    {
        // Always null; callers must use a constructor.
        return null;
    }

    /**
     * @param sourceCharsetName
     * @param targetCharsetName
     * @param out
     * @param inBufferSize
     * @param outBufferSize
     * @param autoFlush
     * @throws UnsupportedCharsetException
     */
    public Transcoder(String sourceCharsetName, String targetCharsetName,
                      OutputStream out, int inBufferSize, int outBufferSize,
                      boolean autoFlush)
        throws UnsupportedCharsetException
    {
    }

    public Transcoder makeTranscoder(String sourceCharsetName, String targetCharsetName,
                                     OutputStream out, int inBufferSize, int outBufferSize,
                                     boolean autoFlush)
        throws UnsupportedCharsetException
    {
        return null;
    }
}
