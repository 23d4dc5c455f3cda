// Stand-in for the host PL/I lexer's message handler of an include file: it reports the include
// file's errors at the directive's place in the including file.
package com.ibm.systemz.pl1.editor.core.include.handler;

import com.ibm.systemz.common.editor.parse.SectionedPrsStream;

import lpg.runtime.IMessageHandler;
import lpg.runtime.IPrsStream;

public class IncludeFileMessageHandler implements IMessageHandler {

  private final IPrsStream prsStream;
  private final int startOffset;
  private final int endOffset;

  /**
   * @param prsStream the include file's stream
   * @param startOffset where the directive's name starts in the including file
   * @param endOffset where it ends
   */
  public IncludeFileMessageHandler(IPrsStream prsStream, int startOffset, int endOffset) {
    this.prsStream = prsStream;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  public void handleMessage(int errorCode, int[] msgLocation, int[] errorLocation, String filename,
      String[] errorInfo) {
    SectionedPrsStream<?> parent = ((SectionedPrsStream<?>) prsStream).getParent();
    if (parent != null) {
      String message = errorInfo == null || errorInfo.length == 0 ? null : errorInfo[0];
      parent.getILexStream().reportError(errorCode, startOffset, endOffset, message);
    }
  }
}
