/*
 * Loads property group definitions from an XML file, installs the first of them into the first
 * local property group container, then saves that container. runInWorkspace opens the file, parses
 * it with PropertyGroupPersistence, adds and saves the group, and keeps it in a field.
 * getPropertyGroup reads that field afterwards, so it returns null until a run has installed a
 * group. Any failure while loading or saving is rethrown as a CoreException.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.environment;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.IPropertyGroupContainer;
import com.ibm.ftt.properties.impl.AbstractPropertyGroupContainer;
import com.ibm.ftt.properties.impl.PropertyGroupPersistence;
import com.ibm.ftt.properties.local.LocalPropertyGroupManager;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job to set up a property group.
 */
public class SetupPropertyGroupJob extends WorkspaceJob {

	static public final String copyright = "Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Set by runInWorkspace only when the file yields at least one group; otherwise it stays null.
	 */
	private IPropertyGroup propertyGroup;

	private String propertyGroupFile;

	/**
	 * Constructor.
	 * 
	 * @param propertyGroupFile
	 *            An XML file containing property group definitions.
	 */
	public SetupPropertyGroupJob(String propertyGroupFile) {
		super("SetupPropertyGroupJob");
		this.propertyGroupFile = propertyGroupFile;
		this.propertyGroup = null;
	}

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		monitor.beginTask("SetupPropertyGroupJob", 100);

		// Install property group definition.
		FileInputStream input = null;
		try {
			input = new FileInputStream(propertyGroupFile);
			LocalPropertyGroupManager manager = LocalPropertyGroupManager.getLocalPropertyGroupManager();
			// Uses the container at index 0, the same one ClearWorkspaceJob empties, so groups
			// added here are removed by that job.
			IPropertyGroupContainer container = (IPropertyGroupContainer) manager.getPropertyGroupContainers().get(0);
			List<IPropertyGroup> pgs = PropertyGroupPersistence.loadPropertySets(manager, container, input);
			// Only the first parsed group is installed and any others in the file are ignored; an
			// empty result saves nothing and leaves propertyGroup null.
			if (pgs.size() > 0) {
				propertyGroup = pgs.get(0);
				((AbstractPropertyGroupContainer) container).addPropertyGroup(propertyGroup);
				container.save();
				Trace.trace(this, "com.ibm.rsar.analysis.codereview.rdz.zos", 1, "Property group "
						+ propertyGroup.getName() + " installed.");
			}
		} 
		catch (Exception e) {
			// Catches every Exception, including parse and cast failures, and wraps it with the
			// property group setup error message.
			throw new CoreException(
					new Status(IStatus.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", ZosCodeReviewMessages.propGroupSetupError, e));
		} 
		finally {
			if (input != null) {
				try {
					input.close();
				} 
				catch (IOException e) {
				}
			}
		}

		monitor.worked(100);

		monitor.done();

		return Status.OK_STATUS;
	}

	/**
	 * Return the property group that was installed.
	 * 
	 * @return The property group.
	 */
	public IPropertyGroup getPropertyGroup() {
		return propertyGroup;
	}
}
