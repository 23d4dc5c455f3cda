// Stand-in for the host editors' tracer: traces under the id com.ibm.systemz.common.editor (see Trace).
package com.ibm.systemz.common.editor;

import com.ibm.ftt.common.tracing.Trace;

public final class Tracer {

  private Tracer() {
  }

  public static void trace(Object source, int level, String message) {
    Trace.trace(source, "com.ibm.systemz.common.editor", level, message);
  }
}
