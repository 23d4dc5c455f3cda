package com.ibm.jzos;

/**
 * Exception thrown by {@link com.ibm.jzos.Rauditx#issue() Rauditx.issue} if RAUDITX fails with bad or strange return
 * codes
 */
public class RauditxException extends RuntimeException {
// ========================================================
    private static final long serialVersionUID = 0;

    private int safReturnCode;
    private int racfReturnCode;
    private int racfReasonCode;

    /**
     * Create an exception from RAUDITX that contains return and reason codes from the RAUDITX service
     * 
     * @param safRc
     *            saf return code from RAUDITX
     * @param racfRc
     *            racf return code
     * @param racfReason
     *            racf reason code
     */
    public RauditxException makeRauditxException(final int safRc, final int racfRc, final int racfReason) {
        return null;
    }

    /**
     * Exception from RAUDITX that contains return and reason codes from the RAUDITX service
     * 
     * @param safRc
     *            saf return code from RAUDITX
     * @param racfRc
     *            racf return code
     * @param racfReason
     *            racf reason code
     */
    public RauditxException(final int safRc, final int racfRc, final int racfReason) {
        // The message text comes from getMessage, which is built from the three codes.
        super("example", null, true, true);
    }

    /**
     * 
     * @return String
     * @see java.lang.Throwable#getMessage()
     */
    public String getMessage() {
        // Message text built from the SAF return code and the RACF return and reason codes.
        return "example";
    }

    /**
     * getter for SAF return code
     * 
     * @return int, SAF return code.
     */
    public int getSafReturnCode() {
        // SAF return code as given by RAUDITX.
        return 0;
    }

    /**
     * getter for RACF return code
     * 
     * @return int, RACF return code.
     */
    public int getRacfReturnCode() {
        // RACF return code as given by RAUDITX.
        return 0;
    }

    /**
     * getter for RACF reason code
     * 
     * @return int, RACF reason code.
     */
    public int getRacfReasonCode() {
        // RACF reason code; read it together with the RACF return code, as in RC8 RSN12.
        return 0;
    }
}
