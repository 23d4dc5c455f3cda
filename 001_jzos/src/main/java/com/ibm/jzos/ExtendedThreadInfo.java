/*
 * Pairs a ThreadInfo with a native thread id through package-private getters; the constructor
 * stores neither argument, so getThreadInfo returns null and getNativeThreadId returns 0.
 */
package com.ibm.jzos;

import java.lang.management.ThreadInfo;

final class ExtendedThreadInfo {
    ThreadInfo getThreadInfo() {
        ThreadInfo rc = null;
        return rc;
    }

    long getNativeThreadId() {
        long rc = 0L;
        return rc;
    }

    private ThreadInfo threadInfo;
    private long nativeThreadId;

    public ExtendedThreadInfo(ThreadInfo threadInfo, long nativeThreadId) {

    }

    public ExtendedThreadInfo makeExtendedThreadInfo(ThreadInfo threadInfo, long nativeThreadId) {
        return null;
    }

}
