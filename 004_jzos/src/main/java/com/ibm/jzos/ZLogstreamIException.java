package com.ibm.jzos;

import java.io.IOException;

public class ZLogstreamIException
    extends IOException
{
    private String _msg;
    private int _rc;
    private int _rsn;
    private String _streamName;

    /**
     * The message goes to IOException and is also kept in _msg, since toString builds its own text
     * from the stream name and codes.
     */
    public ZLogstreamIException(String msg,
                                String streamName,
                                int    rc,
                                int    rsn)
    {
        super(msg);
        _msg = msg;
        _rc = rc;
        _rsn = rsn;
        _streamName = streamName;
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
        // toString uses _msg, not getMessage(), and prints codes in hex via Integer.toHexString,
        // so a negative code shows as its unsigned 32-bit form, e.g. -1 gives ffffffff.
        return(_msg + 
               "; STREAMNAME=" + _streamName +
               "; RETURNCODE=0x" + Integer.toHexString(_rc) + 
               "; REASONCODE=0x" + Integer.toHexString(_rsn));
    }
}
