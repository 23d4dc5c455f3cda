// Stand-in for the host's code review provider (one per language). Compile-only for now.
package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;

public abstract class AbstractReviewProvider extends AbstractAnalysisElement {

  /**
   * @return the provider's property for the history (such as PARSEFAILURE), or null
   */
  public Object getProperty(String historyId, String key) {
    return null;
  }
}
