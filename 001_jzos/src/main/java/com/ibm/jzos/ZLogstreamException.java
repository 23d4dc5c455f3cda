/*
 * Reports a failed logstream call as an IOException that carries the stream name, message, return
 * code and reason code. The constructor stores all four, the getters return them, and toString
 * joins them with the codes in hex. setLogstreamName replaces the name that getLogstreamName,
 * getStreamName and toString all read.
 */
package com.ibm.jzos;

import java.io.IOException;

/**
 * Exception from a logstream API call
 */

public class ZLogstreamException
    extends IOException
{

    private static final long serialVersionUID = 0L;
    private String _msg;
    private int _rc;
    private int _rsn;
    private String _streamName;

    public ZLogstreamException(String streamName,
                               String msg,
                               int    rc,
                               int    rsn)
    {
        // Passing msg to IOException makes getMessage return the same text that toString puts
        // first.
        super(msg);
        _msg = msg;
        _rc = rc;
        _rsn = rsn;
        _streamName = streamName;
    }

    /**
     * Builds a new exception from its arguments alone; this instance's fields play no part.
     */
    public ZLogstreamException makeZLogstreamException(String logstreamName, String message, int returnCode, int reasonCode) {
        return new ZLogstreamException(logstreamName, message, returnCode, reasonCode);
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
	return(_streamName);
    }

    public void setLogstreamName(String name) {
        _streamName = name;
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

    public int getReturnCode()
    {
        return(_rc);
    }

    public int getReasonCode()
    {
        return(_rsn);
    }

    public String getStreamName()
    {
        return(_streamName);
    }
    
    @Override
    public String toString() 
    {
        // With msg "open failed", stream "LOG1", rc 8 and rsn 0x804, this gives "open failed;
        // STREAMNAME=LOG1; RETURNCODE=0x8; REASONCODE=0x804". A negative code such as -1 prints as
        // ffffffff, and a null msg or name prints as null.
        return(_msg + 
               "; STREAMNAME=" + _streamName +
               "; RETURNCODE=0x" + Integer.toHexString(_rc) + 
               "; REASONCODE=0x" + Integer.toHexString(_rsn));
    }
}
