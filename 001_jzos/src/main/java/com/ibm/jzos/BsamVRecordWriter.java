package com.ibm.jzos;

/**
 * Writes V record format Bsam files.
 * 
 * @see RecordWriter
 * @see Bsam
 */
class BsamVRecordWriter extends BsamRecordWriter {
	
	/** 
	 * Length of Block Descriptor Word
	 */
	public static final int BDW_LEN = 0;

	/**
	 * Length of Record Descriptor Word
	 */
	public static final int RDW_LEN = 0;

	private int lrecl;

	private byte[] block;

	private int blockOffset;

	public void write(byte[] recordBuffer, int offset, int length)
			throws ZFileException {
	}

	protected void writeBlock() throws ZFileException {
	}

	/**
	 * Empty body, so the block bytes at offset are left unchanged.
	 */
	private void putRDW(int length, byte[] block, int offset) {
	}
	
	protected void writeRecord(byte[] buf, int offset, int length) {
	}

	public BsamVRecordWriter(Bsam bsamFile) throws ZFileException {
		super(null);
	}

	public BsamVRecordWriter makeBsamVRecordWriter(Bsam bsamFile) throws ZFileException {
		return null;
	}

}
