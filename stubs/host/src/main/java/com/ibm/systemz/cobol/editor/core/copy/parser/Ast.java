// Stand-in for the host COBOL parser's syntax tree: the COPY statement node. Compile-only for now.
package com.ibm.systemz.cobol.editor.core.copy.parser;

public class Ast {

  public static class CopyStatement {
  }
}
