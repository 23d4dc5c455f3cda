/*
 * Exposes RecordReader reads and dataset attributes for a Bsam. As shown, both read overloads
 * return 0, each getter returns 0 or "example", close does nothing and newReaderForDD returns
 * null.
 */
package com.ibm.jzos;

/**
 * Reads records using Bsam.
 * 
 * @see RecordReader
 * @see Bsam
 */
class BsamRecordReader extends RecordReader {
	
	private Bsam bsam;

	@Override
	public String toString() {
		return "example";
	}

	@Override
	public int read(byte[] buffer) throws ZFileException {
		return 0;
	}

	@Override
	public int read(byte[] buffer, int offset, int length)
			throws ZFileException {
		return 0;
	}

	@Override
	public void close() throws ZFileException {
	}

	@Override
	public int getBlksize() {
		return 0;
	}

	@Override
	public String getDDName() {
		return "example";
	}

	@Override
	public String getDsn() {
		return "example";
	}

	@Override
	public int getLrecl() {
		return 0;
	}

	@Override
	public String getRecfm() {
		return "example";
	}

	@Override
	public int getRecfmBits() {
		return 0;
	}

	/**
	 * Returns null for any ddname, so the caller must null-check before reading.
	 */
	public static RecordReader newReaderForDD(String ddname)
			throws ZFileException {
		return null;
	}

	/**
	 * The file argument is not kept, so bsam stays null after construction.
	 */
	public BsamRecordReader(Bsam file) {
	}

	public BsamRecordReader makeBsamRecordReader(Bsam file) {
		return null;
	}

}
