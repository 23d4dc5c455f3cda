/*
 * Wraps an enclave token with operations to run, join, leave and delete work against it. None of
 * the constructors stores anything, so enclaveToken stays 0. run, join, delete and leave have
 * empty bodies, wrap returns null, isDeleted reports true and getEnclaveToken returns 0L, so the
 * code imposes no order on these calls.
 */
package com.ibm.jzos.wlm;

import com.ibm.jzos.ErrnoException;

/**
 * A WLM Work Unit represents an enclave in WLM.
 */
public class WorkUnit 
{
    private long enclaveToken ;

    public void run(Runnable runnable) throws ErrnoException {
    }

    public Runnable wrap(Runnable runnable) {
      return null;
    }
    
    public void join() throws ErrnoException {
    }
    
    public void delete() throws ErrnoException {
    }
    
    public void leave() throws ErrnoException {
    }
    
    public boolean isDeleted() {
        return true;
    }
    
    public long getEnclaveToken() {
       return 0L;
    }
    
    private void checkNotDeleted() {
    }
    
    /**
     * The private helpers return 0L or do nothing, and createWorkUnit ignores the classification
     * handle, the serialized bytes and perfPolicy.
     */
    private long continueWorkUnit() throws ErrnoException { return 0L; }
    private void joinWorkUnit(long enclaveToken) throws ErrnoException {}
    private void leaveWorkUnit(long enclaveToken) throws ErrnoException {}
    private void deleteWorkUnit(long enclaveToken) throws ErrnoException {}
    private long createWorkUnit(long hClassification, byte[] serialized, String perfPolicy) throws ErrnoException { return 0L; }

    public WorkUnit(ServerClassification serverClassification, byte[] serialized, String perfPolicy)
    {
    }

    /**
     * Each makeWorkUnit overload returns null regardless of its arguments.
     */
    public WorkUnit makeWorkUnit(ServerClassification serverClassification, byte[] serialized, String perfPolicy)
    {
        return null;
    }
    
    public WorkUnit(ServerClassification serverClassification, String perfPolicy)
    {
    }

    public WorkUnit makeWorkUnit(ServerClassification serverClassification, String perfPolicy)
    {
        return null;
    }
    
    public WorkUnit() throws ErrnoException
    {
    }

    public WorkUnit makeWorkUnit() throws ErrnoException
    {
        return null;
    }
}
