// Stand-in for the host's analysis category: a group of rules under a provider.
package com.ibm.rsaz.analysis.core.element;

public class AnalysisCategory extends AbstractAnalysisElement {

  public AnalysisCategory(String id, String label) {
    super(id, label);
  }
}
