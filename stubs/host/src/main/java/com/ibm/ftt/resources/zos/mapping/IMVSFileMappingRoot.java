// Stand-in for the host's set of MVS file mappings.
package com.ibm.ftt.resources.zos.mapping;

import com.ibm.ftt.resources.core.physical.IMVSFileMapping;

public interface IMVSFileMappingRoot {

  /**
   * @return the mapping for the member; never null (a mapping without extension when none fits)
   */
  IMVSFileMapping scanMapping(String pdsName, String memberName);
}
