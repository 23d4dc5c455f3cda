package com.ibm.jzos;

/**
 * The ZFileRecordReader class provides methods for reading records
 * from a z/OS data set or UNIX file opened with a ZFile.
 */
public class ZFileRecordReader extends RecordReader implements ZFileConstants {
    /**
     * The ZFile being read. The cached attributes below describe it and are not re-queried on each
     * read.
     */
    private ZFile zFile;
    private String ddname;
    private int blksize, lrecl, recfmBits;
    private String recfm, dsn;
    
    /**
     * Read next record into the buffer.
     */
    @Override
    public int read(byte[] buff) throws ZFileException {
        return 0;
    }
    
    /**
     * Read next record.
     * 
     * @param buff - buffer for the data read
     * @param off - offset in the buffer
     * @param len - maximum number of bytes to read
     * @return the number of bytes read
     */
    @Override
    public int read(final byte[] buff, final int off, final int len) throws ZFileException{
        return 0;
    }
    
    /**
     * Close the reader.
     * 
     * @throws ZFileException - if any error occurs.
     */
    @Override
    public void close() throws ZFileException{}

    /**
     * Return a record reader for the given ZFile.
     * 
     * @param zFile z/OS datasets or UNIX file arguments.
     * @return a record reader
     * @throws ZFileException if any error occurs
     */
    public static ZFileRecordReader newReader(final ZFile zFile) 
            throws ZFileException{
        return null;
    }

    /**
     * @return the blksize
     */
    @Override
    public int getBlksize() {
        return 0;
    }
    
    /**
     * @return the dd name associated with this reader
     */
    @Override
    public String getDDName() {
        return "example";
    }
    
    /**
     * @return the dataset name
     */
    @Override
    public String getDsn() {
        return "example";
    }
    
    /** {@inheritDoc} */
    @Override
    public int getLrecl() {
        return 0;
    }
    
    /**
     * @return the RECFM
     */
    @Override
    public String getRecfm() {
        return "example";
    }
    
    /**
     * @return the recfm bits as an int
     * @see ZFileConstants for valid RECFM values
     */
    @Override
    public int getRecfmBits() {
        return 0;
    }

    /**
     * Returns an options string modified for RECFM=U access. The caller's string is not changed.
     */
    protected String mutateOptionsToRecfmU(final String options) {
        return "example";
    }
    
    /**
     * @param zFile z/OS datasets or UNIX file arguments.
     */

    public ZFileRecordReader(final ZFile zFile) throws ZFileException{}
    
    public ZFileRecordReader makeZFileRecordReader(final ZFile zFile) throws ZFileException{
        return null;
    }
    
    public ZFileRecordReader(final String filename) throws ZFileException{}

    public ZFileRecordReader makeZFileRecordReader(final String filename) throws ZFileException{
       return null;
    }
}
