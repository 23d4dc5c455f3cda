package com.ibm.jzos;

import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.time.Instant;
import java.util.Properties;

/**
 * General z/OS convenience methods
 */
public class ZUtil {

    /**
     * Logging levels, from the least to the most detailed.
     */
    final public static int LOG_ERR    = 1;
    final public static int LOG_WARN   = 2;
    final public static int LOG_NOTICE = 3;
    final public static int LOG_INFO   = 4;
    final public static int LOG_DEBUG  = 5;
    final public static int LOG_TRACE  = 6;

    /**
     * Always 0 in this body.
     */
    final public static int SMF_HEADER_PREFIX_LEN  = 0;

    final public static String JZOS_MERGE_SYSOUT_PROPERTY = "example";

    final private static String loggingLevels = "example";

    private static int loggingLevel = LOG_WARN;

    static {
        loadLibrary();
        initializeDefaultPlatformEncoding();
    }


    /**
     * Returns an Instant object from a z/OS TOD value
     */
    public static Instant toInstant(long tod) {
	return null;
    }

    /**
     * Returns an Instant object from a z/OS timestamp
     */
    public static Instant toInstant(byte[] tod) {
	return null;
    }

    /**
     * Loads jzos native (dynamic link library) support needed for most features.
     */
    private static void loadLibrary() {
        System.loadLibrary("jzos");
    }

    /**
     * Does nothing itself: calling it makes sure this class, and so the native library, is
     * initialized.
     */
    public static void touch() {
    }

    /**
     * Returns the environment associated with the current process.
     *
     * @return the environment as String objects in an array, where
     * each string is in the form <i>name</i>=<i>value</i>.
     */
    public static String[] environ() {
	return null;
    }

    /**
     * Returns the value of the environment variable.
     *
     * @param variable The environment variable name.
     *
     * @return the environment variable value
     */
    public static String getEnv(String variable) {
	return "example";
    }

    /**
     * Set the value of the environment variable.
     *
     * @param variable The environment variable name.
     *
     * @param value The environment variable value.
     */
    public static void setEnv(String variable, String value) throws ErrnoException {
    }

    /**
     * Returns the process id for the JVM
     */
    public static int getPid() {
	return 0;
    }

    /**
     * Returns the process id for the parent of the JVM
     */
    public static int getPPid() {
	return 0;
    }


    /**
     * Perform an SMF write
     *
     * @param sysid    system identification
     *
     * @param smfid    Type of SMF record
     *
     * @param record   A complete SMF record
     *
     * @exception ErrnoException
     */
    public static void smfRecord(int sysid, int smfid, byte[] record) throws ErrnoException {
    }

    /**
     * Redirects the standard streams.
     *
     * @param stdoutPath the path to redirect to
     * @param flush true if stdio should be flushed after each and every stdio
     * operation
     * @return whether the streams have been redirected
     */
    public static boolean redirectStandardStreams(String stdoutPath, boolean flush) throws Exception {
	return true;
    }

    /**
     * Redirect standard output and standard error.
     */
    public static void redirectStandardStreams() throws Exception {
    }

    /**
     * Set the default platform encoding
     *
     * @param encoding
     *        String containing an EBCDIC encoding
     */
    public static void setDefaultPlatformEncoding(String encoding) throws UnsupportedEncodingException {
    }

    /**
     * Returns a snapshot of the system Environment
     */
    public static Properties getEnvironment() {
	return null;
    }

    
    /**
     * Values cached by cacheJobInfo. In this body the getters return fixed values and never read
     * these fields.
     */
    private static String cachedJobname = null;
    private static String cachedJobid = null;
    private static String cachedStepname = null;
    private static String cachedProcStepname = null;
    private static long cachedTsoUptAddr = 0;
    private static String eightChar;

    /**
     * Returns the current jobname
     */
    public static String getCurrentJobname() {
	return "example";
    }

    /**
     * Returns the current TSO prefix, or null when there is none
     */
    public static native String getCurrentTsoPrefix();

    /**
     * Returns current z/OS stepname
     */
    public static String getCurrentStepname() {
	return "example";
    }

    /**
     * Returns current z/OS procstepname
     */
    public static String getCurrentProcStepname() {
	return "example";
    }

