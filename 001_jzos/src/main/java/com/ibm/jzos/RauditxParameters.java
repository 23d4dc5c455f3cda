package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.ByteArrayField;
import com.ibm.jzos.fields.StringField;

/**
 * Field mappings for AUDITE_PARM area.
 * 
 */
public class RauditxParameters {
// ========================================================
    private static AssemblerDatatypeFactory factory;

    /** code for RauditxParameters */
    public static final int RAUDITX_PARMS = 0;

    /** subtype */
    public static BinaryAsIntField SUBTYPE;
    /** the event number */
    public static BinaryAsIntField EVENT;
    /**
     * Event qualifier; in the class examples 0 marks success.
     */
    public static BinaryAsIntField QUALIFIER;
    /** count of relocate data listed below */
    public static BinaryAsIntField REL_CNT;
    /** count of message data description listed below */
    public static BinaryAsIntField MSG_CNT;
    /**
     * APPLICATION IDENTIFIER
     */
    public static StringField FMID;
    /**
     * this is 8 bytes (ebcdic)
     */
    public static StringField RACF_CLS;
    /**
     * attributes
     */
    public static BinaryAsLongField ATTR;
    /**
     * make it 255 bytes, not put in relocate section
     */
    public static ByteArrayField LINKVAL;
    /**
     * length of the component name
     */
    public static BinaryAsLongField COMP_LEN;
    /**
     * Component name; its byte length goes in COMP_LEN.
     */
    public static StringField COMP;
    /**
     * length of the resource name
     */
    public static BinaryAsLongField RES_LEN;
    /**
     * resource name, not put in relocate section
     */
    public static StringField RES;
    /**
     * length of the log message
     */
    public static BinaryAsLongField LOG_LEN;
    /**
     * log message string, not put in relocate section
     */
    public static StringField LOG;

    /** default length of this structure */
    public static final int _DEFAULT_LEN = 0;

    /**
     * Backing bytes of the AUDITE_PARM area, passed to RAUDITX.
     */
    private byte[] _byteBuffer;

    /**
     * Reads SUBTYPE from the backing buffer.
     */
    public int getSubtype() {
        return 0;
    }

    /**
     * Reads EVENT from the backing buffer.
     */
    public int getEvent() {
        return 0;
    }

    /**
     * Must equal the number of relocate sections in the relocate buffer.
     */
    public int getRelCnt() {
        return 0;
    }

    /**
     * Set to the size of the relocate section list.
     */
    public void setRelCnt(int val) {
    }

    /**
     * Must equal the number of message segments in the message buffer.
     */
    public int getMsgCnt() {
        return 0;
    }

    /**
     * Set to the size of the message segment list.
     */
    public void setMsgCnt(int val) {
    }

    /**
     * Reads the 1 to 4 byte application identifier.
     */
    public String getFmid() {
        return "example";
    }

    /**
     * RACF class, an 8-byte EBCDIC field.
     */
    public String getRacfCls() {
        return "example";
    }

    /**
     * Names longer than the 8-byte field cannot be held whole.
     */
    public void setRacfCls(String val) {
    }

    /**
     * Attribute bits; the ATTR_ constants in Rauditx are ORed into this value.
     */
    public long getAttr() {
        return 0L;
    }

    /**
     * Replaces every attribute bit, so set this before any single-flag setter.
     */
    public void setAttr(long val) {
    }

    /**
     * Link value as raw bytes, held in this area and not in a relocate section.
     */
    public byte[] getLinkval() {
        return null;
    }

    /**
     * Link value bytes, written into a 255-byte field.
     */
    public void setLinkval(byte[] val) {
    }

    /**
     * Byte length of the component name.
     */
    public long getCompLen() {
        return 0L;
    }

    /**
     * Must agree with the text stored by setComp.
     */
    public void setCompLen(long val) {
    }

    /**
     * Reads COMP from the backing buffer.
     */
    public String getComp() {
        return "example";
    }

    /**
     * Set COMP_LEN to match this text.
     */
    public void setComp(String val) {
    }

    /**
     * Byte length of the resource name.
     */
    public long getResLen() {
        return 0L;
    }

    /**
     * Must agree with the text stored by setRes.
     */
    public void setResLen(long val) {
    }

    /**
     * Resource name, held here and not in a relocate section.
     */
    public String getRes() {
        return "example";
    }

    /**
     * Set RES_LEN to match this text.
     */
    public void setRes(String val) {
    }

    /**
     * Byte length of the log message.
     */
    public long getLogLen() {
        return 0L;
    }

    /**
     * Must agree with the text stored by setLog.
     */
    public void setLogLen(long val) {
    }

    /**
     * Log message text.
     */
    public String getLog() {
        return "example";
    }

    /**
     * Set LOG_LEN to match this text.
     */
    public void setLog(String val) {
    }

    /**
     * Writes EVENT into the backing buffer.
     */
    public void setEvent(int val) {
    }

    /**
     * Value must fit the 1 to 4 byte field.
     */
    public void setFmid(String val) {
    }

    /**
     * Writes SUBTYPE into the backing buffer.
     */
    public void setSubtype(int subtype) {
    }

    /**
     * Writes QUALIFIER into the backing buffer.
     */
    public void setQualifier(int val) {
    }

    /**
     * Reads QUALIFIER from the backing buffer.
     */
    public int getQualifier() {
        return 0;
    }

    /** Create with default fields */
    public RauditxParameters makeRauditxParameters() {
        // Factory form of the default constructor.
        return null;
    }

    /** create with data */
    public RauditxParameters makeRauditxParameters(final byte[] b) {
        // Factory form of the constructor that wraps existing bytes.
        return null;
    }

    /**
     * Construct RauditxParameters using fields
     */
    public RauditxParameters() {
    }

    /**
     * @param b
     */
    public RauditxParameters(final byte[] b) {
    }

    /** get byte data */
    public byte[] getByteBuffer() {
        // These bytes are the parameter buffer passed to RAUDITX.
        return null;
    }
}
