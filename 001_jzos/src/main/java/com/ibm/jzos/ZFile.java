package com.ibm.jzos;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides a simplified interface to C library I/O functions.
 *
 * @see ZFileConstants
 */
public class ZFile implements ZFileConstants {
    /**
     * Filename exactly as passed to the constructor, before any resolution. getActualFilename() is
     * the separate accessor for the resolved name.
     */
    private String name;             // filename requested
    /**
     * Options string exactly as given to the constructor. reopen(String) takes a new options
     * string.
     */
    private String options;          // options requested
    /**
     * Native handle that the private per-handle helpers take as their first argument. Do not treat
     * it as a Java object reference, and do not reuse it after close().
     */
    private long hFileInfo;          // native file handle
    /**
     * Fixed at compile time. Every use sees the same value, so changing it alters all such uses at
     * once.
     */
    private static final long MAX_UNSIGNED_INT = 0L;
    /**
     * Constant true, so any branch on this flag always takes its 64-bit path.
     */
    private static final boolean IS_64_BIT = true;
    private static final int LOCATE_LONG_LEN = 0;
    /**
     * DD name tied to this file. It is kept apart from pdsName and memberName, which hold a
     * dataset name split into its parts.
     */
    private String ddname;
    private String pdsName;
    private String memberName;
    /**
     * Enqueue on the member and, below, on the whole dataset. The enqTime constructor and
     * doDeqAndUnalloc() refer to these locks.
     */
    private Enqueue enqMember;
    private Enqueue enqDSN;

    /**
     * Repositions the file.
     * @param offsetPos offset to be used during repositioning.
     * @param whence how the offset is to be used: SEEK_SET, SEEK_CUR, or SEEK_END.
     * @throws ZFileException if an I/O error occurs.
     */
    public void seek(long offsetPos, int whence) throws ZFileException {}

    /**
     * Renames the file or dataset oldName to newName.
     *  
     * @param oldName - the old name of a file or dataset
     * @param newName - the new name of a file or dataset
     * @throws ZFileException - if unable to rename the file
     */
    public static void rename(String oldName, String newName) throws ZFileException {}
    
    /**
     * Return OutputStream wrapper.
     */
    public OutputStream getOutputStream(){
        return null;
    }
    
    // Check for permission issues with the security manager
    static void checkSecurityManager(String caller, String name) throws ZFileException{}

     /**
      * Removes the file or dataset.
      * 
      * @param filename - file or dataset name to attempt removing
      * @throws ZFileException if unable to remove the file/dataset
      */
    public static void remove(String filename) throws ZFileException {}
    
    /**
     * Updates the current record with the given bytes.
     */
    public int update(byte[] buff) throws ZFileException {
            return 0;
    }
    
    /**
     * Updates the current record with the given part of the buffer.
     */
    public int update(byte[] buff, int offset, int len) throws ZFileException {
            return 0;
    }

    /**
     * This method flushes internal output buffers to files/DDs opened for writing. 
     * 
     * @throws ZFileException if I/O error occurs
     */
    public void flush() throws ZFileException {}

    /**
    * Writes the given part of the buffer to the file
    */
    public void write(byte[] bytes, int offset, int len) throws ZFileException {}

    /**
     * Writes the bytes to the file
     */
    public void write(byte[] bytes) throws ZFileException {}

    /**
     * Reads into the given part of the buffer
     */
    public int read(byte[] buff, int offset, int len) throws ZFileException {
        return 0;
    }
    
    /**
     * Reads into the provided buffer
     */        
    public int read(byte[] buff) throws ZFileException {
        return 0;
    }

    /**
     * Closes the file
     */
    
    public void close() throws ZFileException, RcException {}
    
    /**
     * Return InputStream wrapper.
     */    
    public InputStream getInputStream(){
        return null;
    }
    
    /**
     * Handle-level form of rewind(). The public overload supplies the handle, so callers never
     * pass one directly.
     */
    private void rewind(long hFile) throws ZFileException {}

    /**
     * Rewinds the file to its beginning.
     * @throws ZFileException if an I/O error occurs.
     */
    public void rewind() throws ZFileException {}
    
    /**
     * Test if filename already exist
     */
    public static boolean exists(String filename) throws ZFileException{
        return true;
    }

    /**
     * Public getters like this one have a private twin taking a long handle. Keep each pair's
     * return types matching, except for getRecfm, which returns an int bit value privately and a
     * String publicly.
     */
    public int getBlksize() throws ZFileException {
        return 0;
    }
    
    private int getBlksize(long hFile) throws ZFileException {
        return 0;
    }
    
