// Stand-in for the host PL/I lexer. Lexing is compile-only for now.
package com.ibm.systemz.pl1.editor.core.parser;

import com.ibm.systemz.pl1.editor.core.include.handler.IncludeDirectiveHandler;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.ILexStream;
import lpg.runtime.Monitor;

public class Pl1LexerImpl {

  /**
   * Receives the lexer's events, such as COPYBOOK_NOT_FOUND with the include file name.
   */
  public interface IEventListener {

    void handleEvent(String event, String data);
  }

  private final Pl1LexerLpgLexStream lexStream;
  private final IncludeDirectiveHandler includeDirectiveHandler;
  private final List<String> copyFiles = new ArrayList<String>();
  private final List<IEventListener> listeners = new ArrayList<IEventListener>();
  private IEventListener copybookNotFoundListener;
  private Monitor monitor;

  public Pl1LexerImpl(char[] chars, String fileName, IncludeDirectiveHandler includeDirectiveHandler) {
    this.lexStream = new Pl1LexerLpgLexStream(chars, fileName);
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
   * Lexes the characters into the stream, calling the include directive handler for each %INCLUDE.
   */
  public void lexer(Monitor monitor, Pl1PrsStream prsStream) {
    this.monitor = monitor;
  }
}
