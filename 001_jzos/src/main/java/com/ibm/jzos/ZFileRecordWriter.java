package com.ibm.jzos;

/**
 * The ZFileRecordWriter class provides methods for writing records
 * to a z/OS data set or UNIX file opened with a ZFile.
 */
class ZFileRecordWriter extends RecordWriter {
    /**
     * The ZFile written to. Its attributes are cached in the fields below.
     */
    private ZFile zFile;
    private String ddname;
    private int blksize, lrecl, recfmBits;
    private String recfm, dsn;

    /** {@inheritDoc} */
    @Override
    public void flush() throws ZFileException {}
    
    /** {@inheritDoc} */
    @Override
    public void write(final byte[] b) throws ZFileException {}
    
    /** {@inheritDoc} */
    @Override
    public void write(final byte[] b, final int off, final int len) throws ZFileException {}
    
    /** {@inheritDoc} */
    @Override
    public void close() throws ZFileException {}

    /**
     * @return the blksize
     */
    @Override
    public int getBlksize() {
        return 0;
    }

    /**
     * @return the dd name associated with this writer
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
     * ZFileRecordWriter
     * 
     * @param zFile z/OS datasets or UNIX file arguments.
     */

    public ZFileRecordWriter(final ZFile zFile) throws ZFileException{}
    
    public ZFileRecordWriter makeZFileRecordWriter(final ZFile zFile) throws ZFileException{
        return null;
    }
    
    /**
     * Builds a writer from a name instead of an open ZFile. The name follows the ZFile(String,
     * String) forms: a DD name, a UNIX path or a dataset name.
     */
    public ZFileRecordWriter(final String filename) throws ZFileException{}

    public ZFileRecordWriter makeZFileRecordWriter(final String filename) throws ZFileException{
        return null;
    }
}
