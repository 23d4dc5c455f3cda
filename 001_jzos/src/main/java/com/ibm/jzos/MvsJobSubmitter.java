package com.ibm.jzos;

import java.io.IOException;
import java.util.List;

//! This class provides the ability to submit jobs into the JES system
public class MvsJobSubmitter {
    /**
     * The defaults feed the no-argument constructor; LRECL is 0 as written.
     */
    public static final int DEFAULT_RDR_LRECL = 0;
    public static final boolean DEFAULT_RDR_FIXED_RECFM = true;
    public static final char DEFAULT_RDR_CLASS = 'a';
    public static final int MAX_JCL_SYMBOL_NAME_LEN = 0;

    private int rdrLrecl;

    private boolean rdrFixedRecfm;

    private char rdrClass;

    private String internalReaderDD;

    private JesVsam internalReader;

    private byte[] rbar;

    private List<String> symbolNames;

    /**
     * Marks whether the JES symbol service is in use for this submission.
     */
    private boolean JesSymbolService;

    /**
     * Correlator of the last submitted job, read through getJobCorrelator.
     */
    private String sysCorrLastJob;

    private String subsystem;

    /**
     * Matches JesSymbols.PRIMARY_SUBSYS; used when subsystem is null.
     */
    private static final String PRIMARY_SUBSYS = "example";

    //! Method for writing bytes to the job input.
    //! @param buffer the data to write
    //! @param bufOffset the offset into the buffer starting at 0
    //! @param bufLen the number of bytes to write
    public void write(byte[] buffer, int bufOffset, int bufLen) throws IOException {
    }

    //! Method for writing a string to the job input.
    //! @param source the string to write
    public void write(String source) throws IOException {
       }

    //! Method for writing bytes to the job input.
    //! @param buffer the data to write
    public void write(byte[] buffer) throws IOException {
    }

    //! Method for closing the job input.
    public void close() throws IOException {
    }

    public char getRdrClass() {
        return 'a';
    }

    public int getRdrLrecl() {
        return 0;
    }

    public boolean isRdrFixedRecfm() {
        return true;
    }

    /**
     * Opens the reader that allocInternalReader allocated, so allocation must come first.
     */
    private void openInternalReader() throws IOException {
    }

    private void allocInternalReader() throws IOException {
    }

    /**
     * A null subsystem means the primary one; a null list means no JES symbols are passed.
     */
    public MvsJobSubmitter(int rdrLrecl, boolean rdrFixedRecfm, char rdrClass, String subsystem, List jesSymbolNames)
            throws IOException {
    }

    public MvsJobSubmitter makeMvsJobSubmitter(int rdrLrecl, boolean rdrFixedRecfm, char rdrClass, String subsystem,
            List jesSymbolNames) throws IOException {
        return null;
    }
  
    public MvsJobSubmitter(int rdrLrecl, boolean rdrFixedRecfm, char rdrClass) throws IOException {
        // Delegates with no subsystem and no symbol names.
        this(rdrLrecl, rdrFixedRecfm, rdrClass, null, null);
    }

    public MvsJobSubmitter makeMvsJobSubmitter(int rdrLrecl, boolean rdrFixedRecfm, char rdrClass)
            throws IOException {
        return null;
    }

    public MvsJobSubmitter() throws IOException {
        // Example: this equals new MvsJobSubmitter(DEFAULT_RDR_LRECL, true, 'a').
        this(DEFAULT_RDR_LRECL, DEFAULT_RDR_FIXED_RECFM, DEFAULT_RDR_CLASS, null, null);
    }

    public MvsJobSubmitter makeMvsJobSubmitter() throws IOException {
        return null;
    }

    /**
     * Returns fixed text as written, whether or not a job was submitted.
     */
    public String getJobid() throws IOException {
        return "example";
    }

    public String getJobCorrelator() throws IOException {
    return "example";
    }

}
