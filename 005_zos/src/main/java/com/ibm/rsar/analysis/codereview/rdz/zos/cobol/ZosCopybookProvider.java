package com.ibm.rsar.analysis.codereview.rdz.zos.cobol;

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
import com.ibm.systemz.cobol.editor.core.copy.handler.DefaultCopybookProvider;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import java.io.File;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Resolves COPY statements for z/OS code review, looking copybooks up in configured SYSLIBs or the
 * project's property group and bringing PDS members into the workspace when needed.
 */
public class ZosCopybookProvider extends DefaultCopybookProvider {

	public static final String copyright =
		"Licensed Materials - Property of IBM "
			+ "5724-T07(C) Copyright IBM Corp. 2013 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String COPYBOOK_EXTENSION = "cpy";

	/*
	 * This reference should only be used when the file is built from an input stream rather than the
	 * workspace.
	 */
	protected InputStream copybookInputStream = null;

	public ZosCopybookProvider(
		CopyStatement copyStmt,
		IProject srcProj,
		IFile srcFile,
		Monitor monitor,
		boolean validateCopy) {
		// A right margin of 73 matches the factory's default, so both entry points build providers
		// the same way.
		this(copyStmt, srcProj, srcFile, monitor, validateCopy, 73);
	}

	public ZosCopybookProvider(
		CopyStatement copyStmt,
		IProject srcProj,
		IFile srcFile,
		Monitor monitor,
		boolean validateCopy,
		int marginR) {
		super(copyStmt, srcProj, srcFile, monitor, validateCopy, marginR);
	}

	/**
	 * Uses the directly supplied stream when one is set, otherwise the default one.
	 * @see com.ibm.systemz.cobol.editor.core.copy.handler.DefaultCopybookProvider#getCopybookInputStream()
	 */
	@Override
	protected InputStream getCopybookInputStream() {
		// A stream set on this instance takes precedence over the workspace file the parent class
		// would open.
		return (copybookInputStream != null ? copybookInputStream : super.getCopybookInputStream());
	}

	protected IPath findCopybookPath(
		IProject projectContainingSource,
		IFile sourceFile,
		String copybookLibrary,
		String copybookName) {
		IPath path;
		// When the plugin has SYSLIBs configured they win outright, and the property group is
		// consulted only when none are set.
		if (ZosCodeReviewPlugin.getDefault().getSyslibs() == null) {
			path =
				findCopybookPathFromPropertyGroup(
					projectContainingSource,
					sourceFile,
					copybookLibrary,
					copybookName);
		} else {
			path =
				findCopybookPathFromSyslibs(
					projectContainingSource,
					sourceFile,
					copybookLibrary,
					copybookName);
		}
		return path;
	}

