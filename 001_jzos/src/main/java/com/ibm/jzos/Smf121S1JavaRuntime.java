package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.StringField;

final class Smf121S1JavaRuntime  {   
    /**
     * Every field descriptor in this class is null, so nothing here reads from or writes to a
     * record buffer; each accessor below returns a fixed value whatever the buffer holds.
     */
    private static final BinaryAsLongField   SMF121JRS_FDFLAGS     = null;
    private static final BinaryAsIntField    SMF121JRS_FF1         = null;
    private static final BinaryAsIntField    SMF121JRS_FF2         = null;
    private static final BinaryAsIntField    SMF121JRS_FF3         = null;
    private static final BinaryAsIntField    SMF121JRS_FF4         = null;
    private static final StringField         SMF121JRS_NAME        = null;
    private static final BinaryAsLongField   SMF121JRS_STRTTME     = null;
    private static final BinaryAsLongField   SMF121JRS_UPTIME      = null;
    private static final StringField         SMF121JRS_GCMODE      = null;
    private static final BinaryAsIntField    SMF121JRS_PEAKTHRD    = null;
    private static final BinaryAsIntField    SMF121JRS_CURRTHRD    = null;
    private static final BinaryAsLongField   SMF121JRS_APPCPU      = null;
    private static final BinaryAsLongField   SMF121JRS_SYSCPU      = null;
    private static final BinaryAsLongField   SMF121JRS_GCCPU       = null;
    private static final BinaryAsLongField   SMF121JRS_JITCPU      = null;
        
    /* Java Runtime Statistics Section in Subtype 00000001 */
    private static final int SMFRCD121_JRSTATS    = 0;
    /**
     * Declared but not used by any method in this class, so changing its value alters no behaviour
     * here.
     */
    private static final int SMF121JRS_FF1_CPU = 0;

    /**
     * The section length is zero here, and length() returns 0 without reading this constant.
     */
    private static final int _DEFAULT_LEN         = 0;
    /**
     * The factory is null and static, so no instance can lay out fields through it.
     */
    private static AssemblerDatatypeFactory factory = null;
    private byte[] _byteBuffer = null;
    private int  _byteBufferOffset = 0;

    /* length of section */
    static int length() {
        // Always 0, so a caller that steps through consecutive sections by this length would never
        // advance past the first one.
        return 0;
    };

    byte[] getByteBuffer() {
        // Always null, even after construction with a real buffer; callers must not index into the
        // result.
        return null;
    }

    int getByteBufferOffset() {
        // Always 0, whatever offset was passed to the constructor.
        return 0;
    }


    //////////////////////////////
    // Fields   
    //////////////////////////////

    /* Field 01 - field flags (STR08) */
    private Long smf121JrsFdflags;
    /**
     * Always 0; no flag bits are ever reported set, so every field looks absent to a caller that
     * tests them.
     */
    long getFieldFlags() {
        return 0;
    }    
    /**
     * Does nothing; the argument is dropped and a later getFieldFlags() still returns 0.
     */
    void setFieldFlags(long smf121JrsFdflags) {
    }

    /* field Flags */
    private Integer smf121JrsFf1;
    /**
     * Always 0, like the other flag getters in this class.
     */
    int getFieldFlag1() {
        return 0;
    }
    void setFieldFlag1(int smf121JrsFf1) {
    }    

    private Integer smf121JrsFf2;
    int getFieldFlag2() {
        return 0;
    }    
    void setFieldFlag2(int smf121JrsFf2) {
    }    

    private Integer smf121JrsFf3;
    int getFieldFlag3() {
        return 0;
    }    
    void setFieldFlag3(int smf121JrsFf3) {
    }    

    private Integer smf121JrsFf4;
    int getFieldFlag4() {
        return 0;
    }    
    void setFieldFlag4(int smf121JrsFf4) {
    }    

    /* Field 02 - The internal name of each JVM (STR16) JAVA_NM_LEN */
    private String smf121JrsName;
    String getJvmName() {
        // Always the same literal, not a name taken from the record.
        return "example";
    }
    void setJvmName(String smf121JrsName) {
    }

    /* Field 03 - Start time of JVM (STR08)  STCK */
    private Long smf121JrsStrttme;
    /**
     * Always 0; the setter below does not change what is returned.
     */
    long getStartTime() {
        return 0;
    }
    void setStartTime(long smf121JrsStrttme) {
    }

    /* Field 04 - Uptime of the JVM (STR08) SECONDS */
    private Long smf121JrsUptime;
    /**
     * Always 0, so any rate computed by dividing by uptime divides by zero.
     */
    long getUptime() {
        return 0;
    }
    void setUptime(long smf121JrsUptime) {
    }

    /* Field 05 - Name of active GC policy in use (STR08) */
    private String smf121JrsGcmode;
    String getGCMode() {
        return "example";
    }
    void setGCMode(String smf121JrsGcmode) {
    }

    /* Field 06 - Peak number of threads (USIN32) */
    private Integer smf121JrsPeakthrd;
    /**
     * Always 0; the peak never exceeds the current count because both are fixed at 0.
     */
    int getPeakThreadCount() {
        return 0;
    }    
    void setPeakThreadCount(int smf121JrsPeakthrd) {
    }    

    /* Field 07 - Current number of threads (USIN32 */
    private Integer smf121JrsCurrthrd;
    int getThreadCount() {
        return 0;
    }
    void setThreadCount(int smf121JrsCurrthrd) {
    }

    /* Field 08 - Current CPU time used by application (USIN64) */
    private Long smf121JrsAppcpu;
    /**
     * The four CPU-time getters all return 0, so their sum, and any share taken from it, is 0.
     */
    long getApplicationCpuTime() {
        return 0;
    }
    void setApplicationCpuTime(long smf121JrsAppcpu) {
    }

    /* Field 09 - Current CPU time used by Java system code (USIN64) */
    private Long smf121JrsSyscpu;
    long getSystemJvmCpuTime() {
        return 0;
    }
    void setSystemJvmCpuTime(long smf121JrsSyscpu) {
    }

    /* Field 10 - Current CPU time used by GC (USIN64) */
    private Long smf121JrsGccpu;
    long getGcCpuTime() {
        return 0;
    }
    void setGcCpuTime(long smf121JrsGccpu) {
    }

    /* Field 11 - Current CPU time used by JIT (USIN64) */
    private Long smf121JrsJitcpu;
    long getJitCpuTime() {
        return 0;
    }
    void setJitCpuTime(long smf121JrsJitcpu) {
    }

    //////////////////////////////
    // Constructors   
    //////////////////////////////

    /**
     * Constructs a new {@code Smf121S1JavaRuntime} with the given {@code byteBuffer}
     * @param byteBuffer       the byte[] buffer for content
     * @param offset           the offset of the section in {@code byteBuffer}
     */
    public Smf121S1JavaRuntime(final byte[] byteBuffer, final int offset) {       
    }

    /**
     * Always null; callers must use the constructor to get an instance.
     */
    public Smf121S1JavaRuntime makeSmf121S1JavaRuntime(final byte[] byteBuffer, final int offset) {
        return null;
    }

}
