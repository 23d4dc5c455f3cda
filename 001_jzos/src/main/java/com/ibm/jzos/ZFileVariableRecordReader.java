/*
 * Defines a variable-length record reader as a subclass of ZFileRecordReader. Its state is a block
 * buffer, a maximum record length, and a current offset and block length. Its protected throw
 * hooks and readNextBlock are open to subclasses such as the spanned reader.
 */
package com.ibm.jzos;

class ZFileVariableRecordReader extends ZFileRecordReader {

    public ZFileVariableRecordReader makeZFileVariableRecordReader(ZFile file) throws ZFileException {
        return null;
    }

    /*
     * Length of the RDW (Record Descriptor Word) in front of each record.
     */
    public static final int RDW_LEN = 0;

    private byte[] block;
    private int maxRecLen;

    private int currentOffset;
    private int currentBlockLength;

    public ZFileVariableRecordReader(ZFile zFile) throws ZFileException {
        super((ZFile) null);
    }

    /*
     * Reads the next block of records.
     */
    protected boolean readNextBlock() throws ZFileException {
        return true;
    }

    protected void throwInvalidBlockLengthException(int blockLength) throws ZFileException {
    }

    protected void throwInvalidRdwException(int recordLength) throws ZFileException {
    }

    protected void throwInvalidBdwException(int blockLength, int zeroCompare) throws ZFileException {
    }

    protected void throwInvalidPartialRdwException() throws ZFileException {
    }

    @Override
    public int read(byte[] b) throws ZFileException {
        // Returns 0 for any buffer, including an empty one, and leaves the block state unchanged.
        return 0;
    }

    @Override
    public int read(byte[] b, int off, int len) throws ZFileException {
    	return 0;
    }

}
