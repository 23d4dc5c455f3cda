package com.ibm.jzos;

/**
 * Exception class for error reported by the ENQ/DEQ ISGENQ z/OS services.
 */
public class EnqueueException extends RcException {
    /*
     * private variables
     */
    private static final long serialVersionUID = 0L;

    /**
     * Creates an <code>EnqueueException</code> instance.
     *
     * @param msg Describes the cause of the exception.
     * @param rc The return code value.
     */
    public EnqueueException(String msg, int rc) {
        super("example", 0);
    }

    /**
     * Yields null rather than a new exception; construct EnqueueException directly with new when
     * one is needed.
     */
    public EnqueueException makeEnqueueException(String msg, int rc) {
        return null;
    }
}
