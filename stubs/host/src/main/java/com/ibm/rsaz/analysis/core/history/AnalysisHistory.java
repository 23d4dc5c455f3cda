// Stand-in for the host's analysis history: the selected elements and the results of one analysis.
// Compile-only for now.
package com.ibm.rsaz.analysis.core.history;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.util.ArrayList;
import java.util.Collection;

public class AnalysisHistory {

  public String getHistoryId() {
    return null;
  }

  public Collection<AbstractAnalysisElement> getSelectAnalysisElements() {
    return new ArrayList<AbstractAnalysisElement>();
  }

  public Collection<AbstractAnalysisResult> getResults() {
    return null;
  }
}
