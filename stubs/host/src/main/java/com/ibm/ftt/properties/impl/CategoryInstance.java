// Stand-in for the host's category instance implementation: the values of the registered
// properties HOST_SYSLIB, LOCAL_SYSLIB and COMPILE_ADDITIONAL_JCL.
package com.ibm.ftt.properties.impl;

import com.ibm.ftt.properties.ICategory;
import com.ibm.ftt.properties.ICategoryInstance;
import com.ibm.ftt.properties.UnregisteredPropertyException;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CategoryInstance implements ICategoryInstance {

  public static final List<String> CATEGORIES = Arrays.asList("COBOL_SETTINGS", "PLI_SETTINGS");
  public static final List<String> PROPERTIES =
      Arrays.asList("HOST_SYSLIB", "LOCAL_SYSLIB", "COMPILE_ADDITIONAL_JCL");

  private final String category;
  private final Map<String, String> values = new LinkedHashMap<String, String>();

  public CategoryInstance(String category) {
    this.category = category;
  }

  public ICategory getCategory() {
    return () -> category;
  }

  public String getValue(String key) throws UnregisteredPropertyException {
    if (!PROPERTIES.contains(key)) {
      throw new UnregisteredPropertyException(category + "." + key);
    }
    return values.get(key);
  }

  /**
   * Sets the value, or adds it as a line to the value set before.
   */
  public void addValue(String key, String value) {
    values.merge(key, value, (old, line) -> old + "\n" + line);
  }
}
