/*
 * Gives named get and set access to the fields of a 140-byte record held in one byte array,
 * reading and writing each field in place. A static block takes descriptors from one shared
 * AssemblerDatatypeFactory in record order, so each field's offset follows from the widths laid
 * down before it. Two overlaid regions let the same bytes be read whole or in parts. Instances
 * hold only the buffer, and every accessor passes it to a static descriptor, so a write through
 * any setter is seen by all the others.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.ByteArrayField;
import com.ibm.jzos.fields.StringField;

/**
 * Describes a DS Format-8 DSCB and maintains the associated byte buffer.
 */
public class Format8DSCB implements DSCB {
    // --------------------------------------------------------------------------
    // static field descriptors
    // --------------------------------------------------------------------------
    private static AssemblerDatatypeFactory factory = new AssemblerDatatypeFactory();
    /**
     * Layout constants; the mapping starts at offset 0.
     */
    public static final int F8DSCB = 0;
    public static final int IECSDSL1 = 0;
    public static final int IECSDSF1 = 0;

    private static StringField DS1DSNAM;
    private static StringField DS1FMTID;
    public static final int DS1IDC  = 0;
    public static final int DS8IDC  = 0;
    private static StringField DS1DSSN;
    private static BinaryAsIntField DS1VOLSQ;
    private static BinaryAsIntField DS1CREDT;
    private static BinaryAsIntField DS1EXPDT;
    private static BinaryAsIntField DS1NOEPV;
    private static BinaryAsIntField DS1NOBDB;
    private static BinaryAsIntField DS1FLAG1;
        /**
         * Masks for the one-byte DS1FLAG1 value. DS1EATTR (0x06) is a two-bit mask whose four
         * settings are the DS1EATTR_ constants, so compare (flag1 & DS1EATTR) with them rather
         * than AND each one. For 0x0C, & DS1EATTR gives 0x04, which is DS1EATTR_OPT, while &
         * DS1LARGE is also non-zero. DS1EATTR_NS is 0 and never shows up in an AND test.
         */
        public static final int DS1COMPR = 0x80;
        public static final int DS1CPOIT = 0x40;
        public static final int DS1EXPBY = 0x20;
        public static final int DS1RECAL = 0x10;
        public static final int DS1LARGE = 0x08;
        public static final int DS1EATTR = 0x06;
        public static final int DS1EATTR_NS  = 0;
        public static final int DS1EATTR_NO  = 0x02;
        public static final int DS1EATTR_OPT = 0x04;
        public static final int DS1EATTR_REQ = 0x06;
    private static StringField DS1SYSCD;
    private static BinaryAsIntField DS1REFD;
    private static BinaryAsIntField DS1SMSFG;
        /**
         * Eight single-bit masks covering every bit of DS1SMSFG, so any mix of them may be set and
         * each is tested on its own.
         */
        public static final int DS1SMSDS = 0x80;
        public static final int DS1SMSUC = 0x40;
        public static final int DS1REBLK = 0x20;
        public static final int DS1CRSDB = 0x10;
        public static final int DS1PDSE  = 0x08;
        public static final int DS1STRP  = 0x04;
        public static final int DS1PDSEX = 0x02;
        public static final int DS1DSAE  = 0x01;
    /**
     * Read as one 3-byte number rather than raw bytes. The static block overlays DS1SCXTF and
     * DS1SCXTV on the same three bytes.
     */
    private static BinaryAsIntField DS1SCEXT;
    private static BinaryAsIntField DS1SCXTF;
        public static final int DS1SCAVB = 0x80;
        public static final int DS1SCMB  = 0x40;
        public static final int DS1SCKB  = 0x20;
        public static final int DS1SCUB  = 0x10;
        public static final int DS1SCCP1 = 0x08;
        public static final int DS1SCCP2 = 0x04;
    private static BinaryAsIntField DS1SCXTV;
    private static BinaryAsIntField DS1DSORG;
        /**
         * Masks for the two-byte DS1DSORG value, read with the first byte high. DS1ACBM and
         * DS1ORGAM both name bit 0x0008.
         */
        public static final int DS1DSGIS = 0x8000;
        public static final int DS1DSGPS = 0x4000;
        public static final int DS1DSGDA = 0x2000;
        public static final int DS1DSGCX = 0x1000;
        public static final int DS1DSGPO = 0x0200;
        public static final int DS1DSGU  = 0x0100;
        public static final int DS1DSGGS = 0x0080;
        public static final int DS1DSGTX = 0x0040;
        public static final int DS1DSGTQ = 0x0020;
        public static final int DS1ACBM  = 0x0008;
        public static final int DS1ORGAM = 0x0008;
        public static final int DS1DSGTR = 0x0004;
    private static BinaryAsIntField DS1RECFM;
        /**
         * DS1RECFU is DS1RECFF and DS1RECFV together (0xC0), so tell the three apart by comparing
         * (recfm & DS1RECFU) with each constant. For 0x90 this gives 0x80, which is DS1RECFF.
         */
        public static final int DS1RECFF = 0x80;
        public static final int DS1RECFV = 0x40;
        public static final int DS1RECFU = 0xC0;
        public static final int DS1RECFT = 0x20;
        public static final int DS1RECFB = 0x10;
        public static final int DS1RECFS = 0x08;
        public static final int DS1RECFA = 0x04;
        public static final int DS1RECMC = 0x02;
    private static BinaryAsIntField DS1OPTCD;
        public static final int DS1OPTIC = 0x80;
        public static final int DS1OPTBC = 0x40;
    private static BinaryAsIntField DS1BLKL;
    private static BinaryAsIntField DS1LRECL;
    private static BinaryAsIntField DS1KEYL;
    private static BinaryAsIntField DS1RKP;
    private static BinaryAsIntField DS1DSIND;
        /**
         * Pairs share values, such as DS1IND10 and DS1SECTY at 0x10, so either name tests the same
         * bit.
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
    /**
     * A 4-byte number here. DS1SCAL1 and DS1SCAL3 overlay the same bytes.
     */
    private static BinaryAsLongField DS1SCALO;
    private static BinaryAsIntField DS1SCAL1;
        /**
         * DS1CYL equals the whole DS1DSPAC mask, and DS1TRK and DS1AVR are its single bits, so
         * compare (scal1 & DS1DSPAC) with them. A plain AND with DS1TRK is also non-zero for 0xC0.
         * DS1DSABS is 0, so it matches only by that comparison.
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
    private static BinaryAsIntField DS1SCAL3;
    private static BinaryAsIntField DS1LSTAR;
    private static BinaryAsIntField DS1TRBAL;
    private static BinaryAsIntField DS1TTTHI;
    private static ByteArrayField DS1EXT1;
    private static ByteArrayField DS1EXT2;
    private static ByteArrayField DS1EXT3;
    private static ByteArrayField DS1PTRDS;
    /**
     * Fixed, not taken from the factory. The layout below also sums to 140
     * (44+1+6+2+3+3+1+1+1+13+3+1+3+2+1+1+2+2+1+2+1+4+3+2+1+1+30+5), so this constant must be
     * updated by hand if a width changes.
     */
    public static final int DS1END = 140;

