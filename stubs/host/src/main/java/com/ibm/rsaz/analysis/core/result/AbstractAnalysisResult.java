// Stand-in for the host's analysis result.
package com.ibm.rsaz.analysis.core.result;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

public abstract class AbstractAnalysisResult {

  /**
   * @return the rule that gave the result
   */
  public AbstractAnalysisElement getOwner() {
    return null;
  }
}
