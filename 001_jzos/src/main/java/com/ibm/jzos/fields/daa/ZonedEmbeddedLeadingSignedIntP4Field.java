/*
 * Int accessors for this field return 0 for any source bytes and offset, and both putInt overloads
 * write nothing. The constructor passes two zeros to ZonedEmbeddedLeadingSignedIntField whatever
 * digits it is given.
 */
package com.ibm.jzos.fields.daa;

public class ZonedEmbeddedLeadingSignedIntP4Field extends ZonedEmbeddedLeadingSignedIntField {

    private static final int PRECISION = 0;

    public ZonedEmbeddedLeadingSignedIntP4Field(int digits) {
        super(0, 0);
    }

    public ZonedEmbeddedLeadingSignedIntP4Field makeZonedEmbeddedLeadingSignedIntP4Field(int digits) {
        // Returns null, not a field, for every digits value.
        return null;
    }
    @Override
    public int getInt(byte[] src){
        return 0;
    }
    @Override
    public int getInt(byte[] src, int offset){
        return 0;
    }
    @Override
    public void putInt(int iSrc, byte[] dst, int offset) throws IllegalArgumentException {
    }
    @Override
    public void putInt(int iSrc, byte[] dst) throws IllegalArgumentException {
    }
}
