package com.ibm.jzos;

/**
 * Constants of {@link ZFile}: seek origins and the bit values that the attribute getters of an
 * open file return.
 */
public interface ZFileConstants {

    /** seek() origins, as the C runtime numbers them. */
    int SEEK_SET = 0;
    /**
     * SEEK_CUR and SEEK_END are plain values, not bits; compare them with ==.
     */
    int SEEK_CUR = 1;
    int SEEK_END = 2;

    /** Record format bits returned by ZFile.getRecfmBits(). */
    int RECFM_F = 0x01;
    /**
     * Each RECFM value is a single bit, so test a result with &. For example, FB would read as
     * 0x09, which is RECFM_F | RECFM_B.
     */
    int RECFM_V = 0x02;
    int RECFM_U = 0x04;
    int RECFM_B = 0x08;
    int RECFM_S = 0x10;
    int RECFM_M = 0x20;
    int RECFM_A = 0x40;

    /** Dataset organization bits returned by ZFile.getDsorg(). */
    int DSORG_PDS_DIR = 0x01;
    /**
     * These are bits too; test them with & rather than ==.
     */
    int DSORG_PDS_MEM = 0x02;
    int DSORG_PO = 0x04;
    int DSORG_PS = 0x08;

    /** Open modes returned by ZFile.getOpenMode(). */
    int OPEN_MODE_TEXT = 0;
    /**
     * Open modes are plain values, not bits, so compare them with ==.
     */
    int OPEN_MODE_BINARY = 1;
    int OPEN_MODE_RECORD = 2;

    /** Mode flag bits returned by ZFile.getModeFlags(). */
    int FLAG_READ = 0x01;
    /**
     * Mode flags are bits; test each one with &.
     */
    int FLAG_WRITE = 0x02;
    int FLAG_APPEND = 0x04;
    int FLAG_UPDATE = 0x08;

    /** Device type returned by ZFile.getDevice(). */
    int DEVICE_DISK = 0;
}
