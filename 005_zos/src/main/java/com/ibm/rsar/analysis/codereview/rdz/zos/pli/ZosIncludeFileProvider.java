package com.ibm.rsar.analysis.codereview.rdz.zos.pli;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.ftt.core.language.manager.ILanguage;
import com.ibm.ftt.language.manager.LanguageManagerFactory;
import com.ibm.ftt.language.manager.impl.Language;
import com.ibm.ftt.properties.ICategoryInstance;
import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.UnregisteredPropertyException;
import com.ibm.ftt.properties.local.IllegalResourceException;
import com.ibm.ftt.properties.local.LocalPropertyGroupManager;
import com.ibm.jzos.ZFile;
import com.ibm.jzos.ZFileException;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.rdz.zos.file.IncludedFileRegistry;
import com.ibm.rsar.analysis.codereview.rdz.zos.file.PdsToWorkspaceFileTransferJob;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.common.editor.cache.CopybookCache;
import com.ibm.systemz.pl1.editor.core.include.handler.AbstractIncludeFileProvider;
import com.ibm.systemz.pl1.editor.core.include.parser.Ast.IIncludeDirective;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Provider that delivers PL/I z/OS copybooks for code review analysis.
 */
public class ZosIncludeFileProvider extends AbstractIncludeFileProvider {
  
	/** Copyright statement */
	public final static String copyright = 
	  "Licensed Materials - Property of IBM 5724-T07" +
	  "(C) Copyright IBM Corp. 2013 All Rights Reserved." +
	  ' ' +
	  "US Government Users Restricted Rights - " +
	  "Use, duplication or disclosure restricted by GSA ADP Schedule " +
	  "Contract with IBM Corp.";

	/** File extension for PL/I include files */
  private static final String INCLUDEFILE_EXTENSION = "inc";
	
	/** Handle to IFile for copybook, plugin infrastructure */
	private IFile iCopybook = null;
		
	public ZosIncludeFileProvider() {
		// do nothing
	}
	
	/**
	 * Constructor for ZosIncludeFileProvider.
	 * 
	 * @param incDirective IIncludeDirective, include directive statement.
	 * @param srcProject IProject, source Project in workspace.
	 * @param srcFile IFile, source file in workspace.
	 * @param copybookNumber int, copybook number, id.
	 * @param monitor Monitor, a progress monitor.
	 */
	public ZosIncludeFileProvider(IIncludeDirective incDirective, 
			                             IProject srcProject, 
			                             IFile srcFile,
			                             int copybookNumber,
			                             Monitor monitor) 
	{
		super(incDirective, srcProject, srcFile, copybookNumber, monitor);
	}
  
  /* (non-Javadoc)
	 * @see com.ibm.systemz.pl1.editor.core.include.handler.AbstractIncludeFileProvider#findCopybook()
	 */
	protected void findCopybook() {
		// Without syslibs from the plugin, use the project's property group;
		// otherwise search the plugin syslibs.
		if (ZosCodeReviewPlugin.getDefault().getSyslibs() == null) {
  	  findCopybookFromPropertyGroup();
    } else {
    	findCopybookFromSyslibs();
    }
  }

