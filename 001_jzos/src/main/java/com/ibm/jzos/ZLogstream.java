package com.ibm.jzos;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

/**
 * Simple class to write/read directly to/from a z/OS logstream.
 */
public class ZLogstream {

    /**
     * Handle for the connection, passed as the first argument to every native call.
     */
    private long hWork;
    private String logstreamName;
    private boolean readOnly;
    /**
     * Token for the active browse session, passed to the native browse calls.
     */
    private int browseToken;

    /**
     * Default value for {@link #getWriteRetryCount()}
     */
    final public static int DEFAULT_WRITE_RETRY_COUNT = 0;
    /**
     * Number of extra write attempts, with retrySleepTimeMs milliseconds between them.
     */
    private int writeRetryCount;

    /**
     * Default value for {@link #getRetrySleepTimeMs()}
     */
    final public static long DEFAULT_RETRY_SLEEP_MS = 0L;
    private long retrySleepTimeMs;

    /**
     * INIT marks that no cursor read has happened yet; FORWARD and BACKWARD record the direction
     * of the last read.
     */
    private enum ReadDirection {
        INIT, FORWARD, BACKWARD
    };
    private ReadDirection lastReadDirection;

    /**
     * Get a PrintStream to write to this logstream
     *
     * @param encoding     the encoding to use when writing to the PrintStream
     * @param autoflush    true if you want to autoflush
     * @return             PrintStream
     */
    public PrintStream getPrintStream(String encoding, boolean autoflush) throws UnsupportedEncodingException {
	return null;
    }

    /**
     * Get a Timestamp for the last connect/write or browse operation
     */
    public long getTimestamp() {
        return 0L;
    }

    /**
     * Get an OutputStream to write to this logstream
     *
     * @param autoflush
     *        Specify if the stream should be flushed after each write
     *
     * @return OutputStream
     */
    public OutputStream getOutputStream(boolean autoflush) {
        return null;
    }

    /**
     * Get an OutputStream to write to this logstream
     *
     * @param autoflush
     *        Specify if the stream should be flushed after each write
     * @param mode
     *        Specify the write mode
     *
     * @return OutputStream
     */
    public OutputStream getOutputStream(final boolean autoflush, final byte mode) {
	return null;
    }

    /**
     * Returns the logstream "token" for the last write or browse operation
     *
     * @return byte[] containing the "token"
     */
    public byte[] getToken() {
        return null;
    }
    
    /**
     * Checks access to the logstream.
     *
     * @param write true if the logstream is being written to, false for reading
     */
    private void checkSecurityManager(boolean write) {
    }

    /**
     * Get the name of this logstream
     */
    public String getName() {
        return "example";
    }

    @Override
    public String toString() {
	return "example";
    }

    /**
     * Is this connection open?
     */
    public boolean isOpen() {
        return true;
    }

    /**
     * Write a single record or multiple records to the logstream
     *
     * @param buffer Byte array containing the data to be written
     *
     * @param offset Inclusive start offset of buffer containing the data
     *
     * @param length The number of bytes to be written.
     *
     * @param append If true append data to an old record
     */
    public void write(byte[] buffer, int offset, int length, boolean append)
	throws ZLogstreamException
    {
    }

    /**
     * Closes this logstream and releases any system resources
     * This does not delete or in any way modify the logstream
     */
    public void close() throws ZLogstreamException {
    }

    /**
     * Get an InputStream to read from this logstream
     *
     * @param mode
     *        Specify the read mode
     */
    public InputStream getInputStream(byte mode) {
	return null;
    }
    
    /**
     * Get an InputStream to read from this logstream
     */
    public InputStream getInputStream() {
	return null;
    }

    /**
     * Retrieves a logstream record, based on the direction requested.
     *
     * @param buffer   Byte array to receive data
     *
     * @param offset offset at which the data can be used from the buffer
     *
     * @param atMark   Just return true if we are at the end
     *
     * @param forward  Search forward or not
     *
     * @return the number of bytes read
     */

    public int readCursor(byte[] buffer, int offset, boolean atMark, boolean forward) throws ZLogstreamException {
    	return 0;
    }

    /**
     * Retrieves a logstream record based on the direction requested
     *
     * @param buffer   Byte array to receive data
     *
     * @param offset offset at which the data can be used from the buffer
     *
     * @param forward  Search forward or not
     *
     * @return the number of bytes read
     */

    public int readCursor(byte[] buffer, int offset, boolean forward) throws ZLogstreamException {
	return 0;

    }

    /**
     * Retrieve a record from this logstream by block ID
     *
     * @param blockID The block ID to read
     *
     * @param buffer Byte array to receive data
     *
     * @param offset Inclusive start offset of buffer to receive the data
     *
     * @return The number of bytes read
     */
    public int readBlockID(long blockID, byte[] buffer, int offset) throws ZLogstreamException {
    	return 0;

    }

    /**
     * Retrieve the last record read from this logstream
     *
     * @param buffer Byte array to receive data
     *
     * @param offset Inclusive start offset of buffer to receive the data
     *
     * @return The number of bytes read
     */
    public int getLastRecordRead(byte[] buffer, int offset)
	throws ZLogstreamException { return 0;
    }

    /**
     * Is this connection closed?
     */
    public boolean isClosed() {
         return true;
    }

    /**
     * (re) connect to the logstream
     */
    public void reconnect() throws ZLogstreamException {
    }

    /**
     * Ends the current browse session
     */
    public void browseEnd() throws ZLogstreamException {
    }

    /**
     * Delete all data in this logstream
     */
    public void deleteAll() throws ZLogstreamException {
    }

    /**
     * Checks if this ZLogstream instance has started a browse session
     */
    public boolean hasBrowseSession() { return true;
    }

