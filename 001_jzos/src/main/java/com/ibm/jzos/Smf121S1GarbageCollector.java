package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.StringField;

/**
 * Field mappings for MVA SMF Type 121 JVM GC section records.
 */
final class Smf121S1GarbageCollector {
// ========================================================
    private static AssemblerDatatypeFactory factory;

    /**
     * Record code for the GC statistics section.
     */
    private static final int SMFRCD121_GCSTATS = 0; /* GC Statistics */

    /**
     * Field flags marking which fields of the section hold data.
     */
    private static final BinaryAsLongField SMF121GCS_FDFLAGS = null;
    /**
     * Decoded values below are boxed so that null can mean not yet read from the buffer.
     */
    private Long smf121GcsFdflags;

    /**
     * Flag word 1 of the field flags.
     */
    private static final BinaryAsIntField SMF121GCS_FF1 = null;
    private Integer smf121GcsFf1;

    /**
     * Flag word 2 of the field flags.
     */
    private static final BinaryAsIntField SMF121GCS_FF2 = null;
    private Integer smf121GcsFf2;

    /**
     * Flag word 3 of the field flags.
     */
    private static final BinaryAsIntField SMF121GCS_FF3 = null;
    private Integer smf121GcsFf3;

    /**
     * Flag word 4 of the field flags.
     */
    private static final BinaryAsIntField SMF121GCS_FF4 = null;
    private Integer smf121GcsFf4;

    /**
     * Name of the garbage collector, as text.
     */
    private static final StringField SMF121GCS_NAME = null;
    private String smf121GcsName;

    /**
     * Number of collections.
     */
    private static final BinaryAsLongField SMF121GCS_COLLCNT = null;
    private Long smf121GcsCollcnt;

    /**
     * Total time spent collecting.
     */
    private static final BinaryAsLongField SMF121GCS_COLLTME = null;
    private Long smf121GcsColltme;

    /**
     * Total memory freed.
     */
    private static final BinaryAsLongField SMF121GCS_TMEMFREED = null;
    private Long smf121GcsTmemfreed;

    /**
     * Total number of compactions.
     */
    private static final BinaryAsLongField SMF121GCS_TCOMPACTS = null;
    private Long smf121GcsTcompacts;

    /**
     * Memory in use, in bytes.
     */
    private static final BinaryAsLongField SMF121GCS_MEMUSED = null;
    private Long smf121GcsMemused;

    /** default length of this structure, actual length can be specified in the input parameter */
    private static final int _DEFAULT_LEN = 0;
    /**
     * Shared record bytes; this section starts at _byteBufferOffset within them.
     */
    private byte[] _byteBuffer; // a byte representation of this Smf121S1GarbageCollector
    /**
     * Start of this section within _byteBuffer; each field offset is added to it.
     */
    private int _byteBufferOffset;

    /**
     * @return length of this structure that can be constructed from the data in _byteBuffer
     */
    static int length() {
        // Fixed length of the section; the next GC section starts this many bytes later.
        return 0;
    }

    /** @return byte[] representation of data within this object */
    byte[] getByteBuffer() {
        // The whole record buffer, not just this section; use getByteBufferOffset to find the
        // section.
        return null;
    }

    /**
     * @return bytes used for this java gc.
     */
    long getMemoryUsed() {
        // Bytes in use by this collector.
        return 0;
    }

    String getGcName() {
        return "example";
    }

    void setGcName(String gcName) {
    }

    long getFieldFlags() {
        return 0;
    }

    void setFieldFlags(final long fieldFlags) {
    }

    int getFieldFlag1() {
        return 0;
    }

    void setFieldFlag1(final int fieldFlag1) {
    }

    int getFieldFlag2() {
        return 0;
    }

    void setFieldFlag2(final int fieldFlag2) {
    }

    int getFieldFlag3() {
        return 0;
    }

    void setFieldFlag3(final int fieldFlag3) {
    }

    int getFieldFlag4() {
        return 0;
    }

    void setFieldFlag4(final int fieldFlag4) {
    }

    long getCollectionCount() {
        return 0;
    }

    void setCollectionCount(final long collectionCount) {
    }

    long getCollectionTime() {
        return 0;
    }

    void setCollectionTime(final long collectionTime) {
    }

    long getTotalMemoryFreed() {
        return 0;
    }

    void setTotalMemoryFreed(final long totalMemoryFreed) {
    }

    long getTotalCompacts() {
        return 0;
    }

    void setTotalCompacts(final long totalCompacts) {
    }

    void setMemoryUsed(final long memoryUsed) {
    }

    /**
     * Offset of this section within the shared buffer.
     */
    int getByteBufferOffset() {
        return 0;
    }

    /** Create a Smf121S1GarbageCollector using data */
    public Smf121S1GarbageCollector makeSmf121S1GarbageCollector(final byte[] data, final int offset) {
        // Factory form of the constructor; offset is where this section starts in data.
        return null;
    }

    /** Construct Smf121S1GarbageCollector using data */
    public Smf121S1GarbageCollector(final byte[] data, final int offset) {
    }

}
