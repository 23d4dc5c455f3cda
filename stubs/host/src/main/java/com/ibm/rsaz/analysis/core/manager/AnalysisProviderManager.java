// Stand-in for the host's analysis provider manager: the root of the analysis elements (a code review
// provider per language, COBOL and PL/I, each with a category of rules) and the analysis engine.
package com.ibm.rsaz.analysis.core.manager;

import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider;
import com.ibm.rsar.analysis.codereview.baseline.language.CobolReviewProvider;
import com.ibm.rsar.analysis.codereview.baseline.language.PliReviewProvider;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class AnalysisProviderManager extends AbstractAnalysisElement {

  private static final AnalysisProviderManager INSTANCE = new AnalysisProviderManager();

  private AnalysisProviderManager() {
    super("codereview", "Code review");
    addOwnedElement(new CobolReviewProvider());
    addOwnedElement(new PliReviewProvider());
  }

  public static AnalysisProviderManager getInstance() {
    return INSTANCE;
  }

  /**
   * @return the provider, category or rule with the id, or null
   */
  public AbstractAnalysisElement getAnalysisElement(String id) {
    AbstractAnalysisElement element = findElement(id);
    return element == this ? null : element;
  }

  /**
   * Runs the history's selected rules over the files of the resources, in the calling thread, and
   * adds the results to the history.
   */
  public void synchronousAnalyze(AnalysisHistory history, List<IResource> resources, IProgressMonitor monitor) {
    for (AbstractAnalysisElement element : history.getSelectAnalysisElements()) {
      if (element instanceof AbstractReviewProvider) {
        try {
          ((AbstractReviewProvider) element).analyze(history, resources, monitor);
        } catch (CoreException | IOException e) {
          Log.severe(element.getLabel() + ": " + e.getMessage(), AnalysisProviderManager.class, e);
        }
      }
    }
  }
}
