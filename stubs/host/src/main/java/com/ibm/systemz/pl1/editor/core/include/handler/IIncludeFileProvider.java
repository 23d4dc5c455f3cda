// Stand-in for the host PL/I parser's include file provider: the text and path of one include file.
package com.ibm.systemz.pl1.editor.core.include.handler;

public interface IIncludeFileProvider {

  /**
   * @return the include file's characters, or null when it was not found
   */
  char[] getInputChars();

  /**
   * @return the include file's workspace path, or null when it was not found
   */
  String getIncludeFilePath();
}
