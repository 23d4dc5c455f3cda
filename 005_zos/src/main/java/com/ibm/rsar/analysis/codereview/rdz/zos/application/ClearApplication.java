package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.rsar.analysis.codereview.rdz.zos.environment.ClearWorkspaceJob;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * This class creates a new job clearing up the workspace.
 * 
 */
public class ClearApplication implements IApplication {
	public static final String copyright = "Licensed Materials - Property of Example Corp. 5724-T07(C) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * Runs a job to clear the workspace, locked on the workspace root, and
	 * waits for it to finish.
	 */
	public Object start(IApplicationContext context) throws Exception {
		// The job is scheduled and joined on this thread, so the application only exits after the
		// workspace has been cleared.
		Job job = new ClearWorkspaceJob();
		// Locking on the workspace root keeps other jobs that use the root from running while the
		// workspace is being cleared.
		job.setRule(ResourcesPlugin.getWorkspace().getRoot());
		job.schedule();
		job.join();
		return EXIT_OK;
	}

	/**
	 * This method is left empty
	 */
	public void stop() {
	}
}
