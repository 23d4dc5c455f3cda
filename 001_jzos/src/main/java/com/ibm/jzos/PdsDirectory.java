package com.ibm.jzos;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.NoSuchElementException;

/**
 * Utility class to retrieve the member names of
 * a PDS dataset.  It provides an effective method
 * for doing this in a simple and fast manner.
 *
 * <p>The following example program lists the members
 * of a PDS, including the alias names and the statistics:</p>
 *
 * <pre>
 * <code>
 *   // Construct the PdsDirectory object
 *   PdsDirectory  pds = new PdsDirectory("'userid.some.pds'");
 *
 *   // get the Iterator for the PDS Directory
 *   java.util.Iterator  itr = pds.iterator();
 *   // loop through while more members
 *   while (itr.hasNext()) {
 *      // get the MemberInfo object for the next PDS member
 *      MemberInfo  minfo = (MemberInfo)itr.next();
 *      // print the MemberInfo as a test
 *      System.out.println(minfo.toString());
 *   }
 *   pds.close();
 * </code>
 * </pre>
 *
 */
public class PdsDirectory {
  /**
   * Open handle on the directory; close must be called to release it.
   */
  private ZFile directory;
  /**
   * Iterator handed out by iterator(); it reads from directory.
   */
  private Iterator iterator;

