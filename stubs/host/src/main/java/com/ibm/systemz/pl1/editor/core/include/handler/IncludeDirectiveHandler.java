// Stand-in for the host PL/I lexer's handler of %INCLUDE directives. The host lexer calls
// doLexCpyBook for each directive; this base handler includes nothing.
package com.ibm.systemz.pl1.editor.core.include.handler;

import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;
import com.ibm.systemz.pl1.editor.core.parser.Pl1PrsStream;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerImpl;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class IncludeDirectiveHandler {

  /**
   * The streams lexed for each directive, one per include file it names.
   */
  protected Map<IIncludeDirective, List<Pl1PrsStream>> includeDirectiveMap =
      new HashMap<IIncludeDirective, List<Pl1PrsStream>>();

  private final Map<String, Charset> charsetEncodingCache = new HashMap<String, Charset>();

  public IStatus doLexCpyBook(IIncludeDirective n, Pl1LexerImpl lexer, IProgressMonitor monitor) {
    return Status.OK_STATUS;
  }

  /**
   * @return the directive's names: Ast.IIdentifiers or Ast.AbsoluteFilename elements
   */
  protected List<Object> getIncludeFileNameList(IIncludeDirective n) {
    return new ArrayList<Object>(n.getIncludeFileNames());
  }

  /**
   * @return the charsets by name, for the lexers of one file and its include files (one thread)
   */
  public Map<String, Charset> getThreadSafeCharsetEncodingCache() {
    return charsetEncodingCache;
  }
}