	private IPath findCopybookPathFromSyslibs(
		IProject projectContainingSource,
		IFile sourceFile,
		String copybookLibrary,
		String copybookName) {
		// A copybook already resolved or transferred for this provider is reused, so the search
		// and any transfer happen at most once per provider.
		if (iCopybook != null) {
			//  If PdsToWorkspaceFileTransferJob was called
			return iCopybook.getFullPath();
		}

		// Find the syslib to open the file from by iterating over the SYSLIBs and finding the 
		// program name from that DSN, beginning at the topmost SYSLIB and using the first one
		// matched.  A lookup is made in the included file registry so this iteration through z/OS
		// syslibs is not repeated for the same program.
		String theLibrary = null;
		// The registry is shared across providers and keyed by copybook name only, so the first
		// library found for a name is reused for every later source, whichever SYSLIB order or
		// library reference applies there.
		if (!IncludedFileRegistry.getInstance().contains(copybookName)) {
			String[] syslibs = ZosCodeReviewPlugin.getDefault().getSyslibs();
			for (String lib : syslibs) {
				// Entries starting with "//" are data set names and all others are local folders;
				// one list may mix both.
				if (lib.startsWith("//")) {
					// If this is a z/OS data set test ...
					String dsn = stripDSNDecorations(lib);
					// we have a data set name, so decorate it properly and test for whether the member is here
					// and if so then choose this data set name 
					String memberName = "//'" + dsn + "(" + copybookName + ")'";
					try {
						// A ZFileException is handled as "not here" and the search moves to the
						// next SYSLIB, so an unreadable data set never stops the search.
						if (ZFile.exists(memberName)) {
							// this data set contains the copybook
							theLibrary = lib;
							// save it in the registry
							IncludedFileRegistry.getInstance().add(copybookName, theLibrary);
							Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1,
								"COBOL copybook file " + copybookName + " located in library: "
									+ theLibrary);
							break;
						}
					} catch (ZFileException e) {
						// Do nothing
					}
				} else {
					// If this is a local file system directory test ...
					String folder = stripFolderEndSeparator(lib);
					// A local folder must hold the copybook under its bare name, with no extension
					// appended.
					String fileName = folder + "/" + copybookName;
					File copybookFile = new File(fileName);
					if (copybookFile.exists()) {
						// this folder contains the copybook
						theLibrary = lib;
						// save it in the registry
						IncludedFileRegistry.getInstance().add(copybookName, theLibrary);
						Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1,
							"COBOL copybook file " + copybookName + " located in library: "
								+ theLibrary);
						break;
					}
				}
			}
		} else {
			theLibrary = IncludedFileRegistry.getInstance().getLibrary(copybookName);
		}
		IPath path = null;
		if (theLibrary != null) {
			if (theLibrary.startsWith("//")) {
				// We found something in the z/OS syslibs
				IProject tmpProj = ResourcesPlugin.getWorkspace().getRoot().getProject(stripDSNDecorations(theLibrary));
				IFile tmpCopybook = tmpProj.getFile(copybookName + "." + COPYBOOK_EXTENSION);
				if (tmpCopybook.exists()) {
					// the file was already transferred
					iCopybook = tmpCopybook;
					return iCopybook.getFullPath();
				}
				// Transfer the copybook to the workspace and return the resolved name of the
				// copybook found; the file has not been transferred
				try {
					// use the job API to actually do the receive and capture the name of the project
					// that was created
					PdsToWorkspaceFileTransferJob job =
						new PdsToWorkspaceFileTransferJob(stripDSNDecorations(theLibrary), new String[] { copybookName }, COPYBOOK_EXTENSION);
					// Locking the workspace root keeps the transfer from running alongside other
					// workspace changes; join then blocks until the file exists.
					job.setRule(ResourcesPlugin.getWorkspace().getRoot());
					job.schedule();
					job.join();
					tmpProj = job.getProject();
				} // end try
				catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					tmpProj = null;
					Log.severe(
						ZosCodeReviewMessages.bind(ZosCodeReviewMessages.findCopybookError,
							getCopybookName(), e.getMessage()),
						ZosCopybookProvider.class,
						e);
					// the create failed for some other reason,
					// now that an exception has been logged, return no path
				} // end catch an InterruptedException
				// If the join was interrupted, tmpProj is null and no path is returned.
				if (tmpProj != null) {
					iCopybook = tmpProj.getFile(copybookName + "." + COPYBOOK_EXTENSION);
					path = iCopybook.getFullPath();
				}
			} else {
				// We found something in a local file system directory syslib
				String folder = stripFolderEndSeparator(theLibrary);
				// Local copybooks are returned as a file system path and are neither copied into
				// the workspace nor stored in iCopybook.
				path = new Path(folder + "/" + copybookName);
			}
		} else {
			Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1, "COBOL copybook file " + copybookName + " not located.");
		}
		return path;
	}

	private String stripFolderEndSeparator(String folderName) {
		String folderNoEndSlash = folderName;
		if (folderNoEndSlash.endsWith("/")) {
			// Only one trailing slash is removed, e.g. "/u/lib/" gives "/u/lib" and "/u/lib//"
			// gives "/u/lib/".
			folderNoEndSlash = folderNoEndSlash.substring(0, folderNoEndSlash.length() - 1);
		}
		return folderNoEndSlash;
	}

	private String stripDSNDecorations(String decoratedDSN) {
		String dsn = decoratedDSN;
		// The quote prefix and the trailing quote are stripped independently, so "//'A.B'" gives
		// "A.B" and an unquoted "//A.B" is returned unchanged.
		if (dsn.startsWith("//'")) {
			dsn = dsn.substring(3);
		}
		if (dsn.endsWith("'")) {
			dsn = dsn.substring(0, dsn.length() - 1);
		}
		return dsn;
	}
	private IPath findCopybookPathFromPropertyGroup(
		IProject projectContainingSource,
		IFile sourceFile,
		String copybookLibrary,
		String copybookName) {

		if (iCopybook != null) {
			// If PdsToWorkspaceFileTransferJob was called
			return iCopybook.getFullPath();
		}

		// Find the syslib to open the file from. 
		String hsyslib, lsyslib, jcllibs;
		// All three settings stay null if the property group or category is missing or the lookup
		// throws, which leads to "not located" unless the registry already knows the name.
		hsyslib = lsyslib = jcllibs = null;
		try { // search using property group
			IPropertyGroup propertyGroup =
				LocalPropertyGroupManager
					.getLocalPropertyGroupManager()
					.getCurrentPropertyGroup(projectContainingSource);

			// get COBOL_SETTINGS category off of the property group
			// step through all of the category instances to find the category we want
			if (propertyGroup != null) {
				ICategoryInstance myCategoryInstance = null;
				for (ICategoryInstance ci : propertyGroup.getCategoryInstances()) {
					// Only the first COBOL_SETTINGS category instance is used.
					if ("COBOL_SETTINGS".equals(ci.getCategory().getName())) {
						myCategoryInstance = ci;

						break;
					}
				}
				if (myCategoryInstance != null) {
					hsyslib = myCategoryInstance.getValue("HOST_SYSLIB");
					lsyslib = myCategoryInstance.getValue("LOCAL_SYSLIB");
					jcllibs = myCategoryInstance.getValue("COMPILE_ADDITIONAL_JCL");
				}
			}
		} catch (IllegalResourceException e) {
			Log.severe(
				ZosCodeReviewMessages.bind(ZosCodeReviewMessages.findCopybookError,
					getCopybookName(), e.getMessage()),
				ZosCopybookProvider.class,
				e);
		} catch (UnregisteredPropertyException e) {
			Log.severe(
				ZosCodeReviewMessages.bind(ZosCodeReviewMessages.findCopybookError,
					getCopybookName(), e.getMessage()),
				ZosCopybookProvider.class,
				e);
		}
		String theLibrary = null;
		if (IncludedFileRegistry.getInstance().contains(copybookName)) {
			theLibrary = IncludedFileRegistry.getInstance().getLibrary(copybookName);
		} else {
			String syslib = null;
			// A named library other than SYSLIB is resolved through the additional JCL DD lines;
			// an empty name or SYSLIB falls back to HOST_SYSLIB, then LOCAL_SYSLIB.
			if (copybookLibrary != null
				&& copybookLibrary.length() != 0
				&& !copybookLibrary.equalsIgnoreCase("SYSLIB")) {
				// If this copybook has a library reference then we attempt to resolve this library reference to a given DSN
				if (jcllibs != null) {
					ILanguage language =
						LanguageManagerFactory.getSingleton().getLanguage(sourceFile);
					if (language != null) {
						Vector ddLines = ((Language) language).dataDefinitionsToVectorOfStrings(null, null, jcllibs);
						if (ddLines != null) {
							for (Object o : ddLines) {
								String lineOfLibs = (String) o;
								lineOfLibs = lineOfLibs.trim();
								String lineOfLibsVar = "";
								String lineOfLibsVal = "";
								if (lineOfLibs.indexOf("=") > 0) {
									lineOfLibsVar = lineOfLibs.substring(0, lineOfLibs.indexOf("="));
									// The value drops its last character as well as the text up to
									// "=", so "MYLIB=A.B;C.D;" gives "A.B;C.D".
									lineOfLibsVal = lineOfLibs.substring(lineOfLibs.indexOf("=") + 1, lineOfLibs.length() - 1);

									if (lineOfLibsVar.equalsIgnoreCase(copybookLibrary)) {
										StringTokenizer tLineOfLibs = new StringTokenizer(lineOfLibsVal, ";");
										while (tLineOfLibs.hasMoreTokens()) {
											String libToken = tLineOfLibs.nextToken();
											// Data sets for the matching DD are joined with spaces
											// so the tokenizer below can split them on whitespace;
											// several matching DD lines add to the same list.
											syslib = (syslib == null ? libToken : syslib + " " + libToken);
										}
									}
								}
							}
						}
					}
				}
			} else {
				syslib = hsyslib;
				if (syslib == null || syslib.length() == 0) {
					syslib = lsyslib;
				}
			}

			if (syslib != null) {
				StringTokenizer tSyslib = new StringTokenizer(syslib);
				while (tSyslib.hasMoreTokens()) {
					String lib = tSyslib.nextToken();
					// Every entry here is probed as a data set member; unlike the SYSLIB path,
					// local folders are not recognized.
					String memberName = "//'" + lib + "(" + copybookName + ")'";
					try {
						if (ZFile.exists(memberName)) {
							theLibrary = lib;
							IncludedFileRegistry.getInstance().add(copybookName, theLibrary);
							Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1,
								"COBOL copybook file " + copybookName + " located in library: "
									+ theLibrary);

							break;
						}
					} catch (ZFileException e) {
						// do nothing
					}
				}
			}
		}
		IProject tmpProj = null;
		if (theLibrary != null) {
			tmpProj =
				ResourcesPlugin.getWorkspace().getRoot().getProject(theLibrary);
			IFile tmpCopybook =
				tmpProj.getFile(copybookName + "." + COPYBOOK_EXTENSION);
			if (tmpCopybook.exists()) {
				// the file was already transferred
				iCopybook = tmpCopybook;
				return iCopybook.getFullPath();
			}
			// the copybook has not been transferred yet
			try {
				// use the job API to actually do the receive and capture the name of the project that was created
				PdsToWorkspaceFileTransferJob job =
					new PdsToWorkspaceFileTransferJob(theLibrary, new String[] { copybookName }, COPYBOOK_EXTENSION);
				job.setRule(ResourcesPlugin.getWorkspace().getRoot());
				job.schedule();
				job.join();
				tmpProj = job.getProject();
			} // end try
			catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				tmpProj = null;
				Log.severe(
					ZosCodeReviewMessages.bind(ZosCodeReviewMessages.findCopybookError,
						getCopybookName(), e.getMessage()),
					ZosCopybookProvider.class,
					e);
				// the create failed for some other reason
				// now that an exception has been logged, return no path
			} // end catch an InterruptedException
		} else {
			Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1,
				"COBOL copybook file " + copybookName + " not located.");
		}
		IPath path = null;
		if (tmpProj != null) {
			iCopybook = tmpProj.getFile(copybookName + "." + COPYBOOK_EXTENSION);
			path = iCopybook.getFullPath();
		}

		return path;
	}  // end findCopybookPathFromPropertyGroup

} // end ZosCopybookProvider
