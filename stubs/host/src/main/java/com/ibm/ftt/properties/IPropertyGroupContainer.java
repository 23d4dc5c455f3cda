// Stand-in for the host's property group container.
package com.ibm.ftt.properties;

import java.io.IOException;
import java.util.List;

public interface IPropertyGroupContainer {

  /**
   * @return a copy of the container's groups
   */
  List<IPropertyGroup> getPropertyGroups();

  void deletePropertyGroup(IPropertyGroup group);

  void save() throws IOException;
}
