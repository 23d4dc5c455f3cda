/*
 * Parses command-line flags, registers product usage, checks that the rule file and the data set
 * or list file exist, then runs an AnalysisJob to completion and turns its outcome into the
 * process exit code. Flags are matched case-insensitively on the text after the leading dash, and
 * every recognised flag except the verbose switch takes the next token as its value. Registration
 * comes first, and the token it returns is released in a finally block on every later return path.
 * Any registration or validation failure returns 16 without scheduling the job.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.akg.registration.RegistrationData;
import com.ibm.akg.registration.RegistrationUtils;
import com.ibm.jzos.ZFile;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.analysis.AnalysisJob;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Application used to launch the AnalysisJob. It validates the arguments,
 * runs the job and returns its maximum severity as the exit code.
 * 
 */
public class AnalyzeApplication implements IApplication {
	
	public static final String copyright = "Licensed Materials - Property of Example Corp. 5724-T07(C) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final String COMMAND_START = "-"; //$NON-NLS-1$
	private static final String PDS_ARG = "pds"; //$NON-NLS-1$
	private static final String MEMBERS_ARG = "members"; //$NON-NLS-1$
	private static final String RULEFILE_ARG = "rulefile"; //$NON-NLS-1$
	private static final String EXTENSIONMAP_ARG = "extensionmap"; //$NON-NLS-1$
	private static final String CUSTOMRULES_ARG = "customrules"; //$NON-NLS-1$
	private static final String PROPERTYGRP_ARG = "propertygrp"; //$NON-NLS-1$
	private static final String EXPORTDIR_ARG = "exportdirectory"; //$NON-NLS-1$
	private static final String REPORTDIR_ARG = "reportdirectory"; //$NON-NLS-1$
	private static final String BASELINEIMPORT_ARG = "baselineimport"; //$NON-NLS-1$
	private static final String BASELINEEXPORT_ARG = "baselineexport"; //$NON-NLS-1$
	private static final String LIST_ARG = "list"; //$NON-NLS-1$
	private static final String SYSLIB_ARG = "syslib"; //$NON-NLS-1$
	private static final String VERBOSE_ARG = "verbose"; //$NON-NLS-1$
	/**
	 * Exit code for registration failures, missing or nonexistent required inputs, and any non-OK
	 * job result other than the syntax-error code.
	 */
	private static final Integer EXIT_ERROR = new Integer(16);

