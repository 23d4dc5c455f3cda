/*
 * Holds a connection token and a HashSet of server classifications, and offers create, destroy and
 * disconnect calls. The constructor ignores serverName and serverParams, so connToken stays 0 and
 * the set stays null.
 */
package com.ibm.jzos.wlm;

import com.ibm.jzos.ErrnoException;

import java.util.HashSet;

public class WorkloadManager
{
    private int connToken;
    private HashSet<ServerClassification> serverClassifications;
    
    public void destroyServerClassification(ServerClassification serverClassification) 
    throws ErrnoException 
    {
    }
    
    public void disconnect() 
    throws ErrnoException 
    {
    }
    
    /**
     * createServerClassification returns null and adds nothing to serverClassifications, and
     * getConnToken returns 0 without reading connToken.
     */
    public ServerClassification createServerClassification() 
    throws ErrnoException 
    {
        return null;
    }
    
    public int getConnToken() {
        return 0;
    }
    
    private int connectWorkManager(String serverName, String serverParams)
    throws ErrnoException {
        return 0;
    }
    
    private void disconnectServer(int connToken)
    throws ErrnoException {
    }
    
    public WorkloadManager(String serverName, String serverParams)
    {
    }

    public WorkloadManager makeWorkloadManager(String serverName, String serverParams)
    {
        return null;
    }
}
