// Stand-in for the host's analysis element (provider, category or rule). Compile-only for now.
package com.ibm.rsaz.analysis.core.element;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractAnalysisElement {

  public AbstractAnalysisElement getOwner() {
    return null;
  }

  public AnalysisParameter getParameter(String name) {
    return null;
  }

  public Collection<AbstractAnalysisElement> getOwnedElements() {
    return new ArrayList<AbstractAnalysisElement>();
  }
}