	/**
	 * Run the job with the appropriate arguments. If required arguments are
	 * missing or refer to nonexistent files, the job will not be scheduled.
	 * 
	 * @param context
	 *            the context
	 */
	public Object start(IApplicationContext context) throws Exception {

		// Arguments to be parsed from the argument list
		String pds = null;
		// Stays null unless a -members value is given; a value with no names, such as ",", yields
		// a zero-length array instead.
		String[] members = null;
		String rulefile = null;
		String extensionmapfile = null;
		String customrulesfile = null;
		String propertygroupfile = null;
		String exportdirectory = null;
		String reportdirectory = null;
		String baselineimport = null;
		String baselineexport = null;
		String listfile = null;
		// Parsed like members: comma-separated, with empty entries dropped by StringTokenizer, so
		// "A,,B" gives two libraries.
		String[] syslibs = null;
		boolean verbose = false;

		// Get arguments
		Map<?, ?> args = context.getArguments();
		String[] stringArgs = (String[]) args.get(IApplicationContext.APPLICATION_ARGS);
		for (int i = 0; i < stringArgs.length; i++) {
			boolean consumedNext = false;
			// The key is the token minus its first character, so a single-character token gets an
			// empty key that matches no flag; tokens without a leading dash are skipped because
			// the startsWith check fails.
			String key = stringArgs[i].length() > 1 ? stringArgs[i].substring(1) : "";//$NON-NLS-1$
			if (stringArgs[i].startsWith(COMMAND_START)) {
				// The following token becomes the value whatever it holds, so "-pds -list x" sets
				// pds to "-list"; when the flag is the last token the value is null.
				String value = ((i + 1) < stringArgs.length ? stringArgs[i + 1] : null);
				if (PDS_ARG.equalsIgnoreCase(key)) {
					pds = value;
					consumedNext = true;
				} else if (MEMBERS_ARG.equalsIgnoreCase(key)) {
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

					// The next token is consumed even when the value was null or produced no
					// names.
					consumedNext = true;
				} else if (SYSLIB_ARG.equalsIgnoreCase(key)) {
					String syslibArg = value;
					if (syslibArg != null) {
						List<String> syslibList = new ArrayList<String>();
						StringTokenizer st = new StringTokenizer(syslibArg, ","); //$NON-NLS-1$
						while (st.hasMoreTokens()) {
							String syslib = st.nextToken();
							syslibList.add(syslib);
						}
						syslibs = new String[syslibList.size()];
						syslibList.toArray(syslibs);
					}
					consumedNext = true;
				} else if (BASELINEIMPORT_ARG.equalsIgnoreCase(key)) {
					baselineimport = value;
					consumedNext = true;
				} else if (BASELINEEXPORT_ARG.equalsIgnoreCase(key)) {
					baselineexport = value;
					consumedNext = true;
				} else if (RULEFILE_ARG.equalsIgnoreCase(key)) {
					rulefile = value;
					consumedNext = true;
				} else if (EXTENSIONMAP_ARG.equalsIgnoreCase(key)) {
					extensionmapfile = value;
					consumedNext = true;
				} else if (CUSTOMRULES_ARG.equalsIgnoreCase(key)) {
					customrulesfile = value;
					consumedNext = true;
				} else if (PROPERTYGRP_ARG.equalsIgnoreCase(key)) {
					propertygroupfile = value;
					consumedNext = true;
				} else if (EXPORTDIR_ARG.equalsIgnoreCase(key)) {
					exportdirectory = value;
					consumedNext = true;
				} else if (REPORTDIR_ARG.equalsIgnoreCase(key)) {
					reportdirectory = value;
					consumedNext = true;
				} else if (LIST_ARG.equalsIgnoreCase(key)) {
					listfile = value;
					consumedNext = true;
				} else if (VERBOSE_ARG.equalsIgnoreCase(key)) {
					// The only flag that takes no value, so consumedNext stays false and the next
					// token is parsed as an argument of its own.
					verbose = true;
				}
			}
			// Skipping the consumed value keeps it from being read as a flag; for "-rulefile r.xml
			// -verbose" the loop visits indices 0 and 2.
			if (consumedNext) {
				i++;
			}
		}

		// Set before registering so the verbose choice applies to the registration calls.
		RegistrationUtils.setDebug(verbose);

		// Register RDz products
		RegistrationData[] data = new RegistrationData[] {
				new RegistrationData("IBM APP DLIV FND", "RDZ-CR", RegistrationUtils.getVersion(), RegistrationUtils.getRelease(), RegistrationUtils.getModification(), "5697-CDT"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				new RegistrationData("IBM COBOL SUITE", "RDZ-CR", RegistrationUtils.getVersion(), RegistrationUtils.getRelease(), RegistrationUtils.getModification(), "5697-CDT"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				new RegistrationData("IBM RDZ UTIL", "RDZ-CR", RegistrationUtils.getVersion(), RegistrationUtils.getRelease(), RegistrationUtils.getModification(), "5724-T07") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		};

		// Declared outside the inner try so the finally block can see it; it stays null whenever
		// registration fails, so nothing is deregistered in that case.
		byte[] productToken = null;
		try {
			try {
				productToken = RegistrationUtils.register(data);
				// A null token is handled like a thrown failure, so both cases print a stack trace
				// and exit with 16.
				if (productToken == null)
					throw new Exception();
			} catch (Exception e) {
				// Registration failed
				e.printStackTrace();
				return EXIT_ERROR;
			}

			// The rule file is required on every run and is checked on the local file system, not
			// as a data set.
			if (rulefile == null) {
				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.parameterMissing, "-" + RULEFILE_ARG); //$NON-NLS-1$
				Log.severe(errMsg);
				System.out.println(errMsg);
				return EXIT_ERROR;
			} else {
				if (!new File(rulefile).exists()) {
					String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.ruleFileExistError, rulefile);
					Log.severe(errMsg);
					System.out.println(errMsg);
					return EXIT_ERROR;
				}
			}

			// At least one of pds or list must be given, and when both are given each is
			// validated. When neither is present, both missing flags are reported before
			// returning.
			if (pds == null && listfile == null) {
				String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.parameterMissing, "-" + PDS_ARG); //$NON-NLS-1$
				Log.severe(errMsg);
				System.out.println(errMsg);
				errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.parameterMissing, "-" + LIST_ARG); //$NON-NLS-1$
				Log.severe(errMsg);
				System.out.println(errMsg);
				return EXIT_ERROR;
			} else {
				// The data set name is wrapped as //'NAME' so that ZFile treats it as a fully
				// qualified name.
				if (pds != null) {
					//Make sure pds exists
					if (!ZFile.exists("//'" + pds + "'")) { //$NON-NLS-1$ //$NON-NLS-2$
						String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.pdsExistError, pds);
						Log.severe(errMsg);
						System.out.println(errMsg);
						return EXIT_ERROR;
					}
				}
			}

			if (listfile != null) {
				// A value starting with // is checked as a data set through ZFile, and anything
				// else as a path through java.io.File.
				if (listfile.startsWith("//")) { //$NON-NLS-1$
					//Make sure List file exists
					if (!ZFile.exists(listfile)) {
						String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileExistError, listfile);
						Log.severe(errMsg);
						System.out.println(errMsg);
						return EXIT_ERROR;
					}
				} else {
					//Make sure List file exists
					if (!new File(listfile).exists()) {
						String errMsg = ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileExistError, listfile);
						Log.severe(errMsg);
						System.out.println(errMsg);
						return EXIT_ERROR;
					}
				}
			}

			// schedule job
			AnalysisJob job = new AnalysisJob(pds, members, rulefile, extensionmapfile, customrulesfile,
					propertygroupfile, exportdirectory, reportdirectory, baselineimport, baselineexport, listfile,
					syslibs, verbose);
			// join blocks until the job ends, so its result and maximum severity are final when
			// they are read below.
			job.schedule();
			job.join();

			// A null result counts the same as OK and falls through to the severity exit code.
			if (job.getResult() != null && !job.getResult().isOK()) {
				IStatus status = job.getResult();
				// Status code 15 is passed through as the exit code
				if (status.getCode() == AnalysisJob.STATUSCODE_SYNTAXERROR)
					return AnalysisJob.STATUSCODE_SYNTAXERROR;
				else
					return EXIT_ERROR; // something was wrong
			}

			// A successful run exits with the highest severity the job recorded.
			return new Integer(job.getMaximumSeverity());

		} finally {
			// Reached on every return after a successful registration, including validation
			// failures and exceptions thrown by the job.
			if (productToken != null) {
				RegistrationUtils.deregister(productToken);
			}
		}
	}

	/**
	 * Left empty
	 */
	public void stop() {
	}
}
