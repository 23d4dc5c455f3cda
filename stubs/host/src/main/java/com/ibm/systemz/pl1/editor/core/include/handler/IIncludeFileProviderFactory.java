// Stand-in for the host PL/I parser's include file provider factory (contributed by plug-ins).
package com.ibm.systemz.pl1.editor.core.include.handler;

import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;

public interface IIncludeFileProviderFactory {

  IIncludeFileProvider getIncludeFileProvider(IIncludeDirective incDirective, IProject srcProject,
      IFile srcFile, int copybookNumber, Monitor monitor);

  IEditorPart openIncludeFile(IFile includeFile, IFile sourceFile, IEditorDescriptor defaultEditor)
      throws PartInitException;
}
