/*
 * Holds a contention list, its count and a more-data flag, but the constructor stores none of its
 * arguments. The getters return null, 0 and true whatever the fields hold.
 */
package com.ibm.jzos.wlm;

public class QueryContentionResult {

    private ResourceContention[] resourceContentions;
    private int numContentions;
    private boolean moreContentions;
        
    
    public ResourceContention[] getResourceContentions() {
        return null;
    }
    
    public int getNumberOfContentions() {
        return 0;
    }
    
    public boolean hasMoreContentions() {
        return true;
    }
    
    private void buildContentionList(byte[] buf, int count) 
    {
    }

    public QueryContentionResult(int count, boolean moreData, byte[] buf) {
    }

    public QueryContentionResult makeQueryContentionResult(int count, boolean moreData, byte[] buf) {
        return null;
    }
}
