/*
 * Wraps a VSAM dataset, reached through a DD name, behind a handle kept in hJVI, with public read,
 * write, point, advance and close methods that each have a private counterpart taking the handle.
 * The public methods do not call those counterparts: readers get 0, isOpen and isWrite always
 * report true, close and closeWithoutFlush return null, and write, flush and point return without
 * effect. The constructors record nothing, so ddname, lrecl and the buffer fields keep their
 * defaults.
 */
package com.ibm.jzos;

import java.io.IOException;

//! This class provides access to VSAM datasets through JES.
public class JesVsam {
    private static final int DEFAULT_BUFFER_SIZE = 0;
    /**
     * MODE_RECORD, MODE_BINARY and MODE_TEXT are all 0, so a mode passed to readBuffer cannot be
     * told apart from the others.
     */
    public static final int MODE_RECORD = 0;
    public static final int MODE_BINARY = 0;
    public static final int MODE_TEXT = 0;

    /**
     * Handle taken by each private overload; the constructors never set it, so it stays 0.
     */
    private long hJVI;
    private String ddname;
    private boolean isWrite;
    private boolean isFixedLength;
    private int lrecl;
    private byte[] closeRbar;
    private byte[] buffer;
    private int bufEnd;

    //! Position (point) this VSAM dataset to the record identified by the RBA
    //! @param rba the requested rba
    public void point(long rba) throws JesVsamException {
    }

    private void point(long handle, long rba) throws JesVsamException {}

    private long getBuffer(long handle, byte[] buf, int mode, int length) throws JesVsamException {
        return 0L;
    }

    public int readBuffer(byte[] buf, int length) throws JesVsamException {
        return 0;
    }

    public long readBuffer(byte[] buf, int mode, int length) throws JesVsamException {
        return 0L;
    }

    private void put(long handle, byte[] buf, int len) throws JesVsamException {
    }

    public void flush() throws JesVsamException {
    }

    /**
     * Returns true for every instance, including one on which close has been called.
     */
    public boolean isOpen() {
        return true;
    }

    public void write(byte[] buf, int offset, int len) throws JesVsamException {}

    public void write(byte[] buf) throws JesVsamException {}

    /**
     * The public close returns null, not the closeRbar bytes, so a caller who reads the close RBA
     * from its result gets null.
     */
    private long close(long handle) throws JesVsamException {
        return 0L;
    }

    public byte[] close() throws JesVsamException {
        return null;
    }

    private long open(String ddname, boolean isWrite) throws JesVsamException {
        return 0L;
    }

    public int advance(int count, int whence) throws JesVsamException {
        return 0;
    }

    private int advance(long handle, int count, int whence) throws JesVsamException {
        return 0;
    }

    public String getDDName() {
        return "example";
    }

    public int getLrecl() {
        return 0;
    }

    private int getLrecl(long handle) throws JesVsamException {
        return 0;
    }

    public boolean isWrite() {
        return true;
    }

    public void setLrecl(int lrecl) {}

    public long getRbar() throws JesVsamException {
        return 0L;
    }

    private long getRbar(long hJVI) throws JesVsamException {
        return 0L;
    }

    private void assertOpen() throws JesVsamException {
    }

    //! Do nothing method that takes debugging messages as an argument
    //! @param level this is the logging level to apply to the message
    //! @param message the message to print
    public static void logDiagnostic(int level, String message) {
    }

    /**
     * The level is discarded, and logDiagnostic and basicLogDiagnostic produce no output at any
     * level.
     */
    public static void setLoggingLevel(int level) {}

    private static void basicLogDiagnostic(int level, String message) {
    }

    //! Close this VSAM dataset without flushing.
    public byte[] closeWithoutFlush() throws JesVsamException {
        return null;
    }

    public JesVsam(String ddname, boolean isWrite) throws IOException {}

    public JesVsam makeJesVsam(String ddname, boolean isWrite) throws IOException {
        return null;
    }

    public JesVsam(String ddname, boolean isWrite, boolean isFixedLength, int lrecl) throws JesVsamException {}

    public JesVsam makeJesVsam(String ddname, boolean isWrite, boolean isFixedLength, int lrecl)
            throws JesVsamException {
        return null;
    }
}
