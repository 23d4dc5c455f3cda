/*
 * Reads a -list value from the application arguments and, if one was given, runs a
 * ProcessListFileJob on it and waits for the job to finish. The file's existence is not checked
 * here and the job's result is not read, so the exit code does not depend on either.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.rsar.analysis.codereview.rdz.zos.file.ProcessListFileJob;

import java.util.Map;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Application to process list file
 * 
 */
public class ProcessListFileApplication implements IApplication {
	public static final String copyright = "Licensed Materials - Property of Example Corp. 5724-T07(C) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final String COMMAND_START = "-"; //$NON-NLS-1$
	private static final String LIST_ARG = "list"; //$NON-NLS-1$

	/**
	 * 
	 * Method to create a new job to handle the list file
	 * 
	 */
	public Object start(IApplicationContext context) throws Exception {

		String listfile = null;

		// Get arguments
		Map<?, ?> args = context.getArguments();
		String[] stringArgs = (String[]) args.get(IApplicationContext.APPLICATION_ARGS);
		for (int i = 0; i < stringArgs.length; i++) {
			boolean consumedNext = false;
			// Flags are scanned the same way as in the other launchers: the text after the dash is
			// compared case-insensitively, and the next token is taken as the value.
			String key = stringArgs[i].length() > 1 ? stringArgs[i].substring(1) : "";//$NON-NLS-1$
			if (stringArgs[i].startsWith(COMMAND_START)) {
				String value = ((i + 1) < stringArgs.length ? stringArgs[i + 1] : null);
				if (LIST_ARG.equalsIgnoreCase(key)) {
					listfile = value;
					consumedNext = true;
				}
			}
			if (consumedNext) {
				i++;
			}
		}

		if (listfile != null) {
			// Process list file job
			Job job = new ProcessListFileJob(listfile);
			// Holding the workspace root as the scheduling rule stops other jobs that lock
			// workspace resources from running at the same time.
			job.setRule(ResourcesPlugin.getWorkspace().getRoot());
			job.schedule();
			job.join();
		}

		// Returned whether or not a list file was given and whether or not the job succeeded.
		return EXIT_OK;
	}

	public void stop() {
	}
}
