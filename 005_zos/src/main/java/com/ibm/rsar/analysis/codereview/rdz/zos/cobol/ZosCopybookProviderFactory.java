/*
 * Builds copybook providers for the COBOL copy handler, each a new ZosCopybookProvider that
 * resolves a COPY statement's copybook from the configured SYSLIBs or the project's property
 * group. The five-argument overload fills in the default right margin and forwards to the
 * six-argument one. The factory claims a fixed support level for every project and file, and opens
 * no editors itself.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.cobol;

import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProvider;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory2;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import java.io.InputStream;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;

public class ZosCopybookProviderFactory implements ICopybookProviderFactory, ICopybookProviderFactory2 {

	public static final String copyright =
		"Licensed Materials - Property of IBM "
			+ "5724-T07(C) Copyright IBM Corp. 2013 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected InputStream copybookInputStream = null;

	/**
	 * Uses the default right margin of 73.
	 */
	public ICopybookProvider getCopybookProvider(
		CopyStatement copyStmt,
		IProject srcProj,
		IFile srcFile,
		Monitor monitor,
		boolean validateCopy) {
		// 73 matches the default used by the five-argument ZosCopybookProvider constructor, so
		// both entry points give the same margin.
		return getCopybookProvider(copyStmt, srcProj, srcFile, monitor, validateCopy, 73);
	}

	
	public ICopybookProvider getCopybookProvider(
		CopyStatement copyStmt,
		IProject srcProj,
		IFile srcFile,
		Monitor monitor,
		boolean validateCopy,
		int marginR) {
		// A new provider per call keeps each resolved copybook path tied to one copy statement;
		// only the included file registry is shared between them.
		return new ZosCopybookProvider(copyStmt, srcProj, srcFile, monitor, validateCopy, marginR);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory2#supportLevel(
	 * org.eclipse.core.resources.IProject, org.eclipse.core.resources.IFile)
	 */
	public int supportLevel(IProject project, IFile file) {
		// The arguments are not consulted, so every project and file gets the same level.
		return 2;
	}

    /**
     * Opening copybook files is not handled by this factory; always returns null.
     */
	public IEditorPart openCopybookFile(IFile file, IEditorDescriptor desc) throws PartInitException {
		return null;
	}

}
