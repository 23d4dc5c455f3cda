package com.ibm.jzos;

import com.ibm.os390.security.PlatformThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class for reading and writing z/OS datasets and DD names through native I/O calls.
 */
public class ZFile implements ZFileConstants {
  /**
   * Kept exactly as passed to the constructor, not normalized.
   */
  private String name;
  private String options;
  /** 
   * Handle to the native file information; 0 when the file is not open.
   */
  private long hFileInfo;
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
  
  static {
  	// Referencing ZUtil here makes its class initialization run when this class is initialized,
  	// before any native method of this class is called.
  	ZUtil.touch();
  }

  private static native void basicLocateDSN(String dsn, byte[] volumeListBytes);
  private static native void basicMakeFifo(String path, int mode) throws ZFileException;
  private static native void basicObtainDSN(String dsn, String volume, byte[] dscbBytes);
  private native String getActualFilename(long hFile) throws ZFileException;
  private native int getBlksize(long hFile) throws ZFileException;
  private native long getByteCount(long hFile) throws ZFileException;
  private native int getDsorg(long hFile) throws ZFileException;
  private native int getLrecl(long hFile) throws ZFileException;
  private native int getDevice(long hFile) throws ZFileException;
  private native int getOpenMode(long hFile) throws ZFileException;
  private native int getModeFlags(long hFile) throws ZFileException;
  private native int getRecfm(long hFile) throws ZFileException;
  private native long getRecordCount(long hFile) throws ZFileException;
  private native int getVsamType(long hFile) throws ZFileException;
  private native int getVsamKeyLength(long hFile) throws ZFileException;
  private native long getVsamRBA(long hFile) throws ZFileException;
  private static native void fremove(String fileName) throws ZFileException;
  private static native void frename(String oldName, String newName) throws ZFileException;
  public static native String allocDummyDDName() throws RcException;
  
  /**
   * Largest value accepted by locate(long, int): 2^32 - 1.
   */
  private static final long MAX_UNSIGNED_INT = 0xFFFFFFFFL;
  
  /**
   * True if the JVM runs in 64-bit mode; selects the key length used by locate(long, int).
   */
  private static final boolean IS_64_BIT = "64".equals(System.getProperty("com.ibm.vm.bitmode"));
  /**
   * Width of the key built by locate(long, int). A missing or non-"64" bit-mode property gives 4.
   */
  private static final int LOCATE_LONG_LEN = (IS_64_BIT ? 8 : 4);
  
  /**
   * Return true if the DD exists
   * 
   * @param ddname, example: DD:PASS1
   * @throws IllegalArgumentException if a member name is given
   */
  public static boolean ddExists(String ddname) throws ZFileException {
    // Both the prefix test and the native lookup see the upper-cased, trimmed name.
    ddname = ddname.toUpperCase().trim();
    if (isDDFilename(ddname)) {
      /* strip off everything up to and including the colon */
      ddname = ddname.substring(ddname.indexOf(':')+1);
    }
    // Only a parenthesis after the first character is rejected. For example, "DD:PASS1(MEM)"
    // fails, while "PASS1" is passed to the native check.
    if (ddname.indexOf('(') > 0)
      throw new IllegalArgumentException("DDNAME(MEMBER) exists not supported");
    return basicDDExists(ddname);
  }
  
  /**
   * Return true if the DSN or DSN/Member exists.
   * 
   * @param dsn a dataset name, qualified as by getFullyQualifiedDSN
   */
  public static boolean dsExists(String dsn) throws ZFileException {
    String fqdsn = getFullyQualifiedDSN(dsn);
    return JrioInterface.datasetOrMemberExists(fqdsn);
  }
  
