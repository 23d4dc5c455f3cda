package com.ibm.jzos;

import java.util.List;

/**
 * Provide the ability to write to SMF type 83 records using RACF's RAUDITX.
 * <p>
 * RAUDITX requires you to provide 2 optionally 3 structures: AUDITE_PARM area, RELOCATE_SECTION_ID and MESSAGE_SEGMENTS
 * <p>
 * Refer to z/OS RACF Macros and Interfaces
 * for details about RAUDITX.<br>
 * <p>
 * This class uses {@link com.ibm.jzos.fields field} classes to map the structures and contains setter and getter method
 * to set and retrieve data from the structures.
 * <p>
 * Example:
 * 
 * <pre> <code>
 *   //security event
 *   Rauditx r = new Rauditx();
 *   // Set values in AUDITE_PARM area
 *   r.setEventSuccess();
 *   r.setEvent(5);
 *   r.setQualifier(0); // success
 *   r.setRacfClass(&quot;DATASET&quot;);
 *   r.setAlwaysLogSuccesses();
 *   r.setComponent(&quot;BPXALIAS&quot;);
 *   r.setLinkValue(&quot;dataset.name.this&quot;);
 *   r.setLogString(&quot;Audit data to be written to logrec dataset&quot;);
 *   r.setResource(&quot;dataset.name.that&quot;);
 * 
 *   // add relocate section
 *   r.addRelocateSection(0x1c,&quot;pathname1&quot;);
 * 
 *   // add message segment
 *   r.addMessageSegment(&quot;message segment 1&quot;);
 * 
 *   // write it out, it may throw RauditxException if it fails
 *   try {
 *     r.issue();
 *   } catch (RauditxException rx) {
 *     // Report the error cases or rethrow as appropriate
 *   }
 * </code> </pre>
 * <p>
 * Example:
 * 
 * <pre> <code>
 *   // Non-security audit records
 * 
 *   Rauditx r = new Rauditx();
 *   // Set values in AUDITE_PARM area
 *   // some event, using event 2 as the recipe loads class FACILITY, profile
 *   // BPX.NEWPROC
 *   // You should set both linkval and resource. Both are used to build a full
 *   // resource name and possibly provide a profile name.  See Appl Programmers
 *   // Guide for discussion of this
 *   // The LOG string will typically be the ICHA405I style of output
 *   r.setEventSuccess();
 *   r.setEvent(2);
 *   r.setQualifier(0);
 *   r.setRacfClass(&quot;FACILITY&quot;); // must be installation defined resource class
 *   r.setNeverLogSuccesses();
 *   r.setAttributes(1L &lt;&lt; 63L | 1L &lt;&lt; 57L);
 *   r.setComponent(&quot;BPXAUDIT&quot;);
 *   r.setLinkValue(&quot;BPX.NEWPROC&quot;);
 *   r.setLogString(&quot;Audit data to be written to logrec dataset&quot;);
 *   r.setResource(&quot;PROG8&quot;);
 * 
 *   // add relocate section
 *   // Add section 02 which applies to RACROUTE REQUEST=AUDIT, ENTITYN=
 *   r.addRelocateSection(0x2,&quot;LOADPROGRAM&quot;);
 *   // Add section 13, Expanded entityn area if applicable, not required
 *   // r.addRelocateSection(0x13,&quot;pathname1&quot;);
 * 
 *   // add message segment
 *   r.addMessageSegment(&quot;Program PROG8 loaded the program ==&gt; LOADPROGRAM&quot;);
 * 
 *   // write it out, it may throw RauditxException if it fails
 *   try {
 *     r.issue();
 *   } catch (RauditxException rx) {
 *     // Report the error cases or rethrow as appropriate
 *   }
 * </code> </pre>
 */
