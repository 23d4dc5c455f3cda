// Stand-in for the host's COBOL metrics result. Compile-only for now.
package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import org.eclipse.core.resources.IResource;

public class MetricsResult extends AbstractAnalysisResult {

  public IResource getResource() {
    return null;
  }

  /**
   * @return "0", "1" or "2"
   */
  public String getSeverity() {
    return null;
  }
}
