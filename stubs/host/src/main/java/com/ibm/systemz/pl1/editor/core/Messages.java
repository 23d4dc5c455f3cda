// Stand-in for the host PL/I editor's messages used by include handling.
package com.ibm.systemz.pl1.editor.core;

public final class Messages {

  /**
   * {0}: the include file name.
   */
  public static String copybook_NOT_FOUND = "Include file {0} was not found.";

  public static String RECURSIVE_INCLUDE_ERROR = "Recursive include.";

  private Messages() {
  }
}
