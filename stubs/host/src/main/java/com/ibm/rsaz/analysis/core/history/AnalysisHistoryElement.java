// Stand-in for the host's history element: an analysis element selected into a history. Making one
// adds it to the history.
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

public class AnalysisHistoryElement {

  private final AnalysisHistoryElement parent;
  private final AbstractAnalysisElement element;

  public AnalysisHistoryElement(AnalysisHistory history, AnalysisHistoryElement parent,
      AbstractAnalysisElement element) {
    this.parent = parent;
    this.element = element;
    history.addElement(this);
  }

  public AnalysisHistoryElement getParent() {
    return parent;
  }

  public AbstractAnalysisElement getElement() {
    return element;
  }
}
