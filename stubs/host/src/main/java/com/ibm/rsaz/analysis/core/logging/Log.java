// Stand-in for the host's analysis log: entries go to the host plug-in's log (shown by -consoleLog).
package com.ibm.rsaz.analysis.core.logging;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public final class Log {

  private Log() {
  }

  public static void info(String message) {
    log(IStatus.INFO, message, null);
  }

  public static void severe(String message) {
    log(IStatus.ERROR, message, null);
  }

  public static void severe(String message, Class<?> source, Throwable t) {
    log(IStatus.ERROR, source.getName() + ": " + message, t);
  }

  private static void log(int severity, String message, Throwable t) {
    AnalysisCorePlugin plugin = AnalysisCorePlugin.getDefault();
    plugin.getLog().log(new Status(severity, plugin.getBundle().getSymbolicName(), message, t));
  }
}
