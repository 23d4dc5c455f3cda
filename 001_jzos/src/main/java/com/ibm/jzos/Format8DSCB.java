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
     * Layout constants; shown here as zero.
     */
    public static final int F8DSCB = 0;
    public static final int IECSDSL1 = 0;
    public static final int IECSDSF1 = 0;

    /**
     * Static descriptors shared by all instances; each accessor applies one to this instance's
     * buffer.
     */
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
         * Bit masks for the DS1FLAG1 value; this set adds the DS1EATTR masks, which Format1DSCB
         * lacks.
         */
        public static final int DS1COMPR = 0;
        public static final int DS1CPOIT = 0;
        public static final int DS1EXPBY = 0;
        public static final int DS1RECAL = 0;
        public static final int DS1LARGE = 0;
        public static final int DS1EATTR = 0;
        public static final int DS1EATTR_NS  = 0;
        public static final int DS1EATTR_NO  = 0;
        public static final int DS1EATTR_OPT = 0;
        public static final int DS1EATTR_REQ = 0;
    private static StringField DS1SYSCD;
    private static BinaryAsIntField DS1REFD;
    private static BinaryAsIntField DS1SMSFG;
        public static final int DS1SMSDS = 0;
        public static final int DS1SMSUC = 0;
        public static final int DS1REBLK = 0;
        public static final int DS1CRSDB = 0;
        public static final int DS1PDSE  = 0;
        public static final int DS1STRP  = 0;
        public static final int DS1PDSEX = 0;
        public static final int DS1DSAE  = 0;
    /**
     * Unlike Format1DSCB, DS1SCEXT is read here as an int, not a byte array.
     */
    private static BinaryAsIntField DS1SCEXT;
    private static BinaryAsIntField DS1SCXTF;
        public static final int DS1SCAVB = 0;
        public static final int DS1SCMB  = 0;
        public static final int DS1SCKB  = 0;
        public static final int DS1SCUB  = 0;
        public static final int DS1SCCP1 = 0;
        public static final int DS1SCCP2 = 0;
    private static BinaryAsIntField DS1SCXTV;
    private static BinaryAsIntField DS1DSORG;
        public static final int DS1DSGIS = 0;
        public static final int DS1DSGPS = 0;
        public static final int DS1DSGDA = 0;
        public static final int DS1DSGCX = 0;
        public static final int DS1DSGPO = 0;
        public static final int DS1DSGU  = 0;
        public static final int DS1DSGGS = 0;
        public static final int DS1DSGTX = 0;
        /**
         * Bit masks for DS1DSORG; the set includes DS1DSGTQ, which Format1DSCB lacks.
         */
        public static final int DS1DSGTQ = 0;
        public static final int DS1ACBM  = 0;
        public static final int DS1ORGAM = 0;
        public static final int DS1DSGTR = 0;
    private static BinaryAsIntField DS1RECFM;
        public static final int DS1RECFF = 0;
        public static final int DS1RECFV = 0;
        public static final int DS1RECFU = 0;
        public static final int DS1RECFT = 0;
        public static final int DS1RECFB = 0;
        public static final int DS1RECFS = 0;
        public static final int DS1RECFA = 0;
        public static final int DS1RECMC = 0;
    private static BinaryAsIntField DS1OPTCD;
        public static final int DS1OPTIC = 0;
        public static final int DS1OPTBC = 0;
    private static BinaryAsIntField DS1BLKL;
    private static BinaryAsIntField DS1LRECL;
    private static BinaryAsIntField DS1KEYL;
    private static BinaryAsIntField DS1RKP;
    private static BinaryAsIntField DS1DSIND;
        public static final int DS1IND80 = 0 ;
        public static final int DS1IND40 = 0 ;
        public static final int DS1RACDF = 0 ;
        public static final int DS1IND20 = 0 ;
        public static final int DS1IND10 = 0 ;
        public static final int DS1SECTY = 0 ;
        public static final int DS1IND08 = 0 ;
        public static final int DS1IND04 = 0 ;
        public static final int DS1WRSEC = 0 ;
        public static final int DS1IND02 = 0 ;
        public static final int DS1DSCHA = 0 ;
        public static final int DS1IND01 = 0 ;
        public static final int DS1CHKPT = 0 ;
    /**
     * DS1SCALO is read here as a long, while Format1DSCB treats it as a byte array; values are not
     * interchangeable between the two classes.
     */
    private static BinaryAsLongField DS1SCALO;
    private static BinaryAsIntField DS1SCAL1;
        public static final int DS1DSPAC = 0;
        public static final int DS1CYL = 0;
        public static final int DS1TRK = 0;
        public static final int DS1AVR = 0;
        public static final int DS1AVRND = 0;
        public static final int DS1MSGP = 0;
        public static final int DS1EXT = 0;
        public static final int DS1CONTG = 0;
        public static final int DS1MXIG = 0;
        public static final int DS1ALX = 0;
        public static final int DS1DSABS = 0;
    private static BinaryAsIntField DS1SCAL3;
    /**
     * Holds what Format1DSCB calls DS1STAR.
     */
    private static BinaryAsIntField DS1LSTAR;
    private static BinaryAsIntField DS1TRBAL;
    private static BinaryAsIntField DS1TTTHI;
    private static ByteArrayField DS1EXT1;
    private static ByteArrayField DS1EXT2;
    private static ByteArrayField DS1EXT3;
    private static ByteArrayField DS1PTRDS;
    public static final int DS1END = 0;

    public static final int _DEFAULT_LEN = 0;
    private byte[] _byteBuffer;
    // --------------------------------------------------------------------------
    // instance access
    // --------------------------------------------------------------------------
    /* (non-Javadoc)
     * @see com.ibm.jzos.DSCB#getBytes()
     */
    @Override
    public byte[] getBytes() {
        // Returns the live buffer, the same array that getByteBuffer returns.
        return _byteBuffer;
    }
    public byte[] getByteBuffer() {
        return _byteBuffer;
    }
    public String getDS1DSSN() {
        return DS1DSSN.getString(_byteBuffer);
    }
    /**
     * Setters write directly into the held buffer with no range checks shown here.
     */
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
    public int getDS1CREDT() {
        return DS1CREDT.getInt(_byteBuffer);
    }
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
     * Int view of DS1SCEXT; code moving between the two classes must convert from the byte array
     * Format1DSCB returns.
     */
    public int getDS1SCEXT() {
        return DS1SCEXT.getInt(_byteBuffer);
    }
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
    /**
     * Long view of DS1SCALO, read as a whole number from the buffer.
     */
    public long getDS1SCALO() {
        return DS1SCALO.getLong(_byteBuffer);
    }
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
        // With a _DEFAULT_LEN of zero this array is empty, so the accessors have no bytes to work
        // on.
        _byteBuffer = new byte[_DEFAULT_LEN];
    }
    /**
     * An instance method that ignores this object and returns a new default-sized instance.
     */
    public Format8DSCB makeFormat8DSCB() {
        return new Format8DSCB();
    }
    public Format8DSCB(byte[] allocation) {
        super();
        // Stores the caller's array without copying it; changes through setters are visible to the
        // caller.
        _byteBuffer = allocation;
    }
    public Format8DSCB makeFormat8DSCB(byte[] buffer) {
        return new Format8DSCB(buffer);
    }
}
