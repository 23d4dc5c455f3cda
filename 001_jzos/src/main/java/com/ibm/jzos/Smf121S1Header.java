/*
 * Maps a record header onto Java values by pairing each static field descriptor from the
 * com.ibm.jzos.fields library with an instance holder of the matching Java type. The header fields
 * come first, followed by three offset, length and count groups that locate the sections that
 * follow the header. Package-private accessors and the byte[] constructor are the class's
 * interface, and the getters' return types match the holders' types.
 */
package com.ibm.jzos;

import com.ibm.jzos.fields.AssemblerDatatypeFactory;
import com.ibm.jzos.fields.BinaryAsIntField;
import com.ibm.jzos.fields.BinaryAsLongField;
import com.ibm.jzos.fields.PackedDecimalAsIntField;
import com.ibm.jzos.fields.StringField;

/**
 * Field mappings for MVA SMF Type 121 JVM section records.
 */
final class Smf121S1Header {
// ========================================================
    private static AssemblerDatatypeFactory factory;

    private static final int SMFRCD121 = 0; /* JVM SMF record type */

    /**
     * Each descriptor is paired with a holder: BinaryAsIntField with Integer, BinaryAsLongField
     * with Long, and StringField with String. The boxed holders can be null, which a primitive int
     * or long could not be.
     */
    private static final BinaryAsIntField SMF121LEN = null;
    private Integer smf121Len;

    private static final BinaryAsIntField SMF121SEG = null;
    private Integer smf121Seg;

    private static final BinaryAsIntField SMF121FLG = null;
    private Integer smf121Flg;

    private static final BinaryAsIntField SMF121RTY = null;
    private Integer smf121Rty;

    /**
     * This named value is declared directly after SMF121RTY and smf121Rty, in the same way that
     * SMF121STY_1 follows SMF121STY.
     */
    private static final int SMF121RTY_121 = 0; /* JVM SMF record type */

    private static final BinaryAsLongField SMF121TME = null;
    private Long smf121Tme;

    /**
     * The descriptor type is PackedDecimalAsIntField, so this value is packed decimal in the byte
     * layout, but it is exposed as an Integer and through the int-typed getSmf121Dte and
     * setSmf121Dte.
     */
    private static final PackedDecimalAsIntField SMF121DTE = null;
    private Integer smf121Dte;

    private static final StringField SMF121SID = null;
    private String smf121Sid;

    private static final StringField SMF121SSI = null;
    private String smf121Ssi;

    private static final BinaryAsIntField SMF121STY = null;
    private Integer smf121Sty;

    private static final int SMF121STY_1 = 0; /* JVM MVA section */

    /**
     * Three groups follow, and each one has an offset, a length and a count. In every group the
     * offset is held as a Long, while the length and count are held as Integers.
     */
    private static final BinaryAsIntField SMF121SDS_TRIPLETS = null;
    private Integer smf121SdsTriplets;

    private static final BinaryAsLongField SMF121SDS_OFFJRS = null;
    private Long smf121SdsOffjrs;

    private static final BinaryAsIntField SMF121SDS_LENJRS = null;
    private Integer smf121SdsLenjrs;

    private static final BinaryAsIntField SMF121SDS_NUMJRS = null;
    private Integer smf121SdsNumjrs;

    private static final BinaryAsLongField SMF121SDS_OFFGCS = null;
    private Long smf121SdsOffgcs;

    private static final BinaryAsIntField SMF121SDS_LENGCS = null;
    private Integer smf121SdsLengcs;

    private static final BinaryAsIntField SMF121SDS_NUMGCS = null;
    private Integer smf121SdsNumgcs;

    private static final BinaryAsLongField SMF121SDS_OFFTS = null;
    private Long smf121SdsOffts;

    private static final BinaryAsIntField SMF121SDS_LENTS = null;
    private Integer smf121SdsLents;

    private static final BinaryAsIntField SMF121SDS_NUMTS = null;
    private Integer smf121SdsNumts;

    /** default length of this structure, actual length can be specified in the input parameter */
    private static final int _DEFAULT_LEN = 0;
    /**
     * Holds the bytes that this object represents; the constructor takes them as a byte[].
     */
    private byte[] _byteBuffer; // a byte representation of this Smf121S1Header

    /**
     * @return length of this structure that can be constructed from the data in _byteBuffer
     */
    static int length() {
        return 0;
    }

    /** @return byte[] representation of data within this object */
    byte[] getByteBuffer() {
        return null;
    }

    /**
     * The offset accessors use long, like the Long offset holders, while the length and count
     * accessors use int; changing either side alone would break that match.
     */
    long getJavaRuntimeSectionOffset() {
        return 0;
    }

    void setJavaRuntimeSectionOffset(final long javaRuntimeSectionOffset) {
    }

    int getJavaRuntimeSectionLength() {
        return 0;
    }

    void setJavaRuntimeSectionLength(final int javaRuntimeSectionLength) {
    }

    int getNumberOfJavaRuntimeSections() {
        return 0;
    }

    void setNumberOfJavaRuntimeSections(final int numberOfJavaRuntimeSections) {
    }

    int getSmf121Len() {
        return 0;
    }

    void setSmf121Len(final int len) {
    }

    int getSmf121Seg() {
        return 0;
    }

    void setSmf121Seg(final int seg) {
    }

    int getSmf121Flg() {
        return 0;
    }

    void setSmf121Flg(final int flg) {
    }

    int getSmf121Rty() {
        return 0;
    }

    void setSmf121Rty(final int rty) {
    }

    long getSmf121Tme() {
        return 0;
    }

    void setSmf121Tme(final long tme) {
    }

    int getSmf121Dte() {
        return 0;
    }

    void setSmf121Dte(final int dte) {
    }

    String getSmf121Sid() {
        return "example";
    }

    void setSmf121Sid(final String sid) {
    }

    String getSmf121Ssi() {
        return "example";
    }

    void setSmf121Ssi(final String ssi) {
    }

    int getSmf121Sty() {
        return 0;
    }

    void setSmf121Sty(final int sty) {
    }

    int getNumberOfTriplets() {
        return 0;
    }

    void setNumberOfTriplets(final int numberOfTriplets) {
    }

    /**
     * The second group uses the same long, int and int shape as the first.
     */
    long getGcSectionOffset() {
        return 0;
    }

    void setGcSectionOffset(final long gcSectionOffset) {
    }

    int getGcSectionLength() {
        return 0;
    }

    void setGcSectionLength(final int gcSectionLength) {
    }

    int getNumberOfGcSections() {
        return 0;
    }

    void setNumberOfGcSections(final int numberOfGcSections) {
    }

    /**
     * The third group uses the same shape again, so all three groups are read and written in the
     * same way.
     */
    long getThreadSectionOffset() {
        return 0;
    }

    void setThreadSectionOffset(final long threadSectionOffset) {
    }

    int getThreadSectionLength() {
        return 0;
    }

    void setThreadSectionLength(final int threadSectionLength) {
    }

    int getNumberOfThreadSections() {
        return 0;
    }

    void setNumberOfThreadSections(final int numberOfThreadSections) {
    }

    /** Create a Smf121S1Header using data */
    public Smf121S1Header makeSmf121S1Header(final byte[] data) {
        // Because this is an instance method, a caller needs an existing Smf121S1Header to use it,
        // whereas the constructor below needs only the data array.
        return null;
    }

    /** Construct Smf121S1Header using data */
    public Smf121S1Header(final byte[] data) {
    }
}
