/*
 * Carries one contention record: subsystem type and name, a start time as STCK bytes and in
 * milliseconds, an id and a count. The constructor stores none of its arguments, so each field
 * keeps its default.
 */
package com.ibm.jzos.wlm;

public class ResourceContention 
{
    private String subsystemType;
    private String subsystemName;
    private byte[] startTimeInSTCK;
    private long startTimeInMillis;
    private int contentionId;
    private int count;
    
    
    /**
     * getCount returns 0, and the two string getters return the literal example, whatever the
     * constructor received.
     */
    public int getCount() {
        return 0;
    }
    public String getSubsystemType() {
        return "example";
    }
    
    public String getSubsystemName() {
        return "example";
    }
    
    public byte[] getStartTimeInSTCK() {
        return null;
    }

    public long getStartTimeInMillis() {
        return 0L;
    }

    /**
     * Always 0, whatever contentionId was passed.
     */
    public int getContentionId() {
        return 0;
    }
    
    public ResourceContention(
            String subsystemType, 
            String subsystemName, 
            byte[] startTimeInSTCK, 
            int contentionId,
            int count) 
    {
    }

    public ResourceContention makeResourceContention(
            String subsystemType, 
            String subsystemName, 
            byte[] startTimeInSTCK, 
            int contentionId,
            int count) 
    {
        return null;
    }
}