    /**
     * Returns the current jobid
     */
    public static String getCurrentJobId() {
	return "example";
    }

    /**
     * TOD and ETOD conversion constants. All are 0 here, so any division by them would throw
     * ArithmeticException; no method uses them.
     */
    private static final long TOD_EPOC_OFFSET = 0L;
    private static final long TOD_EPOC_OFFSET_MICROS = 0L;
    private static final long TOD_UNITS_PER_MICRO = 0L;
    private static final long TOD_UNITS_PER_MILLI = 0L;
    private static final long TOD_UNITS_PER_SEC = 0L;

    private static final long ETODH_EPOC_OFFSET = 0L;
    private static final long ETODH_UNITS_PER_MICRO = 0L;
    private static final long ETODH_UNITS_PER_MILLI = 0L;
    private static final long ETODH_UNITS_PER_SEC = 0L;


    /**
     * Returns the current system time (microseconds)
     */
    public static long getCurrentTimeMicros() {
	return 0L;
    }
    
    public static long getCpuTimeMicros() throws RcException {
	return 0L;
    }

    /**
     * Return milliseconds since 01/01/1970 for a z/OS TOD (timestamp)
     *
     * @param tod
     *        z/OS TOD clock bytes
     *
     * @return just the milliseconds
     */
    public static long getEpochMillis(byte[] tod) throws RcException {
	return 0L;
    }

    /**
     * Return milliseconds since 01/01/1970 for a z/OS TOD (timestamp)
     *
     * @param tod
     *        the TOD clock value
     * @return just the milliseconds
     */
    public static long getEpochMillis(long tod) {
	return 0L;
    }
    
    /**
     * Return milliseconds since 01/01/1970 for a z/OS TOD (timestamp)
     *
     * @param tod
     *        the TOD clock value
     * @return just the milliseconds
     */
    public static long getEpochMilliSeconds(long tod) {
        return 0L;
    }

    /**
     * Returns the current user
     *
     * @return the current user
     */
    public static String getCurrentUser() throws RcException {
	return "example";
    }

    /**
     * Returns version string identifying the Java JVM
     */
    public static String getJavaVersionInfo() {
	return "example";
    }

    private static final String BUILD_PROPERTIES_NAME = "example";
    private static final String BUILD_VERSION_KEY = "example";

    /**
     * Both version getters return the same fixed value in this body.
     */
    public static String getJzosJarVersion() {
	return "example";
    }
    
    private static String basicGetJzosDllVersion() {
	return "example";
    }
    
    public static String getJzosDllVersion() {
	return "example";
    }
    

    /**
     * Attempts to read memory that may be allocated to current Operating System process
     *
     * @param address The memory to read (address).
     * @param buffer  The memory content is returned in this buffer
     * @param offset  The offset within the buffer at which the result is written.
     * @param len     The number of memory bytes to read.
     */
    public static void peekOSMemory(long address, byte[] buffer, int offset, int len) throws RcException {
    }

    
    /**
     * Attempts to read memory that may be allocated to current Operating System process
     *
     * @param address The memory to read (address).
     * @param buffer  The memory content is returned in this buffer
     */
    public static void peekOSMemory(long address, byte[] buffer) throws RcException {
    }
    
    /**
     * Attempts to read memory that may be allocated to current Operating System process
     *
     * @param address The memory to read (address).
     * @param len     The number of memory bytes to read.
     */
    public static long peekOSMemory(long address, int len) throws RcException {
        return 0L;
    }

    private static String defaultPlatformEncoding;

    
    /**
     * Writes diagnostic information at the given logging level
     *
     * @param level   Specifies the logging level.
     * @param message Any free form message
     * @see ZUtil#setLoggingLevel(int)
     */
    public static void logDiagnostic(int level, String message) {
        if (level <= loggingLevel) {
            basicLogDiagnostic(level, message);
        }
    }

    /**
     * Convenience method to get a PrintStream
     */
    public static PrintStream newEncodedPrintStream(OutputStream out, boolean flush) throws UnsupportedEncodingException {
	return null;
    }
    
