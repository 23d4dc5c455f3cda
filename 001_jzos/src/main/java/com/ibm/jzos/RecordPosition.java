/*
 * Packs a BSAM position and an in-block record offset into a byte array that callers treat as an
 * opaque cookie, and unpacks such a cookie again. The array holds a fixed three-byte prefix at
 * index 0, a check byte at index 3, the eight-byte BSAM position at index 4 and the four-byte
 * record offset at index 12. The byte-array constructor rejects any array whose prefix or check
 * byte does not match before it reads either field.
 */
package com.ibm.jzos;

/**
 * This class represents the position of a record in BSAM. This is useful for
 * providing random access to records
 * 
 * @see RecordReader#getPos()
 * @see RecordReader#setPos(byte[])
 */
class RecordPosition {
    /**
     * Chooses the cookie length: 64 bytes when the JVM reports a 64-bit mode, otherwise 32; only
     * the first 16 bytes carry data.
     */
    private static boolean isBitMode64 = "64".equals(System.getProperty("com.ibm.vm.bitmode")); //$NON-NLS-1$ //$NON-NLS-2$

    private static int EYECATCH = 0xb5a3b5;

    private static int IDX_EYECATCH = 0;

    private static int IDX_CHK_BYTE = 3;

    private static int IDX_BSAM_POS = 4;

    private static int IDX_REC_OFFSET = 12;

    private static int LEN_EYECATCH = 3;

    private static int LEN_BSAM_POS = 8;

    private static int LEN_REC_OFFSET = 4;

    private long bsamPos;

    private int recordOffset;

    private byte[] pos;

    /**
     * Create a RecordPosition for a BSAM position and record offset
     * 
     * @param bsamPos
     * @param recordOffset
     */
    public RecordPosition(long bsamPos, int recordOffset) {
        pos = new byte[isBitMode64 ? 64 : 32];
        this.bsamPos = bsamPos;
        this.recordOffset = recordOffset;

        ByteUtil.putLong(EYECATCH, pos, IDX_EYECATCH, LEN_EYECATCH);
        ByteUtil.putLong(bsamPos, pos, IDX_BSAM_POS);
        ByteUtil.putInt(recordOffset, pos, IDX_REC_OFFSET);
        // The check byte must be computed last because it is derived from the position and offset
        // bytes written just above.
        pos[IDX_CHK_BYTE] = calculateCheckByte();
    }

    public RecordPosition(byte[] pos) throws IllegalArgumentException {
        // The caller's array is kept as is, so getPos on this instance returns that same array.
        this.pos = pos;
        if (ByteUtil.bytesAsInt(pos, IDX_EYECATCH, LEN_EYECATCH) != EYECATCH) {
            throw new IllegalArgumentException("Invalid prefix");
        }
        if (calculateCheckByte() != pos[IDX_CHK_BYTE]) {
            throw new IllegalArgumentException("Invalid check byte");
        }

        // Fields are decoded only after both checks pass, so a rejected array never yields a
        // position.
        bsamPos = ByteUtil.bytesAsLong(pos, IDX_BSAM_POS, LEN_BSAM_POS);
        recordOffset = ByteUtil.bytesAsInt(pos, IDX_REC_OFFSET, LEN_REC_OFFSET);
    }

    public byte[] getPos() {
        return pos;
    }

    public long getBsamPos() {
        return bsamPos;
    }

    public int getRecordOffset() {
        return recordOffset;
    }

    private byte calculateCheckByte() {
        int len = LEN_BSAM_POS + LEN_REC_OFFSET;
        byte chkByte = pos[IDX_BSAM_POS];
        // XORs the 12 bytes at indexes 4 to 15, starting from byte 4; for example, if only byte 11
        // is 0x05 and byte 15 is 0x03, the result is 0x06.
        for (int i = IDX_BSAM_POS + 1; i < IDX_BSAM_POS + len; i++) {
            chkByte = (byte) (chkByte ^ pos[i]);
        }
        return chkByte;
    }
}