	/**
	 * Find the copybook in the libraries configured in the plugin syslibs,
	 * testing PDS members for existence in the given order.
   */
	private void findCopybookFromSyslibs() {
		
		// If this copybook can be resolved by any means, skip.
		if (iCopybook != null) return;
		
		// Stays null when no library holds the member, which leads only to the trace below.
		String theLibrary = null;
		
		// Reuse the library already recorded for this include file.
		if (!(IncludedFileRegistry.getInstance().contains(getIncludeFileName()))) {
			String[] libs = ZosCodeReviewPlugin.getDefault().getSyslibs();
			for (String lib : libs) {
				// Only entries starting with "//" are treated as data set names; any other syslib
				// entry is skipped, so a plain name here is never searched.
				if (lib.startsWith("//")) {
					// this is a PDS identifier
					String dsn = stripDSNDecorations(lib);
					
					// ASSUMPTION: we're only interested in finding these in PDS's, not PS's
			  	String memberName ="//'" + dsn + "(" + getIncludeFileName() + ")'"; 
					// A ZFileException from the existence test is swallowed and the loop moves on
					// to the next library, so one unreachable data set does not stop the search.
					try {
						if (ZFile.exists(memberName)) {
							theLibrary = lib;
							// The first library that holds the member wins and is recorded, so
							// later includes of the same name skip the host search and reuse this
							// library.
							IncludedFileRegistry.getInstance().add(getIncludeFileName(), theLibrary);
							Trace.trace(this, 
									"com.ibm.rsar.analysis.codereview.rdz.zos", 
									1, 
									"PL/I include file " + 
								    getIncludeFileName() + 
								    " located in library: " +
								    theLibrary);
							break;
						}
					} catch (ZFileException e1) {
						// squelch file non-existence exception here
					}
				}	
			}
		} 
		else 	{
			theLibrary = IncludedFileRegistry.getInstance().getLibrary(getIncludeFileName());
		}

		if (theLibrary != null) {
			String projectName = null;
			// A recorded library without the "//" prefix gets no workspace lookup here, and
			// nothing is loaded for it.
			if (theLibrary.startsWith("//")) {
				// The workspace project is named after the bare data set name, e.g. //'A.B.SRC'
				// maps to project A.B.SRC.
				projectName = stripDSNDecorations(theLibrary);	
				IProject includeProject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
				IFile copybookFile = includeProject.getFile(getIncludeFileName() + "." + INCLUDEFILE_EXTENSION);
				if (copybookFile.exists()) {
					try {
						iCopybook = copybookFile; 
						
						includeFilePath = iCopybook.getFullPath().toString();
						CopybookCache.storePath(srcFile, includeFileName, library,
								includeFilePath);
						copybookEncoding = iCopybook.getCharset();
						copybookInputStream = iCopybook.getContents();												
					} catch (CoreException e) {
						Log.severe(ZosCodeReviewMessages.bind(
							ZosCodeReviewMessages.findIncludeError,
							getIncludeFileName(), e.getMessage()),
							ZosIncludeFileProvider.class, e);
					}
					// Returning here keeps the transfer job below from running when the copybook
					// is already in the workspace.
					return;
				}
				else {
					try {
						PdsToWorkspaceFileTransferJob job = 
							new PdsToWorkspaceFileTransferJob(projectName, new String[] {getIncludeFileName()}, INCLUDEFILE_EXTENSION);
						// The workspace root rule keeps other resource changes out while the
						// member is copied into the project.
						job.setRule(ResourcesPlugin.getWorkspace().getRoot());
						job.schedule();
						// If the wait is interrupted, includeProject is null and no file is read.
						job.join(); // block until done so we can retrieve the results.
						includeProject = job.getProject();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						includeProject = null;
						Log.severe(ZosCodeReviewMessages.bind(
								ZosCodeReviewMessages.findIncludeError,
								getIncludeFileName(), e.getMessage()),
								ZosIncludeFileProvider.class, e);
					}

					// The file is read without an exists check; a failed transfer shows up as a
					// CoreException from getContents and is logged.
					if (includeProject != null) {
						try {
							iCopybook = includeProject.getFile(getIncludeFileName() + "." + INCLUDEFILE_EXTENSION); 
							includeFilePath = iCopybook.getFullPath().toString();
							CopybookCache.storePath(srcFile, includeFileName, library,
									includeFilePath);
							copybookEncoding = iCopybook.getCharset();
							copybookInputStream = iCopybook.getContents();												
						} catch (CoreException e) {
							Log.severe(ZosCodeReviewMessages.bind(
								ZosCodeReviewMessages.findIncludeError,
								getIncludeFileName(), e.getMessage()),
								ZosIncludeFileProvider.class, e);
						}		
					}
				}
			}
		}
		else {
			Trace.trace(this, 
					"com.ibm.rsar.analysis.codereview.rdz.zos", 
					1, 
					"PL/I include file " +
				    getIncludeFileName() + 
				    " not located.");		
		}
	}

	/**
	 * Strip any decorations from the DSN and return the property value, ie,
	 * //'HOST.CONNECT.A.SRCLIB.QSAM' becomes HOST.CONNECT.A.SRCLIB.QSAM
	 * 
	 * @param decoratedDSN
	 * @return Strip DSN
	 */
	private String stripDSNDecorations(String decoratedDSN) {
		String dsn = decoratedDSN;
		// Only a leading "//'" is removed; a name that starts with "//" but has no quote keeps its
		// slashes, and the trailing quote is stripped on its own test.
		if (dsn.startsWith("//\'")) {
			dsn = dsn.substring(3);
		}
		if (dsn.endsWith("\'")) {
			dsn = dsn.substring(0, dsn.length() - 1);
		}
		return dsn;
	}

