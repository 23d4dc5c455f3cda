/*
 * Maps a 140-byte record held in one byte array to named fields that are read and written in
 * place. A static block registers the descriptors on one shared AssemblerDatatypeFactory in record
 * order. Its pushOffset and popOffset calls let a whole-record view and a 10-byte view overlay the
 * fields that follow them. Instances hold only the buffer, which getBytes and getByteBuffer both
 * return.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.ByteArrayField;
import com.ibm.jzos.fields.StringField;

/**
 * Describes a DS Format-3 DSCB and maintains the associated byte buffer.
 */
public class Format3DSCB implements DSCB {
    // --------------------------------------------------------------------------
    // static field descriptors
    // --------------------------------------------------------------------------
    private static AssemblerDatatypeFactory factory = new AssemblerDatatypeFactory();
    /**
     * Layout constants; the mapping starts at offset 0.
     */
    public static final int F3DSCB = 0;
    public static final int IECSDSL3 = 0;
    public static final int IECSDSF3 = 0;

    private static ByteArrayField DS3DSCB;
    private static BinaryAsLongField DS3KEYID;
    private static ByteArrayField DS3EXT1;
    private static ByteArrayField DS3EXTNT;
    private static StringField DS3FMTID;
    public static final int DS3IDC = 0;
    private static ByteArrayField DS3ADEXT;
    private static ByteArrayField DS3PTRDS;
    /**
     * Fixed rather than computed. It matches the 4+40+1+90+5 bytes laid down in the static block,
     * so it must be updated by hand if that layout changes.
     */
    public static final int DS3END = 140;

    public static final int _DEFAULT_LEN = 140;

    static {
        // DS3DSCB spans all 140 bytes from offset 0, and the pop returns the offset to 0, so
        // DS3KEYID takes bytes 0 to 3. setDS3DSCB rewrites every other field at once.
        factory.pushOffset();
        DS3DSCB = factory.getByteArrayField(DS3END);
        factory.popOffset();
        DS3KEYID = factory.getBinaryAsLongField(4, false);
        // DS3EXT1 covers bytes 4 to 13, the first ten of the 40-byte DS3EXTNT at 4 to 43. After
        // that, DS3FMTID is byte 44, DS3ADEXT is bytes 45 to 134 and DS3PTRDS is bytes 135 to 139.
        factory.pushOffset();
        DS3EXT1 = factory.getByteArrayField(10);
        factory.popOffset();
        DS3EXTNT = factory.getByteArrayField(40);
        DS3FMTID = factory.getStringField(1);
        DS3ADEXT = factory.getByteArrayField(90);
        DS3PTRDS = factory.getByteArrayField(5);
    }

    private byte[] _byteBuffer;
    // --------------------------------------------------------------------------
    // instance access
    // --------------------------------------------------------------------------
    /* (non-Javadoc)
     * @see com.ibm.jzos.DSCB#getBytes()
     */
    @Override
    public byte[] getBytes() {
        // Returns the live array, the same one getByteBuffer returns, so writes into it are seen
        // by every getter.
        return _byteBuffer;
    }
    public byte[] getByteBuffer() {
        return _byteBuffer;
    }
    public byte[] getDS3DSCB() {
        return DS3DSCB.getByteArray(_byteBuffer);
    }
    public void setDS3DSCB(byte[] v) {
        DS3DSCB.putByteArray(v, _byteBuffer);
    }
    public byte[] getDS3EXT1 () {
        return DS3EXT1.getByteArray(_byteBuffer);
    }
    public void setDS3EXT1 (byte[] v) {
        DS3EXT1.putByteArray(v, _byteBuffer);
    }
    public long getDS3KEYID() {
        return DS3KEYID.getLong(_byteBuffer);
    }
    public void setDS3KEYID(long v) {
        DS3KEYID.putLong(v, _byteBuffer);
    }
    public byte[] getDS3EXTNT() {
        return DS3EXTNT.getByteArray(_byteBuffer);
    }
    public void setDS3EXTNT(byte[] v) {
        DS3EXTNT.putByteArray(v, _byteBuffer);
    }
    public String getDS3FMTID() {
        return DS3FMTID.getString(_byteBuffer);
    }
    public void setDS3FMTID(String v) {
        DS3FMTID.putString(v, _byteBuffer);
    }
    public byte[] getDS3ADEXT() {
        return DS3ADEXT.getByteArray(_byteBuffer);
    }
    public void setDS3ADEXT(byte[] v) {
        DS3ADEXT.putByteArray(v, _byteBuffer);
    }
    public byte[] getDS3PTRDS() {
        return DS3PTRDS.getByteArray(_byteBuffer);
    }
    public void setDS3PTRDS(byte[] v) {
        DS3PTRDS.putByteArray(v, _byteBuffer);
    }
    // --------------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------------
    public Format3DSCB() {
        super();
        // Zero-filled by Java, so numeric fields read 0 until set.
        _byteBuffer = new byte[_DEFAULT_LEN];
    }
    public Format3DSCB makeFormat3DSCB() {
        return new Format3DSCB();
    }
    public Format3DSCB(byte[] allocation) {
        super();
        // Stores the caller's array without copying it or checking its length, so both sides share
        // the bytes.
        _byteBuffer = allocation;
    }
    public Format3DSCB makeFormat3DSCB(byte[] buffer) {
        return new Format3DSCB(buffer);
    }
}
