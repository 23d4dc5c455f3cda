// Stand-in for the host COBOL parser's second copybook provider factory interface: a right margin
// and a support level (the factory with the highest level is used).
package com.ibm.systemz.cobol.editor.core.copy.handler;

import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public interface ICopybookProviderFactory2 {

  ICopybookProvider getCopybookProvider(CopyStatement copyStmt, IProject srcProj, IFile srcFile,
      Monitor monitor, boolean validateCopy, int marginR);

  int supportLevel(IProject project, IFile file);
}
