// Stand-in for a host rule: a source line breaks it when the line matches a pattern (found anywhere
// in the line).
package com.ibm.rsaz.analysis.core.rule;

import java.util.regex.Pattern;

public class PatternRule extends AbstractAnalysisRule {

  private final Pattern pattern;

  public PatternRule(String id, String label, String severity, String regex) {
    super(id, label, severity);
    this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
  }

  public boolean check(String line) {
    return pattern.matcher(line).find();
  }
}