  /**
   * Return true if the filename exists. 
   * 
   * @param filename a dataset name (i.e. //'I.NEED.THIS') or a DDNAME (i.e. DD:BLANK)
   * @throws ZFileException if the filename is neither
   */
  public static boolean exists(String filename) throws ZFileException {
    String upperFilename = filename.toUpperCase().trim();
    // The DD test uses the upper-cased name, while the "//" test uses the name as given, since
    // slashes have no case.
    if (isDDFilename(upperFilename)) {
      return ddExists(upperFilename);
    }
    else if (filename.startsWith("//") && !filename.startsWith("///")) {
      return dsExists(filename);
    }
    
    throw new ZFileException(filename, Messages.getString("ZFile.InvalidFilename"), 0); //$NON-NLS-1$
  }
  
  /**
   * Given a dataset name (DSN) return a fully qualified DSN.
   * 
   * <p>The name is upper-cased and a leading "//" is removed. If the DSN is
   * enclosed within quotes, the quotes are stripped off; otherwise the default
   * High Level Qualifier (HLQ) is prepended. Names starting with "DD:" or "&"
   * are returned without further change.
   * 
   * @param dsn
   * @return the fully qualified DSN
   */
  public static String getFullyQualifiedDSN(String dsn) {
    return getFullyQualifiedDSN(dsn, false);
  }
  
  /**
   * Given a dataset name (DSN) return a fully qualified DSN.
   * 
   * <p>The name is upper-cased and a leading "//" is removed. If the DSN is
   * enclosed within quotes, the quotes are stripped off; otherwise the default
   * High Level Qualifier (HLQ) is prepended unless isFullyQualified is true.
   * Names starting with "DD:" or "&" are returned without further change.
   * 
   * @param dsn
   * @param isFullyQualified if true, no HLQ is prepended to an unquoted name
   * @return the fully qualified DSN
   */
  public static String getFullyQualifiedDSN(String dsn, boolean isFullyQualified) {
    if (dsn == null) {
      throw new NullPointerException(Messages.getString("ZFile.NullDatasetName"));
    }
    // Names are upper-cased and trimmed before any prefix test, so "//dd:x" is treated as a DD
    // name.
    dsn = dsn.toUpperCase().trim();
    if (dsn.startsWith("//")) {
      dsn = dsn.substring(2);
    }
    /* DD names and "&" names are left as they are */
    if (dsn.startsWith("DD:") || dsn.startsWith("&"))
      return dsn;
    else if (dsn.charAt(0) == '\'') {
      int len = dsn.length();
      // The closing quote is optional: "'A.B'" and "'A.B" both give "A.B".
      if (dsn.charAt(len-1) == '\'')
        --len;
      dsn = dsn.substring(1, len);
    }
    else if (!isFullyQualified){
      String hlq = getDefaultHLQ();
      // With no default HLQ, or an empty one, the unquoted name is returned unqualified.
      if (hlq != null && hlq.length() > 0) {
        dsn = hlq + "." + dsn;
      }
    }
    return dsn;
  }

  /**
   * Given a dataset name (DSN) return a DSN that is both slash
   * slash and quoted.
   * 
   * <p>The DSN is first qualified as by getFullyQualifiedDSN. Names starting
   * with "DD:" or "&" are only prefixed with "//".
   * 
   * @param dsn
   * @return the "//'...'" form of the DSN
   */
  public static String getSlashSlashQuotedDSN(String dsn) {
    return getSlashSlashQuotedDSN(dsn, false);
  }

  /**
   * Given a dataset name (DSN) return a DSN that is both slash
   * slash and quoted.
   * 
   * <p>The DSN is first qualified as by getFullyQualifiedDSN. Names starting
   * with "DD:" or "&" are only prefixed with "//".
   * 
   * @param dsn
   * @param isFullyQualified if true, no HLQ is prepended to an unquoted name
   * @return the "//'...'" form of the DSN
   */
  public static String getSlashSlashQuotedDSN(String dsn, boolean isFullyQualified) {
    String fqdsn = getFullyQualifiedDSN(dsn, isFullyQualified);
    // DD and "&" names are not quoted. For example, "DD:X" becomes "//DD:X".
    if (fqdsn.startsWith("DD:") || fqdsn.startsWith("&"))
      return "//" + fqdsn;
    return "//'" + fqdsn + "\'"; //$NON-NLS-1$ //$NON-NLS-2$
  }
  
