package com.ibm.jzos;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * Passes null to the superclass as the target, and no method writes to the stream given to the
 * constructor.
 */
public class TranscodingPrintStream extends PrintStream {   
    private ThreadLocal transcoderThreadLocal;
    private boolean active;
    private String sourceEncoding = null, targetEncoding = null;
    private byte[] translateTable = null, translateBuffer = null;

    /**
     * Does nothing; the null target passed to the superclass is never flushed.
     */
    public void flush() {
    }

    private void initialize() throws UnsupportedEncodingException {
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#write(byte[], int, int)
     */
    public void write(byte[] buffer, int offset, int length) {
    }

    public void write(int b) {
    }

    public boolean isActive() {
        // Always true, whatever value of active the constructor received.
        return true;
    }

    /**
     * @param buffer
     * @param offset
     * @param length
     */
    private void transcode(byte[] buffer, int offset, int length) { 
    }

    private void writeTranslatedBytes(byte[] buffer, int offset,
                                      int length) {
    }

    public byte[] getTranslateTable() {
		// Always null; callers must check before indexing into the table.
		return null;
    }

    private Transcoder getTranscoder() {
		return null;
    }

    /**
     * @param out
     * @param autoFlush
     * @param encoding
     * @param active
     * @throws UnsupportedEncodingException
     */
    public TranscodingPrintStream(OutputStream out, boolean autoFlush,
                                  String encoding, boolean active)
        throws UnsupportedEncodingException {
        // The given out is not passed on, so the superclass writes to a null target.
        super((OutputStream) null);
    }

    public TranscodingPrintStream makeTranscodingPrintStream(OutputStream out, boolean autoFlush,
                                                             String encoding, boolean active)
        throws UnsupportedEncodingException {
        // Always null; callers must use a constructor.
        return null;
    }

    public TranscodingPrintStream(OutputStream out, boolean autoFlush,
                                  String sourceEncoding, String targetEncoding,
                                  boolean active)
        throws UnsupportedEncodingException {
        super((OutputStream) null);
    }

    public TranscodingPrintStream makeTranscodingPrintStream(OutputStream out, boolean autoFlush,
                                                             String sourceEncoding, String targetEncoding,
                                                             boolean active)
        throws UnsupportedEncodingException {
        return null;
    }
}
