// Stand-in for the host's COBOL metrics result: a severity given to a resource. The stand-in's
// analysis gives none.
package com.ibm.rsar.analysis.metrics.cobol;

import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import org.eclipse.core.resources.IResource;

public class MetricsResult extends AbstractAnalysisResult {

  private final IResource resource;
  private final String severity;

  public MetricsResult(IResource resource, String severity) {
    this.resource = resource;
    this.severity = severity;
  }

  public IResource getResource() {
    return resource;
  }

  /**
   * @return "0", "1" or "2"
   */
  public String getSeverity() {
    return severity;
  }
}
