// Stand-in for the host's MVS file mapping: the local file extension a data set member gets.
package com.ibm.ftt.resources.core.physical;

public interface IMVSFileMapping {

  /**
   * @return the extension without the dot, or null for none
   */
  String getLocalFileExtension();
}
