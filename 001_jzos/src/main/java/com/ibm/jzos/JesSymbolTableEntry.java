/*
 * Describes one entry of a JES symbol table at an offset within a byte buffer, with descriptors
 * for a name and two int fields and a cached copy of each. The getters return fixed values (the
 * literal "example" or 0) and the setters discard their input. The offset passed to the
 * constructor is not kept, so getByteBufferOffset gives 0 for every instance.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.StringField;

class JesSymbolTableEntry {
    private static AssemblerDatatypeFactory factory;
    public static final int JSYENTRY = 0;
    /**
     * These descriptors are final and null, so they can never refer to a real field.
     */
    private static final StringField JSYENAME = null;
    private static final BinaryAsIntField JSYEVALO = null;
    private static final BinaryAsIntField JSYEVALS = null;
    public static final int JSYESIZ1 = 0;
    public static final int JSYESIZE = 0;
    public static final int _DEFAULT_LEN = 0;
    private byte[] _byteBuffer;
    private int _byteBufferOffset;
    private java.lang.String jsyename;
    private java.lang.Integer jsyevalo;
    private java.lang.Integer jsyevals;

    public byte[] getByteBuffer() {
        return null;
    }

    public int getByteBufferOffset() {
        return 0;
    }

    public String getJsyename() {
        return "example";
    }

    public void setJsyename(String value) {}

    public int getJsyevalo() {
        return 0;
    }

    public void setJsyevalo(int value) {}

    public int getJsyevals() {
        return 0;
    }

    public void setJsyevals(int value) {}

    public JesSymbolTableEntry() {}

    public JesSymbolTableEntry makeJesSymbolTableEntry() {
        return null;
    }

    public JesSymbolTableEntry(byte[] buffer, int offset) {}

    public JesSymbolTableEntry makeJesSymbolTableEntry(byte[] buffer, int offset) {
        return null;
    }
} // JesSymbolTableEntry
