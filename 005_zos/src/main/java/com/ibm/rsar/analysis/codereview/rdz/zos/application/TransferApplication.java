package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.rsar.analysis.codereview.rdz.zos.file.PdsToWorkspaceFileTransferJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.mapping.MvsMappingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Runnable class used to create a PdsToWorkspaceFileTransferJob.
 * 
 * This job will transfer members from a PDS on the mainframe into the
 * workspace.
 */
public class TransferApplication implements IApplication {
	public static final String copyright = "Licensed Materials - Property of Example Corp. 5724-T07(C) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final String COMMAND_START = "-"; //$NON-NLS-1$
	private static final String PDS_ARG = "pds"; //$NON-NLS-1$
	private static final String MEMBERS = "members"; //$NON-NLS-1$
	private static final String EXTENSIONMAP_ARG = "extensionmap"; //$NON-NLS-1$

	/**
	 * Synchronously run a new job to transfer the PDS members. Waits for
	 * the job to finish and returns.
	 * 
	 * @param context
	 *            the application context providing the arguments
	 */
	public Object start(IApplicationContext context) throws Exception {

		String pds = null;
		String[] members = null;
		String extensionmapfile = null;
		// Get arguments
		Map<?, ?> args = context.getArguments();
		String[] stringArgs = (String[]) args.get(IApplicationContext.APPLICATION_ARGS);
		// This accepts -pds, -members (comma-separated; empty entries are dropped) and
		// -extensionmap, with the same flag/value rules as AnalyzeApplication.
		for (int i = 0; i < stringArgs.length; i++) {
			boolean consumedNext = false;
			String key = stringArgs[i].length() > 1 ? stringArgs[i].substring(1) : "";//$NON-NLS-1$
			if (stringArgs[i].startsWith(COMMAND_START)) {
				String value = ((i + 1) < stringArgs.length ? stringArgs[i + 1] : null);
				if (PDS_ARG.equalsIgnoreCase(key)) {
					pds = value;
					consumedNext = true;
				} else if (MEMBERS.equalsIgnoreCase(key)) {
					String membersArg = value;
					if (membersArg != null) {
						List<String> memberNames = new ArrayList<String>(10);
						StringTokenizer st = new StringTokenizer(membersArg, ","); //$NON-NLS-1$
						while (st.hasMoreTokens()) {
							String memberName = st.nextToken();
							memberNames.add(memberName);
						}
						members = new String[memberNames.size()];
						memberNames.toArray(members);
					}
					consumedNext = true;
				} else if (EXTENSIONMAP_ARG.equalsIgnoreCase(key)) {
					extensionmapfile = value;
					consumedNext = true;
				}
			}
			if (consumedNext) {
				i++;
			}
		}

		// Without -pds, nothing is transferred and the exit is still EXIT_OK. The members array
		// may be null when -members is absent.
		if (pds != null){
			// Transfer the PDS
			Job job = new PdsToWorkspaceFileTransferJob(pds, members, MvsMappingUtil.getMappingRoot(extensionmapfile));
			// The transfer holds the workspace root rule, so it does not run at the same time as
			// other jobs that use the root.
			job.setRule(ResourcesPlugin.getWorkspace().getRoot());
			job.schedule();
			job.join();
		}
		return EXIT_OK;
	}

	public void stop() {
	}
}
