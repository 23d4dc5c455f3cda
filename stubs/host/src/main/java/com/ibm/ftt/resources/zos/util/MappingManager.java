// Stand-in for the host's mapping manager: the default system mapping, by the data set name's last
// qualifier: COPY, COPYLIB, CPY to cpy; INC, INCLUDE to inc; COBOL, CBL to cbl; PLI to pli; others
// no extension.
package com.ibm.ftt.resources.zos.util;

import com.ibm.ftt.resources.zos.mapping.IMVSFileMappingRoot;
import com.ibm.ftt.resources.zos.mapping.MVSFileMappingRoot;

public final class MappingManager {

  private MappingManager() {
  }

  public static IMVSFileMappingRoot getDefaultSystemMappingRoot() {
    MVSFileMappingRoot root = new MVSFileMappingRoot();
    String[][] defaults = { { "COPY", "cpy" }, { "COPYLIB", "cpy" }, { "CPY", "cpy" }, { "INC", "inc" },
        { "INCLUDE", "inc" }, { "COBOL", "cbl" }, { "CBL", "cbl" }, { "PLI", "pli" } };
    for (String[] mapping : defaults) {
      root.addMapping("*." + mapping[0], mapping[1]);
    }
    return root;
  }
}
