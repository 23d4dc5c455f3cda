// Stand-in for the host's code review result: a rule broken at a line of a file. Text from a copybook
// or include file is reported at the line of the COPY or %INCLUDE statement that brings it in, with
// the included file's name.
package com.ibm.rsaz.analysis.core.result;

import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import org.eclipse.core.resources.IFile;

public class CodeReviewResult extends AbstractAnalysisResult {

  private final AbstractAnalysisRule rule;
  private final IFile file;
  private final int line;
  private final String text;
  private final String include;

  /**
   * @param include the copybook or include file the text comes from, or null
   */
  public CodeReviewResult(AbstractAnalysisRule rule, IFile file, int line, String text, String include) {
    this.rule = rule;
    this.file = file;
    this.line = line;
    this.text = text;
    this.include = include;
  }

  public AbstractAnalysisRule getOwner() {
    return rule;
  }

  public IFile getFile() {
    return file;
  }

  public int getLine() {
    return line;
  }

  public String getText() {
    return text;
  }

  public String getInclude() {
    return include;
  }

  /**
   * @return what identifies the result across runs: rule, file and text (not the line number)
   */
  public String getKey() {
    return rule.getId() + "\t" + file.getFullPath() + "\t" + text.trim();
  }

  public String toString() {
    return file.getFullPath() + ":" + line + ": " + rule.getId() + " (" + rule.getSeverity() + ") "
        + rule.getLabel() + ": " + text.trim() + (include == null ? "" : " [" + include + "]");
  }
}