public class Rauditx {
// ========================================================
    // flags for the 1st and 2nd bytes of attr
    /**
     * Get ready to write a success record.
     */
    public static final long ATTR_EVENT_SUCCESS = 1L << 63;
    /**
     * Get ready to write a failure record.
     */
    public static final long ATTR_EVENT_FAILURE = 1L << 62;
    /**
     * This is an authorization event.
     */
    public static final long ATTR_AUTHORIZATION_EVENT = 1L << 61;
    /**
     * This is an authentication event.
     */
    public static final long ATTR_AUTHENTICATION_EVENT = 1L << 60;
    /**
     * Always log success.
     */
    public static final long ATTR_ALWAYS_LOG_SUCCESSES = 1L << 58;
    /**
     * Never log success
     */
    public static final long ATTR_NEVER_LOG_SUCCESSES = 1L << 57;
    /**
     * Always log failure
     */
    public static final long ATTR_ALWAYS_LOG_FAILURES = 1L << 56;
    /**
     * Never log failure
     */
    public static final long ATTR_NEVER_LOG_FAILURES = 1L << 55;
    /**
     * Log if the check was in warning mode
     */
    public static final long ATTR_CHECK_WARNING_MODE = 1L << 54;

    /**
     * Default link value, used when setLinkValue is never called.
     */
    private static final byte[] LINK_VALUE_DEFAULT = null;
    /**
     * Default RACF class, used when setRacfClass is never called.
     */
    private static final String RACF_CLASS_DEFAULT = "example";

    /**
     * Running byte total of the message segments added so far.
     */
    private int messageDataLen;
    /**
     * Running byte total of the relocate sections added so far.
     */
    private int relocateDataLen;
    /**
     * AUDITE_PARM area; the setters write into it, and issue passes its bytes to the service.
     */
    private RauditxParameters parms;
    /**
     * Message segments in the order added; their count goes into MSG_CNT.
     */
    private List messageSegments;
    /**
     * Relocate sections in the order added; their count goes into REL_CNT.
     */
    private List relocateSections;
    /**
     * When true, RC8 with RSN12 (the event succeeded but no audit record was written) is not
     * raised as an exception.
     */
    private boolean ignoreSuccessWithNoAuditLogRecord;

    /**
     * Should we check that values look okay?
     */
    private void validate() {
    }

    /**
     * Ignore an RC8,RSN12 from IRRSWU00, which indicates the event succeeded, but no audit record was written.
     * <p>
     * This happens typically when a system does not have auditing enabled, or enabled only for failures, or when RACF
     * is not active. (The latter being the real reason that we cannot differentiate whether or not RACF should have
     * written the record).
     * 
     * @param ignore
     *            true=ignore, false=handle as an exception (which is the default).
     */
    public void setIgnoreSuccessWithNoAuditLogRecord(boolean ignore) {
    }

    /**
     * Add a message segment object to the object.
     * 
     * @param segment
     *            String text of the message segment
     */
    public void addMessageSegment(final String segment) {
    }

    /**
     * Add a relocation section
     * 
     * @param rstype
     *            RelocationSection type
     * @param ebcrsdata
     *            byte[] associated with the relocation
     */
    public void addRelocateSection(final int rstype, final byte[] ebcrsdata) {
    }

    /**
     * Add a relocate section
     * 
     * @param rstype
     *            RelocateSection type
     * @param rsdata
     *            String data, will be converted to EBCDIC bytes
     */
    public void addRelocateSection(final int rstype, final String rsdata) {
    }

    /**
     * Get message buffer
     * 
     * @return byte[] which should be passed to RAUDITX service
     */
    private byte[] getMessageBuffer() {
        // Holds a header for each segment in messageSegments, in the order they were added.
        return null;
    }

    /**
     * Get relocate section buffer
     * 
     * @return byte[] which should be passed to RAUDITX service
     */
    private byte[] getRelocateBuffer() {
        // Holds a header for each section in relocateSections, in the order they were added.
        return null;
    }

    /**
     * Setter for audit event number
     * 
     * @param eventNumber
     *            the event number
     */
    public void setEvent(int eventNumber) {
    }

    /**
     * Setter for application identifier
     * 
     * @param fmid
     *            String as a 1-4 byte field id
     */
    public void setFmid(String fmid) {
    }

    /**
     * Setter for audit event subtype
     * 
     * @param subtype
     */
    public void setSubtype(int subtype) {
    }

