/*
 * Gives named get and set access to the fields of a 140-byte record held in one byte array,
 * reading and writing each field in place. A static block asks one shared AssemblerDatatypeFactory
 * for a descriptor per field in record order, so each descriptor's position follows from the
 * widths laid down before it, and it records the end offset in DS1END. Instances hold only the
 * buffer, and every accessor passes it to a static descriptor, so a write through any setter or
 * through the array from getBytes is seen by all the other accessors. printOn reads every field
 * through these getters and writes them as one bracketed line.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.ByteArrayField;
import com.ibm.jzos.fields.StringField;

import java.io.IOException;
import java.io.Writer;

/**
 * Describes a DS Format-1 DSCB and maintains the associated byte buffer.
 */
public class Format1DSCB implements DSCB {
    /**
     * Length allocated by the no-argument constructor. It equals DS1END, which the static block
     * computes as 140 from the field widths, so the two must stay equal if the layout changes.
     */
    public static final int BUF_LEN = 140;
    /**
     * BUF_LEN bytes of its own from the no-argument constructor, else the caller's array.
     */
    private byte[] bytes = null ;

    // --------------------------------------------------------------------------
    // static field descriptors
    // --------------------------------------------------------------------------
    private static AssemblerDatatypeFactory factory = new AssemblerDatatypeFactory();
    /**
     * Each descriptor below is set once by the static block and shared by all instances. The
     * constants indented under a descriptor are bit masks for that field's value, tested as in
     * getDS1FLAG1() & DS1LARGE.
     */
    private static StringField _DS1DSNAM;
    private static StringField _DS1FMTID;
    private static StringField _DS1DSSN;
    private static BinaryAsIntField _DS1VOLSQ;
    private static BinaryAsIntField _DS1CREDT;
    private static BinaryAsIntField _DS1EXPDT;
    private static BinaryAsIntField _DS1NOEPV;
    private static BinaryAsIntField _DS1NOBDB;
    private static BinaryAsIntField _DS1FLAG1;
        public static final int DS1COMPR = 0x80;
        public static final int DS1CPOIT = 0x40;
        public static final int DS1EXPBY = 0x20;
        public static final int DS1RECAL = 0x10;
        public static final int DS1LARGE = 0x08;
    private static StringField _DS1SYSCD;
    private static BinaryAsIntField _DS1REFD;
    private static BinaryAsIntField _DS1SMSFG;
        /**
         * Eight single-bit masks, one for each bit of the one-byte DS1SMSFG value, so any mix of
         * them can be set at once and each is tested on its own with AND.
         */
        public static final int DS1SMSDS = 0x80;
        public static final int DS1SMSUC = 0x40;
        public static final int DS1REBLK = 0x20;
        public static final int DS1CRSDB = 0x10;
        public static final int DS1PDSE  = 0x08;
        public static final int DS1STRP  = 0x04;
        public static final int DS1PDSEX = 0x02;
        public static final int DS1DSAE  = 0x01;
    private static ByteArrayField _DS1SCEXT;
    private static BinaryAsIntField _DS1SCXTF;
        /**
         * Single-bit masks for the one-byte DS1SCXTF value; the two low bits have no name here.
         */
        public static final int DS1SCAVB = 0x80;
        public static final int DS1SCMB  = 0x40;
        public static final int DS1SCKB  = 0x20;
        public static final int DS1SCUB  = 0x10;
        public static final int DS1SCCP1 = 0x08;
        public static final int DS1SCCP2 = 0x04;
    private static BinaryAsIntField _DS1SCXTV;
    private static BinaryAsIntField _DS1DSORG;
        /**
         * Masks for the two-byte DS1DSORG value. Since the value is read with the first byte high,
         * DS1DSGPS 0x4000 tests a bit of the first byte, and so does DS1DSGPO 0x0200. DS1ACBM and
         * DS1ORGAM are the same bit, 0x0008, under two names.
         */
        public static final int DS1DSGIS = 0x8000;
        public static final int DS1DSGPS = 0x4000;
        public static final int DS1DSGDA = 0x2000;
        public static final int DS1DSGCX = 0x1000;
        public static final int DS1DSGPO = 0x0200;
        public static final int DS1DSGU  = 0x0100;
        public static final int DS1DSGGS = 0x0080;
        public static final int DS1DSGTX = 0x0040;
        public static final int DS1ACBM  = 0x0008;
        public static final int DS1ORGAM = 0x0008;
        public static final int DS1DSGTR = 0x0004;
    private static BinaryAsIntField _DS1RECFM;
        /**
         * DS1RECFU is DS1RECFF and DS1RECFV together (0xC0), so getDS1RECFM() & DS1RECFF is also
         * non-zero for a 0xC0 value. To tell the three apart, compare (recfm & DS1RECFU) with each
         * constant. For 0x90 this gives 0x80, which is DS1RECFF, and 0x90 & DS1RECFB gives 0x10.
         */
        public static final int DS1RECFF = 0x80;
        public static final int DS1RECFV = 0x40;
        public static final int DS1RECFU = 0xC0;
        public static final int DS1RECFT = 0x20;
        public static final int DS1RECFB = 0x10;
        public static final int DS1RECFS = 0x08;
        public static final int DS1RECFA = 0x04;
        public static final int DS1RECMC = 0x02;
    private static BinaryAsIntField _DS1OPTCD;
        public static final int DS1OPTIC = 0x80;
        public static final int DS1OPTBC = 0x40;
    private static BinaryAsIntField _DS1BLKL;
    private static BinaryAsIntField _DS1LRECL;
    private static BinaryAsIntField _DS1KEYL;
    private static BinaryAsIntField _DS1RKP;
    private static BinaryAsIntField _DS1DSIND;
        /**
         * Several pairs share a value, such as DS1IND40 and DS1RACDF at 0x40 and DS1IND01 and
         * DS1CHKPT at 0x01, so either name tests the same bit of DS1DSIND.
         */
        public static final int DS1IND80 = 0x80 ;
        public static final int DS1IND40 = 0x40 ;
        public static final int DS1RACDF = 0x40 ;
        public static final int DS1IND20 = 0x20 ;
        public static final int DS1IND10 = 0x10 ;
        public static final int DS1SECTY = 0x10 ;
        public static final int DS1IND08 = 0x08 ;
        public static final int DS1IND04 = 0x04 ;
        public static final int DS1WRSEC = 0x04 ;
        public static final int DS1IND02 = 0x02 ;
        public static final int DS1DSCHA = 0x02 ;
        public static final int DS1IND01 = 0x01 ;
        public static final int DS1CHKPT = 0x01 ;
    private static ByteArrayField _DS1SCALO;
    private static BinaryAsIntField _DS1SCAL1;
        /**
         * DS1DSPAC and DS1CYL are both 0xC0, and DS1TRK and DS1AVR are its two single bits, so a
         * plain AND with DS1TRK is also non-zero for 0xC0. Compare (scal1 & DS1DSPAC) with DS1CYL,
         * DS1TRK, DS1AVR or DS1DSABS instead. DS1DSABS is 0, so an AND test with it is never true.
         * DS1AVRND is DS1AVR plus the 0x01 bit.
         */
        public static final int DS1DSPAC = 0xC0;
        public static final int DS1CYL = 0xC0;
        public static final int DS1TRK = 0x80;
        public static final int DS1AVR = 0x40;
        public static final int DS1AVRND = 0x41;
        public static final int DS1MSGP = 0x20;
        public static final int DS1EXT = 0x10;
        public static final int DS1CONTG = 0x08;
        public static final int DS1MXIG = 0x04;
        public static final int DS1ALX = 0x02;
        public static final int DS1DSABS = 0;
    private static BinaryAsIntField _DS1SCAL3;
    private static BinaryAsIntField _DS1STAR;
    private static BinaryAsIntField _DS1TRBAL;
    private static BinaryAsIntField _DS1TTTHI;
    private static ByteArrayField _DS1EXT1;
    private static ByteArrayField _DS1EXT2;
    private static ByteArrayField _DS1EXT3;
    private static ByteArrayField _DS1PTRDS;

