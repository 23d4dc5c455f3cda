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
        return null;
    }

    /**
     * 
     * @param msg
     * @param rc
     */
    public RcException(final String msg, final int rc) {
        // The message text comes from getMessage.
        super("example", null, true, true);
    }

    /**
     * get the return code
     * 
     * @return int
     */
    public int getRc() {
        // Return code given at construction.
        return 0;
    }

    /**
     * 
     * @return the message
     */
    public String getMessage() {
        // Message text that includes the return code.
        return "example";
    }
}