  /**
   * Get the default High Level Qualifier
   * 
   * @return the current TSO prefix if there is one, otherwise the user name
   * @see ZUtil#getCurrentTsoPrefix
   */
  public static String getDefaultHLQ() {
    String tsoPrefix = ZUtil.getCurrentTsoPrefix();
    // A non-empty TSO prefix wins. Otherwise the user name of the current thread is the HLQ.
    if (tsoPrefix != null && tsoPrefix.length() > 0)
      return tsoPrefix;
    return PlatformThread.getUserName();
  }

  /**
   * Open a dataset or DD name.
   * 
   * @param name a "//" dataset name or a DD name
   * @param options open options
   * @throws ZFileException
   */
  public ZFile(String name, String options) throws ZFileException {
    this.name = name;
    this.options = options;
    // The name is validated and permission-checked before fopen. A name that is neither a DD name
    // nor a "//" name is rejected even when no security manager is installed. If either step
    // throws, no handle is created.
    checkSecurityManager(name, options);
    hFileInfo = fopen(name, options);
  }
  
  /**
   * Skips name validation, the security check and fopen, leaving the handle 0 until the caller
   * sets it.
   */
  private ZFile() throws ZFileException {
  }

  /**
   * Returns a ZFile opened for writing on the native stderr stream.
   */
  static ZFile usingStderr() throws ZFileException {
    // No security check is made for stderr. If openStderr throws, the half-built object is
    // discarded.
    ZFile stderr = new ZFile();
    stderr.name = "stderr";
    stderr.options = "w";
    stderr.hFileInfo = stderr.openStderr();
    return stderr;
  }
  
  /**
   * Returns the current blocksize for the file
   * @return blocksize
   */
  public int getBlksize() throws ZFileException {
    return getBlksize(getHFileInfo());
  }

  /**
   * Returns the byte count of the file
   * @return the number of bytes
   */
  public long getByteCount() throws ZFileException {
    return getByteCount(getHFileInfo());
  }

  /**
   * Returns the dataset organization of the file.
   * @return DSORG
   *  
   * @throws ZFileException
   */
  public int getDsorg() throws ZFileException {
    return getDsorg(getHFileInfo());
  }

  /**
   * The returned bytes are meant to be passed back to setPos on the same file.
   */
  public byte[] getPos() throws ZFileException {
    return fgetpos(getHFileInfo());
  }
  
  public String getActualFilename() throws ZFileException {
    return getActualFilename(getHFileInfo());
  }

  public String getFilename() {
    return name;
  }
  
  public String getOptions() {
    return options;
  }
  
  /**
   * Returns the open mode for the file
   * @return open mode
   * @throws ZFileException
   */
  public int getOpenMode() throws ZFileException {
    return getOpenMode(getHFileInfo());
  }
  
  
  /**
   * Returns the mode flags of the open file.
   * 
   * @return mode flags
   * @throws ZFileException
   */
  public int getModeFlags() throws ZFileException {
    return getModeFlags(getHFileInfo());
  }

  /**
   * Returns the device type of the open file.
   */
  public int getDevice() throws ZFileException {
    return getDevice(getHFileInfo());
  }
  
