// Stand-in for the host's property group file reader and writer. The stand-in's own plain format
// (UTF-8):
//   # a comment
//   [GROUPNAME]
//   COBOL_SETTINGS.HOST_SYSLIB=USER.COPYLIB OTHER.COPYLIB
//   PLI_SETTINGS.LOCAL_SYSLIB=USER.PLIINC
// Categories COBOL_SETTINGS and PLI_SETTINGS; properties HOST_SYSLIB, LOCAL_SYSLIB and
// COMPILE_ADDITIONAL_JCL. A property given again adds a line to its value (JCL of several lines).
package com.ibm.ftt.properties.impl;

import com.ibm.ftt.properties.ICategoryInstance;
import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.IPropertyGroupContainer;
import com.ibm.ftt.properties.UnregisteredPropertyException;
import com.ibm.ftt.properties.local.LocalPropertyGroupManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PropertyGroupPersistence {

  private PropertyGroupPersistence() {
  }

  /**
   * @return the groups the input defines, in file order; they are not added to the container
   * @throws IOException when the input cannot be read or a line is not in the format
   */
  public static List<IPropertyGroup> loadPropertySets(LocalPropertyGroupManager manager,
      IPropertyGroupContainer container, InputStream input) throws IOException {
    List<IPropertyGroup> groups = new ArrayList<IPropertyGroup>();
    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
    PropertyGroup group = null;
    String line;
    int number = 0;
    while ((line = reader.readLine()) != null) {
      number++;
      String text = line.trim();
      if (text.isEmpty() || text.startsWith("#")) {
        continue;
      }
      if (text.startsWith("[") && text.endsWith("]") && text.length() > 2) {
        group = new PropertyGroup(text.substring(1, text.length() - 1).trim());
        groups.add(group);
        continue;
      }
      int equals = text.indexOf('=');
      int dot = text.indexOf('.');
      if (group == null || equals < 0 || dot < 0 || dot > equals) {
        throw new IOException("Line " + number + " is not [GROUP] nor CATEGORY.PROPERTY=value: " + line);
      }
      String category = text.substring(0, dot).trim();
      String key = text.substring(dot + 1, equals).trim();
      if (!CategoryInstance.CATEGORIES.contains(category) || !CategoryInstance.PROPERTIES.contains(key)) {
        throw new IOException("Line " + number + " names an unknown property: " + category + "." + key);
      }
      group.getCategoryInstance(category).addValue(key, text.substring(equals + 1).trim());
    }
    return groups;
  }

  /**
   * Writes the groups in the format loadPropertySets reads.
   */
  public static void savePropertySets(List<IPropertyGroup> groups, OutputStream output) throws IOException {
    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8));
    try {
      for (IPropertyGroup group : groups) {
        writer.println("[" + group.getName() + "]");
        for (ICategoryInstance ci : group.getCategoryInstances()) {
          for (String key : CategoryInstance.PROPERTIES) {
            String value = ci.getValue(key);
            if (value != null) {
              for (String part : value.split("\n", -1)) {
                writer.println(ci.getCategory().getName() + "." + key + "=" + part);
              }
            }
          }
        }
      }
    } catch (UnregisteredPropertyException e) {
      throw new IOException(e);
    }
    writer.flush();
    if (writer.checkError()) {
      throw new IOException("Error writing property groups");
    }
  }
}
