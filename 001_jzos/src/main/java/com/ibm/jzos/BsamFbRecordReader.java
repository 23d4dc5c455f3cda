package com.ibm.jzos;

/**
 * Implements i/o processing for Bsam Fixed record format. Support Standard and Blocked record format.
 * 
 * @see RecordReader
 * @see Bsam
 */
class BsamFbRecordReader extends BsamRecordReader {

	private int lrecl;

	/**
	 * Holds one physical block; records are sliced from it starting at currentOffset.
	 */
	private byte[] block;

	private int currentBlockLength;

	private int currentOffset;

	/**
	 * Always returns 0, whatever the requested maxLength.
	 */
	public int read(byte[] recordBuffer, int offset, int maxLength)
			throws ZFileException {
		return 0;
	}

	private boolean readNextBlock() throws ZFileException {
		return true;
	}

	public BsamFbRecordReader(Bsam bsam) throws ZFileException {
		// Passes null to the superclass, so the inherited reader holds no Bsam.
		super(null);
	}

	public BsamFbRecordReader makeBsamFbRecordReader(Bsam bsam) throws ZFileException {
		return null;
	}
}
