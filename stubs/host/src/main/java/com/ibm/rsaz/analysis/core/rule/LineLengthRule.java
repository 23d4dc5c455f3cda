// Stand-in for a host rule: a source line breaks it when it has text past the right margin.
package com.ibm.rsaz.analysis.core.rule;

public class LineLengthRule extends AbstractAnalysisRule {

  private final int margin;

  public LineLengthRule(String id, String label, String severity, int margin) {
    super(id, label, severity);
    this.margin = margin;
  }

  public boolean check(String line) {
    return line.length() > margin && !line.substring(margin).trim().isEmpty();
  }
}
