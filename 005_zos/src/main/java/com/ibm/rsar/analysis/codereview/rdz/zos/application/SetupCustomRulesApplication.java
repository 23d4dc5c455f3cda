package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.rsar.analysis.codereview.rdz.zos.environment.SetupCustomRulesJob;

import java.io.File;
import java.util.Map;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Runnable class used to set up custom rules
 * 
 */
public class SetupCustomRulesApplication implements IApplication {
	public static final String copyright = "Licensed Materials - Property of Example Corp. 5724-T07(C) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final String COMMAND_START = "-"; //$NON-NLS-1$
	private static final String CUSTOMRULES_ARG = "customrules"; //$NON-NLS-1$

	/**
	 * Synchronously run a new job to set up the custom rules file, if it
	 * exists. Waits for the job to finish and returns.
	 */
	public Object start(IApplicationContext context) throws Exception {
		String customRulesFile = null;

		// Get arguments
		Map<?, ?> args = context.getArguments();
		String[] stringArgs = (String[]) args.get(IApplicationContext.APPLICATION_ARGS);
		for (int i = 0; i < stringArgs.length; i++) {
			boolean consumedNext = false;
			String key = stringArgs[i].length() > 1 ? stringArgs[i].substring(1) : "";//$NON-NLS-1$
			if (stringArgs[i].startsWith(COMMAND_START)) {
				String value = ((i + 1) < stringArgs.length ? stringArgs[i + 1] : null);
				if (CUSTOMRULES_ARG.equalsIgnoreCase(key)) {
					customRulesFile = value;
					consumedNext = true;
				}
			}
			if (consumedNext) {
				i++;
			}
		}

		// A missing argument or a path that does not exist is skipped silently, and the exit is
		// EXIT_OK either way. There is no error code for a bad path here.
		if (customRulesFile != null) {
			if (new File(customRulesFile).exists()) {
				// Import the custom rules file
				Job job = new SetupCustomRulesJob(customRulesFile);
				// Unlike the other jobs, this one is scheduled without a workspace scheduling
				// rule. join() still makes the run synchronous.
				job.schedule();
				job.join();
			}
		}

		return EXIT_OK;
	}

	public void stop() {
	}
}
