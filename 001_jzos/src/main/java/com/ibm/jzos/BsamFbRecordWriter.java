package com.ibm.jzos;

/**
 * Implements i/o processing for Bsam Fixed record format. Support Standard and Blocked record format.
 * 
 * @see RecordWriter
 * @see Bsam
 */
class BsamFbRecordWriter extends BsamRecordWriter {
    
    private int lrecl;
      
    private byte[] block;
    
    private int currentOffset;
    
    /**
     * Flag for the standard fixed format as distinct from blocked.
     */
    private boolean isStandard;
    
    public void flush() throws ZFileException {
    }
 
    public void write(byte[] recordBuffer, int offset, int length) throws ZFileException {
    }

    public void close() throws ZFileException {
    }
    
    private void writeBlock() throws ZFileException {
    }

    public BsamFbRecordWriter(Bsam bsam) throws ZFileException {
        // Passes null upward, so the inherited writer holds no Bsam.
        super(null);
    }

    public BsamFbRecordWriter makeBsamFbRecordWriter(Bsam bsam) throws ZFileException {
        return null;
    }
}
