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
        return new RDWInputRecordStream(inputStream);
    }

    /**
     * Constructor
     * 
     * @param inputStream
     *            A InputStream which contains RDW records
     */
    public RDWInputRecordStream(InputStream inputStream) {
        is = inputStream;
        rdwBytes = new byte[4];
    };

    /**
     * read bytes into byte[] until buf[] bytes are all satisfied or we hit end-of-file
     * 
     * @return boolean, true if we filled the buffer, false if we hit EOF
     */
    private boolean readFully(byte[] buf) throws IOException {
        // Returns false when EOF comes before buf is full, so callers can tell a short record from
        // a full one.
        return readFully(buf, 0, buf.length);
    }

    /**
     * read bytes into byte[] until byte[off...off+len] bytes are all satisfied or we hit end-of-file
     * 
     * @return boolean, true if we filled the buffer, false if we hit EOF
     */
    private boolean readFully(byte[] buf, int off, int len) throws IOException {
        // Fills only buf[off..off+len); a false result means EOF came first and the range is
        // partly filled.
        while (len > 0) {
            int n = is.read(buf, off, len);
            if (n < 0) {
                return false;
            }
            off += n;
            len -= n;
        }
        return true;
    }

    /**
     * read RDW bytes
     * 
     * @return int, length from RDW or -1 if none or EOF
     */
    private int readRdw() throws IOException {
        // A result of -1 stands for both no RDW and EOF, so callers stop reading on it.
        int first = is.read();
        if (first < 0) {
            return -1;
        }
        rdwBytes[0] = (byte) first;
        if (!readFully(rdwBytes, 1, 3)) {
            throw new IOException("End of input inside a record descriptor word");
        }
        return (rdwBytes[0] & 0xff) << 8 | (rdwBytes[1] & 0xff);
    }

    /**
     * Return next logical record
     */
    public byte[] read() throws IOException {
        // Returns one whole logical record whose length is taken from its RDW.
        int len = readRdw();
        if (len < 0) {
            return null;
        }
        byte[] record = new byte[len - 4];
        if (!readFully(record)) {
            throw new IOException("End of input inside a record of " + record.length + " bytes");
        }
        return record;
    }

    /**
     * Read the next logical record into the provided byte array
     * 
     * @return Byte count read, else -1 if trying to read past EOF
     */
    public int read(byte[] buf) throws IOException {
        // Same as read(buf, 0).
        return read(buf, 0);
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
        int len = readRdw();
        if (len < 0) {
            return -1;
        }
        len -= 4;
        if (!readFully(buf, off, len)) {
            throw new IOException("End of input inside a record of " + len + " bytes");
        }
        return len;
    }

    /**
     * Close the file
     */
    public void close() throws IOException {
        is.close();
    }
}
