// Stand-in for the host PL/I include parser's syntax tree: the %INCLUDE directive and its names,
// each a name, a ddname(member) or a quoted file path.
package com.ibm.systemz.pl1.editor.core.include.parser;

import java.util.List;

import lpg.runtime.IToken;

public class Ast {

  public interface IIncludeDirective {

    IToken getLeftIToken();

    IToken getRightIToken();

    /**
     * @return the directive's names: IIdentifiers or AbsoluteFilename elements
     */
    List<Object> getIncludeFileNames();
  }

  /**
   * An include file name; toString() gives the name.
   */
  public interface IIdentifiers {

    IToken getLeftIToken();

    IToken getRightIToken();

    /**
     * @return the ddname of ddname(member), or null
     */
    String getLibrary();
  }

  public static class IncludeDirective implements IIncludeDirective {

    private final IToken left;
    private final IToken right;
    private final List<Object> names;

    public IncludeDirective(IToken left, IToken right, List<Object> names) {
      this.left = left;
      this.right = right;
      this.names = names;
    }

    public IToken getLeftIToken() {
      return left;
    }

    public IToken getRightIToken() {
      return right;
    }

    public List<Object> getIncludeFileNames() {
      return names;
    }
  }

  public static class Identifiers implements IIdentifiers {

    private final IToken left;
    private final IToken right;
    private final String library;
    private final String name;

    public Identifiers(IToken left, IToken right, String library, String name) {
      this.left = left;
      this.right = right;
      this.library = library;
      this.name = name;
    }

    public IToken getLeftIToken() {
      return left;
    }

    public IToken getRightIToken() {
      return right;
    }

    public String getLibrary() {
      return library;
    }

    public String toString() {
      return name;
    }
  }

  /**
   * An include file given by a path; toString() gives the path.
   */
  public static class AbsoluteFilename {

    private final IToken token;
    private final String path;

    public AbsoluteFilename(IToken token, String path) {
      this.token = token;
      this.path = path;
    }

    public IToken getRightIToken() {
      return token;
    }

    public String toString() {
      return path;
    }
  }
}
