// Stand-in for the host COBOL parser's default copybook provider. getCopybookText calls
// findCopybookPath (this class finds nothing; subclasses search), then reads getCopybookInputStream:
// the workspace file iCopybook, else the workspace file at the path, else the file-system file at
// the path (a copybook outside the workspace).
package com.ibm.systemz.cobol.editor.core.copy.handler;

import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

public class DefaultCopybookProvider implements ICopybookProvider {

  /**
   * The copybook's workspace file, once found.
   */
  protected IFile iCopybook;

  private final CopyStatement copyStatement;
  private final IProject srcProject;
  private final IFile srcFile;
  private IPath copybookPath;

  public DefaultCopybookProvider(CopyStatement copyStmt, IProject srcProj, IFile srcFile,
      Monitor monitor, boolean validateCopy, int marginR) {
    this.copyStatement = copyStmt;
    this.srcProject = srcProj;
    this.srcFile = srcFile;
  }

  public String getCopybookText() {
    copybookPath = findCopybookPath(srcProject, srcFile, copyStatement.getLibrary(), getCopybookName());
    if (copybookPath == null) {
      return null;
    }
    try (InputStream input = getCopybookInputStream()) {
      if (input == null) {
        return null;
      }
      String charset = iCopybook != null && iCopybook.exists() ? iCopybook.getCharset() : Charset.defaultCharset().name();
      return new String(input.readAllBytes(), charset);
    } catch (IOException | CoreException e) {
      return null;
    }
  }

  /**
   * @return the copybook's contents, or null when it cannot be opened
   */
  protected InputStream getCopybookInputStream() {
    try {
      if (iCopybook == null && copybookPath.segmentCount() > 1) {
        IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(copybookPath);
        if (file.exists()) {
          iCopybook = file;
        }
      }
      if (iCopybook != null && iCopybook.exists()) {
        return iCopybook.getContents();
      }
      return copybookPath.toFile().isFile() ? new FileInputStream(copybookPath.toFile()) : null;
    } catch (IOException | CoreException e) {
      return null;
    }
  }

  /**
   * @return the copybook's workspace path or file system path, or null when not found
   */
  protected IPath findCopybookPath(IProject projectContainingSource, IFile sourceFile,
      String copybookLibrary, String copybookName) {
    return null;
  }

  public String getCopybookName() {
    return copyStatement.getName();
  }
}
