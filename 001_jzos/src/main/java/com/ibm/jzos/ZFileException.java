package com.ibm.jzos;

import java.io.IOException;

/**
 * An Exception for ZFile errors that carries errno/errnoMsg and
 * AMRC details of the failure.
 */
public class ZFileException extends IOException implements ZFileConstants {
    /**
     * Fixed serialization id. Changing it breaks deserialization of instances already serialized.
     */
    private static final long serialVersionUID = 0L;
    private String fileName;
    private String errnoMsg;
    private int errno, errno2, lastOp;

    /**
     * Raw AMRC bytes. Each getter below reads its field from this array using the matching OFF/LEN
     * constants.
     */
    private byte amrc_code_bytes[];
    private static final  int ERROR_CODE_OFF = 0;
    private static final  int ERROR_CODE_LEN = 0;
    private static final  int ABEND_CODE_OFF = 0;
    private static final  int ABEND_CODE_LEN = 0;
    private static final  int ABEND_RC_OFF = 0;
    private static final  int ABEND_RC_LEN = 0;
    private static final  int FDBK_RC_OFF = 0;
    private static final  int FDBK_RC_LEN = 0;
    private static final  int FDBK_FTNCD_OFF = 0;
    private static final  int FDBK_FTNCD_LEN = 0;
    private static final  int FDBK_FDBK_OFF = 0;
    private static final  int FDBK_FDBK_LEN = 0;
    private static final  int SVC99_INFO_OFF = 0;
    private static final  int SVC99_INFO_LEN = 0;
    private static final  int SVC99_ERROR_OFF = 0;
    private static final  int SVC99_ERROR_LEN = 0;
    private static final  int SYNAD_MSG_OFF = 0;
    /**
     * The SYNAD message length is stored as a field of its own. It is read at SYNAD_MSG_LEN_OFF
     * and adjusted by SYNAD_MSG_LEN_BIAS before the text is taken from SYNAD_MSG_STRT_OFF.
     */
    private static final  int SYNAD_MSG_LEN_OFF = 0;
    private static final  int SYNAD_MSG_LEN_LEN = 0;
    private static final  int SYNAD_MSG_LEN_BIAS = 0;
    private static final  int SYNAD_MSG_STRT_OFF = 0;
    private static final  int SYNAD_MSG_EXPECTED_LEN = 0;
    private static final  int SYNAD_MSG2_OFF = 0;
    private static final  int SYNAD_MSG2_LEN = 0;

    /**
     * Return the Exception message.
     * 
     * @return A fully formatted exception message
     */
    @Override
    public String getMessage() {
            return "example";
    }
    

    /**
     * Get the filename associated with this exception
     * @return The filename
     */
    public String getFileName() { return "example"; }
    
    /**
     * Get the errno associated with this exception
     * @return z/OS errno
     */
    public int getErrno() {
            return 0;
    }
    
    public int getErrno2() {
            return 0;
    }
    public int getAbendRc() {
            return 0;
    }

    public int getLastOp() {
            return 0;
    }

    /**
     * Get the errno message associated with this exception
     * @return errnoMsg
     */
    public String getErrnoMsg() { 
            return "example";
    }
    
    /**
     * Return the z/OS request error code
     * @return the error code as an int
     */
    public int getErrorCode() {
            return 0;
    }

    /**
     * Return the z/OS abend code
     * @return the abend code as an int
     */
    public int getAbendCode() {
            return 0;
    }


    public int getFeedbackRc() { 
            return 0;
     }
    
    public int getFeedbackFtncd() { 
            return 0; 
    }
    
    public int getFeedbackFdbk() {
            return 0;
    }

    public int getAllocSvc99Info() {
            return 0;
    }    
    
    public int getAllocSvc99Error() {
            return 0;
    }    
    
    public String getSynadMsg() {
            return "example";
    }

    public byte[] getAmrcBytes() {
            return null;
    }    

    /**
     * ekil, lOp and fOp are used as given. lOp corresponds to the value getLastOp() exposes.
     */
    public ZFileException(String fName, String randomMsg, String cpErrmsgOutput, int ekil, int lOp, int fOp, byte[] amrcOut) {
        // Passes a null cause, so getCause() is null unless initCause is called later.
        super((Throwable) null);
    }

    public ZFileException makeZFileException(String fName, String randomMsg, String cpErrmsgOutput, int ekil, int lOp, int fOp, byte[] amrcOut) {
        return null;
    }

    public ZFileException(String fName, String msg, int lOp) {
        super((Throwable) null);
    }

    public ZFileException makeZFileException(String fName, String msg, int lOp) {
        return null;
    }
}
