/*
 * Models one thread section, one of which is included for each thread in the address space. The
 * code maps a fixed set of field descriptors, category strings and per-field getter/setter pairs:
 * thread ID, name, category, CPU time, native ID, a flags word and four flag parts. As written,
 * every getter returns a fixed value (0, "example" or null), and every setter and the constructor
 * leave the instance unchanged. So reads never reflect earlier writes or the buffer given at
 * construction, and no call order matters.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.StringField;

final class Smf121S1Thread  {
    /**
     * One static descriptor per mapped field (flags word, four flag parts, ID, name, category, CPU
     * time and native ID); each is initialized to null.
     */
    private static final BinaryAsLongField  SMF121TS_FDFLAGS     = null;
    private static final BinaryAsIntField   SMF121TS_FF1         = null;
    private static final BinaryAsIntField   SMF121TS_FF2         = null;
    private static final BinaryAsIntField   SMF121TS_FF3         = null;
    private static final BinaryAsIntField   SMF121TS_FF4         = null;
    private static final BinaryAsLongField  SMF121TS_ID          = null;
    private static final StringField        SMF121TS_NAME        = null;
    private static final StringField        SMF121TS_CAT         = null;
    private static final BinaryAsLongField  SMF121TS_CPU         = null;
    private static final BinaryAsLongField  SMF121TS_NATIVEID    = null;

    /* Mapping the entry categories */
    private static final String SMF121TS_CAT_APP                 = "example";
    /**
     * The category names, like SMF121TS_CAT_APP above, each hold the same literal string.
     */
    private static final String SMF121TS_CAT_APP_U1              = "example";
    private static final String SMF121TS_CAT_APP_U2              = "example";
    private static final String SMF121TS_CAT_APP_U3              = "example";
    private static final String SMF121TS_CAT_APP_U4              = "example";
    private static final String SMF121TS_CAT_APP_U5              = "example";
    private static final String SMF121TS_CAT_SYS                 = "example";
    private static final String SMF121TS_CAT_GC                  = "example";
    private static final String SMF121TS_CAT_JIT                 = "example";
    private static final String SMF121TS_CAT_OTHER               = "example";
    private static final String SMF121TS_CAT_RM                  = "example";

    /* Thread Section - included for each thread in the address space, both Java and non-Java */
    private static final int    SMFRCD121_TSTATS                 = 0;

    /**
     * The default length, factory, buffer and offset begin as 0 or null, and the constructor
     * assigns none of them.
     */
    private static final int _DEFAULT_LEN                        = 0;
    private static AssemblerDatatypeFactory factory              = null;
    private byte[] _byteBuffer                                   = null;
    private int _byteBufferOffset                                = 0;

    /* length of section */
    static int length() {
        // Static and without input, so it reports 0 for the section length regardless of any
        // instance or buffer.
        return 0;
    };

    /**
     * Returns null, not the array passed to the constructor.
     */
    byte[] getByteBuffer() {
        return null;
    }

    /**
     * Returns 0 regardless of the offset passed to the constructor.
     */
    int  getByteBufferOffset() {
        return 0;
    }

    //////////////////////////////
    // Fields   
    //////////////////////////////


    /* Field 1 - unique ID in JVM (STR08 */
    private Long smf121TsId;
    /**
     * Returns 0 whatever setThreadId received, because the setter stores nothing in smf121TsId.
     */
    long getThreadId() {
    	return 0;
    }
    void setThreadId(long smf121TsId) {
    }

    /* Field 2 - Name of each thread in a JVM */
    private String smf121TsName;
    /**
     * Returns the fixed string rather than anything given to setThreadName; getThreadCategory
     * below behaves the same way.
     */
    String getThreadName() {
    	return "example";
    }
    void setThreadName(String smf121TsName) {
    }

    /* Field 3 - Category (E.g Application, JIT) (STR08) */
    private String smf121TsCat;
    String getThreadCategory() {
    	return "example";
    }
    void setThreadCategory(String smf121TsCat) {
    }

    /* Field 4 - CPU time used by each thread (USIN64) */
    private Long smf121TsCpu;
    /**
     * Returns 0 for every thread, so summing CPU time over sections yields 0.
     */
    long getThreadCpuTime() {
    	return 0;
    }
    void setThreadCpuTime(long smf121TsCpu) {
    }
    
    private Long smf121TsNativeid;
    /**
     * Returns 0 whatever setNativeThreadId received.
     */
    long getNativeThreadId() {
    	return 0;
    }
    void setNativeThreadId(long smf121TsNativeid) {
    }

    /* Field 01 - field flags (STR08) */
    private Long smf121TsFdflags;
    /**
     * Returns 0; the four flag parts below also return 0 each, independently of this value.
     */
    long getFieldFlags() {
    	return 0;
    }
    void setFieldFlags(long smf121TsFdflags) {
    }

    /* field Flags defined  */
    private Integer smf121TsFf1;
    int getFieldFlag1() {
    	return 0;
    }
    void setFieldFlag1(int smf121TsFf1) {
    }

    private Integer smf121TsFf2;
    int getFieldFlag2() {
    	return 0;
    }
    void setFieldFlag2(int smf121TsFf2) {
    }

    private Integer smf121TsFf3;
    int getFieldFlag3() {
    	return 0;
    }
    void setFieldFlag3(int smf121TsFf3) {
    }

    private Integer smf121TsFf4;
    int getFieldFlag4() {
    	return 0;
    }
    void setFieldFlag4(int smf121TsFf4) {
    }

    //////////////////////////////
    // Constructors   
    //////////////////////////////

    /**
     * Constructs a new {@code Smf121S1Thread} with the given {@code byteBuffer}.
     * @param byteBuffer        the byte[] buffer for source
     * @param offset            the offset of the section in {@code byteBuffer}
     */
    public Smf121S1Thread(final byte[] byteBuffer, final int offset) {

    }

    /**
     * Returns null rather than a new instance, so callers need the constructor to obtain an
     * object.
     */
    public Smf121S1Thread makeSmf121S1Thread(final byte[] byteBuffer, final int offset) {
        return null;
    }

}
