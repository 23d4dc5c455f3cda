// Stand-in for the host's analysis parameter (a rule's setting, such as SEVERITY).
package com.ibm.rsaz.analysis.core.element;

public class AnalysisParameter {

  private String value;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
