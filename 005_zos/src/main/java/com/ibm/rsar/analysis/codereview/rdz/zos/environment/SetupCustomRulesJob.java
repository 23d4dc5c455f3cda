package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job used to set up custom rules, as part of the initial install procedure.
 */
public class SetupCustomRulesJob extends WorkspaceJob {

	static public final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String customRulesFilePath;

	/**
	 * Constructor.
	 * 
	 * @param customRulesFilePath The path to a ZIP file that contains the custom
	 *         rules and categories.
	 */
	public SetupCustomRulesJob(String customRulesFilePath) {
		super("SetupCustomRulesJob");
		this.customRulesFilePath = customRulesFilePath;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.WorkspaceJob#runInWorkspace(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {

		monitor.beginTask("SetupCustomRulesJob", 100);

		// Clean up the rule and category directories in the plugin state location.
		// Create the directories.
		StringBuffer sb = new StringBuffer(AnalysisCorePlugin.getDefault().getStateLocation().toOSString()).append("/rules");
		File f = new File(sb.toString());

		if (f.exists()) {
			ClearWorkspaceJob.delete(f);
		}
		f.mkdirs();

		sb = new StringBuffer(AnalysisCorePlugin.getDefault().getStateLocation().toOSString()).append("/categories");
		f = new File(sb.toString());
		if (f.exists()) {
			ClearWorkspaceJob.delete(f);
		}
		f.mkdirs();

		monitor.worked(25);

		// Cancellation is checked only here, between directory setup and extraction; once
		// extraction starts it runs to the end.
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}

		// Read rules and categories from zip file.
		ZipInputStream zip = null;
		try {
			zip = new ZipInputStream(new FileInputStream(customRulesFilePath));
			ZipEntry entry = zip.getNextEntry();
			// Each entry is written while the stream sits on it, because writeOutputFile reads the
			// entry data straight from the shared ZipInputStream.
			while (entry != null) {
				writeOutputFile(zip, entry);
				entry = zip.getNextEntry();
			}
		} 
		catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.customRulesError, e));
		} 
		finally {
			if (zip != null) {
				try {
					zip.close();
				} 
				catch (IOException e) {
				}
			}
		}

		monitor.worked(75);

		monitor.done();
		return Status.OK_STATUS;
	}

	/**
	 * Write a file contained in a ZIP file.
	 * 
	 * @param zip
	 *            The zip input stream.
	 * @param entry
	 *            The file to write.
	 * @throws IOException
	 *             Thrown if a file system error occurs.
	 */
	private void writeOutputFile(ZipInputStream zip, ZipEntry entry) throws IOException {
	
		// Backslashes become forward slashes so archives built on Windows still match the
		// "/categories" and "/rules" searches below.
		String fileName = AnalysisCorePlugin.replace(entry.getName(), "\\", "/");
		String baseFile = null;
		
		// Save category and rule files at the base directory level, under "categories" or "rules".
		int index = fileName.indexOf("/categories");
		// index > 0 requires at least one leading path segment, so an entry named exactly
		// "/rules/x" or "rules/x" is skipped. Entries under neither folder are ignored, and their
		// data is skipped by the next getNextEntry.
		if (index > 0) {
			// The path is cut at the match, so "pkg/rules/a.xml" becomes "/rules/a.xml" relative
			// to the state location.
			baseFile = fileName.substring(index);
		}
		else {
			index = fileName.indexOf("/rules");
			if (index > 0) {
				baseFile = fileName.substring(index);	
			}
		}
		
		// Directory entries, such as "pkg/rules/", write no file.
		if (baseFile != null && !entry.isDirectory()) {
			String stateLocation = AnalysisCorePlugin.getDefault().getStateLocation().toOSString();
			StringBuffer sb = new StringBuffer(stateLocation).append(baseFile);

			// Only write files that stay inside the state location.
			String basePath = new File(stateLocation).getCanonicalPath();
			String targetPath = new File(sb.toString()).getCanonicalPath();
			// A separator is appended before the prefix check so a sibling such as "<state>-other"
			// cannot pass as a path under "<state>".
			if (!targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
				return;
			}

			// Write the file to disk.
			byte[] buffer = new byte[1024];
			FileOutputStream os = null;
			try {
				// No parent directories are created, so entries nested deeper than rules/ or
				// categories/ fail with an IOException.
				os = new FileOutputStream(sb.toString());
				int count = 0;
				while ((count = zip.read(buffer)) > 0) {
					os.write(buffer, 0, count);
				}
			} 
			finally {
				if (os != null) {
					os.close();
				}
			}
		}
		
	}

}
