/*
 * VB writer over BsamVRecordWriter whose flush, write and close return without effect.
 */
package com.ibm.jzos;

/**
 *  Writer for standard VB format
 * 
 * @see BsamVRecordWriter
 */
class BsamVbRecordWriter extends BsamVRecordWriter {

	public void flush() throws ZFileException {
	}
	
	public void write(byte[] recordBuffer, int offset, int length) throws ZFileException {
	}
	
	public void close() throws ZFileException {
	}
	
	public BsamVbRecordWriter(Bsam bsam) throws ZFileException {
		// Passes null, not bsam, to the superclass constructor.
		super(null);
	}

	public BsamVbRecordWriter makeBsamVbRecordWriter(Bsam bsam) throws ZFileException {
		return null;
	}

}