    public int getLrecl() throws ZFileException {
        return 0;
    }
    
    private int getLrecl(long hFile) throws ZFileException {
        return 0;
    }
    
    /**
     * String form of the record format. getRecfmBits() gives the int form that ZFileConstants
     * defines.
     */
    public String getRecfm() throws ZFileException {return "example";}
    
    private int getRecfm(long hFile) throws ZFileException {
        return 0;
    }

    /**
     * Run the BPXWDYN command.
     * 
     * @param cmd A BPXWDYN command
     * @throws RcException If BPXWDYN fails
     */
    public static void bpxwdyn (final String cmd) throws RcException {}

    /**
     * Test if ddname already exist
     */
    public static boolean ddExists(String ddname) throws ZFileException {
        return true;
    }

    /**
     * Test if dataset already exist
     * @param dsn dataset name
     */
    public static boolean dsExists(String dsn) throws ZFileException {
        return true;
    }

    /**
     * Dataset or file organization
     */
    public int getDsorg() throws ZFileException {
        return 0;
    }
    
    private int getDsorg(long hFile) throws ZFileException {
        return 0;
    }

    /**
     * File position as a byte array, which can be used with setPos().
     * @throws ZFileException if an I/O error occurs
     */
    public byte[] getPos() throws ZFileException{
        return null;
    }

    /**
     * Return options requested with the ZFile constructor
     */
    public String getOptions(){
        return "example";
    }

    /**
    * Int that identifies the device of the file
    **/
    public int getDevice() throws ZFileException {
        return 0;
    }

    private int getDevice(long hFile) throws ZFileException {
        return 0;
    }

    /**
    * Returns the current VSAM relative byte address (RBA).
    */    
    public long getVsamRBA() throws ZFileException {
            return 0L;
    }

    private long getVsamRBA(long hFile) throws ZFileException {
            return 0L;
    }

    /**
    * Positions the file at the record with the given key.
    * 
    * @param key key of the record to locate.
    * @param keyLen length of the key used for locate().  
    * @return true if successful, false if record was not found.
    */
    public boolean locate(byte[] key, int keyLen) throws ZFileException {
            return true;
        }

    /**
    * Positions the file at a record by key.
    * 
    * @param key key of the record to locate.
    * @param keyOff offset of the key in the key argument.
    * @param keyLen length of the key used for locate().
    * @param option locate option.
    * @return true if successful, false if record was not found.
    */
    public boolean locate(byte[] key, int keyOff, int keyLen, int option) throws ZFileException {
            return true;
    }

    /**
    * Alternate version of locate() that accepts an RBA.
    * 
    * @return true if successful, false if record was not found.
    */
    public boolean locate(long rba, int keyLen) throws ZFileException {
            return true;
    }

    /**
     * The list of dataset names that match the pattern.
     *
     * @param pattern dataset match pattern
     * @return array of dataset names found matching the pattern 
     * @throws RcException if the lookup fails
     */
    public static String[] locateDSN(String pattern) throws RcException{
        return null;
    }

    /**
     * The list of dataset names and volumes that match the pattern.
     *
     * @param pattern dataset match pattern
     * @param dsv updated with the dataset names and volumes found matching the pattern
     * @throws RcException if the lookup fails
     */
    public static void locateDSN(String pattern, DatasetVolumeList dsv) throws RcException{}

    /**
     * Makes a FIFO special file named fifoName with the given permissions.
     * 
     * @param fifoName new FIFO name to create
     * @param permBits permission flags
     * @throws ZFileException if error occurs
     */
    public static void makeFifo(String fifoName, int permBits) throws ZFileException{}

    /**
     * Obtains the Format 1 DSCB of a dataset on the volume identified by volser.
     */
    public static Format1DSCB obtainDSN(String datasetName, String volser) throws RcException{
        return null;
    }

    /**
     * Reads and returns the JFCB associated with the given DD.
     *
     * @param ddName DD allocated to the data set you want information on
     * @return JFCB record
     * @throws ZFileException If there is a problem obtaining the JFCB for the supplied DD
     */
    public static JFCB readJFCB(String ddName) throws ZFileException{
        return null;
    }

    /**
     * Nop variants read without returning data into the caller's view. readNoJni avoids the native
     * call path. Both report a byte count.
     */
    protected int readNop(byte[] bytes) throws ZFileException {
            return 0;
    }

    protected int readNoJni(byte[] buffer) throws ZFileException {
            return 0;
    }
    
    /**
     * Reopens this file with new options.
     * @param options new options
     * @throws ZFileException if error occurs
     */
    public void reopen(String options) throws ZFileException{}

