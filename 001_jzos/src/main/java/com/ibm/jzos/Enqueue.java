package com.ibm.jzos;

/**
 *
 * Provide enqueue support for serialization of resources via the
 * ENQ/DEQ ISGENQ z/OS services.
 *
 */
public class Enqueue
implements AutoCloseable {

    /**
     * Declares RcException, like obtain, change and release, so callers must catch or propagate
     * it.
     */
    public void test() throws RcException {

    }

    /**
     * Being AutoCloseable lets an Enqueue sit in try-with-resources; since close declares
     * RcException, that statement must handle it too.
     */
    @Override
    public void close() throws RcException {
    }

    /**
     * Release applies to a held ENQ; basicRelease needs the token returned by a previous obtain.
     */
    public void release() throws RcException {

    }

    /*
     *  Properties
     */
    public void setRNL(boolean rnl) {

    }

    public boolean getRNL() {
        return true;
    }

    /**
     * Expects one of the ISGENQ_CONTROL_* values.
     */
    public void setControl(int control) {

    }

    /**
     * Expects one of the ISGENQ_SCOPE_* values.
     */
    public void setScope(int scope) {

    }

    public String getQName() {
        String rc = "example";
        return rc;
    }

    public String getRName() {
        String rc = "example";
        return rc;
    }

    /*
     *  Constants
     */

    /*
     * ISGENQ - RNAME, QNAME maximum lengths
     */
    public static final int ISGENQ_QNAME_MAX_LEN = 0;
    /**
     * Upper bounds for the qname and rname lengths, as required by basicObtain.
     */
    public static final int ISGENQ_RNAME_MAX_LEN = 0;

    /*
     * ISGENQ - SCOPE values
     */
    public static final int ISGENQ_SCOPE_STEP = 0;
    /**
     * Scope values accepted by setScope and by the scope argument of basicObtain.
     */
    public static final int ISGENQ_SCOPE_SYSTEM = 0;
    public static final int ISGENQ_SCOPE_SYSTEMS = 0;
    public static final int ISGENQ_SCOPE_SYSSPLEX = 0;

    /*
     * ISGENQ - CONTROL values
     */
    public static final int ISGENQ_CONTROL_SHARED = 0;
    /**
     * Control values: shared or exclusive ownership of the resource.
     */
    public static final int ISGENQ_CONTROL_EXCLUSIVE = 0;

    /*
     * ISGENQ - Reason Codes
     */
    public static final int ISGENQ_RSN_NONZERORETURNCODES = 0;
    /**
     * Reason codes reported back from ISGENQ requests, grouped by cause below.
     */
    public static final int ISGENQ_RSN_REQUESTNOTPROCESSED = 0;
    public static final int ISGENQ_RSN_ECBWILLBEPOSTED = 0;
    public static final int ISGENQ_RSN_NOTIMMEDIATELYAVAILABLE = 0;
    public static final int ISGENQ_RSN_TASKOWNSEXCLUSIVE = 0;
    public static final int ISGENQ_RSN_TASKOWNSSHARED = 0;
    public static final int ISGENQ_RSN_TASKWAITING = 0;
    public static final int ISGENQ_RSN_OTHERSHAREDOWNERS = 0;
    public static final int ISGENQ_RSN_TASKDOESNOTOWN = 0;
    public static final int ISGENQ_RSN_TASKSUSPENDEDFORRESOURCE = 0;
    public static final int ISGENQ_RSN_UNPROTECTEDQNAME = 0;
    public static final int ISGENQ_RSN_UNPROTECTEDEXITQNAME = 0;
    public static final int ISGENQ_RSN_ECBATLEASTONEREQUESTFAILED = 0;

    /*
     * ISGENQ - Reason codes  - Program error cases - pointers passed in were not correct
     */
    public static final int ISGENQ_RSN_BADPLISTADDRESS = 0;
    public static final int ISGENQ_RSN_BADPLISTALET = 0;
    public static final int ISGENQ_RSN_BADPLISTVERSION = 0;

    /*
     * ISGENQ - Reason codes  - Program error cases - fields coded or not coded wrongly
     */
    public static final int      ISGENQ_RSN_RESERVEDFIELDNOTNULL = 0;
    public static final int      ISGENQ_RSN_MUTUALLYEXCLUSIVE = 0;
    public static final int      ISGENQ_RSN_BADREQUEST = 0;
    public static final int      ISGENQ_RSN_BADCONTENTIONACT = 0;
    public static final int      ISGENQ_RSN_BADOWNINGTTOKEN = 0;
    public static final int      ISGENQ_RSN_BADANSAREAADDRESS = 0;
    public static final int      ISGENQ_RSN_BADANSAREAALET = 0;
    public static final int      ISGENQ_RSN_ANSLENTOOSMALL = 0;
    public static final int      ISGENQ_RSN_BADRNAMEADDRESS = 0;
    public static final int      ISGENQ_RSN_BADRNAMEALET = 0;
    public static final int      ISGENQ_RSN_BADRNAMELEN = 0;
    public static final int      ISGENQ_RSN_BADSCOPE = 0;
    public static final int      ISGENQ_RSN_BADUCB = 0;
    public static final int      ISGENQ_RSN_BADCOND = 0;
    public static final int      ISGENQ_RSN_BADSYNCHRES = 0;
    public static final int      ISGENQ_RSN_BADENQTOKENADDRESS = 0;
    public static final int      ISGENQ_RSN_BADENQTOKENALET = 0;
    public static final int      ISGENQ_RSN_BADENQTOKEN = 0;
    public static final int      ISGENQ_RSN_BADNUMRES = 0;
    public static final int      ISGENQ_RSN_BADRESTABLEADDRESS = 0;
    public static final int      ISGENQ_RSN_BADRESTABLEALET = 0;
    public static final int      ISGENQ_RSN_BADRESTABLE = 0;
    public static final int      ISGENQ_RSN_BADENQTOKENTBLADDRESS = 0;
    public static final int      ISGENQ_RSN_BADENQTOKENTBLALET = 0;
    public static final int      ISGENQ_RSN_BADRETURNTABLEADDRESS = 0;
    public static final int      ISGENQ_RSN_BADRETURNTABLEALET = 0;
    /*
     * ISGENQ - Reason codes  - Program error cases - lack of authority
     */
    public static final int      ISGENQ_RSN_NOTAUTHORIZEDFORQNAME = 0;
    public static final int      ISGENQ_RSN_NOTAUTHORIZEDFOREXITQNAME = 0;
    public static final int      ISGENQ_RSN_NOTAUTHORIZEDFORECB = 0;
    public static final int      ISGENQ_RSN_NOTAUTHORIZEDFOROWNINGTTOKEN = 0;
    /*
     * ISGENQ - Reason Codes  - System error cases
     */
    public static final int      ISGENQ_RSN_DEVICENOTALLOCATED = 0;
    public static final int      ISGENQ_RSN_EXITDEVICENOTALLOCATED = 0;
    public static final int      ISGENQ_RSN_BADCONTROL = 0;
    public static final int      ISGENQ_RSN_BADEXITUCB = 0;
    public static final int      ISGENQ_RSN_REQUESTLIMITEXCEEDED = 0;
    public static final int      ISGENQ_RSN_ABENDINEXIT = 0;
    public static final int      ISGENQ_RSN_TASKENDING = 0;
    public static final int      ISGENQ_RSN_FRRHELD = 0;
    public static final int      ISGENQ_RSN_LOCKHELD = 0;
    public static final int      ISGENQ_RSN_SRBMODE = 0;
    public static final int      ISGENQ_RSN_NOTENABLED = 0;
    public static final int      ISGENQ_RSN_CANNOTOBTAINHOMESTORAGE = 0;
    public static final int      ISGENQ_RSN_CANNOTOBTAINCOMMONSTORAGE = 0;
    public static final int      ISGENQ_RSN_CANNOTOBTAINPRIMARYALET = 0;
    public static final int      ISGENQ_RSN_SYNCHRESFLUSHFAILED = 0;
    public static final int      ISGENQ_RSN_RESERVESTARTFAILED = 0;
    public static final int      ISGENQ_RSN_RESERVECOUNTOVERFLOW = 0;
    public static final int      ISGENQ_RSN_CANNOTOBTAINDSQE = 0;
    public static final int      ISGENQ_RSN_RESERVEDONEFAILED = 0;

    /*
     *  Private Variables
     */
    private boolean wait;
    /**
     * True waits on an ECB and false suspends the task, matching the waitTypeECB argument of
     * basicObtain.
     */
    private boolean waitTypeECB;
    /**
     * Token from the last obtain; change and release must pass this same token.
     */
    private byte[] enqToken;
    private int control;
    private int scope;
    private String qname;
    private String rname;
    /**
     * Whether the resource name list is used, as in the rnl argument of basicObtain.
     */
    private boolean rnl;

    /**
     * Obtains the ENQ for a resource.
     *
     * @param qname must be no longer than ISGENQ_QNAME_MAX_LEN
     * @param rname must be no longer than ISGENQ_RNAME_MAX_LEN
     * @param scope one of the ISGENQ_SCOPE_* values
     * @param control one of the ISGENQ_CONTROL_* values
     * @param wait true means wait for the resource, false means fail if it's not available.
     * @param waitTypeECB true means use an ECB to wait, false means wait by suspending the task.
     * @param rnl whether the resource name list is used
     * @param contentionActWait true means wait on contention, false means fail on contention.
     */
    private void basicObtain(String qname, String rname, int scope, int control, boolean wait, boolean waitTypeECB, boolean rnl, boolean contentionActWait) {

    }

    /**
     * Changes a held ENQ.
     *
     * @param token returned by a previous obtain.
     */
    private void basicChange(byte[] token) {

    }

    /**
     * Releases a held ENQ.
     *
     * @param token returned by a previous obtain.
     */
    private void basicRelease(byte[] token) {

    }

    /**
     * The qname and rname identify the resource and are subject to the ISGENQ_QNAME_MAX_LEN and
     * ISGENQ_RNAME_MAX_LEN limits.
     */
    public Enqueue(String qname, String rname) {
    }

    /**
     * Chooses to wait when the resource is in contention; setContentionActFail chooses to fail
     * instead.
     */
    public void setContentionActWait() {
    }

    public void setContentionActFail() {
    }

    /**
     * Selects waiting by suspending the task; setWaitTypeECB selects an ECB instead.
     */
    public void setWaitTypeSuspend() {
    }

    public void setWaitTypeECB() {
    }

    /**
     * The token identifies the ENQ held after obtain; change and release depend on it.
     */
    public byte[] getEnqToken() {
               return null;
    }

    public void obtain() throws RcException {
    }

    /**
     * A held ENQ is required; basicChange works on the token from a previous obtain.
     */
    public void change() throws RcException {
    }

    /**
     * Yields null; create instances through the constructor.
     */
    public Enqueue makeEnqueue(String qname, String rname) {
        Enqueue retval = null;
        return retval;
    }

}
