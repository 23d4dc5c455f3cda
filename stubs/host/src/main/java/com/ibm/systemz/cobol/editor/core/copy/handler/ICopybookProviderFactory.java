// Stand-in for the host COBOL parser's copybook provider factory (contributed by plug-ins).
package com.ibm.systemz.cobol.editor.core.copy.handler;

import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;

public interface ICopybookProviderFactory {

  ICopybookProvider getCopybookProvider(CopyStatement copyStmt, IProject srcProj, IFile srcFile,
      Monitor monitor, boolean validateCopy);

  IEditorPart openCopybookFile(IFile file, IEditorDescriptor desc) throws PartInitException;
}
