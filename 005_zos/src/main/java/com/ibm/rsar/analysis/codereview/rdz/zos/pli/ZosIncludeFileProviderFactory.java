/*
 * Creates one ZosIncludeFileProvider for each include directive handed over by the PL/I
 * include-file handling, passing the directive, project, source file, copybook number and monitor
 * through unchanged so that the provider can locate the copybook in z/OS libraries or the
 * workspace.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.pli;

import com.ibm.systemz.pl1.editor.core.include.handler.IIncludeFileProvider;
import com.ibm.systemz.pl1.editor.core.include.handler.IIncludeFileProviderFactory;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;

/**
 * Factory for {@link ZosIncludeFileProvider} instances
 */
public class ZosIncludeFileProviderFactory implements IIncludeFileProviderFactory {

	/** Copyright statement */
	public final static String copyright = 
	  "Licensed Materials - Property of IBM 5724-T07" +
	  "(C) Copyright IBM Corp. 2013 All Rights Reserved." +
	  ' ' +
	  "US Government Users Restricted Rights - " +
	  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
	  "Contract with IBM Corp.";
	
	/**
	 * The factory holds no fields, so a single instance can serve every request and calls never
	 * affect one another.
	 */
	public ZosIncludeFileProviderFactory() { }
	
	/* (non-Javadoc)
	 * @see com.ibm.systemz.pl1.editor.core.include.handler.IIncludeFileProviderFactory#getIncludeFileProvider
	 *   (com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective, org.eclipse.core.resources.IProject,
	 *     org.eclipse.core.resources.IFile, int, lpg.runtime.Monitor)
	 */
	public IIncludeFileProvider getIncludeFileProvider(IIncludeDirective incDirective, 
			                                               IProject srcProject, 
			                                               IFile srcFile,
			                                               int copybookNumber,
			                                               Monitor monitor) 
	{
		// A fresh provider is built on every call, so its copybook handle starts out null and the
		// search runs again. A library already recorded in IncludedFileRegistry under the same
		// include name is still reused rather than searched for.
		return new ZosIncludeFileProvider(incDirective, srcProject, srcFile, copybookNumber, monitor);	
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.systemz.pl1.editor.core.include.handler.IIncludeFileProviderFactory#openIncludeFile
	 *   (org.eclipse.core.resources.IFile, org.eclipse.core.resources.IFile, org.eclipse.ui.IEditorDescriptor)
	 */
	public IEditorPart openIncludeFile(IFile includeFile, IFile sourceFile, IEditorDescriptor defaultEditor) throws PartInitException 
	{
		// No editor is opened for include files
		return null;	
	}
}