    /**
     * Starts a browse session.
     *
     * @param forward Browse forward. Otherwise, go backward.
     *
     * @param wait    Block until there is a record after the mark.
     */
    public void browseStart(boolean forward, boolean wait)
	throws ZLogstreamException
    {
    }

    /**
     * Starts a browse session using a starting log ID.
     *
     * @param forward Browse forward. Otherwise, go backward.
     *
     * @param logID   Starting Log ID.
     *
     */
    public void browseStartSearch(boolean forward, long logID)
	throws ZLogstreamException
  {
    }

    /**
     * Starts a browse session using a starting Block ID.
     *
     * @param forward Browse forward. Otherwise, go backward.
     *
     * @param blockID   Starting Block ID.
     *
     */
    public void browseStartBlockID(boolean forward, long blockID)
	throws ZLogstreamException
    {
    }

    /**
     * Delete records up to the given timestamp.
     *
     * @param timestamp The timestamp bounding the records to delete.
     */
    public void deleteRange(long timestamp)
	throws ZLogstreamException
    {
    }

    /**
     * Get the block ID for the last write or browse operation
     *
     */
    public long getBlockID() {
        return 0L;
    }
    
    /**
     * @return true if this logstream is currently using GMT timestamps
     */
    public boolean isGMT() {
	return true;
    }

    /**
     * @param useGMT
     *      boolean -if true, use GMT timestamps for this logstream
     *               if false, use local time for this logstream
     */
    public void setGMT(boolean useGMT) {
    }

    private void checkOpen() {
    }

    /**
     * Helper class to get at the ByteArrayOutputStream buffer
     */
    private static class BOS extends ByteArrayOutputStream {
	byte[] getRawBuf() {
	    return null;
	}

	public BOS() {
	}

	/**
	 * Factory methods that return null in this body; use the constructors to get an instance.
	 */
	public BOS makeBOS() {
	    return null;
	}

	public BOS(int size) {
	}

	public BOS makeBOS(int size) {
	    return null;
	}
    }

    /**
     * Get max block length for the given logstream.
     */
    public int getMaxBlockLength() {
	return 0;
    }

    /**
     * @return number of times to retry write in the event of a
     *         recoverable (and known) error
     */
    public int getWriteRetryCount() {
	return 0;
    }

    /**
     *   Set the number of times to retry write in the event of a
     *   recoverable (and known) error
     */
    public void setWriteRetryCount(int count) {
    }

    /**
     *   @return number of milliseconds to wait between write retries
     */
    public long getRetrySleepTimeMs() {
	return 0L;
    }

    /**
     * Set the number of milliseconds to wait between write retries
     *
     *   @param milliseconds to wait between write retries
     */
    public void setRetrySleepTimeMs(long milliseconds) {
    }

    /**
     * Returns the handle that becomes hWork; this body returns 0.
     */
    private long nativeConnect(String logstreamName, boolean readOnly)
	throws ZLogstreamException {
	return 0L;
    }

    private void nativeDisconnect(long hWork)
	throws ZLogstreamException {
    }

    private void nativeWrite(long hWork, byte[] buffer, int off, int len,
				    boolean append)
	throws ZLogstreamException {
    }

    private int nativeBrowseStart(long hWork, boolean forward,
					  boolean wait)
	throws ZLogstreamException {
	return 0;
    }

    private int nativeBrowseStartBlockid(long hWork, boolean forward,
        long blockID)
        throws ZLogstreamException {
	return 0;
    }
    
    private int nativeBrowseStartSearch(long hWork, boolean forward, long blockID)
	throws ZLogstreamException {
	return 0;
    }

    private int nativeBrowseReadCursor(long hWork, int token,
					      byte[] buffer, int len, 
					      boolean forward)
	throws ZLogstreamException {
	return 0;
    }

    private int nativeBrowseReadBlock(long hWork, int token,
					     boolean forward, long timestamp,
					      byte[] buffer, int len)
	throws ZLogstreamException {
	return 0;
    }
    
    /**
     * recordMode selects between reading records and reading whole blocks; this body returns 0.
     */
    private int nativeBrowseReadCursorMultiBlock(long hWork, int browseToken, byte[] buffer, int len,
                                                 boolean forward, boolean recordMode) throws ZLogstreamException {
	return 0;
    }
    private int nativeBrowseGetLastRecordRead(long hWork, byte[]buffer, int len) throws ZLogstreamException {
	return 0;
    }
    
    
    private void nativeBrowseEnd(long hWork, int token)
	throws ZLogstreamException {
    }

    private void nativeDelete(long hWork, boolean deleteAll,
				     long timestamp)
	throws ZLogstreamException {
    }

    private byte[] nativeGetToken(long hWork) {
	return null;
    }

    private long nativeGetBlockid(long hWork) {
	return 0L;
    }

    private long nativeGetTimestamp(long hWork) {
	return 0L;
    }

    private int nativeGetMaxBlockLength(long hWork) {
	return 0;
    }

    private boolean nativeIsGMT(long hWork) {
	return true;
    }

    private void nativeSetGMT(long hWork, boolean useGMT) {
    }

    private void sleepBetweenRetries() {
    }

    private void checkOpenForWrite() {
    }

    public ZLogstream(String logstreamName) throws ZLogstreamException {
    }

    /**
     * Instance factory that returns null in this body; use the constructor.
     */
    public ZLogstream makeZLogstream(String logstreamName) throws ZLogstreamException {
        return null;
    }

    public ZLogstream(String logstreamName, boolean readOnly) throws ZLogstreamException {
    }

    public ZLogstream makeZLogstream(String logstreamName, boolean readOnly) throws ZLogstreamException {
        return null;
    }
}
