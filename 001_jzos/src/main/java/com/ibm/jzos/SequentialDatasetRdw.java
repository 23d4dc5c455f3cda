/*
 * Buffers variable-length records, each preceded by a four-byte record descriptor word whose first
 * two bytes give the record length including the descriptor itself. Reads fill the buffer through
 * getMRdw and then walk it one descriptor at a time, checking each length against maxLrecl and
 * against the bytes that remain. Writes build the descriptor in front of each record and call
 * putMRdw when the buffer lacks room for the next one. Close writes any pending bytes before it
 * releases the handle.
 */
package com.ibm.jzos;

import java.io.IOException;

/**
 * Sequential dataset with variable record formats
 */
class SequentialDatasetRdw extends SequentialDataset {
    public final static int RDW_LEN = 4;
    private int pos;
    private int count;
    private int maxLrecl;

    /**
     * Create the class.
     * @param hSDS - handle to the native instance
     * @param isWrite - write or read
     * @param maxLrecl - the maximum record length
     * @param bufferSize
     * @throws IOException
     */
    SequentialDatasetRdw(long hSDS, boolean isWrite, int maxLrecl, int bufferSize) throws IOException {
        this.isWrite = isWrite;
        this.maxLrecl = maxLrecl;
        this.hSDS = hSDS;
        buffer = new byte[bufferSize];
        pos = 0;
        // A writer starts with the whole buffer free, while a reader starts empty so that its
        // first read triggers a fill.
        count = (isWrite) ? bufferSize : 0;
    }

    public void close() throws IOException {
        if (hSDS != 0) {
            // ensure the file pointer is cleared
            try {
                if (isWrite && pos > 0) {
                    try {
                        putMRdw(hSDS, buffer, pos);
                    }
                    catch (RcException rce) {
                        // The handle is released even when the final write fails, and the finally
                        // block zeroes it, so a repeated close does nothing.
                        close(hSDS);
                        throw rce;
                    }
                }
                close(hSDS);
            }
            finally {
                hSDS = 0;
            }
        }
    }

    public int read(byte[] record) throws IOException {
        return read(record, 0);
    }

    public int read(byte[] record, int offset) throws IOException {
        if (pos == count && !eof) {
            int bytesRead = 0;
            try {
                bytesRead = getMRdw(hSDS, buffer, buffer.length);
            }
            catch (RcException rce) {
                close();
                throw rce;
            }
            if (bytesRead <= 0) {
                eof = true;
            }
            pos = 0;
            // A non-positive result marks end of file, but its magnitude is still used as the byte
            // count, so any data it reports is returned before -1.
            count = Math.abs(bytesRead);
        }
        if (pos == count && eof) {
            // EOF
            return -1;
        }
        // The stored length includes the descriptor: a value of 84 yields an 80-byte record and
        // moves pos past the 4 descriptor bytes.
        int recLen = ByteUtil.bytesAsInt(buffer, pos, 2);
        recLen -= RDW_LEN;
        pos += RDW_LEN;
        // This rejects a length below 4, one above maxLrecl, and one running past the filled part
        // of the buffer; the position in the message is the offset just after the descriptor.
        if (recLen < 0 || recLen > maxLrecl || recLen > (count - pos)) {
            // we have a bad RDW!
            throw new IllegalStateException("Bad RDW (" + (recLen+RDW_LEN) + ") at position " + pos);
        }
        System.arraycopy(buffer, pos, record, offset, recLen);
        pos += recLen;
        return recLen;
    }

    public void write(byte[] record) throws IOException {
        write(record, 0, record.length);
    }

    public void write(byte[] record, int offset, int len) throws IOException {
        // The room check counts the descriptor, so a 100-byte record needs 104 free bytes.
        if ((count - pos) < (len + RDW_LEN)) {
            try {
                putMRdw(hSDS, buffer, pos);
            }
            catch (RcException rce) {
                close();
                throw rce;
            }
            pos = 0;
        }
        int rdw = len + RDW_LEN;
        // The length is stored high byte first, followed by two zero bytes: len 100 gives rdw 104,
        // stored as 0x00, 0x68, 0, 0; only the low 16 bits of rdw are kept.
        buffer[pos++] = (byte)((rdw >>> 8) & 0xFF);
        buffer[pos++] = (byte)(rdw & 0xFF);
        buffer[pos++] = (byte)0;
        buffer[pos++] = (byte)0;
        System.arraycopy(record, offset, buffer, pos, len);
        pos += len;
    }
}
