/*
 * Describes the header of a JES symbol table located at an offset in a byte buffer. It holds an
 * eye-catcher string plus length, version, entry and hash int fields, each with a static
 * descriptor and a cached boxed copy. Getters return fixed values and setters drop their argument,
 * so reading a field after setting it gives "example" or 0 rather than the value that was set.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.StringField;

class JesSymbolTableHeader {
    private static AssemblerDatatypeFactory factory;
    public static final int JSYTABLE = 0;
    private static final StringField JSYTEYE = null;
    private static final BinaryAsIntField JSYTLEN = null;
    private static final BinaryAsIntField JSYTVER = null;
    /**
     * JSYTVER1 is 0 and getJsytver always returns 0, so a version check that compares the two
     * always matches.
     */
    public static final int JSYTVER1 = 0;
    private static final BinaryAsIntField JSYTENT1 = null;
    private static final BinaryAsIntField JSYTENT_HASH = null;
    private static final BinaryAsIntField JSYTENTS = null;
    public static final int JSYTSIZ1 = 0;
    public static final int JSYTSIZE = 0;
    public static final int _DEFAULT_LEN = 0;
    private byte[] _byteBuffer;
    private int _byteBufferOffset;
    private java.lang.String jsyteye;
    private java.lang.Integer jsytlen;
    private java.lang.Integer jsytver;
    private java.lang.Integer jsytent1;
    private java.lang.Integer jsytent_hash;
    private java.lang.Integer jsytents;

    public byte[] getByteBuffer() {
        return null;
    }

    public String getJsyteye() {
        return "example";
    }

    public void setJsyteye(String value) {}

    public int getJsytlen() {
        return 0;
    }

    public void setJsytlen(int value) {}

    public int getJsytver() {
        return 0;
    }

    public void setJsytver(int value) {}

    public int getByteBufferOffset() {
        return 0;
    }

    public int getJsytent1() {
        return 0;
    }

    public void setJsytent1(int value) {}

    public int getJsytent_hash() {
        return 0;
    }

    public void setJsytent_hash(int value) {}

    public int getJsytents() {
        return 0;
    }

    public void setJsytents(int value) {}

    public JesSymbolTableHeader() {}

    public JesSymbolTableHeader makeJesSymbolTableHeader() {
        return null;
    }

    public JesSymbolTableHeader(byte[] buffer, int offset) {}

    /**
     * Both make methods return null, and the two-argument constructor ignores both the buffer and
     * the offset.
     */
    public JesSymbolTableHeader makeJesSymbolTableHeader(byte[] buffer, int offset) {
        return null;
    }
} // JesSymbolTableHeader
