// Stand-in for the host PL/I parser's base include file provider: subclasses find the file in
// findCopybook, setting includeFilePath, copybookEncoding and copybookInputStream. findCopybook runs
// on the first call of getInputChars or getIncludeFilePath, after the subclass is built.
package com.ibm.systemz.pl1.editor.core.include.handler;

import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public abstract class AbstractIncludeFileProvider implements IIncludeFileProvider {

  protected IProject srcProject;
  protected IFile srcFile;
  protected String includeFileName;
  /**
   * The library the directive names, or null for SYSLIB.
   */
  protected String library;
  protected String includeFilePath;
  protected String copybookEncoding;
  protected InputStream copybookInputStream;

  private boolean searched;
  private char[] chars;

  public AbstractIncludeFileProvider() {
  }

  /**
   * @param copybookNumber the index of the name in the directive that this provider finds
   */
  public AbstractIncludeFileProvider(IIncludeDirective incDirective, IProject srcProject, IFile srcFile,
      int copybookNumber, Monitor monitor) {
    this.srcProject = srcProject;
    this.srcFile = srcFile;
    Object name = incDirective.getIncludeFileNames().get(copybookNumber);
    this.includeFileName = name.toString();
    this.library = name instanceof IIdentifiers ? ((IIdentifiers) name).getLibrary() : null;
  }

  public String getIncludeFileName() {
    return includeFileName;
  }

  protected abstract void findCopybook();

  private void search() {
    if (searched) {
      return;
    }
    searched = true;
    findCopybook();
    if (copybookInputStream != null) {
      try (InputStream input = copybookInputStream) {
        String encoding = copybookEncoding != null ? copybookEncoding : Charset.defaultCharset().name();
        chars = new String(input.readAllBytes(), encoding).toCharArray();
      } catch (IOException e) {
        chars = null;
      }
    }
  }

  /**
   * @return the include file's characters, or null when it was not found
   */
  public char[] getInputChars() {
    search();
    return chars;
  }

  public String getIncludeFilePath() {
    search();
    return includeFilePath;
  }
}
