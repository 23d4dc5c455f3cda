// Stand-in for the host's language implementation. Compile-only for now.
package com.ibm.ftt.language.manager.impl;

import com.ibm.ftt.core.language.manager.ILanguage;

import java.util.Vector;

public class Language implements ILanguage {

  /**
   * @return one "DDNAME=DSN1;DSN2;" line per DD statement of the given JCL text
   */
  public Vector<String> dataDefinitionsToVectorOfStrings(Object resource, Object system, String jcl) {
    return new Vector<String>();
  }
}
