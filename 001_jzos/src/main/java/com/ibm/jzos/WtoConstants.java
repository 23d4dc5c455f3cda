package com.ibm.jzos;

/**
 *  Constants definitions for WTO use
 */

public interface WtoConstants {

	 public static final int FLAG_CONSOLE_HARDCOPY = 0;

    /*
     * ROUTCDE Values: code n is the bit 0x8000 >> (n - 1) of the routing code mask
     */

	    /* Routing Code  1 */
    public static final int ROUTCDE_MASTER_CONSOLE_ACTION = 0x8000;
	    /* Routing Code  2 */
    public static final int ROUTCDE_MASTER_CONSOLE_INFORMATION = 0x4000;
	    /* Routing Code  3 */
    public static final int ROUTCDE_TAPE_POOL = 0x2000;
	    /* Routing Code  4 */
    public static final int ROUTCDE_DASD_POOL = 0x1000;
	    /* Routing Code  5 */
    public static final int ROUTCDE_TAPE_LIBRARY = 0x0800;
	    /* Routing Code  6 */
    public static final int ROUTCDE_DISK_LIBRARY = 0x0400; 
	    /* Routing Code  7 */
    public static final int ROUTCDE_UNIT_RECORD_POOL = 0x0200;
	    /* Routing Code  8 */
    public static final int ROUTCDE_TELEPROCESSING_CONTROL = 0x0100;
	    /* Routing Code  9 */
    public static final int ROUTCDE_SYSTEM_SECURITY = 0x0080;
	    /* Routing Code 10 */
    public static final int ROUTCDE_SYSPROG_INFORMATION = 0x0040;
	    /* Routing Code 11 */
    public static final int ROUTCDE_PROGRAMMER_INFORMATION = 0x0020;
	    /* Routing Code 12 */
    public static final int ROUTCDE_EMULATORS = 0x0010;


    /*
     * DESCR Flags: code n is the bit 0x8000 >> (n - 1) of the descriptor code mask
     */	
	/* Descr Code 1  */
    public static final int DESC_SYSTEM_FAILURE = 0x8000;
	/* Descr Code 2  */
    public static final int DESC_IMMEDIATE_ACTION_REQUIRED = 0x4000;
	/* Descr Code 3  */
    public static final int DESC_EVENTUAL_ACTION_REQUIRED = 0x2000;
	/* Descr Code 4 */
    public static final int DESC_SYSTEM_STATUS = 0x1000;
	/* Descr Code 5  */
    public static final int DESC_IMMEDIATE_COMMAND_RESPONSE = 0x0800;
	/* Descr Code 6  */
    public static final int DESC_JOB_STATUS = 0x0400;
	/* Descr Code 7 */
    public static final int DESC_RETAIN = 0x0200;
	/* Descr Code 8  */
    public static final int DESC_OUT_OF_LINE_MESSAGE = 0x0100;
	/* Descr Code 9  */
    public static final int DESC_OPERATOR_REQUEST = 0x0080;
	/* Descr Code 10*/
    public static final int DESC_DYNAMIC_STATUS_DISPLAYS = 0x0040;
	/* Descr Code 11*/
    public static final int DESC_CRITICAL_EVENTUAL_ACTION_REQUESTED = 0x0020;
   	/* Descr Code 12*/
    public static final int DESC_IMPORTANT_INFORMATION_MESSAGES = 0x0010;
 	/* Descr Code 13*/
    public static final int DESC_MESSAGE_PREVIOUSLY_AUTOMATED = 0x0008;
}
