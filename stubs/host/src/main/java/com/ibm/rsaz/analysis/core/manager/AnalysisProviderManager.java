// Stand-in for the host's analysis provider manager: the root of the analysis elements and the
// analysis engine. Compile-only for now.
package com.ibm.rsaz.analysis.core.manager;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;

public class AnalysisProviderManager extends AbstractAnalysisElement {

  private static final AnalysisProviderManager INSTANCE = new AnalysisProviderManager();

  public static AnalysisProviderManager getInstance() {
    return INSTANCE;
  }

  /**
   * @return the element with the id, or null
   */
  public AbstractAnalysisElement getAnalysisElement(String id) {
    return null;
  }

  public void synchronousAnalyze(AnalysisHistory history, List<IResource> resources, IProgressMonitor monitor) {
  }
}
