// Stand-in for the host PL/I lexer's character stream, with the lexing settings an include file
// takes over from the file that includes it.
package com.ibm.systemz.pl1.editor.core.parser;

import java.nio.charset.Charset;
import java.util.Map;

import lpg.runtime.LexStream;

public class Pl1LexerLpgLexStream extends LexStream {

  private char[] orSymbols;
  private char[] notSymbols;
  private boolean namesLowerCase;
  private boolean namesUpperCase;
  private Map<String, Charset> charsetEncodingCache;

  public Pl1LexerLpgLexStream(char[] chars, String fileName) {
    super(chars, fileName);
  }

  public char[] getOrSymbols() {
    return orSymbols;
  }

  public void setOrSymbols(char[] orSymbols) {
    this.orSymbols = orSymbols;
  }

  public char[] getNotSymbols() {
    return notSymbols;
  }

  public void setNotSymbols(char[] notSymbols) {
    this.notSymbols = notSymbols;
  }

  public boolean getNamesLowerCase() {
    return namesLowerCase;
  }

  public void setNamesLowerCase(boolean namesLowerCase) {
    this.namesLowerCase = namesLowerCase;
  }

  public boolean getNamesUpperCase() {
    return namesUpperCase;
  }

  public void setNamesUpperCase(boolean namesUpperCase) {
    this.namesUpperCase = namesUpperCase;
  }

  public void setCharsetEncodingCache(Map<String, Charset> charsetEncodingCache) {
    this.charsetEncodingCache = charsetEncodingCache;
  }
}
