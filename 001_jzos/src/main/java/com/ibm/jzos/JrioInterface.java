package com.ibm.jzos;

/**
 * Existence and access checks on dataset and DD names for {@link ZFile}.
 */
class JrioInterface {

    static {
        // Runs once, when the class is first initialized, before any method here is called.
        ZUtil.touch();
    }

    /**
     * @param fqdsn a fully qualified dataset name, with an optional member, e.g. HLQ.A.B(MEM)
     * @return true if the dataset, or the member of the dataset, exists
     */
    static native boolean datasetOrMemberExists(String fqdsn) throws ZFileException;

    /**
     * The checks below are made only when a security manager is installed; each asks it for
     * the file permission of the given "//" or "//DD:" name.
     */
    static void checkRead(String jrioFilename) {
        // With no security manager installed, getSecurityManager returns null, so callers must
        // test for one before calling any of these checks.
        System.getSecurityManager().checkRead(jrioFilename);
    }

    static void checkWrite(String jrioFilename) {
        System.getSecurityManager().checkWrite(jrioFilename);
    }

    static void checkDelete(String jrioFilename) {
        System.getSecurityManager().checkDelete(jrioFilename);
    }
}
