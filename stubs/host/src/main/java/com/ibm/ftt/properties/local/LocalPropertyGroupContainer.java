// Stand-in for the host's container of local property groups. It keeps its groups in the file
// propertygroups.txt under the host plug-in's state location, in PropertyGroupPersistence's format.
package com.ibm.ftt.properties.local;

import com.ibm.ftt.properties.impl.AbstractPropertyGroupContainer;
import com.ibm.ftt.properties.impl.PropertyGroupPersistence;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalPropertyGroupContainer extends AbstractPropertyGroupContainer {

  private final File file =
      AnalysisCorePlugin.getDefault().getStateLocation().append("propertygroups.txt").toFile();

  LocalPropertyGroupContainer(LocalPropertyGroupManager manager) throws IOException {
    if (file.exists()) {
      try (InputStream input = new FileInputStream(file)) {
        groups.addAll(PropertyGroupPersistence.loadPropertySets(manager, this, input));
      }
    }
  }

  public synchronized void save() throws IOException {
    try (OutputStream output = new FileOutputStream(file)) {
      PropertyGroupPersistence.savePropertySets(groups, output);
    }
  }
}
