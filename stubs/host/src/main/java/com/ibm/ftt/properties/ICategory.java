// Stand-in for the host's property category (COBOL_SETTINGS, PLI_SETTINGS).
package com.ibm.ftt.properties;

public interface ICategory {

  String getName();
}
