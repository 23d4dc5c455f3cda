package com.ibm.rsar.analysis.codereview.rdz.zos.file;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.ftt.resources.zos.mapping.IMVSFileMappingRoot;
import com.ibm.jzos.FileFactory;
import com.ibm.jzos.PdsDirectory;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.mapping.MvsMappingUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Transfers the given MVS PDS dataset to the workspace as a new project.
 */
public class PdsToWorkspaceFileTransferJob extends WorkspaceJob {

	public static final String copyright = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$

	private String pds;
	private String[] members;
	private IMVSFileMappingRoot mappingRoot;
	private String fileExtensionOverride;

	private IProject project;

	/**
	 * Class to handle the transfer of MVS PDS members to the workspace.
	 * 
	 * @param pds The MVS PDS
	 * @param members A list of members in the PDS (e.g. CLNTBCK, CLNTIMG, 
	 * 				  CLNTIQ, CLNTPAY1) or null if all members in the PDS should be
	 * 				  used.
	 * @param mappingRoot The mapping object that contains the appropriate PDS
	 * 				      to language mapping in order to export the PDS members
	 * 				      with the correct file extension. If the mapping doesn't
	 * 				      exist in the PDS, then the members with be transferred
	 * 				      without an extension.
	 */
	public PdsToWorkspaceFileTransferJob(String pds, String[] members, IMVSFileMappingRoot mappingRoot) {
		super("PdsToWorkspaceFileTransferJob"); //$NON-NLS-1$
		this.pds = pds;
		this.members = members;
		this.mappingRoot = mappingRoot;
		this.project = null;
	}
	
