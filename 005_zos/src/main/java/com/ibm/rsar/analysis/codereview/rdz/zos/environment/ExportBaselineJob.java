/*
 * Copies the ZIP file that BaselineManager keeps for a named baseline to a chosen path, as an
 * Eclipse workspace job. The constructor stores both strings, and runInWorkspace resolves the
 * source path, removes any file already at the destination, then copies the bytes across in
 * 4096-byte chunks. Failures come back in the returned IStatus rather than being thrown, so
 * callers must check the job result.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job used to export a baseline from the user's workspace.
 * 
 */
public class ExportBaselineJob extends WorkspaceJob {

	static public final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String exportPath;

	private String baselineName;

	/**
	 * Constructor.
	 * 
	 * @param exportPath
	 *            The name of the path where the baseline will be exported.
	 * @param baselineName
	 *            The name of the baseline to export.
	 */
	public ExportBaselineJob(String exportPath, String baselineName) {
		super("ExportBaselineJob");
		this.exportPath = exportPath;
		this.baselineName = baselineName;
	}

	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {

		IStatus status = Status.OK_STATUS;
		// One unit of work; the monitor gets no progress until done is called at the end.
		monitor.beginTask(this.getName(), 1);

		File dest = new File(exportPath);
		// The old export is removed before the source is checked, so when the baseline ZIP is
		// missing nothing is left at the export path.
		if (dest.exists()){
			dest.delete();
		}

		// Get the ZIP file for the baseline in the workspace.
		IPath sourcePath = BaselineManager.instance.getZipPath(baselineName);
		File source = new File(sourcePath.toOSString());
		if (source.exists()) {
			byte[] buffer = new byte[4096];
			InputStream is = null;
			OutputStream os = null;
			try {
				is = new BufferedInputStream(new FileInputStream(source));
				os = new BufferedOutputStream(new FileOutputStream(dest));
				int n;
				// read returns -1 at end of stream, and each pass writes only the n bytes just
				// read; for example, a 10000-byte ZIP goes out as 4096, 4096 and 1808 bytes.
				while ((n = is.read(buffer)) > 0 ) {
					os.write(buffer, 0, n);
				}
			} catch (IOException e) {
				// An I/O failure becomes an ERROR status carrying the exception, and the job still
				// returns normally.
				status = new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", e.getLocalizedMessage(),e);
			} finally {
				if (os != null){
					try{
						os.close();
					} catch (IOException e){
					}
				}
				if (is != null){
					try{
						is.close();
					} catch (IOException e){
					}
				}
			}

		} else {
			// The error message names the path that was looked up, not the export path.
			status = new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.bind(ZosCodeReviewMessages.baselineMissingError, sourcePath));
		}
		monitor.done();
		return status;
	}
}
