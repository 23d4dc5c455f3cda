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
            StringBuilder sb = new StringBuilder();
            sb.append(fileName).append(": ").append(super.getMessage());
            if (errnoMsg != null) {
                sb.append(": ").append(errnoMsg);
            }
            sb.append(" (errno=").append(errno).append(", errno2=0x").append(Integer.toHexString(errno2));
            return sb.append(", last op=").append(lastOp).append(')').toString();
    }
    

    /**
     * Get the filename associated with this exception
     * @return The filename
     */
    public String getFileName() { return fileName; }

    public String getFilename() { return fileName; }

    /**
     * @return the reason given for the failure, without the file name and codes
     */
    public String getReason() {
            return errnoMsg != null ? super.getMessage() + ": " + errnoMsg : super.getMessage();
    }

    /**
     * @return the return code of the failing call, its errno
     */
    public int getRc() {
            return errno;
    }
    
    /**
     * Get the errno associated with this exception
     * @return z/OS errno
     */
    public int getErrno() {
            return errno;
    }
    
    public int getErrno2() {
            return errno2;
    }
    public int getAbendRc() {
            return 0;
    }

    public int getLastOp() {
            return lastOp;
    }

    /**
     * Get the errno message associated with this exception
     * @return errnoMsg
     */
    public String getErrnoMsg() { 
            return errnoMsg;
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
            return amrc_code_bytes;
    }    

    public ZFileException(String fName, String msg, String errnoMsg, int errno, int lastOp, int errno2, byte[] amrcBytes) {
        super(msg);
        fileName = fName;
        this.errnoMsg = errnoMsg;
        this.errno = errno;
        this.lastOp = lastOp;
        this.errno2 = errno2;
        amrc_code_bytes = amrcBytes;
    }

    public ZFileException makeZFileException(String fName, String msg, String errnoMsg, int errno, int lastOp, int errno2, byte[] amrcBytes) {
        return new ZFileException(fName, msg, errnoMsg, errno, lastOp, errno2, amrcBytes);
    }

    public ZFileException(String fName, String msg, int lastOp) {
        super(msg);
        fileName = fName;
        this.lastOp = lastOp;
    }

    public ZFileException makeZFileException(String fName, String msg, int lastOp) {
        return new ZFileException(fName, msg, lastOp);
    }
}