	/**
	 * Class to handle the transfer of MVS PDS members to the workspace.
	 * 
	 * @param pds The MVS PDS
	 * @param members A list of members in the PDS (e.g. CLNTBCK, CLNTIMG, 
	 * 				  CLNTIQ, CLNTPAY1) or null if all members in the PDS should be
	 * 				  used.
	 * @param fileExtensionOverride The file extension to save the members as. If
	 * 				                this is used, then all files coming from the
	 * 				                PDS will be transferred with the extension.
	 */
	public PdsToWorkspaceFileTransferJob(String pds, String[] members, String fileExtensionOverride) {
		super("PdsToWorkspaceFileTransferJob"); //$NON-NLS-1$
		this.pds = pds;
		this.members = members;
		this.fileExtensionOverride = fileExtensionOverride;
		this.project = null;
	}

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor)
			throws CoreException {
		// 100 for project generation/retrieval, 50 for listing the members,
		// and 400 for transfer
		monitor.beginTask("PdsToWorkspaceFileTransferJob", 500); //$NON-NLS-1$
		
		project = getProject(monitor);
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		} else {
			monitor.worked(100);
		}
		
		try {
			transferMembers(project, monitor);
		} catch (InvocationTargetException ite) {
			// The cause from transferMembers is unwrapped so the status carries the original
			// IOException.
			throw new CoreException(
				new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
						   ZosCodeReviewMessages.memberTransferError, 
						   ite.getTargetException()));
		} catch (InterruptedException ie) {
			// Cancellation is signalled from transferMembers by InterruptedException and is
			// reported as cancel, not as an error.
			return Status.CANCEL_STATUS;
		}

		monitor.done();
		return Status.OK_STATUS;
	}

	private void transferMembers(IProject project, IProgressMonitor monitor)
			throws InterruptedException, InvocationTargetException, CoreException {
		// determine the members to work with
		if (members == null) {
			ArrayList<String> memberList = new ArrayList<String>();
			PdsDirectory dir = null;
			try {
				// The "//'name'" form gives the fully qualified dataset name without a user
				// prefix.
				dir = new PdsDirectory("//'" + pds + "'"); //$NON-NLS-1$ //$NON-NLS-2$
				Iterator<?> iterator = dir.iterator();
				while (iterator.hasNext()) {
					Object o = iterator.next();

					if (o instanceof PdsDirectory.MemberInfo) {
						PdsDirectory.MemberInfo memberInfo = (PdsDirectory.MemberInfo)o;
						memberList.add(memberInfo.getName());
					}
				}
				// An empty PDS gives an empty array, so the transfer loop is skipped.
				members = memberList.toArray(new String[0]);
			} catch (IOException e) {
				throw new InvocationTargetException(e);
			} finally {
				try {
					if (dir != null) {
						dir.close();
					}
				} catch (IOException e) {
					throw new InvocationTargetException(e);
				}
			}
		}
		monitor.worked(50);
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		if (members != null && members.length > 0) {
			// Integer division drops the remainder, e.g. 3 members give 133 ticks each, 399 in
			// all; with more than 400 members each gets 0.
			int ticksPerMember = 400 / members.length;
			
			for (String member : members) {
				BufferedReader reader = null;
				ByteArrayInputStream targetFileStream = null;
				
				try {	
					String sourceFilename = "//'" + pds + "(" + member + ")'";   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
					// The member's own encoding is used again in getBytes, so the bytes written
					// match the source encoding.
					String encoding = FileFactory.getDefaultEncoding(sourceFilename);
					
					// grab the member contents
					reader = FileFactory.newBufferedReader(sourceFilename);
					StringBuffer buffer = new StringBuffer();
					String line = null;
					while ((line = reader.readLine()) != null) {	
						buffer.append(line);
						// Every line, including the last, ends with "\n" whatever line ending the
						// source had.
						buffer.append("\n"); //$NON-NLS-1$
					}
					
					Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 3, //$NON-NLS-1$
						sourceFilename + " contents:\n" + buffer.toString()); //$NON-NLS-1$
					
					// grab the member file extension
					String extension = (fileExtensionOverride != null) ? 
						fileExtensionOverride : 
						MvsMappingUtil.getFileExtension(mappingRoot, pds, member);
					
					targetFileStream = new ByteArrayInputStream(buffer.toString().getBytes(encoding));
					// A null or empty extension leaves the file name as the member name alone.
					String targetFilename = (extension != null && extension.length() != 0) ? 
						member + "." + extension : member; //$NON-NLS-1$
					IFile file = project.getFile(targetFilename);
					// An existing file is overwritten, so repeated runs replace earlier copies of
					// the member.
					if (file.exists()) {
						file.setContents(targetFileStream, true, false, monitor);
					} else {
						file.create(targetFileStream, true, monitor);
					}
					
					Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1, //$NON-NLS-1$
						"Transferred " + sourceFilename + " to " + file.getFullPath().toString()); //$NON-NLS-1$ //$NON-NLS-2$
					
					monitor.worked(ticksPerMember);
					if (monitor.isCanceled()) {
						throw new InterruptedException();
					}
				} catch (IOException e) {
					throw new InvocationTargetException(e);
				} finally {
					// Each stream is closed in its own try so the reader is closed even if closing
					// the other stream fails.
					try {
						if (reader != null) {
							reader.close();
						}
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}
					try {
						if (targetFileStream != null) {
							targetFileStream.close();
						}
					} catch (IOException e) {
						throw new InvocationTargetException(e);
					}
				}
			}
		}
	}
	
	private IProject getProject(IProgressMonitor monitor) throws CoreException {
		IProject project = null;
		
		// see if the project is already in the workspace
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		// An existing project named after the PDS is reused as is, without checking its nature or
		// whether it is open.
		for (IProject p : root.getProjects()) {
			if (p.getName().equals(pds)) {
				project = p;
				break;
			}
		}
		
		// create the project if it doesn't exist
		if (project == null) {
			project = root.getProject(pds);
			IProjectDescription description = workspace.newProjectDescription(pds);
			description.setName(pds);
			description.setNatureIds(new String[] {
				"com.ibm.ftt.ui.views.project.navigator.local" //$NON-NLS-1$
				});
			
			// replace any leftover project of the same name
			if (project.exists()) {
				project.delete(true, monitor);
			}
			project.create(description, monitor);
			project.open(monitor);
		}
		
		return project;
	}
	
	/**
	 * @return The generated project or null if an exception was encountered 
	 * during run
	 */
	public IProject getProject() {
		// Stays null until runInWorkspace has obtained the project.
		return this.project;
	}
		
}
