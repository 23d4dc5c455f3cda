package com.ibm.jzos;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * A PrintStream that, when active, writes the bytes given to it in the source encoding to the
 * underlying stream in the target encoding; inactive, it passes them through. Single-byte pairs
 * of encodings translate through a table, others through a Transcoder per thread.
 */
public class TranscodingPrintStream extends PrintStream {   
    private ThreadLocal transcoderThreadLocal;
    private boolean active;
    private String sourceEncoding = null, targetEncoding = null;
    private byte[] translateTable = null, translateBuffer = null;

    /**
     * The transcoders flush after each write, so only the underlying stream needs flushing.
     */
    public void flush() {
        super.flush();
    }

    private void initialize() throws UnsupportedEncodingException {
        if (!Charset.isSupported(targetEncoding)) {
            throw new UnsupportedEncodingException(targetEncoding);
        }
        Charset source = Charset.forName(sourceEncoding), target = Charset.forName(targetEncoding);
        if (source.newEncoder().maxBytesPerChar() == 1 && target.newEncoder().maxBytesPerChar() == 1) {
            byte[] bytes = new byte[256];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) i;
            }
            translateTable = new String(bytes, source).getBytes(target);
            translateBuffer = new byte[8192];
        }
        transcoderThreadLocal = ThreadLocal.withInitial(
            () -> new Transcoder(sourceEncoding, targetEncoding, out));
    }

    /*
     * (non-Javadoc)
     * @see java.io.PrintStream#write(byte[], int, int)
     */
    public void write(byte[] buffer, int offset, int length) {
        if (!active) {
            super.write(buffer, offset, length);
        } else if (translateTable != null) {
            writeTranslatedBytes(buffer, offset, length);
        } else {
            transcode(buffer, offset, length);
        }
    }

    public void write(int b) {
        write(new byte[] {(byte) b}, 0, 1);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * @param buffer
     * @param offset
     * @param length
     */
    private void transcode(byte[] buffer, int offset, int length) { 
        try {
            getTranscoder().translate(buffer, offset, length);
        } catch (IOException e) {
            setError();
        }
    }

    private synchronized void writeTranslatedBytes(byte[] buffer, int offset,
                                      int length) {
        while (length > 0) {
            int n = Math.min(length, translateBuffer.length);
            for (int i = 0; i < n; i++) {
                translateBuffer[i] = translateTable[buffer[offset + i] & 0xff];
            }
            super.write(translateBuffer, 0, n);
            offset += n;
            length -= n;
        }
    }

    /**
     * The table maps each source byte to its target byte; null unless both encodings are
     * single-byte.
     */
    public byte[] getTranslateTable() {
		return translateTable;
    }

    private Transcoder getTranscoder() {
		return (Transcoder) transcoderThreadLocal.get();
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
        this(out, autoFlush, ZUtil.getDefaultPlatformEncoding(), encoding, active);
    }

    public TranscodingPrintStream makeTranscodingPrintStream(OutputStream out, boolean autoFlush,
                                                             String encoding, boolean active)
        throws UnsupportedEncodingException {
        return new TranscodingPrintStream(out, autoFlush, encoding, active);
    }

    public TranscodingPrintStream(OutputStream out, boolean autoFlush,
                                  String sourceEncoding, String targetEncoding,
                                  boolean active)
        throws UnsupportedEncodingException {
        super(out, autoFlush, sourceEncoding);
        this.sourceEncoding = sourceEncoding;
        this.targetEncoding = targetEncoding;
        this.active = active;
        initialize();
    }

    public TranscodingPrintStream makeTranscodingPrintStream(OutputStream out, boolean autoFlush,
                                                             String sourceEncoding, String targetEncoding,
                                                             boolean active)
        throws UnsupportedEncodingException {
        return new TranscodingPrintStream(out, autoFlush, sourceEncoding, targetEncoding, active);
    }
}