    /**
     * Sets the current file position to a value obtained from getPos().
     * @param position position to set.
     * @throws ZFileException if an I/O error occurs.
     */
    public void setPos(byte[] position) throws ZFileException{}

    /**
     * Get current offset.
     * 
     * @return current position
     * @throws ZFileException - when file position is invalid
     */
    public long tell() throws ZFileException{
        return 0L;
    }

    /**
     * Delete the record just read
     * @throws ZFileException If there is an I/O failure
     */
    public void delrec() throws ZFileException{}

    /**
     * Write counterparts of readNop and readNoJni. They take the same offset and length arguments
     * as write().
     */
    protected void writeNop(byte[] bytes, int offset, int len) throws ZFileException {}

    protected void writeNoJni(byte[] buffer, int offset, int length) throws ZFileException {}

    /**
     * Acquire an enqueue on the dataset.
     */

    private void doEnqDSN() throws RcException {}

    private void doAllocShr(String dsn) throws RcException {}

    private static void fremove(String pathName) throws ZFileException {}
    private static void frename(String inName, String outName) throws ZFileException {}
    private void fclose(long pFile) throws ZFileException {}
    private void fflush(long pFile) throws ZFileException {}
    /**
     * Returns the position as an opaque byte array. Pass it back unchanged to fsetpos/setPos and
     * do not build or edit it by hand.
     */
    private byte[] fgetpos(long pFile) throws ZFileException {
            return null;
    }
    private boolean flocate(long pFile, byte[] key, int keyOff, int keyLen, int option) throws ZFileException {
        return true;
    }
    /**
     * Returns the native handle that is stored in hFileInfo.
     */
    private long fopen(String pFilename, String pModes) throws ZFileException {
        return 0L;
    }
    private int fread(long pFile, byte[] pBuff, int off, int len) throws ZFileException {
        return 0;
    }
    private int freadNop(long pFile, byte[] pBuff, int off, int len) throws ZFileException {
        return 0;
    }
    private void freopen(long pFile, String pMode) throws ZFileException {}
    private void fseeko(long pFile, long off, int origin) throws ZFileException {}
    private void fsetpos(long pFile, byte[] pPosition) throws ZFileException {}
    private long ftello(long pFile) throws ZFileException {
            return 0L;
    }
    private int fupdate(long pFile, byte[] pBuff, int off, int len) throws ZFileException {
            return 0;
    }
    private void fdelrec(long pFile) throws ZFileException {}
    private void fwrite(long pFile, byte[] pBuff, int off, int len) throws ZFileException {}
    private void fwriteNop(long pFile, byte[] pBuff, int off, int len) throws ZFileException {}
    private long openStderr() throws ZFileException {
            return 0L;
    }
    public int getRecfmBits() throws ZFileException{
        return 0;
    }

    /**
     * Always returns the same string, whatever the DD allocation state.
     */
    public static String allocDummyDDName() throws RcException{
        return "example";
    }
    
    /**
     * Returns the fully qualified dataset name, optionally quoted.
     */
    public static String getFullyQualifiedDSN(String dsn, boolean addQuotes){
        return "example";
    }

    public static String getFullyQualifiedDSN(String dsn){
        return "example";
    }

    public static String getSlashSlashQuotedDSN(String dsn){
        return "example";
    }

    /**
     * Returns the dataset name in //'...' form.
     */
    public static String getSlashSlashQuotedDSN(String dsn, boolean addUser){
        return "example";
    }

    /**
     * User profile prefix (ie HLQ)
     */   
    public static String getDefaultHLQ(){
        return "example";
    }

    private void doZFileOpen(String filename, String options) throws ZFileException{}

    /**
     * Package-private factory for a ZFile on standard error. openStderr() supplies its handle.
     */
    static  ZFile usingStderr() throws ZFileException{
        return null;
    }
    
    private long getByteCount(long hFile) throws ZFileException {
        return 0L;
    }
    
    /**
     * The size of the stream, in bytes, is returned.
     */
    public long getByteCount() throws ZFileException{
        return 0L;
    }

    private String getActualFilename(long hFile) throws ZFileException {
        return "example";
    }
    /**
     * Get resolved filename
     */
    public String getActualFilename() throws ZFileException{
        return "example";
    }

    /**
     * Get filename constructor argument
     */
    public String getFilename(){
        return "example";
    }

    private int getOpenMode(long hFile) throws ZFileException {
        return 0;
    }
    
    /**
     * Get mode requested
     * @return open mode
     */
    public int getOpenMode() throws ZFileException{
        return 0;
    }

