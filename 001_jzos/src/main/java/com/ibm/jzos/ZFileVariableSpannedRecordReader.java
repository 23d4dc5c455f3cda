/*
 * Extends the variable record reader with state for one record rebuilt across segments: a record
 * buffer and the length gathered so far. It overrides only the three-argument read, so the
 * one-argument read comes from the parent. deblockSegmentsIntoRecord and the throw helpers are
 * private to this class.
 */
package com.ibm.jzos;

class ZFileVariableSpannedRecordReader extends ZFileVariableRecordReader {

    public ZFileVariableSpannedRecordReader makeZFileVariableSpannedRecordReader(ZFile file) throws ZFileException {
        return null;
    }

    /*
     * Length of the SDW (Segment Descriptor Word) in front of each segment of
     * a Variable Spanned record, and the segment codes it may carry.
     */
    public static final int SDW_LEN = 0;
    public static final byte SEGMENT_ONLY = 0;
    public static final byte SEGMENT_FIRST = 0;
    public static final byte SEGMENT_LAST = 0;
    public static final byte SEGMENT_MIDDLE = 0;
    
    /**
     * Starts as null, so any code that fills it must allocate it first.
     */
    private byte[] record = null;
    private int partialRecordLength;

	public ZFileVariableSpannedRecordReader(ZFile zFile) throws ZFileException {
        super(null);
	}

    @Override
    public int read(byte[] userBuffer, int userOffset, int userLength) throws ZFileException {
    	// Returns 0 whatever the buffer, offset or length.
    	return 0;
	}

    private int deblockSegmentsIntoRecord() throws ZFileException {
    	return 0;
    }

    private void throwInvalidSdwException(int sdwLength) throws ZFileException  {
    }

    private void throwInvalidRecordLengthException(int recordLength) throws ZFileException  {
    }

    private void throwInvalidPartialSdwException() throws ZFileException  {
    }

    private void throwSegmentCodeException(byte controlByte) throws ZFileException {
    }

    private void throwSegmentCodeSequenceException() throws ZFileException  {
    }
}
