// Stand-in for the host COBOL parser's copybook provider: gives the text of one copybook.
package com.ibm.systemz.cobol.editor.core.copy.handler;

public interface ICopybookProvider {

  /**
   * @return the copybook's text, or null when it was not found
   */
  String getCopybookText();
}