    /**
     * Call the RAUDITX macro
     * 
     * @throws RauditxException
     */
    public void issue() throws RauditxException {
    }

    /**
     * Call the RAUDITX service
     * 
     * @param msgBuffer
     * @param rsBuffer
     * @param parmBuffer
     * @throws RauditxException
     */
    private void callRauditx(final byte[] msgBuffer, final byte[] rsBuffer, final byte[] parmBuffer)
            throws RauditxException {
        // A failing return from the service is reported as RauditxException, carrying the SAF and
        // RACF codes.
        return;
    }

    /**
     * Setter for attributes
     * 
     * @param attr
     *            attribute value to set
     */
    public void setAttributes(long attr) {
    }

    /**
     * Setter for flag IS PASS
     * 
     */
    public void setEventSuccess() {
    }

    /**
     * Setter for flag IS FAIL
     * 
     */
    public void setEventFailure() {
    }

    /**
     * Setter for flag IS AUTHORIZATION
     * 
     */
    public void setAuthorizationEvent() {
    }

    /**
     * Setter for flag IS AUTHENTICATION
     * 
     */
    public void setAuthenticationEvent() {
    }

    /**
     * Setter for flag ALWAYS LOG SUCCESSES
     * 
     */
    public void setAlwaysLogSuccesses() {
    }

    /**
     * Setter for flag NEVER LOG SUCCESES
     * 
     */
    public void setNeverLogSuccesses() {
    }

    /**
     * Setter for flag ALWAYS LOG FAILURES
     * 
     */
    public void setAlwaysLogFailures() {
    }

    /**
     * Setter for flag NEVER LOG FAILURES
     * 
     */
    public void setNeverLogFailures() {
    }

    /**
     * Setter for flag CHECK WARNING MODE
     * 
     */
    public void setCheckWarningMode() {
    }

    /**
     * Setter for class name
     * 
     * @param className
     *            name of class
     */
    public void setRacfClass(final String className) {
    }

    /**
     * Setter for component name
     * 
     * @param componentName
     *            name of component
     */
    public void setComponent(final String componentName) {
    }

    /**
     * Setter for value to be used for linkage// according to EVENT // DO NOT SET unless you know matching with resource
     * expected byte[] of values = "\0".getBytes(); //EBCDIC null
     * 
     * @param lval
     *            byte[] value
     */
    public void setLinkValue(final byte[] lval) {
    }

    /**
     * Setter for value to be used for linkage// according to EVENT // DO NOT SET unless you know matching with resource
     * expected value = "\0";//EBCDIC null to be converted based on codepage
     * 
     * @param lval
     *            String value to be converted to byte[]
     */
    public void setLinkValue(final String lval) {
    }

    /**
     * Setter for log string
     * 
     * @param logStr
     *            log string
     */
    public void setLogString(final String logStr) {
    }

    /**
     * Setter QUALIFIER
     * 
     * @param qualifier
     */
    public void setQualifier(int qualifier) {
    }

    /**
     * Setter for resource name
     * 
     * @param rname
     *            resource name
     */
    public void setResource(final String rname) {
    }

    /**
     * Create a default Rauditx
     */
    public Rauditx makeRauditx() {
        return null;
    }

    /**
     * Generic message segment
     */
    private static class MessageSegment extends RauditxMessageHeader {
// ========================================================
        private byte[] data;

        /** getter for data */
        public byte[] getData() {
            return null;
        }

        /**
         * Constructor
         */
        public MessageSegment(final String text) {
        }

        /**
         * Create a message segment
         */
        public MessageSegment makeMessageSegment(final String text) {
            return null;
        }
    }

    /**
     * Generic relocate section
     */
    private static class RelocateSection extends RauditxRelocateHeader {
// ========================================================
        private byte[] data;

        /** getter for data */
        public byte[] getData() {
            return null;
        }

        /**
         * Constructor
         */
        public RelocateSection(final int type, byte[] sectionData) {
        }

        /**
         * Create a relocate section
         */
        public RelocateSection makeRelocateSection(final int type, byte[] sectionData) {
            return null;
        }
    }
}
