// Stand-in for the host's category instance: the values one property group gives a category.
package com.ibm.ftt.properties;

public interface ICategoryInstance {

  ICategory getCategory();

  /**
   * @return the value, or null when the group does not set it
   * @throws UnregisteredPropertyException when the category has no such property
   */
  String getValue(String key) throws UnregisteredPropertyException;
}
