// Stand-in for the host PL/I parser's base include file provider: subclasses find the file in
// findCopybook, setting includeFilePath, copybookEncoding and copybookInputStream. Compile-only
// for now.
package com.ibm.systemz.pl1.editor.core.include.handler;

import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;

import java.io.InputStream;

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

  public AbstractIncludeFileProvider() {
  }

  public AbstractIncludeFileProvider(IIncludeDirective incDirective, IProject srcProject, IFile srcFile,
      int copybookNumber, Monitor monitor) {
    this.srcProject = srcProject;
    this.srcFile = srcFile;
  }

  public String getIncludeFileName() {
    return includeFileName;
  }

  protected abstract void findCopybook();

  public char[] getInputChars() {
    return null;
  }

  public String getIncludeFilePath() {
    return includeFilePath;
  }
}
