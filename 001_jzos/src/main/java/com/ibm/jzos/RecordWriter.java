package com.ibm.jzos;

/**
 * This class represents a BSAM Record Writer and can be used to write both
 * sequential and partitioned datasets.
 * 
 * An instance of RecordWriter is created using the
 * {@link RecordWriter#newWriterForDD(String)} method. Once created it can be
 * used to write records to a sequential dataset and to a specific member of a
 * partitioned dataset.
 * 
 * <pre>
 *  com.ibm.jzos.RecordWriter writer = com.ibm.jzos.RecordWriter
 *      .newWriterForDD(&quot;DDNAME&quot;);
 *  writer.write(rec);
 *  writer.close();
 * </pre>
 * 
 * The ddname must already be bound either by a JCL <b>DD</b> statement or with
 * an <b>alloc</b> <b>exec</b> or a dynamic allocation.
 * 
 * There are distinct subclasses for RECFM FB, V, VB and VBS which are selected
 * by the factory.
 */
public class RecordWriter implements ZFileConstants {
    protected Bsam bsam;

    /**
     * RecordWriter classes are created by calling the
     * {@link #newWriterForDD(String)} method.
     * 
     * @param bsam
     */
    protected RecordWriter(Bsam bsam) {
        this.bsam = bsam;
    }

    /**
     * Create a RecordWriter for the specified <b>ddname</b>. The ddname is
     * assumed to be bound for the duration of the RecordWriter lifecycle.
     * 
     * @param ddname
     * @return a {@link RecordWriter} instance for the <b>ddname</b>
     * @throws ZFileException
     */
    public static synchronized RecordWriter newWriterForDD(String ddname) throws ZFileException {
        // Same RECFM selection as the reader, except that variable blocked gets its own VB writer.
        Bsam bsam = new Bsam(ddname, true); // true => write
        if ((bsam.getRecfmBits() & RECFM_U) == RECFM_U) {
            return new RecordWriter(bsam);
        } else if ((bsam.getRecfmBits() & RECFM_F) == RECFM_F) {
            if ((bsam.getRecfmBits() & RECFM_B) == 0) {
                return new RecordWriter(bsam);
            } else {
                return new BsamFbRecordWriter(bsam);
            }
        } else if ((bsam.getRecfmBits() & RECFM_V) == RECFM_V) {
            if ((bsam.getRecfmBits() & RECFM_S) == RECFM_S) {
                return new BsamVbsRecordWriter(bsam);
            }
            if ((bsam.getRecfmBits() & RECFM_B) == RECFM_B) {
                return new BsamVbRecordWriter(bsam);
            }
            return new BsamVRecordWriter(bsam);
        } else {
            throw new IllegalArgumentException(Messages.getString("RecordReader.RecfmNotSupported")); //$NON-NLS-1$
        }
    }

    /**
     * write the whole buffer
     * 
     * @param buf
     *            the buffer to write.
     * @throws ZFileException
     *             if an i/o error occurs during write.
     */
    public synchronized void write(byte[] buf) throws ZFileException {
        write(buf, 0, buf.length);
    }

    /**
     * Write a block to the dataset. For fixed record formats the length must
     * match the block size.
     * 
     * @param buf
     *            the buffer to write.
     * @param offset
     *            into the buffer to write from.
     * @param len
     *            the number of bytes to write from the buffer.
     * @throws ZFileException
     *             if an i/o error occurs during write.
     */
    public synchronized void write(byte[] buf, int offset, int len) throws ZFileException {
        // For fixed formats every call must write exactly one full block; records are not blocked
        // here.
        if ((bsam.getRecfmBits() & RECFM_F) == RECFM_F) {
            if (len != getBlksize()) {
                throw new IllegalStateException("write length " + len + " does not match blocksize of " + getBlksize());
            }
        }
        bsam.writeBlock(buf, offset, len);
    }

    /**
     * Close the file.
     * 
     * @throws ZFileException
     *             if an i/o error occurs during close.
     */
    public synchronized void close() throws ZFileException {
        bsam.close();
    }

    /**
     * Flush the stream
     * 
     * @throws ZFileException
     *             if an i/o error occurs on flush.
     */
    public synchronized void flush() throws ZFileException {
        bsam.flush();
    }

    /**
     * @return the logical record length.
     */
    public synchronized int getLrecl() {
        return bsam.getLrecl();
    }

    /**
     * @return block size.
     */
    public synchronized int getBlksize() {
        return bsam.getBlksize();
    }

    /**
     * @return record format as bits.
     */
    public synchronized int getRecfmBits() {
        return bsam.getRecfmBits();
    }

    /**
     * @return record format as letters.
     */
    public synchronized String getRecfm() {
        return bsam.getRecfm();
    }

    /**
     * @return ddname of the dataset
     */
    public synchronized String getDDName() {
        return bsam.getDDName();
    }

    /**
     * @return DSN of the dataset
     */
    public synchronized String getDsn() {
        return bsam.getDsn();
    }

    /**
     * Returns the current location in the stream. This is an opaque cookie that
     * can be used with the setPos method to reposition the stream to this
     * location. Positioning in a stream may be expensive and should be used
     * carefully. Positioning support must be requested by passing in the JVM
     * property <code>jzos.positioning=true</code>.
     * 
     * 
     * @return information about the position.
     * @throws ZFileException
     *             if an i/o error occurs during note.
     */
    public synchronized byte[] getPos() throws ZFileException {
        checkPositioningSupport();
        // Notes the current block only; the record offset in the cookie is always 0.
        RecordPosition recPos = new RecordPosition(bsam.note(), 0);
        return recPos.getPos();
    }

    /**
     * Repositions this stream to the position returned by an earlier call to
     * <code>getPos</code>. Positioning in a stream may be expensive and should
     * be used carefully. Positioning support must be requested by passing in
     * the JVM property <code>jzos.positioning=true</code>.
     * 
     * @param pos
     *            a byte array representing the position to set. This array was
     *            created by a call to {@link #getPos()} and is considered
     *            opaque by the application.
     * 
     * @throws ZFileException
     *             if an i/o error occurs during setting the position.
     */
    public synchronized void setPos(byte[] pos) throws ZFileException {
        checkPositioningSupport();
        RecordPosition recPos = new RecordPosition(pos);
        long bsamPos = recPos.getBsamPos();
        // With a position past the start, one block is read back in write mode so that later
        // writes continue after it.
        bsam.point(bsamPos);
        if (bsamPos == 0) {
            // point to beginning, nothing to read
            return;
        }
        // The buffer is sized to the block size, so the block that is read back must fit within
        // it.
        byte[] buf = new byte[bsam.getBlksize()];
        bsam.readSingleBlockInWriteMode(buf);
    }

    public synchronized String toString() {
        StringBuffer sb = new StringBuffer(getClass().getSimpleName());
        sb.append("("); //$NON-NLS-1$
        if (bsam != null) {
            sb.append("ddname=" + getDDName()); //$NON-NLS-1$
            sb.append(",dsn=" + getDsn()); //$NON-NLS-1$
        }
        sb.append(")"); //$NON-NLS-1$
        return sb.toString();
    }

    protected void checkPositioningSupport() {
        if (!"true".equalsIgnoreCase(System.getProperty("jzos.positioning", "false"))) { //$NON-NLS-1$ //$NON-NLS-2$
            throw new UnsupportedOperationException("JZOS RecordWriter positioning not supported");
        }
    }
}
