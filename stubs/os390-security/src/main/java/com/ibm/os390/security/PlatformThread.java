package com.ibm.os390.security;

/**
 * Stand-in for the z/OS JDK class of the same name: only the members the library calls.
 * The user of the current thread is the user of this process, in upper case as z/OS user ids are.
 */
public final class PlatformThread {

    private PlatformThread() {
    }

    /**
     * @return the user name the current thread runs under
     */
    public static String getUserName() {
        return System.getProperty("user.name").toUpperCase();
    }
}
