package com.ibm.jzos;

import java.io.IOException;
import java.util.Date;

// ========================================================
public class PdsDirectory {
// ========================================================
    /**
     * Information about a PDS member.
     */
    public static class MemberInfo {
// ========================================================
        private String name;
        /**
         * Flag byte of the directory entry, kept as read from the directory block.
         */
        private byte cByte;
        /**
         * User data bytes that follow the fixed part of the entry; for a PDS this accessor is
         * documented to give null.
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

        /**
         * The user data for this member, or null if its a PDS.
         * 
         * @return byte[] of whatever is stored in the user data field.
         */
        public byte[] getUserData() {
            // Callers must handle a null result as well as an array.
            return null;
        }

        /**
         * Size in bytes of the directory entry.
         * 
         * @return int, length of the entry
         */
        private int getSizeInBytes() {
            // Size of this entry in the directory block; an iterator moves to the next entry by
            // adding this value to its position.
            return 0;
        }

        /**
         * @return TTR address of the member
         */
        public byte[] getTTR() {
            // Callers get a byte array, not a number, and must not assume any fixed length beyond
            // what the entry holds.
            return null;
        }

        /**
         * I am an alias.
         * 
         * @return true if I am an alias entry.
         */
        public boolean isAlias() {
            // Alias entries share a member's data, so callers walking the directory may see the
            // same data under more than one name.
            return true;
        }

        /**
         * The name of this member.
         * 
         * @return String name of the member
         */
        public String getName() {
            // Member name as held in the entry.
            return "example";
        }

        /**
         * If there are statistics in the PDS, the stats for this member.
         * 
         * @return Statistics, or null if there are none.
         */
        public Statistics getStatistics() {
            // Null means the entry has no statistics, so callers must check before reading fields.
            return null;
        }

        /**
         * A class representing information about a member's statistics.
         */
        public class Statistics {
// ========================================================
            /** version field */
            public int version;
            /** modification level */
            public int mod;
            /** flags. */
            public byte flags;
            /** date of creation. */
            public Date creationDate;
            /** date of modification. */
            public Date modificationDate;
            /** number of lines in the member. */
            public int currentLines;
            /** number of lines in the initial version. */
            public int initialLines;
            /** number of lines modified. */
            public int modifiedLines;
            /** userid which last modified this member */
            public String userid;

            /**
             * Unpack a year from an internal date format.
             * 
             * @param data
             * @param pos
             * 
             * @return year that was written in the data
             */
            private int unpackYear(byte[] data, int pos) {
                // Reads the year from the packed date form used in the statistics at offset pos of
                // data.
                return 0;
            }

            /**
             * Create an instance of Statistics.
             * 
             * @throws RuntimeException
             */
            public Statistics() throws RuntimeException {
            }

            /**
             * Create an instance of Statistics.
             * 
             * @throws RuntimeException
             */
            public Statistics makeStatistics() throws RuntimeException {
                // Factory form of the Statistics constructor; callers should handle a null result.
                return null;
            }

            /*
             * (non-Javadoc)
             * 
             * @see java.lang.Object#toString()
             */
            public String toString() {
                // Text form for display; callers should not parse it.
                return "example";
            }
        }

        /**
         * Wrap a byte[]. Each entry can represent one member.
         * 
         * @param data
         *            data for this entry
         * @param pos
         *            position of the data in data.
         */
        public MemberInfo(byte[] data, int pos) {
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
            // Factory form of the constructor taking the same data and pos arguments.
            return null;
        }

        /**
         * Return a string form of this object
         */
        public String toString() {
            // Text form for display only.
            return "example";
        }
    }

    /**
     * Implement the iterator interface, to return DirectoryEntries
     * 
     */
    class Iterator implements java.util.Iterator {
// ========================================================
        private byte[] cb;
        /**
         * Count of valid bytes in cb; bytes past blen belong to no entry.
         */
        private int blen;
        /**
         * Offset in cb of the next entry to return; it must stay below blen.
         */
        private int pos;

        /**
         * Create an iterator over the contents of the PDS.
         */
        public Iterator() {
        }

        /**
         * Create an iterator.
         * 
         * @return Iterator, an Iterator for the contents of the PDS.
         */
        public Iterator makeIterator() {
            // Factory form of the iterator constructor; callers should handle a null result.
            return null;
        };

        /**
         * Get the next data block.
         */
        private void getNextBlock() {
        }

        /**
         * Find the first alias matching the name.
         * 
         * @param name
         *            name to match
         * @return MemberInfo, the first alias name that matches.
         */
        MemberInfo find(String name) {
            // Only the first entry whose name matches is returned, so a later alias of the same
            // name is never reached.
            return null;
        }

        /**
         * Don't support this.
         */
        public void remove() {
        }

        /**
         * Does this PDS have anymore members?
         * 
         * @return boolean, yes or no (true or false)
         */
        public boolean hasNext() {
            // Callers must call this before next, since next has no other way to report the end.
            return true;
        }

        /**
         * Get the next member.
         * 
         * @return MemberInfo, same as Object. User should cast the return.
         */
        public Object next() {
            // Raw Object as in the pre-generic Iterator contract; cast to MemberInfo.
            return null;
        }
    }

    /**
     * Open handle on the directory; close must be called to release it.
     */
    private ZFile directory;
    /**
     * Iterator handed out by iterator(); it reads from directory.
     */
    private Iterator iterator;

    /**
     * Read a PDS directory.
     * 
     * @param dsname
     *            DSN of PDS to read.
     * @return PdsDirectory, an iterable object to use as a PDS directory
     * @throws IOException
     */
    public PdsDirectory makePdsDirectory(String dsname) throws IOException {
        // Factory form of the constructor; it may throw IOException when the data set cannot be
        // opened.
        return null;
    }

    /**
     * Attach to a PDS directory.
     * 
     * @param dsn
     *            DSN of PDS to read.
     * @throws IOException
     * 
     */
    public PdsDirectory(String dsn) throws IOException {
    }

    /**
     * Get an Iterator that can be used to process MemberInfo in this directory.
     * 
     * So that a client can say:
     * 
     * for (java.util.Iterator i = directory.iterator(); i.hasNext(); ) { ...
     * }
     * 
     * or:
     * 
     * java.util.Iterator i = directory.iterator(); i.hasNext(); {...}
     * 
     * @return Iterator to use.
     */
    public java.util.Iterator iterator() {
        // Raw java.util.Iterator; elements must be cast to MemberInfo.
        return null;
    }

    /**
     * Close the PDS directory.
     * 
     * @throws IOException
     */
    public void close() throws IOException {
    }
}
