// Stand-in for the host PL/I lexer's message handler of an include file: it reports the include
// file's errors at the directive's place in the including file. Compile-only for now.
package com.ibm.systemz.pl1.editor.core.include.handler;

import lpg.runtime.IMessageHandler;
import lpg.runtime.IPrsStream;

public class IncludeFileMessageHandler implements IMessageHandler {

  public IncludeFileMessageHandler(IPrsStream prsStream, int startOffset, int endOffset) {
  }

  public void handleMessage(int errorCode, int[] msgLocation, int[] errorLocation, String filename,
      String[] errorInfo) {
  }
}
