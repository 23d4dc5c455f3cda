// Stand-in for the host editors' tracer. Compile-only for now.
package com.ibm.systemz.common.editor;

public final class Tracer {

  private Tracer() {
  }

  public static void trace(Object source, int level, String message) {
  }
}
