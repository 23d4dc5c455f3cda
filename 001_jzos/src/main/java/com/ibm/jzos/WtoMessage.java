/*
 * Holds a console message for the WTO service along with routing codes, descriptor codes, flags
 * and a token. As written, each getter returns a fixed value (0, "example" or null), and the
 * setters and constructors keep nothing they are given.
 */
package com.ibm.jzos;

/**
 * Defines a message to be written to the z/OS console via the WTO service
 */
public class WtoMessage implements WtoConstants {

    private String message;
    private int[] routcdes;
    private int[] descrs;
    private long flags;
    private int token;

    public long getFlags() {
        return 0;
    }

    public int getToken() {
        return 0;
    }

    public String getMessage() {
        return "example";
    }

    public int[] getDescrs() {
        return null;
    }

    public void setDescrs(int[] descrs) {
    }

    /**
     * Don't forget to OR (|) descr codes together
     */
    public void setDescrs(int descr) { 
    }

    public void setToken(int token) {
    }

    public void setFlags(long flags) {
    }

    public int[] getRoutcdes() {
        return null;
    }

    /**
     * Stores nothing, so getRoutcdes still returns null after this call.
     */
    public void setRoutcdes(int routcde) {	
    }

    public void setRoutcdes(int[] routcdes) {
    }

    /**
     * Returns null for any mask, including 0.
     */
    private int[] bitMaskToArray(int bitmask) {   	
        return null;
    }

    public WtoMessage(String message) {
    }

    public WtoMessage makeWtoMessage(String message) {
        return null;
    }

    /**
     * @param message
     */
    public WtoMessage(String message, int routcde, int descr) {
    }

    /**
     * Returns null, not a WtoMessage.
     */
    public WtoMessage makeWtoMessage(String message, int routcde, int descr) {
        return null;
    }
}
