package com.ibm.jzos;

/**
 * Abstraction for reading records from a sequential file, dataset or DDName.
 * <p>
 * RecordReader is an abstract class so you must create the specific
 * implementation via the static factory methods defined below:
 * <ul>
 * <li>RecordReader.newReader()</li>
 * <li>RecordReader.newReaderForDD()</li>
 * </ul>
 */
public abstract class RecordReader implements ZFileConstants {
    /**
     * Automatically free allocations made by this reader
     */
    protected boolean autoFree;

    /**
     * The constructor is package-private, so only classes in com.ibm.jzos can subclass this. Other
     * code must get a reader through newReader or newReaderForDD. Calling it throws
     * RuntimeException.
     */
    RecordReader() {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /**
     * Read a record into the given buffer.
     * 
     * @param data is buffer to receive the data
     * @return the number of bytes read
     */
    public abstract int read(byte[] data) throws ZFileException;

    /**
     * Read a record into the given buffer.
     * 
     * @param data the buffer to receive the data
     * @param offset the starting offset for placing data in the buffer
     * @param len the maximum number of bytes to read
     * @return the number of bytes read
     */
    public abstract int read(byte[] data, int offset, int len)
        throws ZFileException;

    /**
     * Close the reader.
     * 
     * @throws ZFileException
     */
    public abstract void close() throws ZFileException;

    /**
     * Return the LRECL for the file.
     * 
     * @return the LRECL of the dataset
     */

    public abstract int getLrecl();

    /**
     * Return the BLKSIZE for the dataset.
     * 
     * @return the BLKSIZE of the dataset
     */
    public abstract int getBlksize();

    /**
     * Returns the RECFM bits as defined in ZFileConstants
     * 
     * @return the RECFM bits
     */
    public abstract int getRecfmBits();

    /**
     * Return the RECFM string for the dataset.
     * 
     * @return the record format
     */
    public abstract String getRecfm();

    /**
     * Return the DDNAME for this reader.
     * 
     * @return the ddname
     */
    public abstract String getDDName();

    /**
     * Return the dataset name or local file for this reader.
     * 
     * @return the dsn name
     */
    public abstract String getDsn();

    /**
     * Return the autoFree flag.
     * 
     * @return the autoFree flag
     */
    public boolean getAutoFree() {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /**
     * Set the autoFree flag.
     */
    public void setAutoFree(boolean autoFree) {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /*
     * Create a RecordReader for the given name, interpreted according to flags.
     */
    public static RecordReader newReader(String name, int flags)
        throws ZFileException, RcException {
        // RcException is unchecked, so listing it in throws documents it without forcing callers
        // to catch it.
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /**
     * Create a new RecordReader for the given DDName.
     */
    public static RecordReader newReaderForDD(String ddname)
        throws ZFileException {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /**
     * Unlike newReaderForDD, this is package-private, so only this package can call it.
     */
    static RecordReader basicNewReaderForDD(String ddname)
        throws ZFileException {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /*
     * Allocate the specified dsn with the given disposition and return
     * the ddname of the allocation.
     */
    protected static String doAlloc(String fqdsn, String disp)
        throws RcException {
        // The ddname returned here is the same kind of value that doFree takes, so an allocation
        // made here can be released with it.
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /**
     * This is static and takes only a ddname, so it does not depend on the autoFree flag of any
     * reader.
     */
    protected static void doFree(String ddname) {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    protected void doAutoFree() {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }

    /**
     * This is private and static, so changing it affects only this class.
     */
    static private String extractDDName(String filename) {
        throw new RuntimeException("This non-functional JZOS jar is intended for compilation purposes.");
    }
}
