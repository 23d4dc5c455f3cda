/*
 * Variable-format reader over a Bsam, tracking a block buffer with its length and offset. read
 * returns 0, readNextBlock returns true, and the throw helpers return without throwing.
 */
package com.ibm.jzos;

/**
 * Reads Variable format records from Bsam.
 * 
 * @see RecordReader
 * @see Bsam
 */
class BsamVRecordReader extends BsamRecordReader {

	private int maxRecLen;

	private byte[] block;

	private int currentBlockLength;

	private int currentOffset;

	private boolean isBlocked;

	/**
	 * BDW_LEN and RDW_LEN are both 0, so offsets stepped by them do not advance.
	 */
	public static final int BDW_LEN = 0;
	public static final int RDW_LEN = 0;

	public int read(byte[] recordBuffer, int offset, int maxLength)
			throws ZFileException {
		return 0;
	}

	protected void throwInvalidPartialRdwException() throws ZFileException {
	}

	protected void throwInvalidBlockLengthException(int blockLen)
			throws ZFileException {
	}

	/**
	 * Returns true on every call, whatever was read.
	 */
	protected boolean readNextBlock() throws ZFileException {
		return true;
	}

	protected void throwInvalidBdwException(int blockLength, int partialRecLen)
			throws ZFileException {
	}

	protected void throwInvalidRdwException(int recordLength)
			throws ZFileException {
	}

	/**
	 * The superclass constructor receives null rather than bsamFile.
	 */
	public BsamVRecordReader(Bsam bsamFile) throws ZFileException {
		super(null);
	}

	public BsamVRecordReader makeBsamVRecordReader(Bsam bsamFile) throws ZFileException {
		return null;
	}
}
