package com.ibm.jzos;

/**
 * A class to handle exceptions for classes that need to report a RC but may not have access to a returnCode generating
 * class like ZFileException, such as RuntimeExceptions
 */
public class RcException extends RuntimeException {
// ========================================================
    private static final long serialVersionUID = 0;

    /**
     * Return code carried alongside the message.
     */
    private int rc;

    /**
     * 
     * @param msg
     * @param rc
     */
    public RcException makeRcException(final String msg, final int rc) {
        // Factory form of the constructor.
        return new RcException(msg, rc);
    }

    /**
     * 
     * @param msg
     * @param rc
     */
    public RcException(final String msg, final int rc) {
        // The message text comes from getMessage.
        super(msg, null, true, true);
        this.rc = rc;
    }

    /**
     * get the return code
     * 
     * @return int
     */
    public int getRc() {
        // Return code given at construction.
        return rc;
    }

    /**
     * 
     * @return the message
     */
    public String getMessage() {
        // Message text that includes the return code.
        return super.getMessage() + " (RC=" + rc + ")";
    }
}
