/*
 * Takes classification settings for a work request through named setters and through the generic
 * setClassifyString and setClassifyInt, which take a key from the _SERVER_CLASSIFY_ constants. Its
 * state is a handle hCda and a connection token connToken, but no method here assigns either: the
 * constructor body is empty and classifyCreate returns 0L. Every setter, reset, destroy and
 * private classify helper has an empty body, so each value passed in is dropped and no
 * ErrnoException is raised.
 */
package com.ibm.jzos.wlm;

import com.ibm.jzos.ErrnoException;

public class ServerClassification 
{
    /**
     * All of these keys equal 0, including the private _SERVER_CLASSIFY_CONNTKN, so the generic
     * setters receive the same key whichever constant a caller picks.
     */
    public static final int _SERVER_CLASSIFY_TRANSACTION_CLASS = 0 ;
    public static final int _SERVER_CLASSIFY_TRANSACTION_NAME = 0 ;
    public static final int _SERVER_CLASSIFY_USERID = 0 ;
    public static final int _SERVER_CLASSIFY_SUBSYSTEM_PARM = 0 ;
    public static final int _SERVER_CLASSIFY_ACCTINFO = 0 ;
    public static final int _SERVER_CLASSIFY_SOURCELU = 0 ;
    public static final int _SERVER_CLASSIFY_NETID = 0 ;
    public static final int _SERVER_CLASSIFY_LUNAME = 0 ;
    public static final int _SERVER_CLASSIFY_COLLECTION = 0 ;
    public static final int _SERVER_CLASSIFY_PLAN = 0 ;
    public static final int _SERVER_CLASSIFY_CONNECTION = 0 ;
    public static final int _SERVER_CLASSIFY_PACKAGE = 0 ;
    public static final int _SERVER_CLASSIFY_CORRELATION = 0 ;
    public static final int _SERVER_CLASSIFY_PERFORM = 0 ;
    public static final int _SERVER_CLASSIFY_PRCNAME = 0 ;
    public static final int _SERVER_CLASSIFY_PRIORITY = 0 ;
    private static final int _SERVER_CLASSIFY_CONNTKN = 0 ;
    public static final int _SERVER_CLASSIFY_SERVCLS = 0 ;
    public static final int _SERVER_CLASSIFY_SRVCLSNM = 0 ;
    public static final int _SERVER_CLASSIFY_RPTCLSNM = 0 ;
    public static final int _SERVER_CLASSIFY_PROCESS_NAME = 0 ;
    public static final int _SERVER_CLASSIFY_SUBCOLN = 0 ;
    public static final int _SERVER_CLASSIFY_SCHEDENV = 0 ;
    
    
    /**
     * SettingType lists _INT, _STRING and _INVALID, but SettingTypes is null, so indexing it by a
     * key throws NullPointerException.
     */
    private enum SettingType { _INT, _STRING, _INVALID} ;
    private static final SettingType[] SettingTypes = null ;

    /**
     * setPriority takes an int but stores nothing and throws nothing, and the named String setters
     * below behave the same way.
     */
    public void setPriority(int value) 
    throws ErrnoException {
    }

    /**
     * destroy is package-private, so only code in com.ibm.jzos.wlm can call it, and its body is
     * empty.
     */
    void destroy() 
    throws ErrnoException {
    }
    
    public void reset() 
    throws ErrnoException {
    }

    public void setLUName (String value)
    throws ErrnoException {
    }

    public void setPackage (String value)
    throws ErrnoException {
    }

    public void setPlan (String value)
    throws ErrnoException {
    }

    public void setUserid (String value)
    throws ErrnoException {
    }

    public void setAccountInfo (String value)
    throws ErrnoException {
    }

    public void setCollection (String value)
    throws ErrnoException {
    }

    public void setConnection (String value)
    throws ErrnoException {
    }

    /**
     * setConnectionToken is package-private and does not assign connToken.
     */
    void setConnectionToken(int value) 
    throws ErrnoException {
    }
    
    public void setCorrelation (String value)
    throws ErrnoException {
    }

    public void setNetworkID (String value)
    throws ErrnoException {
    }

    public void setPerformanceGroup (String value)
    throws ErrnoException {
    }

    public void setProcedureName (String value)
    throws ErrnoException {
    }

    public void setProcessName (String value)
    throws ErrnoException {
    }

    public void setSchedulingEnvironment (String value)
    throws ErrnoException {
    }

    public void setSourceLU (String value)
    throws ErrnoException {
    }

    public void setSubsystemCollectionName (String value)
    throws ErrnoException {
    }

    public void setSubsystemParameter (String value)
    throws ErrnoException {
    }

    public void setTransactionClass (String value)
    throws ErrnoException {
    }

    public void setTransactionName (String value)
    throws ErrnoException {
    }

    /**
     * The public key-based setters take no handle, while the private overloads take hCda
     * explicitly, and neither pair calls the other.
     */
    public void setClassifyString (int key,String value)
    throws ErrnoException {
    }
    
    private void setClassifyString (long hCda, int key,String value)
    throws ErrnoException {
    }
    
    private void setClassifyInt (long hCda, int key,int value)
    throws ErrnoException {
    }
    
    public void setClassifyInt (int key, int value)
    throws ErrnoException {
    }
    
    private int connToken ;  

    private long hCda ;
    /**
     * Returns 0L and leaves hCda unchanged.
     */
    private long classifyCreate() 
    throws ErrnoException {
        return 0L;
    }

    private void classifyReset(long hCda)
    throws ErrnoException {
    }

    private void classifyDestroy(long hCda)
    throws ErrnoException {
    }

    /**
     * connToken is not stored, so the field stays 0 after construction.
     */
    public ServerClassification(int connToken) 
    throws ErrnoException {
    } 

    /**
     * Returns null rather than a new instance.
     */
    public ServerClassification makeServerClassification(int connToken) 
    throws ErrnoException {
        return null;
    } 
}