  /**
   * @return the a new InputStream for the file. User is responsible for closing this stream.
   */
  public InputStream getInputStream() {
    return new java.io.InputStream() {
      public int read() throws java.io.IOException {
        byte[] temp = new byte[1];
        int readAmt =0;
        try
        {
          readAmt = ZFile.this.read(temp);
        }
        catch (ZFileException e)
        {
          throw new IOException(e.getMessage());
        }
        // The byte is masked to 0..255 so that a data byte of 0xFF is returned as 255 and cannot
        // be mistaken for the -1 end-of-file result.
        return (readAmt == -1 ? -1 : temp[0] & 0xFF);
      }
      public void close() throws java.io.IOException {
        try {
            // Closing this stream closes the underlying ZFile itself, so any other stream obtained
            // from it stops working too.
            ZFile.this.close();
        }
        catch(ZFileException zfe) {
            throw new IOException(zfe.getFilename() + " " + zfe.getReason() +
                     " (RC=" + zfe.getRc() + ")");
        }
      }
    };
  }
  
  /**
   * Returns the record length of the file
   * @return record length
   * @throws ZFileException
   */
  public int getLrecl() throws ZFileException {
    return getLrecl(getHFileInfo());
  }
  
  /**
   * @return the a new OutputStream for the file. User is responsible for closing this stream.
   */
  public OutputStream getOutputStream() {
    return new java.io.OutputStream() {
      public void write(byte[] b) throws java.io.IOException {
        try {
          ZFile.this.write(b, 0, b.length);
        }
        catch(ZFileException e) {
          throw new IOException(e.getMessage());
        }
      }
      public void write(byte[] b, int offset, int length) throws java.io.IOException  {
        try {
          ZFile.this.write(b, offset, length);
        }
        catch(ZFileException e) {
          throw new IOException(e.getMessage());
        }
      }
      public void flush() throws java.io.IOException {
        try {
          ZFile.this.flush();
        }
        catch(ZFileException e) {
          throw new IOException(e.getMessage());
        }
      }
      // Only the low 8 bits reach the file. For example, write(0x141) writes the single byte 0x41.
      public void write(int b) throws java.io.IOException {
        // Keep only the low-order byte
        byte [] target = new byte[1];
        target[0] = (byte)b;
        try {
          ZFile.this.write(target, 0, target.length);
        }
        catch(ZFileException e) {
          throw new IOException(e.getMessage());
        }
      }

      public void close() throws java.io.IOException  {
        try {
          // Closing this stream closes the ZFile. Closing both an input and an output stream is
          // harmless because the second close is a no-op.
          ZFile.this.close();
        }
        catch(ZFileException zfe) {
            throw new IOException(zfe.getFilename() + " " + zfe.getReason() +
                     " (RC=" + zfe.getRc() + ")");
        }
      }
    };
  }
  
  /**
   * Returns the record format as a string: F, V or U followed by any of
   * B, S, M and A. An empty string is returned if none of F, V or U is set.
   * @return String
   * @throws ZFileException
   */
  public String getRecfm() throws ZFileException {
    int recfm = getRecfmBits();
    // At most five letters are appended ("FBSMA"), so the buffer may grow past its initial
    // capacity.
    StringBuffer sb = new StringBuffer(4);
    // F, V and U are tested in that order and only one is reported. With bits 0x09 the result is
    // "FB", with 0x1A it is "VBS", and 0x48 alone gives "".
    if ((recfm & RECFM_F) != 0) sb.append("F");
    else if ((recfm & RECFM_V) != 0) sb.append("V");
    else if ((recfm & RECFM_U) != 0) sb.append("U");
    else return ""; //undefined
    if ((recfm & RECFM_B) != 0) sb.append("B");
    if ((recfm & RECFM_S) != 0) sb.append("S");
    if ((recfm & RECFM_M) != 0) sb.append("M");
    if ((recfm & RECFM_A) != 0) sb.append("A");
    return sb.toString();
  }

  /**
   * Returns the record format flags of the file.
   * 
   * <p>The record format can be either: F (fixed), V (variable)
   * or U (undefined) or combinations of B (blocked), S (spanned),
   * M (machine) or A (ANSI) control characters.
   * 
   * @throws ZFileException
   * @return the record format bits
   */
  public int getRecfmBits() throws ZFileException {
    return getRecfm(getHFileInfo());
  }
  
