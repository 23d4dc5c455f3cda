/*
 * Unchecked exception for JES symbol-table failures. It carries rc, retcode and reason codes plus
 * the raw table bytes, but its accessors return 0, null or a fixed message.
 */
package com.ibm.jzos;

import java.util.Map;

//! Class for all exceptions when retrieving/updating
//! the JES Symbol Table
public class JesSymbolsException extends RuntimeException {
    private static final long serialVersionUID = 0L;

    private int rc;

    private int retcode;

    private int reason;

    private byte[] symbolTableBytes;

    @Override
    public String getMessage() {
        return "example";
    }

    public int getRc() {
        return 0;
    }

    public int getRetcode() {
        return 0;
    }

    public int getReason() {
        return 0;
    }
    
    public Map<String, String> getSymbols() {
        return null;
    }

    public JesSymbolsException(String message, int rc, int retcode, int reason, byte[] symbolTableBytes) {
        // Passes a fixed message, no cause, suppression enabled and a writable stack trace to
        // RuntimeException, so the message argument never reaches getMessage.
        super("example", null, true, true);
    }

    public JesSymbolsException makeJesSymbolsException(String message, int rc, int retcode, int reason,
            byte[] symbolTableBytes) {
        return null;
    }

}
