// Stand-in for the host's baseline manager. Baselines are zip files <name>.zip in the folder
// baselines under the host plug-in's state location. Creating and applying them is compile-only
// for now.
package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.jobs.Job;

public class BaselineManager {

  public static final BaselineManager instance = new BaselineManager();

  public IPath getZipPath(String baselineName) {
    return AnalysisCorePlugin.getDefault().getStateLocation().append("baselines").append(baselineName + ".zip");
  }

  /**
   * Sets the baseline whose results the analyses of the current thread leave out.
   */
  public void setThreadArchive(String baselineName) {
  }

  /**
   * @return a job that makes the baseline from the history's results
   */
  public Job createNewBaselineJob(String baselineName, boolean overwrite, String historyId) {
    return null;
  }
}
