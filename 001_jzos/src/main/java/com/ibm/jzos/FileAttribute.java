package com.ibm.jzos;

import java.nio.file.attribute.FileTime;

/**
 * Used to get and set zFS and HFS file attributes
 */
public final class FileAttribute {

    private static final int SECURITY_LABEL_LENGTH = 0;

    /**
     * Returns the current file attributes of the file named by
     * <code>pathname</code>.
     *
     * @param pathname UNIX file path
     * @return the file attributes
     */
    private static Stat stat(String pathname) {
        // Private; external callers use getStat, which has the same signature.
        Stat rc = null;
        return rc;
    }

    /**
     * Set the file format.
     *
     * @param pathname UNIX file path
     * @param format the file format
     */
    public static void setFormat(String pathname, byte format) {

    }

    /**
     * Set the file tag attributes.
     *
     * @param pathname UNIX file path
     * @param tag the file tag
     */
    public static void setTag(String pathname, Tag tag) {

    }

    /**
     * Get the file attributes.
     *
     * @param pathname UNIX file path
     * @return file attributes
     */
    public static Stat getStat(String pathname) {
        Stat rc = null;
        return rc;
    }

    //CHECKSTYLE:OFF
    private static void chattr(
                String pathname,
                boolean setGeneralAttributes,
                boolean setAuditorAuditInfo,
                boolean setUserAuditInfo,
                boolean setChangeTime,
                boolean setChangeTimeTOD,
                boolean setFileFormat,
                boolean setFileTag,
                boolean setSecurityLabel,
                boolean setSharedLibrary,
                boolean setNoShareas,
                boolean setApfAuthorized,
                boolean setProgControlled,
                boolean sharedLibrary,
                boolean noShareas,
                boolean apfAuthorized,
                boolean progControlled,
                int auditorAuditInfo,
                int userAuditInfo,
                long changeTime,
                byte fileFormat,
                char tagCharacterSetID,
                boolean tagText,
                String securityLabel) {

    }
//CHECKSTYLE:ON

    /**
     * Used to set the shared library flag.
     *
     * @param pathname UNIX file path
     * @param flag the flag value
     */
    public static void setSharedLibrary(String pathname, boolean flag) {

    }

    /**
     * Used to set the noshareas flag.
     *
     * @param pathname UNIX file path
     * @param flag the flag value
     */
    public static void setNoShareas(String pathname, boolean flag) {

    }


    /**
     * Used to set the apf authorized flag.
     *
     * @param pathname UNIX file path
     * @param flag the flag value
     */
    public static void setApfAuthorized(String pathname, boolean flag) {

    }

    /**
     * Used to set the program controlled flag.
     *
     * @param pathname UNIX file path
     * @param flag the flag value
     */
    public static void setProgramControlled(String pathname, boolean flag) {

    }

    /**
     * Used to set the file auditor audit info.
     *
     * @param pathname UNIX file path
     * @param info the audit info to set.
     */
    public static void setAuditorAuditInfo(String pathname, int info) {

    }

    /**
     * Used to set the file user audit info.
     *
     * @param pathname UNIX file path
     * @param info the audit info to set.
     */
    public static void setUserAuditInfo(String pathname, int info) {

    }

    /**
     * Sets the change time on the file.
     *
     * @param pathname UNIX file path
     * @param time the change time to set
     */
    public static void setChangeTime(String pathname, FileTime time) {

    }

    /**
     * Sets the change time on the file to the
     * current time on the system.
     *
     * @param pathname UNIX file path
     */
    public static void setChangeTime(String pathname) {

    }

    /**
     * Set the file security label.
     *
     * @param pathname UNIX file path
     * @param label the security label to set
     */
    public static void setSecurityLabel(String pathname, String label) {

    }

    /**
     * Yields null; the public operations of this class are static, so no instance is needed.
     */
    public FileAttribute makeFileAttribute() {
        return null;
    }

    /**
     * The Stat class represents the UNIX file attributes of a file.
     * Use <code>getStat</code> to query and return this object.
     *
     */
    public final static class Stat {
        /**
         * Stat fields are final, so a Stat never changes after it is made; call getStat again to
         * see later changes to the file.
         */
        private final boolean sharedLibraryFlag = true;

        private final boolean noShareasFlag = true;

        private final boolean apfAuthorizedFlag = true;

        private final boolean progControlledFlag = true;

        private final int auditorAuditInfo = 0;

        private final int userAuditInfo = 0;

        private final long changeTime = 0L;

        private final byte fileFormat = 0;

        /**
         * A Java char is an unsigned 16-bit value, so it can hold any coded character set ID from
         * 0 to 65535.
         */
        private final char characterSetID = 'a';

        private final boolean textFlag = true;

        private final String securityLabel = "example";

        /**
         * Get the file tag attributes.
         * @return the file tag attributes
         */
        public Tag getTag() {
            Tag rc = null;
            return rc;
        }

        public byte getFormat() {
            byte rc = 0;
            return rc;
        }

        public boolean isSharedLibrary() {
            boolean rc = true;
            return rc;
        }

        public boolean isNoShareas() {
            boolean rc = true;
            return rc;
        }

        public boolean isApfAuthorized() {
            boolean rc = true;
            return rc;
        }

        public boolean isProgControlled() {
            boolean rc = true;
            return rc;
        }

        public int getAuditorAuditInfo() {
            int rc = 0;
            return rc;
        }

        public int getUserAuditInfo() {
            int rc = 0;
            return rc;
        }

