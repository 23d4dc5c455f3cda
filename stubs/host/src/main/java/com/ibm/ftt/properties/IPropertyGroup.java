// Stand-in for the host's property group: a named set of category instances.
package com.ibm.ftt.properties;

public interface IPropertyGroup {

  String getName();

  ICategoryInstance[] getCategoryInstances();
}
