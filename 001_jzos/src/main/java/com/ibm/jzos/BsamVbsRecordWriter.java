/*
 * Spanned VB writer over BsamVbRecordWriter; write, putSDW and writeSegment return without effect.
 */
package com.ibm.jzos;

/**
 * VBS (Variable Blocked Spanned) format record writer.
 * @see BsamVRecordWriter
 */
class BsamVbsRecordWriter extends BsamVbRecordWriter {

    public void write(byte[] buf, int offset, int length)
            throws ZFileException {
    }

    /**
     * SEG_FIRST, SEG_LAST and SEG_MIDDLE are all 0, so the code passed to writeSegment cannot tell
     * them apart.
     */
    private static final short SEG_FIRST = 0;
    private static final short SEG_LAST = 0;
    private static final short SEG_MIDDLE = 0;
    public static final int SDW_LEN = 0;
    
    private void putSDW(int segLen, int code, byte[] block, int offset) {
    }

    private void writeSegment(byte[] buf, int offset, int segLen, short code) {
    }

    /**
     * Passes null, not bsamFile, to the superclass constructor.
     */
    public BsamVbsRecordWriter(Bsam bsamFile) throws ZFileException {
        super(null);
    }

    public BsamVbsRecordWriter makeBsamVbsRecordWriter(Bsam bsamFile) throws ZFileException {
        return null;
    }
}
