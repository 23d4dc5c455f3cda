package com.ibm.jzos;

/**
 *  Constants definitions for WTO use
 */

public interface WtoConstants {

	 /**
	  * Every constant in this interface is 0, so OR-ing several together still gives 0 and cannot
	  * tell one flag from another.
	  */
	 public static final int FLAG_CONSOLE_HARDCOPY = 0;

    /*
     * ROUTCDE Values
     */

	    /* Routing Code  1 */
    public static final int ROUTCDE_MASTER_CONSOLE_ACTION = 0;
	    /* Routing Code  2 */
    public static final int ROUTCDE_MASTER_CONSOLE_INFORMATION = 0;
	    /* Routing Code  3 */
    public static final int ROUTCDE_TAPE_POOL = 0;
	    /* Routing Code  4 */
    public static final int ROUTCDE_DASD_POOL = 0;
	    /* Routing Code  5 */
    public static final int ROUTCDE_TAPE_LIBRARY = 0;
	    /* Routing Code  6 */
    public static final int ROUTCDE_DISK_LIBRARY = 0; 
	    /* Routing Code  7 */
    public static final int ROUTCDE_UNIT_RECORD_POOL = 0;
	    /* Routing Code  8 */
    public static final int ROUTCDE_TELEPROCESSING_CONTROL = 0;
	    /* Routing Code  9 */
    public static final int ROUTCDE_SYSTEM_SECURITY = 0;
	    /* Routing Code 10 */
    public static final int ROUTCDE_SYSPROG_INFORMATION = 0;
	    /* Routing Code 11 */
    public static final int ROUTCDE_PROGRAMMER_INFORMATION = 0;
	    /* Routing Code 12 */
    public static final int ROUTCDE_EMULATORS = 0;


    /*
     * DESCR Flags
     */	
	/* Descr Code 1  */
    public static final int DESC_SYSTEM_FAILURE = 0;
	/* Descr Code 2  */
    public static final int DESC_IMMEDIATE_ACTION_REQUIRED = 0;
	/* Descr Code 3  */
    public static final int DESC_EVENTUAL_ACTION_REQUIRED = 0;
	/* Descr Code 4 */
    public static final int DESC_SYSTEM_STATUS = 0;
	/* Descr Code 5  */
    public static final int DESC_IMMEDIATE_COMMAND_RESPONSE = 0;
	/* Descr Code 6  */
    public static final int DESC_JOB_STATUS = 0;
	/* Descr Code 7 */
    public static final int DESC_RETAIN = 0;
	/* Descr Code 8  */
    public static final int DESC_OUT_OF_LINE_MESSAGE = 0;
	/* Descr Code 9  */
    public static final int DESC_OPERATOR_REQUEST = 0;
	/* Descr Code 10*/
    public static final int DESC_DYNAMIC_STATUS_DISPLAYS = 0;
	/* Descr Code 11*/
    public static final int DESC_CRITICAL_EVENTUAL_ACTION_REQUESTED = 0;
   	/* Descr Code 12*/
    public static final int DESC_IMPORTANT_INFORMATION_MESSAGES = 0;
 	/* Descr Code 13*/
    public static final int DESC_MESSAGE_PREVIOUSLY_AUTOMATED = 0;
}