  /**
   * <p>
   * PdsDirectory constructor. It creates an object for use as an
   * Iterator for reading the specified partitioned data set
   * directory.
   * </p>
   */
  public PdsDirectory(String pdsName) throws IOException {
    directory = new ZFile(pdsName,"rb,recfm=u,type=record,blksize=256");
    // Both bits of mask 0x0005 must be set in the dataset organization for the dataset to be
    // accepted; otherwise the file is closed before the exception is thrown.
    if ((directory.getDsorg() & 0x0005) != 0x0005) {
      // not a PDS
      directory.close();
      directory = null;
      throw new ZFileException(pdsName,Messages.getString("PdsDirectory.TheName") + pdsName + Messages.getString("PdsDirectory.NotAPdsDirectory"),-1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
  }

  /**
   * Read a PDS directory.
   * 
   * @param dsname
   *            DSN of PDS to read.
   * @return PdsDirectory, an iterable object to use as a PDS directory
   * @throws IOException
   */
  public PdsDirectory makePdsDirectory(String dsname) throws IOException {
    return new PdsDirectory(dsname);
  }

  /**
   * <p>Closes the dataset.  Once closed, you can no longer
   * read the iterator or use the Directory object.</p>
   * @throws IOException
   */
  public void close() throws IOException {
    directory.close();
  }

  /**
   * Returns an iterator of the directory member entries.
   */
  public java.util.Iterator iterator() {
    // A single iterator is shared for the life of this object because every read moves the same
    // underlying file, so a second iterator could not restart from the beginning.
    if (iterator == null) {
      iterator = new Iterator();
    }
    return iterator;
  }

  /**
   * A class for holding the member information
   * of a PDS.  This includes the member name and user data
   * contents such a version, creation date, program attributes,
   * etc.
   */
  public static class MemberInfo {
    private String name;
    /**
     * Flag byte of the directory entry, kept as read from the directory block.
     */
    private byte cByte;
    /**
     * User data bytes that follow the fixed part of the entry.
     */
    private byte[] userdata;
    /**
     * Relative track and record address of the member, kept as the raw bytes of the entry.
     */
    private byte[] ttr;
    /**
     * Statistics object for this member, or null when the entry carries none.
     */
    private Statistics statistics;


    // constructor
    public MemberInfo(byte[] bytes, int offset) {
      try {
        name = new String(bytes, offset, 8, "IBM-1047"); //$NON-NLS-1$
        name = name.trim();
      } catch (UnsupportedEncodingException ee) {
        throw new RuntimeException(ee);
      }
      ttr = new byte[3];
      for (int i = 0; i < ttr.length; i++)
        ttr[i] = bytes[offset + 8 + i];

      cByte = bytes[offset + 11];
      // The low five bits of the indicator byte count user data in halfwords. For example, 0x0F
      // gives 15 * 2 = 30 bytes, which is the length Statistics accepts.
      int userDataLen = (cByte & 0x1f) * 2;
      ZUtil.logDiagnostic(ZUtil.LOG_NOTICE, "Member " + name + " userDataLen: " + userDataLen); //$NON-NLS-1$ //$NON-NLS-2$
      userdata = new byte[userDataLen];
      for (int i = 0; i < userDataLen; i++)
        userdata[i] = bytes[offset + 12 + i];
    }

    /**
     * Create a MemberInfo for an entry in a byte[].
     * 
     * @param data
     *            data for this entry
     * @param pos
     *            position of the data in data.
     */
    public MemberInfo makeMemberInfo(byte[] data, int pos) {
        return new MemberInfo(data, pos);
    }

    public String getName() {
      return name;
    }

    /**
     * Get the PDS directory dataset member alias status
     * @return true if the member is a directory alias
     */
    public boolean isAlias() {
      return (cByte & 0x80) != 0;
    }

    /**
     * Get the size of the MemberInfo block
     */
    private int getSizeInBytes() {
      return 12 + userdata.length;
    }

    /**
     * Get undecoded user data for this member
     */
    public byte[] getUserData() {
      return userdata;
    }

    /**
     * Get the member TTR
     */
    public byte[] getTTR() {
      return ttr;
    }

    /**
     * Get the ISPF statistics information for this member
     */
    public Statistics getStatistics() {
      // Returns null when the user data is not in a length Statistics can decode. A failed decode
      // is tried again on every call.
      if (statistics == null)
        try {
          statistics = new Statistics();
        } catch (IllegalStateException e) {
        }
      return statistics;
    }

    public String toString() {
      StringBuffer sb = new StringBuffer(name);
      if (isAlias())
        sb.append(" (A)"); //$NON-NLS-1$
      if (getStatistics() != null) {
        sb.append(" "); //$NON-NLS-1$
        sb.append(statistics.toString());
      }
      return sb.toString();
    }

    public class Statistics {
      public int version;
      public int mod;
      public byte flags;
      public Date creationDate;
      public Date modificationDate;
      public int currentLines;
      public int initialLines;
      public int modifiedLines;
      public String userid;

      public Statistics() throws RuntimeException {
        byte[] ud = userdata;
        // Only user data of 30 or 40 bytes is decoded. Any other length throws, and getStatistics
        // turns that into a null result.
        if (ud.length != 30 && ud.length != 40)
          throw new IllegalStateException(Messages.getString("PdsDirectory.UserdataLenError")); //$NON-NLS-1$
        
        version = ByteUtil.bytesAsInt(ud,0,1);
        mod = ByteUtil.bytesAsInt(ud,1,1);
        flags = ud[2];
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR,unpackYear(ud,4));
        cal.set(Calendar.DAY_OF_YEAR,(int)ByteUtil.unpackLong(ud,6,2,true));
        creationDate = cal.getTime();
        cal.clear();
        cal.set(Calendar.YEAR,unpackYear(ud,8));
        cal.set(Calendar.DAY_OF_YEAR,(int)ByteUtil.unpackLong(ud,10,2,true));
        cal.set(Calendar.HOUR_OF_DAY,(int)ByteUtil.unpackLong(ud,12,1,false));
        cal.set(Calendar.MINUTE,(int)ByteUtil.unpackLong(ud,13,1,false));
        // The seconds come from byte 3, not from the bytes that follow the minute.
        cal.set(Calendar.SECOND,(int)ByteUtil.unpackLong(ud,3,1,false));
        modificationDate = cal.getTime();
        // Bit 5 of the flags byte chooses where the line counts come from: two-byte counts at
        // offsets 14 to 19, or four-byte counts at offsets 28 to 39.
        int extendedStat = (flags >> 5) & 0x0001;
        ZUtil.logDiagnostic(ZUtil.LOG_NOTICE, "Member " + name + " Statistics extendedStat: " + extendedStat); //$NON-NLS-1$ //$NON-NLS-2$
        if (extendedStat == 0) {
          currentLines = ByteUtil.bytesAsInt(ud,14,2);
          initialLines = ByteUtil.bytesAsInt(ud,16,2);
          modifiedLines = ByteUtil.bytesAsInt(ud,18,2);
        } else {
          // The four-byte counts lie beyond 30 bytes, so a 30-byte block with this flag set would
          // index past the end of the array.
          currentLines = ByteUtil.bytesAsInt(ud,28,4);
          initialLines = ByteUtil.bytesAsInt(ud,32,4);
          modifiedLines = ByteUtil.bytesAsInt(ud,36,4);
        }
        try {
          userid = new String(ud,20,7, "IBM-1047"); //$NON-NLS-1$
        } catch (UnsupportedEncodingException ee) {
          throw new RuntimeException(ee);
        }
      }

      /**
       * Create an instance of Statistics.
       * 
       * @throws RuntimeException
       */
      public Statistics makeStatistics() throws RuntimeException {
        return new Statistics();
      }

      private int unpackYear(byte[] ud,int offset) {
        int year = (int)ByteUtil.unpackLong(ud,offset,2,false);
        // The two packed bytes (century and year digits) are added to 1900. For example, a stored
        // value of 123 gives 2023.
        return 1900 + year;
      }

      public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append(version);
        sb.append("."); //$NON-NLS-1$
        sb.append(mod);
        sb.append(Messages.getString("PdsDirectory.Created")); //$NON-NLS-1$
        sb.append(creationDate);
        sb.append(Messages.getString("PdsDirectory.LastModified")); //$NON-NLS-1$
        sb.append(modificationDate);
        sb.append(Messages.getString("PdsDirectory.CurrentLines")); //$NON-NLS-1$
        sb.append(currentLines);
        sb.append(Messages.getString("PdsDirectory.InitialLines")); //$NON-NLS-1$
        sb.append(initialLines);
        sb.append(Messages.getString("PdsDirectory.ModifiedLines")); //$NON-NLS-1$
        sb.append(modifiedLines);
        sb.append(Messages.getString("PdsDirectory.Userid")); //$NON-NLS-1$
        sb.append(userid);

        return sb.toString();
      }
    }
  }




// iterator implementation
  class Iterator implements java.util.Iterator {
    /**
     * Each read fills this 256-byte buffer with one directory block; the first two bytes give the
     * count of bytes used in the block, including those two bytes.
     */
    private byte[]  cb = new byte[256];
    int pos;
    private int blen;

