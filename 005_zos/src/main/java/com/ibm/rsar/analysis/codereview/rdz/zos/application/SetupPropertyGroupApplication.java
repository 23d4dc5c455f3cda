package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.SetupPropertyGroupJob;

import java.io.File;
import java.util.Map;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Runnable class used to load a property group
 * 
 */
public class SetupPropertyGroupApplication implements IApplication {
	public static final String copyright = "Licensed Materials - Property of Example Corp. 5724-T07(C) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final String COMMAND_START = "-"; //$NON-NLS-1$
	private static final String PROPERTYGRP_ARG = "propertygrp"; //$NON-NLS-1$

	/**
	 * Synchronously run a new job to load the property group file, if it
	 * exists. Waits for the job to finish and prints the loaded group's name.
	 */
	public Object start(IApplicationContext context) throws Exception {
		String propertygroupfile = null;

		// Get arguments
		Map<?, ?> args = context.getArguments();
		String[] stringArgs = (String[]) args.get(IApplicationContext.APPLICATION_ARGS);
		for (int i = 0; i < stringArgs.length; i++) {
			boolean consumedNext = false;
			String key = stringArgs[i].length() > 1 ? stringArgs[i].substring(1) : "";//$NON-NLS-1$
			if (stringArgs[i].startsWith(COMMAND_START)) {
				String value = ((i + 1) < stringArgs.length ? stringArgs[i + 1] : null);
				if (PROPERTYGRP_ARG.equalsIgnoreCase(key)) {
					propertygroupfile = value;
					consumedNext = true;
				}
			}
			if (consumedNext) {
				i++;
			}
		}

		// A missing argument or a path that does not exist is skipped without a message, and the
		// exit is still EXIT_OK.
		if (propertygroupfile != null) {
			if (new File(propertygroupfile).exists()) {
				// Import the property group file
				SetupPropertyGroupJob importPrefs = new SetupPropertyGroupJob(propertygroupfile);
				importPrefs.schedule();
				// The job must finish before getPropertyGroup() is called, so that the loaded
				// group is read once loading is done.
				importPrefs.join();

				IPropertyGroup pg = importPrefs.getPropertyGroup();
				// A null group is printed as "null" instead of causing a NullPointerException,
				// because the job may end without a group.
				System.out.println("Loaded property group: " + ((pg == null) ? "null" : pg.getName())); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		return EXIT_OK;
	}

	public void stop() {
	}
}
