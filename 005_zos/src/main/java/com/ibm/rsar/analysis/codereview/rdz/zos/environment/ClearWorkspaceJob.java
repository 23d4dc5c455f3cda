package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.IPropertyGroupContainer;
import com.ibm.ftt.properties.local.LocalPropertyGroupManager;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job used to clear the Eclipse workspace.
 */
public class ClearWorkspaceJob extends WorkspaceJob {

	static public final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Constructor.
	 */
	public ClearWorkspaceJob() {
		super("ClearWorkspaceJob");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.WorkspaceJob#runInWorkspace(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask("ClearWorkspaceJob", 500);
		StringBuffer sb = null;

		// Get IWorkspace.
		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		// Select the root of the workspace.
		IWorkspaceRoot root = workspace.getRoot();

		// Delete all projects in the workspace.
		root.delete(true, true, monitor);

		// Progress weights 300 + 100 + 100 add up to the 500 units declared in beginTask, so the
		// project deletion counts for most of the bar.
		monitor.worked(300);

		// Delete rules.
		sb = new StringBuffer(AnalysisCorePlugin.getDefault().getStateLocation().toOSString()).append("/rules");
		File f = new File(sb.toString());
		if (f.exists()) {
			delete(f);
		}

		// Delete categories.
		sb = new StringBuffer(AnalysisCorePlugin.getDefault().getStateLocation().toOSString()).append("/categories");
		f = new File(sb.toString());
		if (f.exists()) {
			delete(f);
		}

		monitor.worked(100);

		// Delete property groups.
		LocalPropertyGroupManager manager = LocalPropertyGroupManager.getLocalPropertyGroupManager();
		// Only the first property group container is cleared; an empty container list makes get(0)
		// throw instead of returning an error status.
		IPropertyGroupContainer container = (IPropertyGroupContainer) manager.getPropertyGroupContainers().get(0);
		// Saving happens only when at least one group existed, so an already empty container is
		// never rewritten.
		if (container.getPropertyGroups().size() > 0) {
			for (IPropertyGroup group : container.getPropertyGroups()) {
				container.deletePropertyGroup(group);
			}
			try {
				container.save();
			} catch (IOException e) {
				// A failed save is raised as a CoreException, so the job ends without reaching
				// done() or returning OK.
				throw new CoreException(
						new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.propGroupDeleteError, e));
			}
		}		
		
		monitor.worked(100);

		monitor.done();

		return Status.OK_STATUS;
	}

	/**
	 * Delete a file, or a directory with everything in it. A symbolic link is deleted, not
	 * followed. As with File.delete, what cannot be deleted stays in place.
	 * 
	 * @param f
	 *            The file or directory to delete.
	 */
	static void delete(File f) {
		File[] files = Files.isSymbolicLink(f.toPath()) ? null : f.listFiles();
		if (files != null) {
			for (File file : files) {
				delete(file);
			}
		}
		f.delete();
	}
}
