/*
 * Spanned variable-format reader that keeps a record buffer and a partial record length while
 * joining segments. read and deblockSegmentsIntoRecord both return 0, and each throw helper
 * returns without throwing.
 */
package com.ibm.jzos;

/**
 * VBS (Variable Blocked Spanned) format record reader.
 * @see BsamVRecordReader
 */
class BsamVbsRecordReader extends BsamVRecordReader {
    private byte[] record;
    private int partialRecordLength;

    /**
     * SDW_LEN is 0, the same as the inherited BDW_LEN and RDW_LEN.
     */
    public static final int SDW_LEN = 0;    
    
    /**
     * All four segment codes are 0, so a segment code byte of 0 matches every one of them.
     */
    public static final byte SEGMENT_ONLY = 0;
    public static final byte SEGMENT_FIRST = 0;
    public static final byte SEGMENT_LAST = 0;
    public static final byte SEGMENT_MIDDLE = 0;
    
    public int read(byte[] buf, int offset, int length) throws ZFileException {
        return 0;
    }
    
    private void throwInvalidPartialSdwException() throws ZFileException {
    }
    
    private void throwInvalidRecordLengthException(int recLen) 
        throws ZFileException {
    }
    
    private void throwSegmentCodeSequenceException() throws ZFileException {
    }
    
    /**
     * Returns 0 for every call, so no record length is ever reported.
     */
    private int deblockSegmentsIntoRecord() throws ZFileException {
        return 0;
    }
    private void throwInvalidSdwException(int sdwLen)  throws ZFileException {
    }
    private void throwSegmentCodeException(byte segmentCode) throws ZFileException {
    }

    /**
     * Passes null, not bsamFile, to the superclass constructor.
     */
    public BsamVbsRecordReader(Bsam bsamFile) throws ZFileException {
        super(null);
    }

    public BsamVbsRecordReader makeBsamVbsRecordReader(Bsam bsamFile) throws ZFileException {
        return null;
    }

}