  public long getRecordCount() throws ZFileException {
    return getRecordCount(getHFileInfo());
  }

  
  public int getVsamKeyLength() throws ZFileException {
    return getVsamKeyLength(getHFileInfo());
  }
  
  public int getVsamType() throws ZFileException {
    return getVsamType(getHFileInfo());
  }

  public long getVsamRBA() throws ZFileException {
    return getVsamRBA(getHFileInfo());
  }

  /**
   * Closing twice is a no-op because the handle is already 0. The finally block clears the handle
   * even when fclose throws, so a failed close still leaves the object closed. After that, every
   * other method throws IllegalStateException.
   */
  public synchronized void close() throws ZFileException {
    if (hFileInfo == 0) return;
    try {
      fclose(getHFileInfo());
    } finally {
      hFileInfo = 0;
    }
  }
  
  public void flush() throws ZFileException {
    fflush(getHFileInfo());
  }
  
  /**
   * Repositions the record pointer and sets current I/O position to the specified record number or
   * RBA
   * 
   * @param recordNumberOrRBA record number or RBA
   * @param options
   * @return true if the current I/O position has been set to the location in the file otherwise
   *         returns false
   * @throws IllegalArgumentException if the value is not an unsigned 32-bit integer
   * @throws ZFileException
   */
  public boolean locate(long recordNumberOrRBA, int options) throws ZFileException {
    // The value must fit in 32 unsigned bits (0..4294967295) so that it fits in the 4-byte key
    // used on a non-64-bit JVM. Negative values and larger values are rejected before any native
    // call.
    if (recordNumberOrRBA < 0 || recordNumberOrRBA > MAX_UNSIGNED_INT) {
      throw new IllegalArgumentException(Messages.getString("ZFile.InvalidUnsignedInt"));
    }
    // The key is sized by bit mode: 8 bytes on a 64-bit JVM and 4 bytes otherwise. The whole key
    // is passed to flocate.
    byte[] bytes = new byte[LOCATE_LONG_LEN];
    ByteUtil.putLong(recordNumberOrRBA, bytes, 0, LOCATE_LONG_LEN);
    return locate(bytes, 0, LOCATE_LONG_LEN, options);
  }
  
  /**
   * Repositions the record pointer and sets current I/O position to the specified key.
   * 
   * @param key the key to locate
   * @param options
   * @return true if the current I/O position has been set to the location in the file otherwise
   *         returns false
   * @throws ZFileException
   */
  public boolean locate(byte[] key, int options) throws ZFileException {
    // The whole array is the key, so its length must be the key length the file expects.
    return flocate(getHFileInfo(), key, 0, key.length, options);
  }
  
  /**
   * Repositions the record pointer and sets current I/O position to the specified key.
   * 
   * @param key the key to locate
   * @param offset of key
   * @param length of key
   * @param options
   * @return true if the current I/O position has been set to the location in the file otherwise
   *         returns false
   * @throws ZFileException
   */
  public boolean locate(byte[] key, int offset, int length, int options) throws ZFileException {
    return flocate(getHFileInfo(), key, offset, length, options);
  }

  /**
   * @param dsn
   * @return array of volume serials
   */
  public static String[] locateDSN(String dsn) throws RcException {
    DatasetVolumeList dsvl = new DatasetVolumeList();
    ZFile.locateDSN(dsn, dsvl);
    return dsvl.getVolumes();
  }

  /**
   * @param dsn
   * @param dsvl receives the volume serials
   */
  public static void locateDSN(String dsn, DatasetVolumeList dsvl) throws RcException {
    // The name is qualified with the default HLQ before the native lookup, as in dsExists.
    ZFile.basicLocateDSN(getFullyQualifiedDSN(dsn),dsvl.getBytes());
  }

