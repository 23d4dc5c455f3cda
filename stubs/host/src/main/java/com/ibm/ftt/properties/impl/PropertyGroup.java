// Stand-in for the host's property group implementation.
package com.ibm.ftt.properties.impl;

import com.ibm.ftt.properties.ICategoryInstance;
import com.ibm.ftt.properties.IPropertyGroup;

import java.util.ArrayList;
import java.util.List;

public class PropertyGroup implements IPropertyGroup {

  private final String name;
  private final List<CategoryInstance> categoryInstances = new ArrayList<CategoryInstance>();

  public PropertyGroup(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public ICategoryInstance[] getCategoryInstances() {
    return categoryInstances.toArray(new ICategoryInstance[0]);
  }

  /**
   * @return the group's instance of the category, made on first use
   */
  public CategoryInstance getCategoryInstance(String category) {
    for (CategoryInstance ci : categoryInstances) {
      if (ci.getCategory().getName().equals(category)) {
        return ci;
      }
    }
    CategoryInstance ci = new CategoryInstance(category);
    categoryInstances.add(ci);
    return ci;
  }
}
