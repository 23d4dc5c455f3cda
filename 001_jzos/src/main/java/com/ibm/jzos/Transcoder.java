package com.ibm.jzos;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.UnsupportedCharsetException;

/**
 * Decodes bytes in a source charset and writes them, encoded in a target charset, to an output
 * stream. Bytes that cannot be decoded or encoded are replaced, as by InputStreamReader and
 * OutputStreamWriter.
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
		return encoder;
	}

	/**
	 * @return the decoder
	 */
	public CharsetDecoder getDecoder() {
		return decoder;
	}

	/**
     * Make sure the destination output stream gets the data
     */
    public void flush() throws IOException {
        encodingWriter.flush();
    }
    
    /**
     * Set the decoder and encoders to their initial state
     */
    public void reset() throws IOException {
        flush();
        decoder.reset();
        encoder.reset();
        byteBuffer.clear();
    }


    /**
     * Transcodes len bytes of buffer from offset. A character whose bytes are cut at the end of
     * buffer is completed by the bytes of the next call.
     */
    public void translate(byte[] buffer, int offset, int len) 
        throws IOException
    {
        while (len > 0) {
            int n = Math.min(len, byteBuffer.remaining());
            byteBuffer.put(buffer, offset, n);
            offset += n;
            len -= n;
            byteBuffer.flip();
            CoderResult result;
            do {
                result = decoder.decode(byteBuffer, charBuffer, false);
                encodingWriter.write(charBuffer.array(), 0, charBuffer.position());
                charBuffer.clear();
            } while (result.isOverflow());
            byteBuffer.compact();
        }
        if (autoFlush) {
            flush();
        }
    }
    

    public void translate(byte[] buffer) throws IOException {
        translate(buffer, 0, buffer.length);
    }
    
    /**
     * @return Returns the autoFlush.
     */
    public boolean isAutoFlush() {
        return autoFlush;
    }

    /**
     * @param autoFlush Set to false to suppress a flush after each translate()
     */
    public void setAutoFlush(boolean autoFlush) {
        this.autoFlush = autoFlush;
    }

    /**
     * @return Returns the source Charset.
     */
    public Charset getSourceCharset() {
        return sourceCharset;
    }

    /**
     * @return Returns the target Charset.
     */
    public Charset getTargetCharset() {
        return targetCharset;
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
        this(sourceCharsetName, targetCharsetName, out, 8192, 8192, true);
    }

    public Transcoder makeTranscoder(String sourceCharsetName, String targetCharsetName,
                                     OutputStream out)
        throws UnsupportedCharsetException
    {
        return new Transcoder(sourceCharsetName, targetCharsetName, out);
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
        sourceCharset = Charset.forName(sourceCharsetName);
        targetCharset = Charset.forName(targetCharsetName);
        decoder = sourceCharset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
        encoder = targetCharset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
        byteBuffer = ByteBuffer.allocate(inBufferSize);
        charBuffer = CharBuffer.allocate(outBufferSize);
        encodingWriter = new OutputStreamWriter(out, encoder);
        this.autoFlush = autoFlush;
    }

    public Transcoder makeTranscoder(String sourceCharsetName, String targetCharsetName,
                                     OutputStream out, int inBufferSize, int outBufferSize,
                                     boolean autoFlush)
        throws UnsupportedCharsetException
    {
        return new Transcoder(sourceCharsetName, targetCharsetName, out, inBufferSize,
                              outBufferSize, autoFlush);
    }
}
