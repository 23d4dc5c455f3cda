// Stand-in for the host PL/I include parser's syntax tree: the %INCLUDE directive and its names.
// Compile-only for now.
package com.ibm.systemz.pl1.editor.core.include.parser;

import lpg.runtime.IToken;

public class Ast {

  public interface IIncludeDirective {

    IToken getLeftIToken();

    IToken getRightIToken();
  }

  /**
   * An include file name; toString() gives the name.
   */
  public interface IIdentifiers {

    IToken getLeftIToken();

    IToken getRightIToken();
  }

  /**
   * An include file given by a path; toString() gives the path.
   */
  public static class AbsoluteFilename {

    public IToken getRightIToken() {
      return null;
    }
  }
}
