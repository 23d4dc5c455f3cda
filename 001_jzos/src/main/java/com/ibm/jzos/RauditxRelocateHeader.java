package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.ByteArrayField;

/**
 * Field mappings for relocation sections.
 * 
 */
public class RauditxRelocateHeader {
// ========================================================
    private static AssemblerDatatypeFactory factory;

    /** int code for RauditxRelocateHeader */
    public static final int RAUDITX_RELOCATE = 0;
    /**
     * Relocate section type, as in 0x2 or 0x1c in the Rauditx examples.
     */
    public static BinaryAsIntField TYPE;
    /**
     * Reserved field of the relocate header.
     */
    public static BinaryAsIntField RESERVED;
    /**
     * Byte length of the data that ADDR points to.
     */
    public static BinaryAsIntField LEN;
    // Address of the relocatable data
    public static ByteArrayField ADDR;
    /** default length of this structure */
    public static final int _DEFAULT_LEN = 0;

    /**
     * Backing bytes of the header; all field accessors go through it.
     */
    private byte[] _byteBuffer;

    /**
     * Reads TYPE from the backing buffer.
     */
    public int getType() {
        return 0;
    }

    /** Create with default fields */
    public RauditxRelocateHeader makeRauditxRelocateHeader() {
        // Factory form of the default constructor.
        return null;
    }

    /**
     * Writes TYPE into the backing buffer.
     */
    public void setType(int val) {
    }

    /** create with data */
    public RauditxRelocateHeader makeRauditxRelocateHeader(final byte[] b) {
        // Factory form of the constructor that wraps existing bytes.
        return null;
    }

    /**
     * Construct RauditxRelocateHeader using fields
     */
    public RauditxRelocateHeader() {
    }

    /**
     * @param b
     */
    public RauditxRelocateHeader(final byte b[]) {
    }

    /** get byte data */
    public byte[] getByteBuffer() {
        // Bytes added to the relocate buffer.
        return null;
    }

    /**
     * Reads LEN from the backing buffer.
     */
    public int getLen() {
        return 0;
    }

    /**
     * Must match the byte length of the section data.
     */
    public void setLen(int val) {
    }

    /**
     * Reads RESERVED from the backing buffer.
     */
    public int getReserved() {
        return 0;
    }

    /**
     * Writes RESERVED into the backing buffer.
     */
    public void setReserved(int val) {
    }

    /**
     * Address bytes of the section data.
     */
    public byte[] getAddr() {
        return null;
    }

    /**
     * Stores the address bytes of the section data.
     */
    public void setAddr(byte[] val) {
    }
}