  /**
   * Create a file system fifo
   */
  public static void makeFifo(String path, int mode) throws ZFileException {
    SecurityManager security = System.getSecurityManager();
    // The path is checked for write only when a security manager is installed.
    if (security != null)
      security.checkWrite(path);
    ZFile.basicMakeFifo(path, mode);
  }

  /**
   * @param dsn
   * @param volume the volume serial
   * @return the format 1 DSCB of the dataset
   */
  public static Format1DSCB obtainDSN(String dsn, String volume) throws RcException {
    Format1DSCB dscb = new Format1DSCB();
    String fqdsn = getFullyQualifiedDSN(dsn);
    // The volume serial is upper-cased. DS1DSNAM is set to the qualified name, not to the name as
    // passed.
    ZFile.basicObtainDSN(fqdsn, volume.toUpperCase(), dscb.getBytes());
    dscb.setDS1DSNAM(fqdsn);
    return dscb;
  }
  
  /**
   * Read from file.
   * 
   * @param buf
   * @return -1 if EOF or no record
   */
  public int read(byte[] buf) throws ZFileException {
    // A null buffer throws NullPointerException at buf.length, before any native call.
    return fread(getHFileInfo(), buf, 0, buf.length);
  }
  
  /**
   * Read from file.
   * 
   * @param buf the buffer to read into
   * @param offset start of record placed into buf
   * @param len maximum number of bytes to read
   * @return the number of bytes read, or -1 if EOF
   */
  public int read(byte[] buf, int offset, int len) throws ZFileException {
    return fread(getHFileInfo(), buf, offset, len);
  }

  /**
   * Reads through the native no-op read routine.
   * 
   * @param buf buffer
   */
  protected int readNop(byte[] buf) throws ZFileException {
    // Uses the open handle, so this throws IllegalStateException once the file is closed.
    return freadNop(getHFileInfo(), buf, 0, buf.length);
  }
  
  /**
   * Does no I/O and no native call.
   * 
   * @param buf buffer
   * @return the length of the buffer
   */
  protected int readNoJni(byte[] buf) throws ZFileException {
    /* no I/O is done; the buffer length is reported as read */
    return buf.length;
  }
  
  public void reopen(String options) throws ZFileException {
    // Options are recorded only after freopen succeeds. On failure, getOptions still returns the
    // previous options.
    freopen(getHFileInfo(), options);
    this.options = options;
  }
  
  public static void remove(String fileName) throws ZFileException {
    // Deletion needs delete permission, and the name must be a DD name or a "//" name.
    checkSecurityManager(fileName, "d");
    fremove(fileName);
  }
  public static void rename(String oldName, String newName) throws ZFileException {
    // Both checks run before the native rename: delete permission on the old name, then write
    // permission on the new one. Either failure leaves both files untouched.
    checkSecurityManager(oldName, "d");
    checkSecurityManager(newName, "w");
    frename(oldName, newName);
  }
  public void rewind() throws ZFileException {
    rewind(getHFileInfo());
  }
  
  public void seek(long offset, int origin) throws ZFileException {
    fseeko(getHFileInfo(), offset, origin);
  }
  
  public void setPos(byte[] position) throws ZFileException {
    // The position should come from getPos.
    fsetpos(getHFileInfo(), position);
  }

  public long tell() throws ZFileException {
    return ftello(getHFileInfo());
  }
  /**
   * Updates the record pointed to by the current I/O position.
   * 
   * @param buf the buffer containing data to write
   * @return the result of the native update
   * @throws NullPointerException if buf is null
   * @throws ZFileException if an I/O error occurs
   */  
  public int update(byte[] buf) throws ZFileException {
    // The whole buffer is one update. A null buffer throws NullPointerException before the native
    // call.
    return fupdate(getHFileInfo(), buf, 0, buf.length);
  }

