// Stand-in for the host's analysis rule: here a check of one source line, with a SEVERITY parameter
// "0" (recommendation), "1" (warning) or "2" (severe).
package com.ibm.rsaz.analysis.core.rule;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

public abstract class AbstractAnalysisRule extends AbstractAnalysisElement {

  public static final String SEVERITY = "SEVERITY";

  protected AbstractAnalysisRule(String id, String label, String severity) {
    super(id, label);
    addParameter(SEVERITY, severity);
  }

  public String getSeverity() {
    return getParameter(SEVERITY).getValue();
  }

  /**
   * @param line a source line, as read
   * @return true when the line breaks the rule
   */
  public abstract boolean check(String line);
}
