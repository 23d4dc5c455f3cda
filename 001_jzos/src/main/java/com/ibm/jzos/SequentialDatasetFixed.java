/*
 * Buffers fixed-length records between callers and a native dataset handle. In read mode, count is
 * the number of bytes filled by the last getMFixed call, and records are copied out in lrecl steps
 * until pos reaches count. In write mode, count is the buffer capacity, records accumulate until
 * the next one would not fit, and putMFixed then writes the pending bytes. Close writes any bytes
 * still pending before it releases the handle.
 */
package com.ibm.jzos;

import java.io.IOException;

/**
 * internal class to read/write fixed records
 *
 */
class SequentialDatasetFixed extends SequentialDataset {

    private int pos;
    private int count;
    private int lrecl;
    
    /**
     * Create the class.
     * @param hSDS - handle to the native instance
     * @param isWrite - write or read
     * @param lrecl 
     * @param bufferSize
     * @throws IOException
     */
    protected SequentialDatasetFixed(long hSDS, boolean isWrite, int lrecl, int bufferSize) throws IOException {
        this.isWrite = isWrite;
        this.lrecl = lrecl;
        this.hSDS = hSDS;
        buffer = new byte[bufferSize];
        pos = 0;
        // A writer starts with the whole buffer free, while a reader starts empty so that its
        // first read triggers a fill.
        count = (isWrite) ? bufferSize : 0;
    }

    public void close() throws IOException {
        if (hSDS != 0) {
            try {
                if (isWrite && pos > 0) {
                    try {
                        putMFixed(hSDS, buffer, pos);
                    }
                    catch (RcException rce) {
                        // The handle is released even when the final write fails, and the finally
                        // block zeroes it, so a second close does nothing.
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
                bytesRead = getMFixed(hSDS, buffer, buffer.length);
            }
            catch (RcException rce) {
                close();
                throw rce;
            }
            if (bytesRead <= 0) {
                eof = true;
            }
            pos = 0;
            // A non-positive result sets eof, yet its magnitude is still used as the byte count,
            // so any bytes it reports are returned before -1.
            count = Math.abs(bytesRead);
        }
        if (pos == count && eof) {
            // EOF
            return -1;
        }
        System.arraycopy(buffer, pos, record, offset, lrecl);
        pos += lrecl;
        // should always be lrecl since fixed format
        return lrecl;
    }

    public void write(byte[] record) throws IOException  {
        write(record, 0, record.length);
    }

    public void write(byte[] record, int offset, int len)  throws IOException {
        // With a bufferSize of 800 and an lrecl of 80, ten records fill the buffer; on the
        // eleventh, count - pos is 0, so those 800 bytes are written out first.
        if ((count - pos) < lrecl) {
            try {
                putMFixed(hSDS, buffer, pos);
            }
            catch (RcException rce) {
                close();
                throw rce;
            }
            pos = 0;
        }
        System.arraycopy(record, offset, buffer, pos, lrecl);
        pos += lrecl;
    }
}
