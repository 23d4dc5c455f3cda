// Stand-in for the host COBOL parser's syntax tree: the COPY statement node (COPY name [OF|IN
// library]).
package com.ibm.systemz.cobol.editor.core.copy.parser;

public class Ast {

  public static class CopyStatement {

    private final String name;
    private final String library;
    private final int line;

    /**
     * @param library the library after OF or IN, or null
     */
    public CopyStatement(String name, String library, int line) {
      this.name = name;
      this.library = library;
      this.line = line;
    }

    public String getName() {
      return name;
    }

    public String getLibrary() {
      return library;
    }

    public int getLine() {
      return line;
    }
  }
}
