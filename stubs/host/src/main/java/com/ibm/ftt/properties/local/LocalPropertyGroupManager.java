// Stand-in for the host's manager of local property groups: one container, kept under the state
// location, and the current group of each project, kept in memory.
package com.ibm.ftt.properties.local;

import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.IPropertyGroupContainer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

import org.eclipse.core.resources.IProject;

public class LocalPropertyGroupManager {

  private static LocalPropertyGroupManager manager;

  private final List<IPropertyGroupContainer> containers;
  private final Map<String, IPropertyGroup> currentGroups = Collections.synchronizedMap(new HashMap<String, IPropertyGroup>());

  private LocalPropertyGroupManager() throws IOException {
    containers = Collections.singletonList(new LocalPropertyGroupContainer(this));
  }

  public static synchronized LocalPropertyGroupManager getLocalPropertyGroupManager() {
    if (manager == null) {
      try {
        manager = new LocalPropertyGroupManager();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return manager;
  }

  public List<IPropertyGroupContainer> getPropertyGroupContainers() {
    return containers;
  }

  public IPropertyGroup getCurrentPropertyGroup(IProject project) throws IllegalResourceException {
    return currentGroups.get(check(project).getName());
  }

  public void setCurrentPropertyGroup(IProject project, IPropertyGroup group) throws IllegalResourceException {
    currentGroups.put(check(project).getName(), group);
  }

  private static IProject check(IProject project) throws IllegalResourceException {
    if (project == null) {
      throw new IllegalResourceException("No project");
    }
    return project;
  }
}
