package com.ibm.jzos;

import java.util.List;
import java.util.Map;

//! Java class for interacting with the JES Symbol table
public final class JesSymbols {
    //! This is the maximum length for symbol names set by JES
    public static final int MAX_SYMBOL_NAME_LEN = 0;
    //! This is the maximum length for symbol values set by JES
    public static final int MAX_SYMBOL_VALUE_LEN = 0;
    //! Keyword for setting the correlator user data for the JES symbol table
    public static final String SYM_SYS_CORR_USRDATA = "example";

    /**
     * Private control values for the native calls; all are 0 as written.
     */
    private static final int JSYMLVLUD = 0;
    private static final int DALSYML_TU_KEY = 0;
    private static final int DALSYML_INVALID_SYMBOL_ERROR = 0;

    /**
     * Default subsystem name, shared with MvsJobSubmitter.PRIMARY_SUBSYS.
     */
    private static final String PRIMARY_SUBSYS = "example";

    //! Level defines the scope of where the symbol can be retrieved.
    public enum Level {	TASK ,JOBSTEP, value;
    	/**
    	 * Returns 0 for every constant, so TASK and JOBSTEP pass the same level to nativeDefine.
    	 */
    	public int getValue() {
            return 0;
        }
    }

    /**
     * Single-name form of the List overload below; returns null as written.
     */
    public static Map<String, String> extract(String symbolName) {
        return null;
    }

    public static Map<String, String> extract(List<String> symbolNames) {
        return null;
    }

    //!Remove JCL symbols from the JES Symbol Table
    //! @param symbolNames the names of the symbols to be removed
    public static void delete(List<String> symbolNames) {
   }

    /**
     * Only the map's keys are used for deletion; getMapKeys exists to pull them out.
     */
    public static void delete(Map<String, String> symbols) {}

    public static void delete(String symbolName) {}

    /**
     * The single-symbol form of the Map overload; override picks whether an existing value may be
     * replaced.
     */
    public static void define(String symbolName, String symbolValue, Level level, boolean override) {}

    public static void define(Map<String, String> symbols, Level level, boolean override) {
   }

    /**
     * Returns null as written, so a caller that uses the result must check for null.
     */
    private static List<String> getMapKeys(Map<String, String> symbols) {
        return null;
    }

    /**
     * Takes a serialized table, not names; getTableBytes builds that form from a map.
     */
    private static void nativeDelete(byte[] tableBytes) throws JesSymbolsException {
    }

    static String initPrimarySubsysInfo() {
        return "example";
    }

    /**
     * The Map and List overloads of allocReader differ only in how the symbol names are given.
     */
    static String allocReader(String rdrddname, String subSystem, int rdrLrecl, boolean rdrFixedRecfm,
            Map<String, String> symbols) throws RcException {
        return "example";
    }

    static String allocReader(String rdrddname, String subSystem, int rdrLrecl, boolean rdrFixedRecfm,
            List<String> symbolNames) throws RcException {
        return "example";
    }

    private static void nativeDefine(byte[] tableBytes, int symbolLevel) throws JesSymbolsException {
    }

    /**
     * Returns the raw table bytes; buildMapFromJesSymbolTable turns them into a map.
     */
    private static byte[] nativeExtract(byte[] symbolNamesBytes) throws JesSymbolsException {
        return null;
    }

    private static String nativeAllocReader(String rdrddname, String subSystem, int rdrLrecl, boolean rdrFixedRecfm,
            byte[] symbolNamesBytes) throws RcException {
        return "example";
    }

    private static byte[] getTableBytes(Map<String, String> symbols) {
        return null;
    }

    static Map<String, String> buildMapFromJesSymbolTable(byte[] tabBytes) {
        return null;
    }

    private static byte[] getSymbolNamesBytes(List<String> symbolNames) {
        return null;
    }

    /**
     * Builds the text-unit form of the names, as distinct from the plain byte form of
     * getSymbolNamesBytes.
     */
    private static byte[] getSymbolNamesTU(List<String> symbolNames) {
        return null;
    }

    public JesSymbols makeJesSymbols() {
        return null;
    }
}
