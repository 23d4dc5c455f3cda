package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.ByteArrayField;

/**
 * Field mappings for rauditx messages.
 * 
 */
public class RauditxMessageHeader {
// ========================================================
    private static AssemblerDatatypeFactory factory;

    /** int code for RAUDITX Message */
    public static final int RAUDITX_MSG = 0;
    /**
     * Reserved field of the message header.
     */
    public static BinaryAsIntField RESERVED;
    /**
     * Length of the message text that ADDR points to.
     */
    public static BinaryAsIntField LEN;
    // Address of the message
    public static ByteArrayField ADDR;
    /** default length of this structure */
    public static final int _DEFAULT_LEN = 0;

    /**
     * Backing bytes of the header; the field accessors read from and write to it.
     */
    private byte[] _byteBuffer;

    /** Create with default fields */
    public RauditxMessageHeader makeRauditxMessageHeader() {
        return null;
    }

    /** create with data */
    public RauditxMessageHeader makeRauditxMessageHeader(final byte[] b) {
        return null;
    }

    /**
     * Construct RauditxMesssageHead using fields
     */
    public RauditxMessageHeader() {
    }

    /**
     * @param b
     */
    public RauditxMessageHeader(final byte b[]) {
    }

    /** get byte data */
    public byte[] getByteBuffer() {
        return null;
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
     * Length of the message text, read from the buffer.
     */
    public int getLen() {
        return 0;
    }

    /**
     * Must match the byte length of the text that ADDR points to.
     */
    public void setLen(int val) {
    }

    /**
     * Address bytes of the message text, not the text itself.
     */
    public byte[] getAddr() {
        return null;
    }

    /**
     * Stores the address bytes of the message text.
     */
    public void setAddr(byte[] val) {
    }
}
