// Stand-in for the host COBOL parser's default copybook provider: it asks findCopybookPath where
// the copybook is, then reads it through getCopybookInputStream. Compile-only for now.
package com.ibm.systemz.cobol.editor.core.copy.handler;

import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import java.io.InputStream;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

public class DefaultCopybookProvider implements ICopybookProvider {

  /**
   * The copybook's workspace file, once found.
   */
  protected IFile iCopybook;

  public DefaultCopybookProvider(CopyStatement copyStmt, IProject srcProj, IFile srcFile,
      Monitor monitor, boolean validateCopy, int marginR) {
  }

  protected InputStream getCopybookInputStream() {
    return null;
  }

  /**
   * @return the copybook's workspace path or file system path, or null when not found
   */
  protected IPath findCopybookPath(IProject projectContainingSource, IFile sourceFile,
      String copybookLibrary, String copybookName) {
    return null;
  }

  public String getCopybookName() {
    return null;
  }
}
