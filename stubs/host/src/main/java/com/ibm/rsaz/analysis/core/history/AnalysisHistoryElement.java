// Stand-in for the host's history element: an analysis element selected into a history.
// Compile-only for now.
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

public class AnalysisHistoryElement {

  public AnalysisHistoryElement(AnalysisHistory history, AnalysisHistoryElement parent,
      AbstractAnalysisElement element) {
  }
}