	/**
	 * Assemble any alternate include paths, then find the copybook. The basic
	 * approach is to retrieve the include path(s) from the current property
	 * group of the source project, and then test PDS members for existence
	 * in the usual order.
	 */
	protected void findCopybookFromPropertyGroup() {
		
		// If this copybook can be resolved by any means, skip.
		if (iCopybook != null) return;
		
		// Collect the include pathways from the property group:
		String hsyslib = null;
		String lsyslib = null;
		String jcllibs = null;
		
		try {
			IPropertyGroup propertyGroup = 
				LocalPropertyGroupManager.getLocalPropertyGroupManager().getCurrentPropertyGroup(srcProject);
			if (propertyGroup != null) {
				ICategoryInstance pliCategory = null;
				ICategoryInstance[] categories = propertyGroup.getCategoryInstances();
				for (ICategoryInstance category : categories) {
					// Only the first category named PLI_SETTINGS is used.
					if ("PLI_SETTINGS".equals(category.getCategory().getName())){
						pliCategory = category;
						break;
					}
				}
				
				if (pliCategory != null) {
					hsyslib = pliCategory.getValue("HOST_SYSLIB");
					lsyslib = pliCategory.getValue("LOCAL_SYSLIB");
					jcllibs = pliCategory.getValue("COMPILE_ADDITIONAL_JCL");
				}
			}			
		} catch (IllegalResourceException e) {
			Log.severe(ZosCodeReviewMessages
					.bind(
							ZosCodeReviewMessages.findIncludeError,
							getIncludeFileName(), e.getMessage()),
					ZosIncludeFileProvider.class, e);
		} catch (UnregisteredPropertyException e) {
			Log.severe(ZosCodeReviewMessages
					.bind(
							ZosCodeReviewMessages.findIncludeError,
							getIncludeFileName(), e.getMessage()),
					ZosIncludeFileProvider.class, e);
		} 
		
		// Determine which one we're looking for:
		String theLibrary = null;

		// Reuse the library already recorded for this include file.
		if (IncludedFileRegistry.getInstance().contains(getIncludeFileName())) {
				theLibrary = IncludedFileRegistry.getInstance().getLibrary(getIncludeFileName());		
		} 
		else 	{

			// Find the right set of library to search
			String syslib = null;
			// A named DD other than SYSLIB is looked up only in the additional JCL; the host and
			// local syslib settings are then never consulted.
			if (library != null && library.length() != 0 && !library.equalsIgnoreCase("SYSLIB")) {
				
				// Now, we need to check to see if the library to search is somewhere in the JCL DD Statements
				if (jcllibs != null) {

					ILanguage language = 
						LanguageManagerFactory.getSingleton().getLanguage(srcFile);
					if (language != null) {
						Vector ddLines = ((Language)language).dataDefinitionsToVectorOfStrings(null, null, jcllibs);
						 
						if (ddLines != null) {
							Iterator itr = ddLines.iterator();
							while (itr.hasNext()) {
								String lineOfLibs = (String)itr.next();
								lineOfLibs = lineOfLibs.trim();
								String lineOfLibsVar = "";
								String lineOfLibsVal = "";
								// indexOf > 0 skips lines with no "=" and lines that start with
								// "=", since both have no DD name.
								if (lineOfLibs.indexOf("=") > 0) {
										lineOfLibsVar = lineOfLibs.substring(0, lineOfLibs.indexOf("="));
										// The last character is dropped as a trailing ';', e.g.
										// "MYLIB=A.B;C.D;" gives the value "A.B;C.D".
										lineOfLibsVal = lineOfLibs.substring((lineOfLibs.indexOf("=") + 1), lineOfLibs.length() - 1); // - 1 to account for trailing ;
										if (lineOfLibsVar.equalsIgnoreCase(library)) {
											StringTokenizer tLineOfLibs = new StringTokenizer(lineOfLibsVal, ";"); // Delimited by ;
											while (tLineOfLibs.hasMoreTokens()) {
												String libToken = tLineOfLibs.nextToken();
												// Libraries from every matching DD line are joined
												// with spaces so the search below can split them
												// with the default whitespace tokenizer.
												syslib = (syslib == null) ? libToken : syslib + " " + libToken;
											}
										}
								}
							}						
						}
					}					
				}				
			} else {
				syslib = hsyslib;
				// The local syslib is used only when the host syslib is missing or empty.
				if (syslib == null || syslib.length() == 0) {
					syslib = lsyslib;
				}
			}
			
			// Anything we're supposed to look for? go look...
			if (syslib != null) {
				// Split on whitespace, so each library name must be free of blanks; the libraries
				// are tried in the order given.
				StringTokenizer tSyslib = new StringTokenizer(syslib);
				
				while (tSyslib.hasMoreTokens()) {
					String lib = tSyslib.nextToken();
					
					// ASSUMPTION: we're only interested in finding these in PDS's, not PS's
			  		String memberName ="//'" + lib + "(" + getIncludeFileName() + ")'"; 
					try {
						if (ZFile.exists(memberName)) {
							theLibrary = lib;
							IncludedFileRegistry.getInstance().add(getIncludeFileName(), theLibrary);
							Trace.trace(this, 
									"com.ibm.rsar.analysis.codereview.rdz.zos", 
									1, 
									"PL/I include file " + 
								    getIncludeFileName() + 
								    " located in library: " +
								    theLibrary);
							break;
						}
					} catch (ZFileException e1) {
						// squelch file non-existence exception here
					}
				}
			}
		} 
		
		IProject includeProject = null;
		if (theLibrary != null) {
			// Here the project name is the library exactly as configured or recorded, with no
			// decoration stripping.
			includeProject = ResourcesPlugin.getWorkspace().getRoot().getProject(theLibrary);

			IFile copybookFile = includeProject.getFile(getIncludeFileName() + "." + INCLUDEFILE_EXTENSION);
			if (copybookFile.exists()) {
				try {
					iCopybook = copybookFile; 
					
					includeFilePath = iCopybook.getFullPath().toString();
					CopybookCache.storePath(srcFile, includeFileName, library,
							includeFilePath);
					copybookEncoding = iCopybook.getCharset();
					copybookInputStream = iCopybook.getContents();												
				} catch (CoreException e) {
					Log.severe(ZosCodeReviewMessages.bind(
						ZosCodeReviewMessages.findIncludeError,
						getIncludeFileName(), e.getMessage()),
						ZosIncludeFileProvider.class, e);
				}
				return;
			} else {
				// if this is an existing pds member, then try pulling it over
				try {
		
					PdsToWorkspaceFileTransferJob job = 
						new PdsToWorkspaceFileTransferJob(theLibrary, new String[] {getIncludeFileName()}, INCLUDEFILE_EXTENSION);
					job.setRule(ResourcesPlugin.getWorkspace().getRoot());
					job.schedule();
					job.join(); // block until done so we can retrieve the results.
					// After an interrupted transfer, includeProject is null and no file is read.
					includeProject = job.getProject();
		
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					includeProject = null;
					Log.severe(ZosCodeReviewMessages
							.bind(
									ZosCodeReviewMessages.findIncludeError,
									getIncludeFileName(), e.getMessage()),
							ZosIncludeFileProvider.class, e);
				}
			}
		}
		else {
			Trace.trace(this, 
					"com.ibm.rsar.analysis.codereview.rdz.zos", 
					1, 
					"PL/I include file " +
				    getIncludeFileName() + 
				    " not located.");		
		}
		// This is reached only after the transfer branch, since the existing-file branch returns;
		// the file is read without an exists check.
		if (includeProject != null) {
			try {
				iCopybook = includeProject.getFile(getIncludeFileName() + "." + INCLUDEFILE_EXTENSION); 
				includeFilePath = iCopybook.getFullPath().toString();
				CopybookCache.storePath(srcFile, includeFileName, library,
						includeFilePath);
				copybookEncoding = iCopybook.getCharset();
				copybookInputStream = iCopybook.getContents();												
			} catch (CoreException e) {
				Log.severe(ZosCodeReviewMessages.bind(
					ZosCodeReviewMessages.findIncludeError,
					getIncludeFileName(), e.getMessage()),
					ZosIncludeFileProvider.class, e);
			}
		
		}
	}
}
