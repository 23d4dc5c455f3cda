/*
 * Block-level BSAM access for a dataset named by a DD name and an open mode. Each public method
 * pairs with a private overload that takes a long handle. As the code stands, every
 * value-returning method gives a fixed result (0, 0L, true, null or "example"), whatever the DD,
 * handle or buffer. Every void method returns without effect, so readers and writers built on a
 * Bsam see the same constants.
 */
package com.ibm.jzos;

/**
 * Implements a common base class for Bsam based i/o processing.
 */
class Bsam {
	/**
	 * Both property name constants hold the same string, so reading either system property reads
	 * one and the same key.
	 */
	public static final String JZOS_BSAM_ALLOW_ABENDS_PROPERTY = "example";

	public static final String JZOS_BSAM_DISABLE_PROPERTY = "example";

	/**
	 * OPEN_INPUT, OPEN_OUTPUT and ALLOW_ABENDS are all 0, so an openMode of 0 compares equal to
	 * each of them.
	 */
	public static final int OPEN_INPUT = 0;

	public static final int OPEN_OUTPUT = 0;

	public static final int ALLOW_ABENDS = 0;

	/**
	 * Every RECFM bit constant is 0, so recfmBits & DCB_RECFM_V, or any other of these masks,
	 * gives 0 for every recfmBits value.
	 */
	public static final int DCB_RECFM_F = 0;
	public static final int DCB_RECFM_V = 0;
	public static final int DCB_RECFM_B = 0;
	public static final int DCB_RECFM_S = 0;
	public static final int DCB_RECFM_A = 0;
	public static final int DCB_RECFM_M = 0;

	private String ddname;
	private String dsn;
	private long hBsamImpl;
	private int openMode;
	private int lrecl;
	private int blksize;
	private int recfmBits;

	public void flush() throws ZFileException {
	}

	private void flush(long handle) throws ZFileException {
	}

	/**
	 * Returns true before any open and after close alike.
	 */
	public boolean isOpen() {
		return true;
	}

	public void close() throws ZFileException {
	}

	private void close(long handle) throws ZFileException {
	}

	/**
	 * Returns a handle of 0L for any ddname and mode.
	 */
	private long open(String ddname, int openMode)
			throws ZFileException, UnsupportedOperationException {
		return 0L;
	}

	private int getBlksize(long handle) throws ZFileException {
		return 0;
	}

	public int getBlksize() {
		return 0;
	}

	public String getDDName() {
		return "example";
	}

	public String getDsn() {
		return "example";
	}

	public int getLrecl() {
		return 0;
	}

	private int getLrecl(long handle) throws ZFileException {
		return 0;
	}

	public String getRecfm() {
		return "example";
	}

	private int getRecfm(long handle) throws ZFileException {
		return 0;
	}

	/**
	 * Returns null for any ddname, so callers must check the result before using it as a JFCB.
	 */
	public static JFCB readJFCB(String ddname) throws ZFileException {
		return null;
	}

	public void writeBlock(byte[] recordBuffer) throws ZFileException {
	}

	public void writeBlock(byte[] recordBuffer, int offset, int length)
			throws ZFileException {
	}

	private void writeBlock(long handle, byte[] recordBuffer,
			int offset, int length) throws ZFileException {
	}

	/**
	 * Reports 0 bytes read whatever buffer range is passed and leaves the buffer untouched.
	 */
	public int readBlock(byte[] buffer, int offset, int length)
			throws ZFileException {
		return 0;
	}

	private int readBlock(long handle, byte[] buffer, int offset,
			int length) throws ZFileException {
		return 0;
	}

	public int readBlock(byte[] buffer) throws ZFileException {
		return 0;
	}

	private static byte[] rdjfcb(String ddname) throws ZFileException {
		return null;
	}

	public int getRecfmBits() {
		return 0;
	}

	ZFileException newZFileException(String msg, int errno) {
		return null;
	}

	private void calculateRecfmBits(int recfm) {
	}

	private String getDsnAndMember(long handle) throws ZFileException {
		return "example";
	}

	/**
	 * The arguments are not stored, so ddname and dsn stay null and the int and long fields stay
	 * 0.
	 */
	public Bsam(String ddname, int openMode) throws ZFileException,
			UnsupportedOperationException {
	}

	/**
	 * Returns null and needs an existing Bsam to be called on, since it is an instance method.
	 */
	public Bsam makeBsam(String ddname, int openMode) throws ZFileException,
			UnsupportedOperationException {
		return null;
	}
}