    public Iterator() {
      getNextBlock();
    }

    /**
     * Create an iterator.
     * 
     * @return Iterator, an Iterator for the contents of the PDS.
     */
    public Iterator makeIterator() {
      return new Iterator();
    }

    private void getNextBlock() {
      try {
        if (directory.read(cb) <= 0)
          throw new IllegalStateException(Messages.getString("PdsDirectory.DirectoryBlockNotFound")); //$NON-NLS-1$
      } catch (IOException ioe) {
        throw new RuntimeException(Messages.getString("PdsDirectory.IOExceptionReadingDirectoryBlock") + ioe.getMessage()); //$NON-NLS-1$
      }
      blen = ByteUtil.bytesAsInt(cb,0,2);
      pos = 2;
    }

    public boolean hasNext() {
      // Moves to the next block once fewer than two bytes remain before the used length. If the
      // file has no more blocks, getNextBlock throws instead of returning false.
      if (pos + 1 >= blen)
        getNextBlock();
      // A name of eight 0xFF bytes marks the end of the directory, so hasNext is false only when
      // it reaches that entry. Any other name counts as a member.
      for (int i = pos; i < pos + 8; i++)
        if (cb[i] != (byte)0xff)
          return true;
      return false;
    }
    public Object next() {
      if (! hasNext()) throw new NoSuchElementException();
      // The entry is decoded at the current position, and pos then advances past its 12 fixed
      // bytes plus its user data.
      MemberInfo mi = new MemberInfo(cb,pos);
      pos += mi.getSizeInBytes();
      return mi;
    }

    MemberInfo find(String memberName) {
      // The name is upper-cased and padded with blanks to eight characters so that it matches the
      // stored directory form byte for byte.
      memberName = memberName.toUpperCase();
      if (memberName.length() > 8)
        throw new IllegalArgumentException("member name is greater than 8 bytes"); //$NON-NLS-1$
      if (memberName.length() < 8) {
        memberName = (memberName + "        ").substring(0,8); //$NON-NLS-1$
      }
      byte[] mnToFind;
      try {
        mnToFind = memberName.getBytes("IBM-1047"); //$NON-NLS-1$
      } catch (UnsupportedEncodingException ee) {
        throw new RuntimeException(ee);
      }
      while (hasNext()) {
        // After the loop, a and b hold the first pair of bytes that differ, or the last pair if
        // all eight match. Equal values therefore mean a full eight-byte match.
        int a = 0;
        int b = 0;
        for (int i = 0; i < 8; i++) {
          a = mnToFind[i] & 0xff;
          b = cb[pos+i] & 0xff;
          if (a != b)
            break;
        }
        if (a == b)
          return new MemberInfo(cb,pos);
        // Entries are compared as unsigned bytes. Once the stored name sorts above the target, the
        // target cannot appear later, so the search stops early.
        if (a < b)
          return null;
        // Same size rule as MemberInfo.getSizeInBytes, worked out from the raw indicator byte so
        // that entries can be skipped without building a MemberInfo for each.
        int memberLen = (cb[pos+11] & 0x1f) * 2 + 12;
        pos += memberLen;
      }
      return null;
    }

    public void remove() {throw new UnsupportedOperationException();}
  }

}