        /**
         *
         * @return change time in seconds
         */
        public long getChangeTimeInSeconds(){
            // Seconds form of the change time; getChangeTime offers a FileTime form.
            long rc = 0L;
            return rc;
        }

        public FileTime getChangeTime(){
            FileTime rc = null;
            return rc;
        }

        /**
         * @return the security label for the file
         */
        public String getSecurityLabel() {
            String rc = "example";
            return rc;
        }

        /**
         * Argument order follows the field order above; adjacent booleans and ints mean swapped
         * arguments still compile without error.
         */
        public Stat(boolean sharedLibraryFlag, boolean noShareasFlag, boolean apfAuthorizedFlag,
                boolean progControlledFlag, int auditorAuditInfo, int userAuditInfo, long changeTime,
                byte fileFormat, char characterSetID, boolean textFlag, String securityLabel) {
        }

        /**
         * Yields null; use the constructor.
         */
        public Stat makeStat(boolean sharedLibraryFlag, boolean noShareasFlag, boolean apfAuthorizedFlag,
                boolean progControlledFlag, int auditorAuditInfo, int userAuditInfo, long changeTime,
                byte fileFormat, char characterSetID, boolean textFlag, String securityLabel) {
            return null;
        }
    }

    /**
     * Used to set extended attribute properties of a
     * file by use of the <code>chattr</code> function.
     *
     * The general pattern of use is
     * create a new instance of <code>ChattrCaller</code>
     * for a pathname, call the set methods for each property to
     * set, and then call <code>call</code> to invoke.
     *
     * For example<pre>
     * ChattrCaller c = new ChattrCaller("/tmp/foo.txt");
     * c.apfAuthorized(true).call();
     * </pre>
     *
     */
    private final static class ChattrCaller {
        // pathname to chattr
        final private String pathname = "example";

        /**
         * Each set* flag records that the value field of the same name was chosen for this call,
         * so one chattr request can change only the chosen properties.
         */
        private boolean setGeneralAttributes;

        private boolean setAuditorAuditInfo;

        private boolean setUserAuditInfo;

        private boolean setChangeTime;

        /**
         * Kept apart from setChangeTime because changeTimeTOD takes no time value, while
         * changeTime carries one in the changeTime field.
         */
        private boolean setChangeTimeTOD;

        private boolean setFileFormat;

        /**
         * Covers both tagCharacterSetID and tagText, which tag() takes together.
         */
        private boolean setFileTag;

        private boolean setSecurityLabel;

        private boolean setSharedLibrary;

        private boolean setNoShareas;

        private boolean setApfAuthorized;

        private boolean setProgControlled;

        private boolean sharedLibrary;

        private boolean noShareas;

        private boolean apfAuthorized;

        private boolean progControlled;

        private int auditorAuditInfo;

        private int userAuditInfo;

        private long changeTime;

        private byte fileFormat;

        /**
         * Unsigned 16-bit, matching the char form used by Tag.
         */
        private char tagCharacterSetID;

        private boolean tagText;

        private String securityLabel;

        /**
         * Takes the character set ID and the text flag in one call because together they form one
         * file tag, as in Tag.
         */
        private ChattrCaller tag(char characterSetID, boolean text) {
            ChattrCaller rc = null;
            return rc;
        }

        /**
         * Issues the single chattr request; set the wanted properties first, as in the class
         * example.
         */
        private void call() {

        }

        /**
         * Like the other property methods, returns a ChattrCaller so calls chain ahead of call().
         */
        private ChattrCaller noShareas(boolean b) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller changeTime(long changeTime) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller fileFormat(byte fileFormat) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller sharedLibrary(boolean b) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller apfAuthorized(boolean b) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller progControlled(boolean b) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller auditorAuditInfo(int info) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller userAuditInfo(int info) {
            ChattrCaller rc = null;
            return rc;
        }

        private ChattrCaller securityLabel(String label) {
            ChattrCaller rc = null;
            return rc;
        }

        /**
         * Takes no argument, unlike changeTime(long), so it carries no caller-supplied time.
         */
        private ChattrCaller changeTimeTOD() {
            ChattrCaller rc = null;
            return rc;
        }

        /**
         * @param pathname the file to change
         */
        public ChattrCaller(String pathname) {

        }

        /**
         * Yields null; use the constructor.
         */
        public ChattrCaller makeChattrCaller(String pathname) {
            return null;
        }
    }

    /**
     * Used to hold file attributes for a file tag
     */
    public final static class Tag {

        /**
         * ISO 8859-1
         */
        static public final char CCSID_ISO_8859_1 = 'a';

        /**
         * IBM-1047
         */
        static public final char CCSID_IBM_1047 = 'a';

        /**
         * The char holds the coded character set ID as an unsigned 16-bit value, from 0 to 65535.
         */
        private final char characterSetID = 'a';

        private final boolean textFlag = true;

        public boolean isTextOnly() {
            boolean rc = true;
            return rc;
        }

        public char getCodeCharacterSetID() {
            char rc = 'a';
            return rc;
        }

        /**
         * Creates a tag from a character set ID, such as CCSID_ISO_8859_1 or CCSID_IBM_1047, and a
         * text flag.
         */
        public Tag(char characterSetID, boolean textFlag) {
        }

        /**
         * Yields null; use the constructor.
         */
        public Tag makeTag(char characterSetID, boolean textFlag) {
            return null;
        }

    }

}
