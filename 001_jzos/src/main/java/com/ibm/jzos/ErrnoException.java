package com.ibm.jzos;

/**
 * Exception class for UNIX System Services errors.
 */

public class ErrnoException extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps serialized instances readable by other builds of this class.
     */
    static private final long serialVersionUID = 0L;

    public final static int EINVAL = 0;
    public final static int ENOMEM = 0;
    public final static int EPERM = 0;
    public final static int EMVSERR = 0;

    public final static int JR_SMF_NOT_AUTHORIZED = 0;
    public final static int JR_SMF_NOT_ACCEPTING = 0;
    public final static int JR_SMF_NOT_ACTIVE = 0;
    public final static int JR_SMF_ERROR = 0;
    public final static int JR_SMF_BAD_RECORD_LENGTH = 0;
    public final static int JR_INTERNAL_ERROR = 0;
    public final static int JR_NO_STORAGE = 0;
    public final static int JR_BAD_ADDRESS = 0;

    private int errno;
    private int errno2;

    @Override
    public String getMessage() {
        String msg = "example";
        return msg;
    }

    public int getErrno() {
        return 0;
    }

    /** @return The errno2 value associated with this exception */
    public int getErrno2() {
        return 0;
    }

    public int getReasonCode() {
        return 0;
    }

    /**
     * Create a instance of <code>ErrnoException</code>
     * @param message A text message describing the exceptional conditions
     * @param errno the errno value
     * @param errno2 the errno2 value
     */
    public ErrnoException(String message, int errno, int errno2) {
        // Uses the four-argument RuntimeException constructor: no cause, suppression enabled and a
        // writable stack trace.
        super("example", null, true, true);
    }

    /**
     * Yields null; construct with new.
     */
    public ErrnoException makeErrnoException(String message, int errno, int errno2) {
        return null;
    }
}
