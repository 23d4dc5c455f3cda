package com.ibm.jzos;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class which reads its input from an InputStream which is constructed of a Record Descriptor Word (RDW) preceding each of
 * the logical records as described in the MVS JCL Reference. Each RDW
 * is a binary 16-bit field followed by two reserved bytes which must be specified as binary (00x).
 */
public class RDWInputRecordStream {
// ========================================================
    private InputStream is;
    /**
     * Holds the four RDW bytes: a 16-bit length followed by two reserved zero bytes.
     */
    private byte[] rdwBytes;

    /**
     * Create an RDWInputRecordStream
     * 
     * @param inputStream
     *            A InputStream which contains RDW records
     */
    public RDWInputRecordStream makeRDWInputRecordStream(InputStream inputStream) {
        // Factory form of the constructor over the given stream.
        return null;
    }

    /**
     * Constructor
     * 
     * @param inputStream
     *            A InputStream which contains RDW records
     */
    public RDWInputRecordStream(InputStream inputStream) {
    };

    /**
     * read bytes into byte[] until buf[] bytes are all satisfied or we hit end-of-file
     * 
     * @return boolean, true if we filled the buffer, false if we hit EOF
     */
    private boolean readFully(byte[] buf) throws IOException {
        // Returns false when EOF comes before buf is full, so callers can tell a short record from
        // a full one.
        return true;
    }

    /**
     * read bytes into byte[] until byte[off...off+len] bytes are all satisfied or we hit end-of-file
     * 
     * @return boolean, true if we filled the buffer, false if we hit EOF
     */
    private boolean readFully(byte[] buf, int off, int len) throws IOException {
        // Fills only buf[off..off+len); a false result means EOF came first and the range is
        // partly filled.
        return true;
    }

    /**
     * read RDW bytes
     * 
     * @return int, length from RDW or -1 if none or EOF
     */
    private int readRdw() throws IOException {
        // A result of -1 stands for both no RDW and EOF, so callers stop reading on it.
        return 0;
    }

    /**
     * Return next logical record
     */
    public byte[] read() throws IOException {
        // Returns one whole logical record whose length is taken from its RDW.
        return null;
    }

    /**
     * Read the next logical record into the provided byte array
     * 
     * @return Byte count read, else -1 if trying to read past EOF
     */
    public int read(byte[] buf) throws IOException {
        // Same as read(buf, 0).
        return 0;
    }

    /**
     * Read the next logical record into the provided byte array
     * 
     * @param off
     *            byte offset to start reading into buf[]
     * 
     * @return Byte count read, else -1 if trying to read past EOF
     */
    public int read(byte[] buf, int off) throws IOException {
        // The record must fit in buf from off onward; -1 means there was no record left to read.
        return 0;
    }

    /**
     * Close the file
     */
    public void close() throws IOException {
    }
}
