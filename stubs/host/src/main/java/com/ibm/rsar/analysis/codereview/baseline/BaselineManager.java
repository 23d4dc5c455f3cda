// Stand-in for the host's baseline manager. A baseline is a zip file <name>.zip in the folder
// baselines under the host plug-in's state location, holding results.txt: one line per result of
// the history it was made from (rule id, file path and text, tab-separated). The analyses of a thread
// whose baseline is set leave out the results that stand in it.
package com.ibm.rsar.analysis.codereview.baseline;

import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.CodeReviewResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class BaselineManager {

  public static final BaselineManager instance = new BaselineManager();

  private static final String RESULTS = "results.txt";

  private final ThreadLocal<String> threadArchive = new ThreadLocal<String>();

  public IPath getZipPath(String baselineName) {
    return AnalysisCorePlugin.getDefault().getStateLocation().append("baselines").append(baselineName + ".zip");
  }

  /**
   * Sets the baseline whose results the analyses of the current thread leave out.
   */
  public void setThreadArchive(String baselineName) {
    threadArchive.set(baselineName);
  }

  /**
   * @return the keys (CodeReviewResult.getKey) of the results in the current thread's baseline; empty
   *         when none is set
   */
  public Set<String> getThreadArchiveKeys() {
    Set<String> keys = new HashSet<String>();
    String name = threadArchive.get();
    if (name != null) {
      try (ZipFile zip = new ZipFile(getZipPath(name).toFile());
          BufferedReader reader = new BufferedReader(
              new InputStreamReader(zip.getInputStream(zip.getEntry(RESULTS)), StandardCharsets.UTF_8))) {
        reader.lines().forEach(keys::add);
      } catch (IOException | RuntimeException e) {
        Log.severe("Cannot read baseline " + getZipPath(name), BaselineManager.class, e);
      }
    }
    return keys;
  }

  /**
   * @return a job that makes the baseline from the history's results
   */
  public Job createNewBaselineJob(String baselineName, boolean overwrite, String historyId) {
    return new Job("CreateBaselineJob") {
      protected IStatus run(IProgressMonitor monitor) {
        String pluginId = AnalysisCorePlugin.getDefault().getBundle().getSymbolicName();
        AnalysisHistory history = AnalysisHistoryFactory.instance().getAnalysisHistory(historyId);
        File file = getZipPath(baselineName).toFile();
        if (history == null || (file.exists() && !overwrite)) {
          return new Status(IStatus.ERROR, pluginId, "Cannot make baseline " + baselineName + " of history " + historyId);
        }
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
          out.putNextEntry(new ZipEntry(RESULTS));
          for (AbstractAnalysisResult result : history.getResults()) {
            if (result instanceof CodeReviewResult) {
              out.write((((CodeReviewResult) result).getKey() + "\n").getBytes(StandardCharsets.UTF_8));
            }
          }
          out.closeEntry();
        } catch (IOException e) {
          return new Status(IStatus.ERROR, pluginId, e.getMessage(), e);
        }
        return Status.OK_STATUS;
      }
    };
  }
}