  /**
   * Updates the record pointed to by the current I/O position.
   *
   * @param buf the buffer containing data to write
   * @param offset the offset in the source buffer to start writing from
   * @param length the number of bytes to write
   * @return the result of the native update
   *
   * @throws ZFileException if an I/O error occurs
   */
  public int update(byte[] buf, int offset, int length) throws ZFileException {
    return fupdate(getHFileInfo(), buf, offset, length);
  }
  
  /**
   * Deletes the record pointed to by the current I/O position.
   * 
   * @throws ZFileException if an I/O error occurs. 
   */
  public void delrec() throws ZFileException {
    fdelrec(getHFileInfo());
  }
  
  /**
   * @param buf the buffer containing data to write
   * @throws ZFileException
   * @throws NullPointerException if buf is null
   */
  public void write(byte[] buf) throws ZFileException {
    fwrite(getHFileInfo(), buf, 0, buf.length);
  }

  /**
   * @param buf the buffer containing data to write
   * @param offset 
   * @param len the number of bytes to write
   * @throws ZFileException
   */
  public void write(byte[] buf, int offset, int len) throws ZFileException {
    fwrite(getHFileInfo(), buf, offset, len);
  }
  
  /**
   * Writes through the native no-op write routine.
   */
  protected void writeNop(byte[] buf, int offset, int len) throws ZFileException {
    fwriteNop(getHFileInfo(), buf, offset, len);
  }
  
  /**
   * Does no I/O and no native call.
   */
  protected void writeNoJni(byte[] buf, int offset, int len) throws ZFileException {
    /* intentionally does nothing */
  }
  
  /**
   * Every native operation on an open file gets its handle here. A 0 handle means the file was
   * never opened or has been closed, so the caller gets IllegalStateException instead of a native
   * call with a dead handle.
   */
  private long getHFileInfo() throws IllegalStateException {
    if (hFileInfo == 0L)
    	throw new java.lang.IllegalStateException(Messages.getString("ZFile.NoNativeFileInfo")); //$NON-NLS-1$
    return hFileInfo;
  }
    
  private static void checkSecurityManager(String filename, String options) throws ZFileException {
    String jrioFilename;
    String upperFilename = filename.toUpperCase();
    if (isDDFilename(upperFilename)) {
      jrioFilename = "//DD:" + upperFilename.substring(upperFilename.indexOf(':')+1);
    }
    else if (upperFilename.startsWith("//") && !filename.startsWith("///")) {
      // getFullyQualifiedDSN strips the leading "//" and this line adds it back. For example,
      // "//'A.B'" becomes "//A.B", while an unquoted "//A.B" becomes "//" + HLQ + ".A.B".
      jrioFilename = "//" + getFullyQualifiedDSN(upperFilename);
    }
    else
      throw new ZFileException(filename, Messages.getString("ZFile.InvalidFilename"), 99); //$NON-NLS-1$

    // Name validation above runs whether or not a security manager is present. Only the permission
    // check is skipped.
    SecurityManager security = System.getSecurityManager();
    if (security == null)
    	return;
    // Only the first character of the options decides the check. Options starting with "r" are
    // checked as read, options starting with "d" as delete, and anything else as write.
    if (options.startsWith("r"))
    	JrioInterface.checkRead(jrioFilename);
    else if (options.startsWith("d"))
    	JrioInterface.checkDelete(jrioFilename);
    else
    	JrioInterface.checkWrite(jrioFilename);    	
  }
  
  private static boolean isDDFilename(String upperFilename) {
    return upperFilename.startsWith("//DD:")
        || upperFilename.startsWith("DD:")
        || upperFilename.startsWith("//*DD:")
        || upperFilename.startsWith("*DD:");
  }

