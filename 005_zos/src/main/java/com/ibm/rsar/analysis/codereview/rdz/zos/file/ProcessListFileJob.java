package com.ibm.rsar.analysis.codereview.rdz.zos.file;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.jzos.FileFactory;
import com.ibm.jzos.PdsDirectory;
import com.ibm.jzos.ZFile;
import com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewLanguageRegistry;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * Job which reads and evaluates the entries in the specified list file.  Based on those entries, it
 * copies programs from the specified paths in MVS to the given workspace.
 */
public class ProcessListFileJob extends WorkspaceJob {
	
	/**
	 * The path to the list file to be read.
	 */
	private String listfile;
	
	/**
	 * List of messages to be logged in case of non-critical problems with the list file.
	 */
	private List<IStatus> warnings;
	
	/**
	 * List of projects containing downloaded data sets.
	 */
	private List<IProject> projects;
	
	/**
	 * The character used in the list file to indicate that the rest of the line is to be ignored.
	 */
	private static final String COMMENT_CHAR = "#"; //$NON-NLS-1$
	
	/**
	 * The key for include/exclude selection in the list file, and its allowable abbreviation.
	 */
	private static final String KEY_SELECT = "SELECT"; //$NON-NLS-1$
	private static final String KEY_SELECT_ABBREV = "S"; //$NON-NLS-1$

	/**
	 * The values for include/exclude selection in the list file, and their allowable abbreviations.
	 */
	private static final String VALUE_INCLUDE = "INCLUDE"; //$NON-NLS-1$
	private static final String VALUE_INCLUDE_ABBREV = "I"; //$NON-NLS-1$
	private static final String VALUE_EXCLUDE = "EXCLUDE"; //$NON-NLS-1$
	private static final String VALUE_EXCLUDE_ABBREV = "X"; //$NON-NLS-1$

	/**
	 * The key for language overrides in the list file, and its allowable abbreviation.
	 */
	private static final String KEY_LANG = "LANGUAGE"; //$NON-NLS-1$
	private static final String KEY_LANG_ABBREV = "L"; //$NON-NLS-1$

	/**
	 * The key for data set names in the list file, and its allowable abbreviation.
	 */
	private static final String KEY_DSN = "DATASETNAME"; //$NON-NLS-1$
	private static final String KEY_DSN_ABBREV = "D"; //$NON-NLS-1$

	/**
	 * The key for member filters in the list file, and its allowable abbreviation.
	 */
	private static final String KEY_MEMBER = "MEMBER"; //$NON-NLS-1$
	private static final String KEY_MEMBER_ABBREV = "M"; //$NON-NLS-1$

	/**
	 * The wildcard characters allowed in the member filters.
	 */
	private static final char WILDCARD_ASTERISK = '*';
	private static final char WILDCARD_PERCENT = '%';

