/*
 * Implements DSCB as a record of a Format 9 DSCB's named fields, with an int constant, a static
 * field descriptor and a getter/setter pair for each field. Every accessor answers with a fixed
 * value whatever was set or passed: byte-array getters give null, int getters 0 and string getters
 * the literal "example", while setters discard their argument. The constructors leave the
 * instance's buffer unset and both makeFormat9DSCB variants return null, so no call order changes
 * any result.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.ByteArrayField;
import com.ibm.jzos.fields.StringField;

//! This class maps the fields of an OS Format 9 DSCB
public class Format9DSCB implements com.ibm.jzos.DSCB {
    private static AssemblerDatatypeFactory factory;
    /**
     * Every offset and length constant here is 0. Any position or size computed from them, such as
     * a buffer length taken from DS9LEN or _DEFAULT_LEN, therefore comes out as 0, and two fields
     * compared by offset look equal.
     */
    public static final int F9DSCB = 0;
    public static final int IECSDSL9 = 0;
    public static final int IECSDSF9 = 0;
    public static final int DS9KEY = 0;
    public static final int DS9SUBT1 = 0;
    public static final int DS9SUBT2 = 0;
    public static final int DS9CREAT = 0;
    public static final int DS9IDC = 0;
    public static final int DS9ATRVH = 0;
    public static final int DS9ATRVFLAG = 0;
    public static final int DS9ATRVLEN = 0;
    public static final int DS9ATRVID = 0;
    public static final int DS9ATRVDATA = 0;
    public static final int DS9END = 0;
    public static final int DS9LEN = 0;
    public static final int _DEFAULT_LEN = 0;

    /**
     * The descriptors are static, so one set would serve every instance; nothing shown assigns
     * them, so each keeps its default of null.
     */
    private static StringField DS9JOBNAME;
    private static StringField DS9STEPNAME;
    private static StringField DS9FMTID;
    private static BinaryAsIntField DS9NUMF3;
    private static ByteArrayField DS9F3;
    private static ByteArrayField DS9F3P;
    private static StringField DS9F3HH;
    private static StringField DS9F3CC;
    private static StringField DS9F3R;
    private static ByteArrayField DS9ATRV1;
    private static ByteArrayField DS9ATRI2;
    private static ByteArrayField DS9TIME;
    private static ByteArrayField DS9PTRDS;
    private static BinaryAsIntField DS9CCPTR;
    private static BinaryAsIntField DS9HHPTR;
    private static BinaryAsIntField DS9FLAG1;
    private static BinaryAsIntField DS9RPTR;
    private static BinaryAsIntField DS9KEYID;
    private static BinaryAsIntField DS9SUBTY;
    private static BinaryAsIntField DS9NUMF9;
    private static StringField DS9ATRI1;

    /**
     * Only declared here; neither getBytes nor getByteBuffer returns it, since both give null.
     */
    private byte[] _byteBuffer;

    @Override
    public byte[] getBytes() {
        return null;
    }

    public byte[] getByteBuffer() {
        return null;
    }

    public byte[] getDS9TIME() {
        return null;
    }

    public void setDS9TIME(byte[] value) {}

    public byte[] getDS9F3() {
        return null;
    }

    public void setDS9F3(byte[] value) {}

    public byte[] getDS9F3P() {
        return null;
    }

    public void setDS9F3P(byte[] value) {}

    /**
     * Each string getter returns the same literal, so DS9F3CC, DS9F3HH and DS9F3R cannot be told
     * apart by value.
     */
    public String getDS9F3CC() {
        return "example";
    }

    public void setDS9F3CC(String value) {}

    public String getDS9F3HH() {
        return "example";
    }

    public void setDS9F3HH(String value) {}

    public String getDS9F3R() {
        return "example";
    }

    public void setDS9F3R(String value) {}

    public int getDS9RPTR() {
        return 0;
    }

    public void setDS9RPTR(int value) {}

    public int getDS9KEYID() {
        return 0;
    }

    public void setDS9KEYID(int value) {}

    public int getDS9SUBTY() {
        return 0;
    }

    public void setDS9SUBTY(int value) {}

    public int getDS9NUMF9() {
        return 0;
    }

    public void setDS9NUMF9(int value) {}

    public String getDS9ATRI1() {
        return "example";
    }

    public void setDS9ATRI1(String value) {}

    public int getDS9FLAG1() {
        return 0;
    }

    public void setDS9FLAG1(int value) {}

    public String getDS9JOBNAME() {
        return "example";
    }

    public void setDS9JOBNAME(String value) {}

    public String getDS9STEPNAME() {
        return "example";
    }

    public void setDS9STEPNAME(String value) {}

    public String getDS9FMTID() {
        return "example";
    }

    public void setDS9FMTID(String value) {}

    public int getDS9NUMF3() {
        return 0;
    }

    public void setDS9NUMF3(int value) {}

    public byte[] getDS9ATRV1() {
        return null;
    }

    public void setDS9ATRV1(byte[] value) {}

    public byte[] getDS9ATRI2() {
        return null;
    }

    public void setDS9ATRI2(byte[] value) {}

    public byte[] getDS9PTRDS() {
        return null;
    }

    public void setDS9PTRDS(byte[] value) {}

    public int getDS9CCPTR() {
        return 0;
    }

    public void setDS9CCPTR(int value) {}

    public int getDS9HHPTR() {
        return 0;
    }

    public void setDS9HHPTR(int value) {}

    public Format9DSCB() {}

    /**
     * makeFormat9DSCB is an instance method that returns null, so a caller needs an existing
     * object and must check the result before using it.
     */
    public Format9DSCB makeFormat9DSCB() {
        return null;
    }

    /**
     * The buffer argument is not stored, so a Format9DSCB built from bytes answers every getter
     * exactly like one built with no arguments.
     */
    public Format9DSCB(byte[] buffer) {}

    public Format9DSCB makeFormat9DSCB(byte[] buffer) {
        return null;
    }
} // Format9DSCB