    private int getModeFlags(long hFile) throws ZFileException {
        return 0;
    }
    
    /**
     * open mode flags
     */
    public int getModeFlags() throws ZFileException{
        return 0;
    }
    
    private long getRecordCount(long hFile) throws ZFileException {
        return 0L;
    }
    
    /**
     * Get the record count
     */
    public long getRecordCount() throws ZFileException{
        return 0L;
    }

    
    private int getVsamKeyLength(long hFile) throws ZFileException { 
        return 0;
    }

    /**
     * Get the length of the VSAM key
     */    
    public int getVsamKeyLength() throws ZFileException{
        return 0;
    }

    private int getVsamType(long hFile) throws ZFileException {
        return 0;
    }

    /**
     * Get the VSAM type
     */    
    public int getVsamType() throws ZFileException{
        return 0;
    }
    
    
    public void doDeqAndUnalloc() throws RcException{}
    private void doReleaseEnqMem() throws RcException {}
    private void doReleaseEnqDSN() throws RcException{}

    private static void basicLocateDSN(String pattern, byte[] result) {}
    private static void basicMakeFifo(String fifoName, int permBits) throws ZFileException {}
    public static DSCB[] readDSCBChain(String datasetName, String volser) throws RcException {
        return null;
    }
    private static byte[] basicObtainDSN(String datasetName, String volser) {
        return null;
    }
	/**
	 * Unlocked variants take the same arguments as read() and locate(). They are for callers that
	 * already control concurrent access to this file.
	 */
	public int read_unlocked(byte[] bytes) throws ZFileException {
        return 0;
    }
	public int read_unlocked(byte[] bytes, int offset, int len) throws ZFileException {
        return 0;
    }
	public boolean locate_unlocked(byte[] key, int keyOff, int keyLen, int option) throws ZFileException{
            return true;
    }
    public boolean locate_unlocked(byte[] key, int keyLen) throws ZFileException{
            return true;
    }
    public boolean locate_unlocked(long rba, int keyLen)throws ZFileException{
            return true;
    }
    
    
    /**
     * Declared to throw IllegalStateException, the unchecked error for asking for a handle when
     * none is available.
     */
    private long getHFileInfo() throws IllegalStateException {
            return 0L;
    }
    
    private static boolean isDDFilename(String filename) {
            return true;
    }
    
    private boolean isWriteMode(String options) {
        return true;
    }

    private boolean doEnqMember() throws RcException{
        return true;
    }
    
    private void doUnallocShr(){}

    /**
     * Splits a name into dataset and member parts as a String array. Always returns null here, so
     * callers must handle a null result.
     */
    static String[] splitDsnAndMember(String filename) throws ZFileException{
        return null;
    }
    
    private void splitExistingPdsAndMember(String filename) throws ZFileException{}

    private static boolean basicDDExists(String ddname) throws ZFileException {
        return true;
    }
    
    /**
     * Run the BPXWDYN command
     */
    private static void basicBpxwdyn(final String cmd) throws RcException {}
    
    private boolean flocateUnlocked(long hFile, byte[] key, int keyOffset, int keyLen, int flags) throws ZFileException {
        return true;
    }
    
    private int freadUnlocked(long hFile, byte[] buff, int off, int len) throws ZFileException{
        return 0;
    }
    
    
    /**
     * Open a file, dataset or DD with the given options.
     * 
     * @param filename - a DD name, a UNIX path or a dataset name
     * @param options - open options
     * @throws ZFileException - if the file cannot be opened
     */
    public ZFile(String filename, String options) throws ZFileException{}

    /**
     * Instance factories that mirror each constructor's parameters. They always return null, so
     * never use their result without a check.
     */
    public ZFile makeZFile(String filename, String options) throws ZFileException {
        return null;
    }
    /**
     * Constructor for opening and obtaining an enqueue lock on a dataset
     * @param filename name of the file
     * @param options options
     * @param enqTime how long to wait for the enqueue
     * @throws ZFileException - If an I/O error occurs
     * @throws RcException - If the allocation fails
     * @throws EnqueueException - If the enqueue fails
     */

    public ZFile(String filename, String options, int enqTime) 
            throws ZFileException, RcException, EnqueueException {}

    public ZFile makeZFile(String filename, String options, int enqTime) 
            throws ZFileException, RcException, EnqueueException {
        return null;
    }

   /**
    * No-argument constructor. usingStderr() needs a ZFile that does not open a named file.
    */
   public ZFile() throws ZFileException {}

    public ZFile makeZFile() throws ZFileException{
        return null;
    }
}
