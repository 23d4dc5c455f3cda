// Stand-in for the host's trace facility: a level per plug-in id in tracerMap; a message prints on
// standard output when its level is at most the plug-in's level (0 or no entry: off).
package com.ibm.ftt.common.tracing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Trace {

  public static Map<String, Integer> tracerMap = new ConcurrentHashMap<String, Integer>();

  private Trace() {
  }

  public static int getTraceLevel(String pluginId) {
    Integer level = tracerMap.get(pluginId);
    return level == null ? 0 : level;
  }

  public static void trace(Object source, String pluginId, int level, String message) {
    trace(source, pluginId, level, message, null);
  }

  public static void trace(Object source, String pluginId, int level, String message, Throwable t) {
    int traceLevel = getTraceLevel(pluginId);
    if (traceLevel > 0 && level <= traceLevel) {
      String name = source == null ? "" : source.getClass().getSimpleName() + ": ";
      System.out.println("[" + pluginId + "] " + name + message);
      if (t != null) {
        t.printStackTrace(System.out);
      }
    }
  }
}
