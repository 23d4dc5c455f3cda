// Stand-in for the host's analysis history: the elements selected for one analysis and its results.
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnalysisHistory {

  private final String historyId;
  private final List<AnalysisHistoryElement> elements = new ArrayList<AnalysisHistoryElement>();
  private final List<AbstractAnalysisResult> results = new ArrayList<AbstractAnalysisResult>();

  AnalysisHistory(String historyId) {
    this.historyId = historyId;
  }

  public String getHistoryId() {
    return historyId;
  }

  void addElement(AnalysisHistoryElement element) {
    elements.add(element);
  }

  /**
   * @return the selected elements, in the order they were added; never null
   */
  public Collection<AbstractAnalysisElement> getSelectAnalysisElements() {
    List<AbstractAnalysisElement> selected = new ArrayList<AbstractAnalysisElement>();
    for (AnalysisHistoryElement element : elements) {
      selected.add(element.getElement());
    }
    return selected;
  }

  public Collection<AbstractAnalysisResult> getResults() {
    return results;
  }

  public void addResult(AbstractAnalysisResult result) {
    results.add(result);
  }
}
