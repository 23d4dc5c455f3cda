/*
 * Declares a DFSORT front end: setters take allocations, control statements, record lengths, RDW
 * flags, a logging level and an address-space choice, and getters expose child stdin, stdout,
 * stderr lines and a return code. In the bodies shown, execute and each setter leave the object
 * unchanged, and each getter returns a constant: null for streams, lists and arrays, true for
 * isSameAddressSpace and 0 for getReturnCode.
 */
package com.ibm.jzos;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * DfSort is framework for interfacing with the DFSORT z/OS utility
 *
 */
public class DfSort {

    /**
     * Execute the DFSORT utility
     */
    public void execute() throws ErrnoException {
    }

    /**
     * The command text comes only from the DFSORT_CMD constant, so no setter can change it.
     */
    private String getCommand() {
        return DFSORT_CMD;
    }

    public OutputStream getChildStdinStream() {
        OutputStream rc = null;
        return rc;
    }

    public InputStream getChildStdoutStream() {
        InputStream rc = null;
        return rc;
    }

    public List getStderrLines() {
        List rc = null;
        return rc;
    }

    private String[] getEnvironment() {
        String[] rc = null;
        return rc;
    }

    /*
     * Options and Properties
     */
    public void setLoggingLevel(int level) {

    }

    public void addAllocation(String allocation) {

    }

    public void addControlStatement(String statement) {

    }

    public void setInputStreamRecLen(int recLen) {

    }

    public void setInputStreamHasRdws() {

    }

    public void disableInputStream() {

    }

    public void setOutputStreamRecLen(int recLen) {

    }

    public void setOutputStreamHasRdws() {

    }

    public void disableOutputStream() {

    }

    private String[] getArguments() {
        String[] rc = null;
        return rc;
    }

    /*
     *  Properties
     */
    public boolean isSameAddressSpace() {
        boolean rc = true;
        return rc;
    }

    public void setSameAddressSpace(boolean sameAddressSpace) {

    }

    public int getReturnCode() {
        int rc = 0;
        return rc;
    }

    /*
     *  Private Static Variables
     */
    private static final String loggingLevels = "example"; //$NON-NLS-1$
    /**
     * Read only by getCommand.
     */
    private static final String DFSORT_CMD = "example"; //$NON-NLS-1$

    /*
     *  Private Variables
     */
    private List arguments;
    private Spawn spawn;
    private int returnCode;
    private String loggingLevel;
    private List stderrLines;
    private boolean sameAddressSpace;

    public DfSort makeDfSort() {
        return null;
    }
}
