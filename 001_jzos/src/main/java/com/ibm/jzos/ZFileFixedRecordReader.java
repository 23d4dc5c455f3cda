/*
 * Record reader for fixed-format records over a ZFile, whose constructor hands the ZFile to
 * ZFileRecordReader; both read methods return 0 and leave the buffer untouched.
 */
package com.ibm.jzos;

/**
 * ZFileFixedRecordReader - reader to use with records stored under the FB format
 *
 */
class ZFileFixedRecordReader extends ZFileRecordReader {
    @SuppressWarnings("unused")
    private int lrecl;
    private byte[] block;   
    @SuppressWarnings("unused")
    private int currentBlockLength;
    @SuppressWarnings("unused")
    private int currentOffset;
  
    @Override
    public int read(final byte[] b, final int off, final int len) throws ZFileException {
            return 0;
    }

    
    @Override
    public int read(final byte[] b) throws ZFileException {
        return 0;
    }

    /* read the next block of records */
    private boolean readNextBlock() throws ZFileException {
            return true;
    }
    
    
    /**
     * Only passes zFile up; no field here is set, so lrecl stays 0 and block stays null.
     */
    public ZFileFixedRecordReader(final ZFile zFile) throws ZFileException {
        super(zFile);
    }
    
    /**
     * Returns null for any zFile; only the constructor builds a reader.
     */
    public ZFileFixedRecordReader makeZFileFixedRecordReader(final ZFile zFile) 
            throws ZFileException{
        return null;
    }
}
