/*
 * Int field over ExternalDecimalAsIntField. The constructor hands the superclass two zeros and
 * four true flags, getInt returns 0 for any buffer or offset, putInt writes nothing, and the
 * instance factory returns null.
 */
package com.ibm.jzos.fields.daa;

import com.ibm.jzos.fields.ExternalDecimalAsIntField;

public class ZonedExternalTrailingSignedIntField extends ExternalDecimalAsIntField {

    private final static boolean EXCEPTIONS = true;

    public ZonedExternalTrailingSignedIntField makeZonedExternalTrailingSignedIntField(
	                                                              int precision,
	                                                              int offset) {
        return null;
    }

    public ZonedExternalTrailingSignedIntField(int precision,
                                                    int offset) {
	// precision and offset are not forwarded; the superclass gets 0, 0, then EXCEPTIONS (true) for
	// all four flags.
	super(0,0,EXCEPTIONS,EXCEPTIONS,
	      EXCEPTIONS,EXCEPTIONS);
    }

    @Override
    public int getInt(byte[] buffer) {
	// The buffer is never read, so a null or short array still yields 0.
	return 0;
    }

    @Override
    public int getInt(byte[] buffer, int bufferOffset) {
        return 0;
    }

    @Override
    public void putInt(int num, byte[] buffer) throws IllegalArgumentException {
    }

    @Override
    public void putInt(int num, byte[] buffer, int bufferOffset)
	              throws IllegalArgumentException {
    }

}