  private static native boolean basicDDExists(String ddname) throws ZFileException;
  private native void fclose(long hFile) throws ZFileException;
  private native void fflush(long hFile) throws ZFileException;
  private native byte[] fgetpos(long hFile) throws ZFileException;
  private native boolean flocate(long hFile, byte[] key, int offset, int length, int options) throws ZFileException;
  private native long fopen(String filename, String options) throws ZFileException;
  private native int fread(long hFile, byte[] buf, int offset, int len) throws ZFileException;
  private native int freadNop(long hFile, byte[] buf, int offset, int len) throws ZFileException;
  private native void freopen(long hFile, String options) throws ZFileException;
  private native void rewind(long hFile) throws ZFileException;
  private native void fseeko(long hFile, long offset, int origin) throws ZFileException;
  private native void fsetpos(long hFile, byte[] position) throws ZFileException;
  private native long ftello(long hFile) throws ZFileException;
  private native int fupdate(long hFile, byte[] buf, int offset, int length) throws ZFileException;
  private native void fdelrec(long hFile) throws ZFileException;
  private native void fwrite(long hFile, byte[] buf, int offset, int len) throws ZFileException;
  private native void fwriteNop(long hFile, byte[] buf, int offset, int len) throws ZFileException;
  private native long openStderr() throws ZFileException;

  /**
   * Calls BPXWDYN with the given parameter string.
   */
  public static native void bpxwdyn(String parmlist) throws RcException;

    /**
     * Instance factories that mirror each constructor's parameters.
     */
    public ZFile makeZFile(String filename, String options) throws ZFileException {
        return new ZFile(filename, options);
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
        return new ZFile(filename, options, enqTime);
    }

    public ZFile makeZFile() throws ZFileException{
        return new ZFile();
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

    public static DSCB[] readDSCBChain(String datasetName, String volser) throws RcException {
        return null;
    }
    private static byte[] basicObtainDSN(String datasetName, String volser) {
        return null;
    }

    /**
     * Acquire an enqueue on the dataset.
     */

    private void doEnqDSN() throws RcException {}

    private void doAllocShr(String dsn) throws RcException {}

    private void doZFileOpen(String filename, String options) throws ZFileException{}

    public void doDeqAndUnalloc() throws RcException{}
    private void doReleaseEnqMem() throws RcException {}
    private void doReleaseEnqDSN() throws RcException{}

    private boolean isWriteMode(String options) {
        return true;
    }

    private boolean doEnqMember() throws RcException{
        return true;
    }
    
    private void doUnallocShr(){}

    /**
     * Splits a name into dataset and member parts as a String array.
     */
    static String[] splitDsnAndMember(String filename) throws ZFileException{
        return null;
    }
    
    private void splitExistingPdsAndMember(String filename) throws ZFileException{}

    /**
     * Run the BPXWDYN command
     */
    private static void basicBpxwdyn(final String cmd) throws RcException {}

	/**
	 * Unlocked variants take the same arguments as read() and locate(). They are for callers that
	 * already control concurrent access to this file.
	 */
	public int read_unlocked(byte[] bytes) throws ZFileException {
        return freadUnlocked(getHFileInfo(), bytes, 0, bytes.length);
    }
	public int read_unlocked(byte[] bytes, int offset, int len) throws ZFileException {
        return freadUnlocked(getHFileInfo(), bytes, offset, len);
    }
	public boolean locate_unlocked(byte[] key, int keyOff, int keyLen, int option) throws ZFileException{
            return flocateUnlocked(getHFileInfo(), key, keyOff, keyLen, option);
    }
    public boolean locate_unlocked(byte[] key, int options) throws ZFileException{
            return locate(key, options);
    }
    public boolean locate_unlocked(long rba, int options)throws ZFileException{
            return locate(rba, options);
    }
    
    /**
     * The native stand-in takes no locks, so the unlocked calls are the plain ones.
     */
    private boolean flocateUnlocked(long hFile, byte[] key, int keyOffset, int keyLen, int flags) throws ZFileException {
        return flocate(hFile, key, keyOffset, keyLen, flags);
    }
    
    private int freadUnlocked(long hFile, byte[] buff, int off, int len) throws ZFileException{
        return fread(hFile, buff, off, len);
    }
}