    public static final int _DEFAULT_LEN = 140;

    static {
        // Order matters: each call takes the factory's current offset and moves it on by the
        // width, so moving or resizing a line shifts every later field. DS1DSNAM spans bytes 0 to
        // 43, DS1FMTID is byte 44 and DS1DSSN is bytes 45 to 50.
        DS1DSNAM = factory.getStringField(44, true);
        DS1FMTID = factory.getStringField(1);
        DS1DSSN = factory.getStringField(6, true);
        DS1VOLSQ = factory.getBinaryAsIntField(2, false);
        DS1CREDT = factory.getBinaryAsIntField(3, false);
        DS1EXPDT = factory.getBinaryAsIntField(3, false);
        DS1NOEPV = factory.getBinaryAsIntField(1, false);
        DS1NOBDB = factory.getBinaryAsIntField(1, false);
        DS1FLAG1 = factory.getBinaryAsIntField(1, false);
        DS1SYSCD = factory.getStringField(13, true);
        DS1REFD = factory.getBinaryAsIntField(3, false);
        DS1SMSFG = factory.getBinaryAsIntField(1, false);
        // The push and pop return the offset to byte 79, so DS1SCXTF (79) and DS1SCXTV (80 to 81)
        // read the same bytes. For X'400010', getDS1SCEXT gives 4194320, getDS1SCXTF gives 0x40
        // and getDS1SCXTV gives 16.
        factory.pushOffset();
        DS1SCEXT = factory.getBinaryAsIntField(3, false);
        factory.popOffset();
        DS1SCXTF = factory.getBinaryAsIntField(1, false);
        DS1SCXTV = factory.getBinaryAsIntField(2, false);
        DS1DSORG = factory.getBinaryAsIntField(2, false);
        DS1RECFM = factory.getBinaryAsIntField(1, false);
        DS1OPTCD = factory.getBinaryAsIntField(1, false);
        DS1BLKL = factory.getBinaryAsIntField(2, false);
        DS1LRECL = factory.getBinaryAsIntField(2, false);
        DS1KEYL = factory.getBinaryAsIntField(1, false);
        DS1RKP = factory.getBinaryAsIntField(2, false);
        DS1DSIND = factory.getBinaryAsIntField(1, false);
        // The same overlay at bytes 94 to 97: DS1SCAL1 is byte 94 and DS1SCAL3 is bytes 95 to 97.
        // For X'40000005' they read 0x40 and 5.
        factory.pushOffset();
        DS1SCALO = factory.getBinaryAsLongField(4, false);
        factory.popOffset();
        DS1SCAL1 = factory.getBinaryAsIntField(1, false);
        DS1SCAL3 = factory.getBinaryAsIntField(3, false);
        DS1LSTAR = factory.getBinaryAsIntField(3, false);
        DS1TRBAL = factory.getBinaryAsIntField(2, false);
        DS1TTTHI = factory.getBinaryAsIntField(1, false);
        // Skipping byte 104 puts DS1EXT1, DS1EXT2 and DS1EXT3 at 105, 115 and 125, and DS1PTRDS at
        // 135 to 139.
        factory.incrementOffset(1); // reserved
        DS1EXT1 = factory.getByteArrayField(10);
        DS1EXT2 = factory.getByteArrayField(10);
        DS1EXT3 = factory.getByteArrayField(10);
        DS1PTRDS = factory.getByteArrayField(5);
    }

