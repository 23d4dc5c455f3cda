// Stand-in for the host's base property group container: the groups in memory, by name.
package com.ibm.ftt.properties.impl;

import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.IPropertyGroupContainer;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPropertyGroupContainer implements IPropertyGroupContainer {

  protected final List<IPropertyGroup> groups = new ArrayList<IPropertyGroup>();

  public synchronized List<IPropertyGroup> getPropertyGroups() {
    return new ArrayList<IPropertyGroup>(groups);
  }

  /**
   * Adds the group, replacing a group of the same name.
   */
  public synchronized void addPropertyGroup(IPropertyGroup group) {
    groups.removeIf(g -> g.getName().equals(group.getName()));
    groups.add(group);
  }

  public synchronized void deletePropertyGroup(IPropertyGroup group) {
    groups.remove(group);
  }
}