    public static int DS1END;

    static {
        // Order matters: each call takes the factory's current offset and moves it on by the
        // width, so moving or resizing a line shifts every later field. With these widths DS1DSNAM
        // spans bytes 0 to 43, DS1FMTID is byte 44, DS1DSSN is bytes 45 to 50 and DS1VOLSQ is
        // bytes 51 to 52.
        _DS1DSNAM = factory.getStringField(44, true);
        _DS1FMTID = factory.getStringField(1);
        _DS1DSSN = factory.getStringField(6, true);
        _DS1VOLSQ = factory.getBinaryAsIntField(2, false);
        _DS1CREDT = factory.getBinaryAsIntField(3, false);
        _DS1EXPDT = factory.getBinaryAsIntField(3, false);
        _DS1NOEPV = factory.getBinaryAsIntField(1, false);
        _DS1NOBDB = factory.getBinaryAsIntField(1, false);
        _DS1FLAG1 = factory.getBinaryAsIntField(1, false);
        _DS1SYSCD = factory.getStringField(13, true);
        _DS1REFD = factory.getBinaryAsIntField(3, false);
        _DS1SMSFG = factory.getBinaryAsIntField(1, false);
        // The push and pop around this 3-byte view return the offset to byte 79. DS1SCXTF (byte
        // 79) and DS1SCXTV (bytes 80 to 81) therefore cover the same bytes, and setDS1SCEXT
        // rewrites both. For X'400010', getDS1SCXTF gives 0x40 and getDS1SCXTV gives 16.
        factory.pushOffset();
        _DS1SCEXT = factory.getByteArrayField(3);
        factory.popOffset();
        _DS1SCXTF = factory.getBinaryAsIntField(1, false);
        _DS1SCXTV = factory.getBinaryAsIntField(2, false);
        _DS1DSORG = factory.getBinaryAsIntField(2, false);
        _DS1RECFM = factory.getBinaryAsIntField(1, false);
        _DS1OPTCD = factory.getBinaryAsIntField(1, false);
        _DS1BLKL = factory.getBinaryAsIntField(2, false);
        _DS1LRECL = factory.getBinaryAsIntField(2, false);
        _DS1KEYL = factory.getBinaryAsIntField(1, false);
        _DS1RKP = factory.getBinaryAsIntField(2, false);
        _DS1DSIND = factory.getBinaryAsIntField(1, false);
        // The same overlay at bytes 94 to 97: DS1SCAL1 takes byte 94 and DS1SCAL3 bytes 95 to 97.
        // So X'40000005' written through setDS1SCALO reads back as 0x40 and 5.
        factory.pushOffset();
        _DS1SCALO = factory.getByteArrayField(4);
        factory.popOffset();
        _DS1SCAL1 = factory.getBinaryAsIntField(1, false);
        _DS1SCAL3 = factory.getBinaryAsIntField(3, false);
        _DS1STAR = factory.getBinaryAsIntField(3, false);
        _DS1TRBAL = factory.getBinaryAsIntField(2, false);
        _DS1TTTHI = factory.getBinaryAsIntField(1, false);
        // Skipping byte 104 puts DS1EXT1 at bytes 105 to 114, DS1EXT2 at 115 to 124, DS1EXT3 at
        // 125 to 134 and DS1PTRDS at 135 to 139.
        factory.incrementOffset(1); // reserved
        _DS1EXT1 = factory.getByteArrayField(10);
        _DS1EXT2 = factory.getByteArrayField(10);
        _DS1EXT3 = factory.getByteArrayField(10);
        _DS1PTRDS = factory.getByteArrayField(5);
        // Takes the offset after the last field. The widths sum to 140
        // (44+1+6+2+3+3+1+1+1+13+3+1+3+2+1+1+2+2+1+2+1+4+3+2+1+1+30+5, with each overlaid run
        // counted once), which matches BUF_LEN. Only this block assigns DS1END.
        DS1END = factory.getOffset();
    }