    /**
     * The only per-instance state: a new 140-byte array from the no-argument constructor, or the
     * caller's array kept uncopied.
     */
    private byte[] _byteBuffer;
    // --------------------------------------------------------------------------
    // instance access
    // --------------------------------------------------------------------------
    /* (non-Javadoc)
     * @see com.ibm.jzos.DSCB#getBytes()
     */
    @Override
    public byte[] getBytes() {
        // Returns the live array, the same one getByteBuffer returns, so writes into it change
        // what every getter reads.
        return _byteBuffer;
    }
    public byte[] getByteBuffer() {
        return _byteBuffer;
    }
    /**
     * Like each accessor here, this reads or writes straight in the buffer at the descriptor's
     * fixed offset, with nothing cached.
     */
    public String getDS1DSSN() {
        return DS1DSSN.getString(_byteBuffer);
    }
    public void setDS1DSSN(String v) {
        DS1DSSN.putString(v, _byteBuffer);
    }
    public int getDS1REFD() {
        return DS1REFD.getInt(_byteBuffer);
    }
    public void setDS1REFD(int v) {
        DS1REFD.putInt(v, _byteBuffer);
    }
    public int getDS1BLKL() {
        return DS1BLKL.getInt(_byteBuffer);
    }
    public void setDS1BLKL(int v) {
        DS1BLKL.putInt(v, _byteBuffer);
    }
    public int getDS1KEYL() {
        return DS1KEYL.getInt(_byteBuffer);
    }
    public void setDS1KEYL(int v) {
        DS1KEYL.putInt(v, _byteBuffer);
    }
    public int getDS1RKP() {
        return DS1RKP.getInt(_byteBuffer);
    }
    public void setDS1RKP(int v) {
        DS1RKP.putInt(v, _byteBuffer);
    }
    public byte[] getDS1EXT1() {
        return DS1EXT1.getByteArray(_byteBuffer);
    }
    public void setDS1EXT1(byte[] v) {
        DS1EXT1.putByteArray(v, _byteBuffer);
    }
    public byte[] getDS1EXT2() {
        return DS1EXT2.getByteArray(_byteBuffer);
    }
    public void setDS1EXT2(byte[] v) {
        DS1EXT2.putByteArray(v, _byteBuffer);
    }
    public byte[] getDS1EXT3() {
        return DS1EXT3.getByteArray(_byteBuffer);
    }
    public void setDS1EXT3(byte[] v) {
        DS1EXT3.putByteArray(v, _byteBuffer);
    }
    /**
     * The 3-byte field at bytes 98 to 100, between DS1SCAL3 and DS1TRBAL.
     */
    public int getDS1LSTAR() {
        return DS1LSTAR.getInt(_byteBuffer);
    }
    public void setDS1LSTAR(int v) {
        DS1LSTAR.putInt(v, _byteBuffer);
    }
    public String getDS1DSNAM() {
        return DS1DSNAM.getString(_byteBuffer);
    }
    public void setDS1DSNAM(String v) {
        DS1DSNAM.putString(v, _byteBuffer);
    }
    public String getDS1FMTID() {
        return DS1FMTID.getString(_byteBuffer);
    }
    public void setDS1FMTID(String v) {
        DS1FMTID.putString(v, _byteBuffer);
    }
    public int getDS1VOLSQ() {
        return DS1VOLSQ.getInt(_byteBuffer);
    }
    public void setDS1VOLSQ(int v) {
        DS1VOLSQ.putInt(v, _byteBuffer);
    }
    /**
     * Returns the packed 3-byte date. There is no split helper here, so use value >> 16 for the
     * first byte and value & 0xFFFF for the last two; X'7C0020' gives 124 and 32.
     */
    public int getDS1CREDT() {
        return DS1CREDT.getInt(_byteBuffer);
    }
    /**
     * Takes the packed form: year 124, day 32 is (124 << 16) | 32, which is 0x7C0020.
     */
    public void setDS1CREDT(int v) {
        DS1CREDT.putInt(v, _byteBuffer);
    }
    public int getDS1EXPDT() {
        return DS1EXPDT.getInt(_byteBuffer);
    }
    public void setDS1EXPDT(int v) {
        DS1EXPDT.putInt(v, _byteBuffer);
    }
    public int getDS1NOEPV() {
        return DS1NOEPV.getInt(_byteBuffer);
    }
    public void setDS1NOEPV(int v) {
        DS1NOEPV.putInt(v, _byteBuffer);
    }
    public int getDS1NOBDB() {
        return DS1NOBDB.getInt(_byteBuffer);
    }
    public void setDS1NOBDB(int v) {
        DS1NOBDB.putInt(v, _byteBuffer);
    }
    public int getDS1FLAG1() {
        return DS1FLAG1.getInt(_byteBuffer);
    }
    public void setDS1FLAG1(int v) {
        DS1FLAG1.putInt(v, _byteBuffer);
    }
    public String getDS1SYSCD() {
        return DS1SYSCD.getString(_byteBuffer);
    }
    public void setDS1SYSCD(String v) {
        DS1SYSCD.putString(v, _byteBuffer);
    }
    public int getDS1SMSFG() {
        return DS1SMSFG.getInt(_byteBuffer);
    }
    public void setDS1SMSFG(int v) {
        DS1SMSFG.putInt(v, _byteBuffer);
    }
    /**
     * Returns all three bytes that DS1SCXTF and DS1SCXTV split.
     */
    public int getDS1SCEXT() {
        return DS1SCEXT.getInt(_byteBuffer);
    }
    /**
     * Writes all three bytes, so setDS1SCEXT(0x400010) also changes getDS1SCXTF to 0x40 and
     * getDS1SCXTV to 16.
     */
    public void setDS1SCEXT(int v) {
        DS1SCEXT.putInt(v, _byteBuffer);
    }
    public int getDS1SCXTF() {
        return DS1SCXTF.getInt(_byteBuffer);
    }
    public void setDS1SCXTF(int v) {
        DS1SCXTF.putInt(v, _byteBuffer);
    }
    public int getDS1SCXTV() {
        return DS1SCXTV.getInt(_byteBuffer);
    }
    public void setDS1SCXTV(int v) {
        DS1SCXTV.putInt(v, _byteBuffer);
    }
    public int getDS1DSORG() {
        return DS1DSORG.getInt(_byteBuffer);
    }
    public void setDS1DSORG(int v) {
        DS1DSORG.putInt(v, _byteBuffer);
    }
    public int getDS1RECFM() {
        return DS1RECFM.getInt(_byteBuffer);
    }
    public void setDS1RECFM(int v) {
        DS1RECFM.putInt(v, _byteBuffer);
    }
    public int getDS1OPTCD() {
        return DS1OPTCD.getInt(_byteBuffer);
    }
    public void setDS1OPTCD(int v) {
        DS1OPTCD.putInt(v, _byteBuffer);
    }
    public int getDS1LRECL() {
        return DS1LRECL.getInt(_byteBuffer);
    }
    public void setDS1LRECL(int v) {
        DS1LRECL.putInt(v, _byteBuffer);
    }
    public int getDS1DSIND() {
        return DS1DSIND.getInt(_byteBuffer);
    }
    public void setDS1DSIND(int v) {
        DS1DSIND.putInt(v, _byteBuffer);
    }
    public long getDS1SCALO() {
        return DS1SCALO.getLong(_byteBuffer);
    }
    /**
     * Writes bytes 94 to 97, replacing both DS1SCAL1 and DS1SCAL3.
     */
    public void setDS1SCALO(long v) {
        DS1SCALO.putLong(v, _byteBuffer);
    }
    public int getDS1SCAL1() {
        return DS1SCAL1.getInt(_byteBuffer);
    }
    public void setDS1SCAL1(int v) {
        DS1SCAL1.putInt(v, _byteBuffer);
    }
    public int getDS1SCAL3() {
        return DS1SCAL3.getInt(_byteBuffer);
    }
    public void setDS1SCAL3(int v) {
        DS1SCAL3.putInt(v, _byteBuffer);
    }
    public int getDS1TRBAL() {
        return DS1TRBAL.getInt(_byteBuffer);
    }
    public void setDS1TRBAL(int v) {
        DS1TRBAL.putInt(v, _byteBuffer);
    }
    public int getDS1TTTHI() {
        return DS1TTTHI.getInt(_byteBuffer);
    }
    public void setDS1TTTHI(int v) {
        DS1TTTHI.putInt(v, _byteBuffer);
    }
    /**
     * The last five bytes of the record, 135 to 139.
     */
    public byte[] getDS1PTRDS() {
        return DS1PTRDS.getByteArray(_byteBuffer);
    }
    public void setDS1PTRDS(byte[] v) {
        DS1PTRDS.putByteArray(v, _byteBuffer);
    }
    // --------------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------------
    public Format8DSCB() {
        super();
        // A new Java array is zero-filled, so numeric fields read 0 until their setters run.
        _byteBuffer = new byte[_DEFAULT_LEN];
    }
    public Format8DSCB makeFormat8DSCB() {
        return new Format8DSCB();
    }
    public Format8DSCB(byte[] allocation) {
        super();
        // Keeps the caller's array with no copy and no length check, so the caller and this object
        // share the bytes.
        _byteBuffer = allocation;
    }
    public Format8DSCB makeFormat8DSCB(byte[] buffer) {
        // Same as the array constructor; the instance it is called on plays no part.
        return new Format8DSCB(buffer);
    }
}
