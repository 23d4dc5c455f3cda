// Stand-in for the host PL/I lexer. Its lexing only finds the %INCLUDE directives
// (%INCLUDE name, ddname(member) or 'path', ... ;) and hands each to the include directive handler,
// which lexes the include files into child streams of this lexer's stream.
package com.ibm.systemz.pl1.editor.core.parser;

import com.ibm.systemz.pl1.editor.core.include.handler.IncludeDirectiveHandler;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lpg.runtime.ILexStream;
import lpg.runtime.Monitor;
import lpg.runtime.Token;

import org.eclipse.core.runtime.NullProgressMonitor;

public class Pl1LexerImpl {

  /**
   * Receives the lexer's events, such as COPYBOOK_NOT_FOUND with the include file name.
   */
  public interface IEventListener {

    void handleEvent(String event, String data);
  }

  private static final Pattern INCLUDE = Pattern.compile("%\\s*INCLUDE\\b([^;]*);", Pattern.CASE_INSENSITIVE);
  private static final Pattern NAME = Pattern.compile(
      "'([^']*)'|\"([^\"]*)\"|([A-Z0-9@#$_]+)(?:\\s*\\(\\s*([A-Z0-9@#$_]+)\\s*\\))?", Pattern.CASE_INSENSITIVE);

  private final Pl1LexerLpgLexStream lexStream;
  private final IncludeDirectiveHandler includeDirectiveHandler;
  private final List<String> copyFiles = new ArrayList<String>();
  private final List<IEventListener> listeners = new ArrayList<IEventListener>();
  private IEventListener copybookNotFoundListener;
  private Monitor monitor;

  public Pl1LexerImpl(char[] chars, String fileName, IncludeDirectiveHandler includeDirectiveHandler) {
    this.lexStream = new Pl1LexerLpgLexStream(chars == null ? new char[0] : chars, fileName);
    this.includeDirectiveHandler = includeDirectiveHandler;
  }

  public ILexStream getILexStream() {
    return lexStream;
  }

  public Monitor getMonitor() {
    return monitor;
  }

  /**
   * @return the include files being lexed, outermost first
   */
  public List<String> getCopyFiles() {
    return copyFiles;
  }

  public void addEventListener(IEventListener listener) {
    listeners.add(listener);
  }

  public IEventListener getCopybookNotFoundListener() {
    return copybookNotFoundListener;
  }

  public void setCopybookNotFoundListener(IEventListener listener) {
    this.copybookNotFoundListener = listener;
  }

  public void fireEvent(String event, String data) {
    for (IEventListener listener : listeners) {
      listener.handleEvent(event, data);
    }
  }

  /**
   * Lexes the characters into the stream, calling the include directive handler for each %INCLUDE;
   * the streams the handler adds to prsStream's children get the directive's line.
   */
  public void lexer(Monitor monitor, Pl1PrsStream prsStream) {
    this.monitor = monitor;
    prsStream.lexer = this;
    Matcher include = INCLUDE.matcher(new String(lexStream.getInputChars()));
    while (include.find()) {
      if (monitor != null && monitor.isCancelled()) {
        return;
      }
      List<Object> names = new ArrayList<Object>();
      Matcher name = NAME.matcher(include.group(1));
      while (name.find()) {
        Token token = new Token(include.start(1) + name.start(), include.start(1) + name.end() - 1, 0);
        if (name.group(3) == null) {
          names.add(new Ast.AbsoluteFilename(token, name.group(1) != null ? name.group(1) : name.group(2)));
        } else if (name.group(4) == null) {
          names.add(new Ast.Identifiers(token, token, null, name.group(3).toUpperCase()));
        } else {
          names.add(new Ast.Identifiers(token, token, name.group(3).toUpperCase(), name.group(4).toUpperCase()));
        }
      }
      Ast.IncludeDirective directive = new Ast.IncludeDirective(new Token(include.start(), include.start(), 0),
          new Token(include.end() - 1, include.end() - 1, 0), names);
      int lexed = prsStream.getChildren().size();
      includeDirectiveHandler.doLexCpyBook(directive, this, new NullProgressMonitor());
      int line = lexStream.getLineNumberOfCharAt(include.start());
      for (int i = lexed; i < prsStream.getChildren().size(); i++) {
        prsStream.getChildren().get(i).setIncludeLine(line);
      }
    }
  }
}