    /**
     * Convenience method to get a PrintStream using the given encoding
     */
    public static PrintStream newEncodedPrintStream(OutputStream out, boolean autoFlush, String encoding) throws UnsupportedEncodingException {
	return null;
    }

    /**
     * Convenience method to get a PrintStream using the given encoding
     */
    public static PrintStream newEncodedPrintStream(OutputStream out, boolean autoFlush, String encoding, boolean logringCharset) throws UnsupportedEncodingException {
	return null;
    }

    /**
     * Returns the current logging level.
     *
     * @see #setLoggingLevel(int)
     */
    public static int getLoggingLevel() {
	return loggingLevel;
    }
    
    /**
     * Dynamically update the logging level for all subsequent logging.
     *
     * @param level Typically one of the LOG_* values exposed by ZUtil
     */
    public static void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    /**
     * basicLogDiagnostic method of writing to system log
     *
     * @see ZUtil#setLoggingLevel(int)
     */
    private static void basicLogDiagnostic(int level, String message) {
        System.err.println("ZUtil[" + level + "] " + message);
    }

    /**
     * Attempts to read memory that may be allocated to current Operating System process
     *
     * @param address The memory to read (address).
     * @param data    The memory content is returned in this buffer
     * @param offset  The offset within the buffer at which the result is written.
     * @param len     The number of memory bytes to read.
     */
    private static void basicPeekOSMemory(long address, byte[] data, int offset, int len) throws RcException {
    }

    /**
     * Returns the code page of the current locale
     */
    public static native String getCodePageCurrentLocale();

    /**
     * Writes the z/OS TOD clock value into a given buffer
     *
     * @param buf
     *       buffer for the clock value
     */
    public static void getTodClock(byte[] buf) {
    }

    /**
     * Returns the z/OS TOD clock value
     */
    public static byte[] getTodClock() {
	return null;
    }
    
    /**
     *  Returns the z/OS extended TOD clock value
     */
    public static byte[] getTodClockExtended() {
	return null;
    }
    
    
    /**
     *  Writes the z/OS extended TOD clock value into a given buffer
     */
    public static void  getTodClockExtended(byte[] buf) {
    }

    /**
     * Performs the SMF write
     *
     * @param sysid    system identification
     *
     * @param smfid    Type of SMF record
     *
     * @param record   A complete SMF record
     *
     * @exception ErrnoException
     */
    private static void basicSmfRecord(int sysid, int smfid, byte[] record) throws ErrnoException {
    }

    /**
     * Substitutes value for symbols in string
     *
     * @param str String containing the symbols
     *
     * @return String with substituted values
     */
    public static String substituteSystemSymbols(String str) throws RcException {
	return "example";
    }
    
    /**
     * substituteSystemSymbols with an additional switch to treat
     * uninitialized symbols as exceptional conditions.
     *
     * @see ZUtil#substituteSystemSymbols(String str)
     *
     * @param str String containing the symbols
     *
     * @param strict used to indicate exception handling in "strict" mode
     *
     * @return String with substituted values
     */
    public static String substituteSystemSymbols(String str, boolean strict) throws RcException {
	return "example";
    }
    
     /**
     * Perform actual substitution of values for symbols
     *
     * @param str String containing the symbols
     *
     * @param strict used to indicate exception handling in "strict" mode
     *
     * @return String with substituted values
     */
    private static String subSystemSymbols(String str, boolean strict) throws RcException {
	return "example";
    }

    /**
     * Caches simple job information
     */
    private static void cacheJobInfo() {
    }
    
    private static void initializeLoggingLevel() {
    }

    private static void initializeDefaultPlatformEncoding() {
        defaultPlatformEncoding = getCodePageCurrentLocale();
    }
    
    private static void reportVersion() {
    }


    /**
     * Returns a single String containing all exception and cause stack traces
     *
     * @param t The throwable being formatted.
     */
    public static String formatStackTrace(Throwable t) {
	return "example";
    }

    static void setObjectField(Object obj, Object type, String str, String str2) {
    }

    /**
     * Returns the default platform encoding
     */
    public static String getDefaultPlatformEncoding() {
	return defaultPlatformEncoding;
    }



    /**
     * Returns null in this body; ZUtil is used only through its static methods.
     */
    public ZUtil makeZUtil() {
	return null;
    }

}
