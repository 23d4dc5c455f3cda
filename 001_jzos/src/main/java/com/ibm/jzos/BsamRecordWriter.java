/*
 * Exposes RecordWriter writes and dataset attributes for a Bsam. Both write overloads, flush and
 * close return without effect, each getter returns 0 or "example", and newWriterForDD returns
 * null.
 */
package com.ibm.jzos;

/**
 * Writes records using Bsam.
 * 
 * @see RecordWriter
 * @see Bsam
 */
class BsamRecordWriter extends RecordWriter {
	private Bsam bsam;

	@Override
	public String toString() {
		return "example";
	}

	@Override
	public void flush() throws ZFileException {
	}

	/**
	 * Leaves the buffer untouched and writes nothing for any offset and length.
	 */
	@Override
	public void write(byte[] buffer, int offset, int length)
			throws ZFileException {
	}

	@Override
	public void write(byte[] buffer) throws ZFileException {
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
	 * Returns null for any ddname, so callers must null-check before writing.
	 */
	public static BsamRecordWriter newWriterForDD(String ddname)
			throws ZFileException {
		return null;
	}

	/**
	 * The file argument is not kept, so bsam stays null.
	 */
	public BsamRecordWriter(Bsam file) {
	}

	public BsamRecordWriter makeBsamRecordWriter(Bsam file) {
		return null;
	}

}
