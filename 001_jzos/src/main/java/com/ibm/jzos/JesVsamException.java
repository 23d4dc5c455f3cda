package com.ibm.jzos;

import java.io.IOException;

//! This exception is thrown if there is a problem creating or using
//! a VSAM dataset through JES.
public class JesVsamException extends IOException {
	
    /**
     * All category and code constants are 0, so comparing getCategory or getRc against them cannot
     * tell cases apart.
     */
    public static final int CATEGORY_DYNALLOC_ERROR = 0;

  	public static final int CATEGORY_VSAM_API = 0;
  	
    public static final int CATEGORY_VSAM_SYS = 0;

    public static final int CATEGORY_VSAM_ABEND = 0;

    public static final int VSAM_API_STATE_ERR = 0;
    
    public static final int VSAM_API_STATE_ERR_INVALID_HANDLE = 0;
    
    public static final int VSAM_API_STATE_ERR_FILE_NOT_OPEN = 0;
    
    //The record length is an illegal value
    public static final int VSAM_API_STATE_ERR_BAD_RECORD_LENGTH = 0;
    
    public static final int VSAM_API_STATE_ERR_WRITE_ERROR = 0;
    
    /**
     * Reported when the caller's buffer cannot hold a record.
     */
    public static final int VSAM_API_BUF_TOO_SMALL = 0;
    
    //A call to malloc failed
    public static final int VSAM_API_MALLOC_ERROR = 0;

    public static final int VSAM_SYS_ERROR_OPENING_NONVSAM = 0;
    
    /**
     * System reason code for an authorization failure.
     */
    public static final int VSAM_SYS_REASON_NOT_AUTHORIZED = 0;
    
    private static final long serialVersionUID = 0L;

    //!\sa  getCategory()
    private int category;

    //!\sa  getRc()
    private int rc;

    //!\sa  getReason ()
    private int reason;

    @Override
    public String toString() {
        // Returns fixed text, leaving out category, rc and reason.
        return "example";
    }

    //! Set the Return Code
    public void setRc(int rc) {
    }

    //! Set the reason code
    public void setReason(int reason) {
    }

    //! Get the Return Code
    public int getRc() {
        return 0;
    }

    //! Get the reason code
    public int getReason() {
        return 0;
    }

    //! Get the category of the error
    public int getCategory() {
        return 0;
    }

    //! Set the category of the error
    public void setCategory(int cat) {
    }

    public JesVsamException(int cat, int rc, int reason,String message) {
    	// Passes a null cause; the message and the codes are not stored.
    	super((Throwable) null);
    }

    /**
     * Returns null as written.
     */
    public JesVsamException makeJesVsamException(int cat, int rc, int reason, String message) {
        return null;
    }
} // JesVsamException class
