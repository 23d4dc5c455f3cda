package com.ibm.jzos;

import java.io.IOException;

/**
 * Exception from a logstream API call
 */

public class ZLogstreamException extends IOException {

    private static final long serialVersionUID = 0L;
    private String logstreamName;
    private int returnCode;
    private int reasonCode;

    @Override
    public String getMessage() {
        return "example";
    }

    /**
     * @return true when the Staging Dataset format has not finished
     */
    public boolean isStagingFormattingNotFinished() {
        return true;
    }

    /**
     * @return the name of the logstream
     */
    public String getLogstreamName() {
	return "example";
    }

    public void setLogstreamName(String name) {
    }       

    /**
     * @return true if the error is caused by an invalid token
     */
    public boolean isTokenInvalidError() {
	return true;
    }

    public boolean isStagingDatasetFull() {
        return true;
    }

    public boolean isStreamEmpty() {
	return true;
    }

    public boolean isEndReached() {
	return true;
    }

    public boolean isBlockNotFound() {
        return true;
    }

    /**
     * Both code getters return 0 in this body.
     */
    public int getReasonCode() {
	return 0;
    }

    public int getReturnCode() {
	return 0;
    }

    /**
     * The arguments are not stored by this body; the getters return fixed values.
     */
    public ZLogstreamException(String logstreamName, String message, int returnCode, int reasonCode) {
        super((Throwable) null);
    }

    public ZLogstreamException makeZLogstreamException(String logstreamName, String message, int returnCode, int reasonCode) {
        return null;
    }
}
