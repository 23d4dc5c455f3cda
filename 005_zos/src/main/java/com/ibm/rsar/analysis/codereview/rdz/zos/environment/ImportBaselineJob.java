package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsar.analysis.codereview.rdz.zos.Copyright;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job used to import a baseline into the user's workspace.
 * 
 */
public class ImportBaselineJob extends WorkspaceJob {

	static public final String copyright = Copyright.COPYRIGHT;

	private String importPath;

	/**
	 * Constructor.
	 * 
	 * @param importPath
	 *            The path of the baseline ZIP file to import.
	 */
	public ImportBaselineJob(String importPath) {
		super("ImportBaselineJob");
		this.importPath = importPath;
	}

	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {

		IStatus status = Status.OK_STATUS;
		monitor.beginTask(this.getName(), 1);

		// The baseline is named after the file without a lower-case ".zip", the name AnalysisJob
		// passes to setThreadArchive.
		File source = new File(importPath);
		String baselineName = source.getName();
		if (baselineName.endsWith(".zip")) {
			baselineName = baselineName.substring(0, baselineName.length() - 4);
		}

		// Put the ZIP file where the baseline manager keeps the baseline.
		IPath destPath = BaselineManager.instance.getZipPath(baselineName);
		if (source.exists()) {
			File dest = new File(destPath.toOSString());
			try {
				dest.getParentFile().mkdirs();
				Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				status = new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", e.getLocalizedMessage(),e);
			}
		} else {
			status = new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.bind(ZosCodeReviewMessages.baselineMissingError, importPath));
		}
		monitor.done();
		return status;
	}
}