	/**
	 * Constructor for ProcessListFileJob.
	 * @param listfile the path to the list file to be read
	 */
	public ProcessListFileJob(String listfile) {
		// The job name is the same constant string used as the progress task name.
		super("ProcessListFileJob"); //$NON-NLS-1$
		this.listfile = listfile;
		this.warnings = new ArrayList<IStatus>();
		this.projects = new ArrayList<IProject>();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.WorkspaceJob#runInWorkspace(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask("ProcessListFileJob", 500); //$NON-NLS-1$
		
		// 1. Read in the contents of the list file
		List<ListFileRecord> records = readListFile();
		monitor.worked(50);
		
		// An empty or fully skipped list file copies nothing. The job still returns OK unless
		// parsing recorded warnings.
		if (records.size()>0){			
			// 2. Evaluate the entries in the file and add to the registry
			IncludedPDSMemberRegistry registry = loadRegistry(records);
			monitor.worked(50);
					
			// 3. Copy the files from the registry to the workspace
			List<String> pdsList = registry.getPDSList();
			
			for (String pds : pdsList) {
				// Integer division splits 400 ticks across data sets, e.g. 3 data sets get 133
				// each (399 total), and more than 400 data sets get 0 each. All languages of one
				// data set share this sub-monitor.
				SubProgressMonitor submon = new SubProgressMonitor(monitor, 400/pdsList.size());
				List<IZosCodeReviewLanguage> languages = registry.getLanguages(pds);
				
				for (IZosCodeReviewLanguage language : languages) {
					List<String> members = registry.getMembersByLanguage(pds, language);
					
					// Languages with no remaining members after exclusions create no project.
					if (members.size()>0) {
						// Each language's members are copied into their own project
						PdsToWorkspaceFileTransferJob job = new PdsToWorkspaceFileTransferJob(
								pds, members.toArray(new String[0]), language.getProgramFileExtension());
						job.runInWorkspace(submon);
						// Projects accumulate across runs of this job object, as do warnings.
						projects.add(job.getProject());
					}
				}
			}
			
			// 4. Dump the PDS contents to the trace log
			if (Trace.getTraceLevel("com.ibm.rsar.analysis.codereview.rdz.zos") != 0) { //$NON-NLS-1$
				String newline = System.getProperty("line.separator"); //$NON-NLS-1$
				String traceString = "DSN                                          MEMBER   LANGUAGE  " + newline; //$NON-NLS-1$
				traceString     += "----------------------------------------------------------------" + newline; //$NON-NLS-1$
				
				for (String pds : pdsList) {
					List<MemberRecordTuple> members = registry.getMemberRecordTuples(pds);
					
					for (MemberRecordTuple member : members) {
						// The 44 and 8 column widths match the maximum MVS data set name and
						// member name lengths, so the columns line up.
						traceString += String.format("%-44s %-8s %-10s", //$NON-NLS-1$
								pds,
								member.member,
								member.record.language.getLanguageNames()[0]) + newline;
					}
				}
				
				Trace.trace(this,
						"com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
						1,
						traceString,
						null);
			}
		}
		
		monitor.done();

		// Every warning from parsing and evaluation is returned as a child of one WARNING
		// MultiStatus. Without warnings the result is OK.
		return (warnings.size()>0) ? (new MultiStatus("com.ibm.rsar.analysis.codereview.rdz.zos", IStatus.WARNING, warnings.toArray(new IStatus[0]), //$NON-NLS-1$
				                                      ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileWarnings, listfile),
				                                      null)) : (Status.OK_STATUS);
	}
	
	/**
	 * Returns a list of the projects which were downloaded.
	 * @return a list of IProject
	 */
	public List<IProject> getProjects() {
		return this.projects;
	}
	
	/**
	 * Given the records parsed from the list file, distills down the list of PDS members that are included vs. excluded.
	 * Inclusions are processed first, then exclusions are removed from the result.
	 * @param records a list of ListFileRecord
	 * @return an IncludedPDSMemberRegistry containing the evaluated results of the list file
	 * @throws CoreException if there is a problem reading a data set
	 */
	private IncludedPDSMemberRegistry loadRegistry(List<ListFileRecord> records) throws CoreException {
		IncludedPDSMemberRegistry reg = new IncludedPDSMemberRegistry();
		PdsDirectory dir = null;
		
		try {
			// Exclusions are collected and applied only after every inclusion. An exclusion
			// therefore removes matching members wherever its line appears in the file, even above
			// the inclusion that adds them.
			List<ListFileRecord> excluded = new ArrayList<ListFileRecord>();
			
			// Process the includes first
			for (ListFileRecord record : records) {
				if (record.included) {
					String dsn = record.dsn;
					// The name is wrapped in "//'...'" so it is taken as a fully qualified data
					// set name. A missing data set yields a warning, not an error.
					if (ZFile.exists("//'" + dsn + "'")) { //$NON-NLS-1$ //$NON-NLS-2$
						if (this.containsWildcard(record.member)) {
							// If the member filter contains any wildcards at all, iterate over the contents of the PDS
							String regex = record.member;
							// Convert the list file wildcards into a Java regular expression
							regex = regex.replace("*", ".*");
							// '*' becomes ".*" (any run, including none) and '%' becomes ".?"
							// (zero or one character). For example "AB%" matches AB and ABC but
							// not ABCD. Other regex characters in the filter are not escaped, and
							// String.matches requires the whole member name to match.
							regex = regex.replace("%", ".?");
							dir = new PdsDirectory("//'" + dsn + "'");
							
							for (Iterator<?> i = dir.iterator(); i.hasNext(); ) {
								Object o = i.next();
								// Only member entries from the directory iterator are considered;
								// any other object is skipped.
								if (o instanceof PdsDirectory.MemberInfo) {
									PdsDirectory.MemberInfo member = (PdsDirectory.MemberInfo) o;
									if (member.getName().matches(regex)) {
										reg.addMember(dsn, member.getName(), record);
									}
								}
							}
							
							dir.close();
						} else {
							// If the member filter doesn't contain any wildcards, just add that member directly
							if (ZFile.exists("//'" + dsn + "(" + record.member + ")'")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
								reg.addMember(dsn, record.member, record);
							} else {
								IStatus warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
										ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileMemberExistWarning, record.text));
								warnings.add(warning);
							}
						}
					} else {
						IStatus warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
								ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileDsnExistWarning, record.text));
						warnings.add(warning);
					}
				} else {
					excluded.add(record);
				}
			}
			
			// Then process the exclusions
			for (ListFileRecord record : excluded) {
				String dsn = record.dsn;
				if (ZFile.exists("//'" + dsn + "'")) { //$NON-NLS-1$ //$NON-NLS-2$
					if (this.containsWildcard(record.member)) {
						// If the member filter contains any wildcards at all, iterate over the contents of the PDS
						String regex = record.member;
						// Convert the list file wildcards into a Java regular expression
						regex = regex.replace("*", ".*");
						// Same wildcard conversion as for inclusions, so a filter selects the same
						// members for removal as it would for addition.
						regex = regex.replace("%", ".?");
						dir = new PdsDirectory("//'" + dsn + "'");

						for (Iterator<?> i = dir.iterator(); i.hasNext(); ) {
							Object o = i.next();
							if (o instanceof PdsDirectory.MemberInfo) {
								PdsDirectory.MemberInfo member = (PdsDirectory.MemberInfo) o;
								if (member.getName().matches(regex)) {
									reg.removeMember(dsn, member.getName());
								}
							}
						}
						dir.close();
					} else {
						// If the member filter doesn't contain any wildcards, just remove that member directly
						if (ZFile.exists("//'" + dsn + "(" + record.member + ")'")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
							reg.removeMember(dsn, record.member);
						} else {
							IStatus warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
									ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileMemberExistWarning, record.text));
							warnings.add(warning);
						}
					}
				} else {
					IStatus warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
							ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileDsnExistWarning, record.text));
					warnings.add(warning);
				}
			}
			
			return reg;
		} catch (IOException e) {
			throw new CoreException(
					new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileIOError, listfile, e.getMessage()), e)); //$NON-NLS-1$
		} finally {
			// make sure to exit and release resources
			try {
				// Covers the case where an exception left the last opened directory unclosed. An
				// IOException here replaces any exception already being thrown.
				if (dir != null) dir.close();
			} catch (IOException e) {
				throw new CoreException(
						new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileIOError, listfile, e.getMessage()), e)); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Determines if the given member filter contains any wildcard characters (however unlikely).
	 * @param memberFilter the member filter
	 * @return <code>true</code> if it contains any wildcards, <code>false</code> if not
	 */
	private boolean containsWildcard(String memberFilter) {
		// Either '*' or '%' anywhere in the filter switches to a directory scan instead of a
		// single-member check.
		if (memberFilter.indexOf(WILDCARD_ASTERISK)>=0 || memberFilter.indexOf(WILDCARD_PERCENT)>=0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Reads and parses the list file directly, returning a list of ListFileRecord objects representing
	 * the parsed data contained therein.  Comment lines and lines that can't be parsed are skipped.
	 * @return a list of ListFileRecord
	 * @throws CoreException if the file cannot be read
	 */
	private List<ListFileRecord> readListFile() throws CoreException {
		List<ListFileRecord> records = new ArrayList<ListFileRecord>();
		BufferedReader reader = null;
		
		try {
			reader = FileFactory.newBufferedReader(listfile);
			String line = null;
			
			while ((line = reader.readLine()) != null) {
				// A line is a comment only if its first non-blank character is '#'. A '#' later on
				// a line does not cut off the rest.
				if (!line.trim().startsWith(COMMENT_CHAR)) {
					ListFileRecord r = readRecord(line);
					
					if (r != null) {
						records.add(r);
					}
				}
			}
			
			return records;
		} catch (IOException e) {
			throw new CoreException(
					new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileIOError, listfile, e.getMessage()), e)); //$NON-NLS-1$
		} finally {
			// make sure to exit and release resources
			try {
				if (reader != null) reader.close();
			} catch (IOException e) {
				throw new CoreException(
						new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileIOError, listfile, e.getMessage()), e)); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Given a single line of input from a list file, parses the line and returns a ListFileRecord reflecting the data members.
	 * If the line can't be used (is missing a data set name, or an included entry has no supported language), returns <code>null</code>.
	 * @param record the line of text to be parsed
	 * @return a ListFileRecord (or <code>null</code> if the line can't be used)
	 */
	private ListFileRecord readRecord(String record) {
		ListFileRecord lfr = new ListFileRecord();
		lfr.text = record;
		boolean handledMemberKey = false, languageUnrecognized = false;
		
		StringTokenizer tokenizer = new StringTokenizer(record);
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			
			// Can we parse it as a FOO=BAR item?
			if (token != null && token.indexOf('=')>=0) {
				// The token is split at its first '=', so the value may itself contain '='. Tokens
				// without '=' are ignored, and because tokens break on whitespace, values cannot
				// contain spaces.
				String key   = token.substring(0, token.indexOf('='));
				String value = token.substring(token.indexOf('=')+1);
				
				if (key.equalsIgnoreCase(KEY_SELECT) || key.equalsIgnoreCase(KEY_SELECT_ABBREV)) {
					if (value.equalsIgnoreCase(VALUE_INCLUDE) || value.equalsIgnoreCase(VALUE_INCLUDE_ABBREV)) {
						lfr.included = true;
					} else if (value.equalsIgnoreCase(VALUE_EXCLUDE) || value.equalsIgnoreCase(VALUE_EXCLUDE_ABBREV)) {
						lfr.included = false;
					} else {
						// An unrecognized SELECT value is treated as an inclusion, and a warning
						// is recorded.
						lfr.included = true;
						IStatus warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
								ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileSelectWarning, token));
						warnings.add(warning);
					}
				} else if (key.equalsIgnoreCase(KEY_LANG) || key.equalsIgnoreCase(KEY_LANG_ABBREV)) {
					lfr.language = ZosCodeReviewLanguageRegistry.getInstance().getLanguage(value);
					// Records that the key was present but named an unknown language, so the
					// warning below can say unsupported instead of missing.
					if (lfr.language == null) languageUnrecognized = true;
				} else if (key.equalsIgnoreCase(KEY_DSN) || key.equalsIgnoreCase(KEY_DSN_ABBREV)) {
					// The '(' must come after at least one character. A value starting with '(' is
					// taken whole as the data set name. If ')' is missing or comes before '(', the
					// member is not set from the value.
					if (value.indexOf('(')>0) {
						lfr.dsn = value.substring(0, value.indexOf('('));
						// A MEMBER key seen earlier on the line wins over a member in parentheses.
						// A MEMBER key later on the line overwrites it in the MEMBER branch below. So "D=A.B(X)
						// M=Y" and "M=Y D=A.B(X)" both give member Y.
						if (!handledMemberKey && value.indexOf(')')> value.indexOf('(')) {
							lfr.member = value.substring(value.indexOf('(') + 1, value.indexOf(')'));
						}
					} else {
						lfr.dsn = value;
					}
				} else if (key.equalsIgnoreCase(KEY_MEMBER) || key.equalsIgnoreCase(KEY_MEMBER_ABBREV)) {
					lfr.member = value;
					handledMemberKey = true;
				}
			}
		}
		
		if (lfr.dsn==null) {
			// There is no DSN.  We can't do anything.  Log a warning to that effect and return null.
			IStatus warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
					ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileNoDsnWarning, record));
			warnings.add(warning);
			lfr = null;
		} else if (lfr.language==null && lfr.included) {
			// There is no language.  It's not really a problem if it's an exclusion.  But for an
			// inclusion it means we can't do anything.  Log a warning and return null.
			IStatus warning;
			if (languageUnrecognized) {
				warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
						ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileUnsupportedLang, record));			
			} else {
				warning = new Status(IStatus.WARNING, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
						ZosCodeReviewMessages.bind(ZosCodeReviewMessages.listFileNoLangWarning, record));
			}
			warnings.add(warning);
			lfr = null;
		}
		
		return lfr;
	}
	
}