    private static String toString(int ccHH, int cc, int hh) {
        return "example";
    }
    // --------------------------------------------------------------------------
    // instance access
    // --------------------------------------------------------------------------
    /* (non-Javadoc)
     * @see com.ibm.jzos.DSCB#getBytes()
     */
    @Override
    public byte[] getBytes() {
        // Returns the live buffer, not a copy, so writes into the returned array change what every
        // getter reads.
        return bytes;
    }
    /**
     * Like every accessor here, this reads or writes its field straight in bytes at the
     * descriptor's fixed offset. Nothing is cached, so the latest write is what the next read
     * sees.
     */
    public String getDS1DSSN() {
        return _DS1DSSN.getString(bytes);
    }
    public void setDS1DSSN(String v) {
        _DS1DSSN.putString(v, bytes);
    }
    /**
     * Returns all three date bytes as one number: X'7C0020' comes back as 8126496. getDS1REFD_YY
     * and getDS1REFD_DDDD split it.
     */
    public int getDS1REFD() {
        return _DS1REFD.getInt(bytes);
    }
    public void setDS1REFD(int v) {
        _DS1REFD.putInt(v, bytes);
    }
    public int getDS1BLKL() {
        return _DS1BLKL.getInt(bytes);
    }
    public void setDS1BLKL(int v) {
        _DS1BLKL.putInt(v, bytes);
    }
    public int getDS1KEYL() {
        return _DS1KEYL.getInt(bytes);
    }
    public void setDS1KEYL(int v) {
        _DS1KEYL.putInt(v, bytes);
    }
    public int getDS1RKP() {
        return _DS1RKP.getInt(bytes);
    }
    public void setDS1RKP(int v) {
        _DS1RKP.putInt(v, bytes);
    }
    /**
     * Three-byte field at bytes 98 to 100. printOn prints it last among the numeric fields, after
     * DS1TTTHI.
     */
    public int getDS1STAR () {
        return _DS1STAR.getInt(bytes);
    }
    public void setDS1STAR (int v) {
        _DS1STAR.putInt(v, bytes);
    }
    /**
     * Byte-array accessors move the 10 bytes at 105 to 114. The three DS1EXT fields sit back to
     * back.
     */
    public byte[] getDS1EXT1() {
        return _DS1EXT1.getByteArray(bytes);
    }
    public void setDS1EXT1(byte[] v) {
        _DS1EXT1.putByteArray(v, bytes);
    }
    public byte[] getDS1EXT2() {
        return _DS1EXT2.getByteArray(bytes);
    }
    public void setDS1EXT2(byte[] v) {
        _DS1EXT2.putByteArray(v, bytes);
    }
    public byte[] getDS1EXT3() {
        return _DS1EXT3.getByteArray(bytes);
    }
    public void setDS1EXT3(byte[] v) {
        _DS1EXT3.putByteArray(v, bytes);
    }
    /**
     * Helper method to print out the bytes in a human readable form. 
     */
    public void printOn(Writer out) throws IOException {
        // Builds the whole line in memory, so out gets a single write. No line break is added, and
        // the writer is flushed but not closed. An IOException from write or flush passes to the
        // caller.
        StringBuffer b = new StringBuffer();
        b.append("DS1DSNAM [").append(getDS1DSNAM()).append("]");
        b.append(" DS1FMTID [").append(getDS1FMTID()).append("]");
        b.append(" DS1DSSN [").append(getDS1DSSN()).append("]");
        b.append(" DS1VOLSQ [").append(getDS1VOLSQ()).append("]");
        b.append(" DS1CREDT [").append(getDS1CREDT()).append("]");
        // Shows the date split into year and day; for X'7C0020' this prints 124/32.
        b.append(" [").append(getDS1CREDT_YY()).append("/").append(getDS1CREDT_DDDD()).append("]");
        // Printed with the same year and day split as the creation date.
        b.append(" DS1EXPDT [").append(getDS1EXPDT()).append("]");
        b.append(" [").append(getDS1EXPDT_YY()).append("/").append(getDS1EXPDT_DDDD()).append("]");
        b.append(" DS1NOEPV [").append(getDS1NOEPV()).append("]");
        b.append(" DS1NOBDB [").append(getDS1NOBDB()).append("]");
        b.append(" DS1FLAG1  [").append(getDS1FLAG1()).append("]");
        b.append(" DS1SYSCD  [").append(getDS1SYSCD()).append("]");
        b.append(" DS1REFD [").append(getDS1REFD()).append("]");
        b.append(" [").append(getDS1REFD_YY()).append("/").append(getDS1REFD_DDDD()).append("]");
        b.append(" DS1SMSFG [").append(getDS1SMSFG()).append("]");
        // Byte-array fields are rendered by ByteArrayField.toString. DS1SCEXT is printed here and
        // its two overlaid parts right after, so the same three bytes appear twice.
        b.append(" DS1SCEXT [").append(ByteArrayField.toString(getDS1SCEXT())).append("]");
        b.append(" DS1SCXTF [").append(getDS1SCXTF()).append("]");
        b.append(" DS1SCXTV [").append(getDS1SCXTV()).append("]");
        b.append(" DS1DSORG [").append(getDS1DSORG()).append("]");
        b.append(" DS1RECFM [").append(getDS1RECFM()).append("]");
        b.append(" DS1OPTCD [").append(getDS1OPTCD()).append("]");
        // LRECL is printed before BLKL here, unlike the layout order.
        b.append(" DS1LRECL [").append(getDS1LRECL()).append("]");
        b.append(" DS1BLKL [").append(getDS1BLKL()).append("]");
        b.append(" DS1KEYL [").append(getDS1KEYL()).append("]");
        b.append(" DS1RKP [").append(getDS1RKP()).append("]");
        b.append(" DS1DSIND [").append(getDS1DSIND()).append("]");
        // As with DS1SCEXT, these four bytes are printed again through DS1SCAL1 and DS1SCAL3.
        b.append(" DS1SCALO [").append(ByteArrayField.toString(getDS1SCALO())).append("]");
        b.append(" DS1SCAL1 [").append(getDS1SCAL1()).append("]");
        b.append(" DS1SCAL3 [").append(getDS1SCAL3()).append("]");
        b.append(" DS1TRBAL [").append(getDS1TRBAL()).append("]");
        b.append(" DS1TTTHI [").append(getDS1TTTHI()).append("]");
        b.append(" DS1STAR [").append(getDS1STAR()).append("]");
        b.append(" DS1EXT1 [").append(ByteArrayField.toString(getDS1EXT1())).append("]");
        b.append(" DS1EXT2 [").append(ByteArrayField.toString(getDS1EXT2())).append("]");
        b.append(" DS1EXT3 [").append(ByteArrayField.toString(getDS1EXT3())).append("]");
        b.append(" DS1PTRDS [").append(ByteArrayField.toString(getDS1PTRDS())).append("]");
        out.write(b.toString());
        out.flush();
    }
    public String getDS1DSNAM() {
        return _DS1DSNAM.getString(bytes);
    }
    public void setDS1DSNAM(String v) {
        _DS1DSNAM.putString(v, bytes);
    }
    public String getDS1FMTID() {
        return _DS1FMTID.getString(bytes);
    }
    public void setDS1FMTID(String v) {
        _DS1FMTID.putString(v, bytes);
    }
    public int getDS1VOLSQ() {
        return _DS1VOLSQ.getInt(bytes);
    }
    public void setDS1VOLSQ(int v) {
        _DS1VOLSQ.putInt(v, bytes);
    }
    public int getDS1CREDT() {
        return _DS1CREDT.getInt(bytes);
    }
    public int getDS1CREDT_YY() {
        // The first byte is the year since 1900; for X'7C0020' this yields 124.
        return _DS1CREDT.getInt(bytes) >> 16;
    }
    public int getDS1CREDT_DDDD() {
        // The last two bytes are the day of the year; for X'7C0020' this yields 32.
        return _DS1CREDT.getInt(bytes) & 0xFFFF;
    }
    /**
     * Takes the packed value, not the year and day separately: year 124, day 32 is (124 << 16) |
     * 32, which is 0x7C0020.
     */
    public void setDS1CREDT(int v) {
        _DS1CREDT.putInt(v, bytes);
    }
    public int getDS1EXPDT() {
        return _DS1EXPDT.getInt(bytes);
    }
    /**
     * Same split as the creation date; for X'7D016D' this yields 125.
     */
    public int getDS1EXPDT_YY() {
        return _DS1EXPDT.getInt(bytes) >> 16;
    }
    /**
     * Keeps the last two bytes; for X'7D016D' this yields 365.
     */
    public int getDS1EXPDT_DDDD() {
        return _DS1EXPDT.getInt(bytes) & 0xFFFF;
    }
    public void setDS1EXPDT(int v) {
        _DS1EXPDT.putInt(v, bytes);
    }
    public int getDS1NOEPV() {
        return _DS1NOEPV.getInt(bytes);
    }
    public void setDS1NOEPV(int v) {
        _DS1NOEPV.putInt(v, bytes);
    }
    public int getDS1NOBDB() {
        return _DS1NOBDB.getInt(bytes);
    }
    public void setDS1NOBDB(int v) {
        _DS1NOBDB.putInt(v, bytes);
    }
    public int getDS1FLAG1() {
        return _DS1FLAG1.getInt(bytes);
    }
    public void setDS1FLAG1(int v) {
        _DS1FLAG1.putInt(v, bytes);
    }
    public String getDS1SYSCD() {
        return _DS1SYSCD.getString(bytes);
    }
    public void setDS1SYSCD(String v) {
        _DS1SYSCD.putString(v, bytes);
    }
    public int getDS1REFD_YY() {
        // Same split as the creation date: for X'7C0020', 124.
        return _DS1REFD.getInt(bytes) >> 16;
    }
    public int getDS1REFD_DDDD() {
        // For X'7C0020' this yields 32.
        return _DS1REFD.getInt(bytes) & 0xFFFF;
    }
    public int getDS1SMSFG() {
        return _DS1SMSFG.getInt(bytes);
    }
    public void setDS1SMSFG(int v) {
        _DS1SMSFG.putInt(v, bytes);
    }
    public byte[] getDS1SCEXT() {
        return _DS1SCEXT.getByteArray(bytes);
    }
    public void setDS1SCEXT(byte[] v) {
        _DS1SCEXT.putByteArray(v, bytes);
    }
    public int getDS1SCXTF() {
        return _DS1SCXTF.getInt(bytes);
    }
    public void setDS1SCXTF(int v) {
        _DS1SCXTF.putInt(v, bytes);
    }
    public int getDS1SCXTV() {
        return _DS1SCXTV.getInt(bytes);
    }
    public void setDS1SCXTV(int v) {
        _DS1SCXTV.putInt(v, bytes);
    }
    public int getDS1DSORG() {
        return _DS1DSORG.getInt(bytes);
    }
    public void setDS1DSORG(int v) {
        _DS1DSORG.putInt(v, bytes);
    }
    public int getDS1RECFM() {
        return _DS1RECFM.getInt(bytes);
    }
    public void setDS1RECFM(int v) {
        _DS1RECFM.putInt(v, bytes);
    }
    public int getDS1OPTCD() {
        return _DS1OPTCD.getInt(bytes);
    }
    public void setDS1OPTCD(int v) {
        _DS1OPTCD.putInt(v, bytes);
    }
    public int getDS1LRECL() {
        return _DS1LRECL.getInt(bytes);
    }
    public void setDS1LRECL(int v) {
        _DS1LRECL.putInt(v, bytes);
    }
    public int getDS1DSIND() {
        return _DS1DSIND.getInt(bytes);
    }
    public void setDS1DSIND(int v) {
        _DS1DSIND.putInt(v, bytes);
    }
    public byte[] getDS1SCALO() {
        return _DS1SCALO.getByteArray(bytes);
    }
    public void setDS1SCALO(byte[] v) {
        _DS1SCALO.putByteArray(v, bytes);
    }
    public int getDS1SCAL1() {
        return _DS1SCAL1.getInt(bytes);
    }
    public void setDS1SCAL1(int v) {
        _DS1SCAL1.putInt(v, bytes);
    }
    public int getDS1SCAL3() {
        return _DS1SCAL3.getInt(bytes);
    }
    public void setDS1SCAL3(int v) {
        _DS1SCAL3.putInt(v, bytes);
    }
    public int getDS1TRBAL() {
        return _DS1TRBAL.getInt(bytes);
    }
    public void setDS1TRBAL(int v) {
        _DS1TRBAL.putInt(v, bytes);
    }
    public int getDS1TTTHI() {
        return _DS1TTTHI.getInt(bytes);
    }
    public void setDS1TTTHI(int v) {
        _DS1TTTHI.putInt(v, bytes);
    }
    public byte[] getDS1PTRDS() {
        return _DS1PTRDS.getByteArray(bytes);
    }
    public void setDS1PTRDS(byte[] v) {
        _DS1PTRDS.putByteArray(v, bytes);
    }
    /**
     * Private and not called.
     */
    private static String toDateString(int date) {
        StringBuffer b = new StringBuffer();
        b.append(8000 + date % 100);
        b.append("/");
        int dd = date / 1000;
        if ((date % 1000) < 100) 
            b.append("0");
        if ((date % 1000) < 10) 
            b.append("0");
        b.append(dd);
        return b.toString();
    }
    // --------------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------------
    public Format1DSCB() {
        super();
        // A new Java array is zero-filled, so every numeric getter returns 0 until its setter is
        // called.
        bytes = new byte[BUF_LEN];
    }
    /**
     * An instance method that ignores this object and returns a new instance with its own buffer.
     */
    public Format1DSCB makeFormat1DSCB() {
        return new Format1DSCB();
    }
    public Format1DSCB(byte[] allocation) {
        super();
        // Keeps the caller's array as is, with no copy and no length check, so the caller and this
        // object share the bytes from then on.
        bytes = allocation;
    }
    /**
     * Does the same as the array constructor; the instance it is called on plays no part.
     */
    public Format1DSCB makeFormat1DSCB(byte[] buffer) {
        return new Format1DSCB(buffer);
    }
}
