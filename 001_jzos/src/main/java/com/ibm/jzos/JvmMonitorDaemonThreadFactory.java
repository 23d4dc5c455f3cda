/*
 * Implements ThreadFactory, but newThread returns null for every Runnable, so it supplies no
 * thread to any caller.
 */
package com.ibm.jzos;

import java.util.concurrent.ThreadFactory;

final class JvmMonitorDaemonThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return null;
    }

    public JvmMonitorDaemonThreadFactory() {}

    public JvmMonitorDaemonThreadFactory makeJvmMonitorDaemonThreadFactory() {
        return null;
    }
}
