/*
 * Offers static query overloads for contention results, taking an optional request type and area
 * name. Each overload, like the private queryContention helper, returns null and reads neither
 * isQRYCONTSupported nor asidDefault, so callers never get a result object.
 */
package com.ibm.jzos.wlm;

import com.ibm.jzos.RcException;

public class QueryContention {
    /**
     * REQTYPE_ALL, REQTYPE_ENQHOLDS and REQTYPE_CHRONIC_CONTENTIONS all equal 0, so a reqType
     * value cannot tell the three apart.
     */
    public static final int REQTYPE_ALL = 0 ;
    public static final int REQTYPE_ENQHOLDS = 0 ;
    public static final int REQTYPE_CHRONIC_CONTENTIONS = 0 ;
    
    private static boolean isQRYCONTSupported;    
    
    /*
     * Create an empty QueryContention instance.
     */
    public QueryContention() {}
    
    private static QueryContentionResult queryContention(int reqType, 
        byte[] buffer)
    throws RcException, UnsupportedOperationException
    {
        return null;
    }
    
    private static byte[] asidDefault;    

    public static QueryContentionResult query(byte[] areaName)
    throws RcException, UnsupportedOperationException
    {
        return null;
    }

    public static QueryContentionResult query(int reqType, byte[] areaName)
    throws RcException, UnsupportedOperationException
    {
        return null;
    }

    public static QueryContentionResult query()
    throws RcException, UnsupportedOperationException
    {
        return null;
    }

    public static QueryContentionResult query(int reqType)
    throws RcException, UnsupportedOperationException
    {
        return null;
    }

    /**
     * Returns null instead of a new instance.
     */
    public QueryContention makeQueryContention()
    {
        return null;
    }
}
