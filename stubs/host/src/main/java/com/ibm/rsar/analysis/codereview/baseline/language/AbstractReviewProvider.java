// Stand-in for the host's code review provider, one per language: it checks the files of its
// extension in the given projects with the history's selected rules of its own, records a result
// for each line that breaks a rule (leaving out those of the thread's baseline), and keeps
// properties per history, such as PARSEFAILURE when a copybook or include file was not found.
package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.CodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public abstract class AbstractReviewProvider extends AbstractAnalysisElement {

  public static final String PARSEFAILURE = "PARSEFAILURE";

  /**
   * A line the rules check: its line number in the reviewed file, its text, and the copybook or
   * include file it comes from (null for the file's own lines).
   */
  protected static class SourceLine {
    final int number;
    final String text;
    final String include;

    protected SourceLine(int number, String text, String include) {
      this.number = number;
      this.text = text;
      this.include = include;
    }
  }

  private final String fileExtension;
  private final Map<String, Map<String, Object>> properties = new ConcurrentHashMap<String, Map<String, Object>>();

  protected AbstractReviewProvider(String id, String label, String fileExtension) {
    super(id, label);
    this.fileExtension = fileExtension;
  }

  /**
   * @return the provider's property for the history (such as PARSEFAILURE), or null
   */
  public Object getProperty(String historyId, String key) {
    Map<String, Object> values = properties.get(historyId);
    return values == null ? null : values.get(key);
  }

  public void setProperty(String historyId, String key, Object value) {
    properties.computeIfAbsent(historyId, id -> new ConcurrentHashMap<String, Object>()).put(key, value);
  }

  /**
   * Marks the history's run as one where a file did not parse, and logs why.
   */
  protected void parseFailure(String historyId, String message) {
    setProperty(historyId, PARSEFAILURE, message);
    Log.severe(message);
  }

  /**
   * Adds the lines of the file, with the text of its copybooks or include files, to lines.
   */
  protected abstract void readLines(IFile file, String historyId, IProgressMonitor monitor, List<SourceLine> lines)
      throws CoreException, IOException;

  public void analyze(AnalysisHistory history, List<IResource> resources, IProgressMonitor monitor)
      throws CoreException, IOException {
    List<AbstractAnalysisRule> rules = new ArrayList<AbstractAnalysisRule>();
    for (AbstractAnalysisElement element : history.getSelectAnalysisElements()) {
      if (element instanceof AbstractAnalysisRule && owns(element)) {
        rules.add((AbstractAnalysisRule) element);
      }
    }
    if (rules.isEmpty()) {
      return;
    }
    List<IFile> files = new ArrayList<IFile>();
    for (IResource resource : resources) {
      resource.accept(r -> {
        if (r instanceof IFile && fileExtension.equalsIgnoreCase(r.getFileExtension())) {
          files.add((IFile) r);
        }
        return true;
      });
    }
    Set<String> baseline = BaselineManager.instance.getThreadArchiveKeys();
    for (IFile file : files) {
      if (monitor.isCanceled()) {
        return;
      }
      List<SourceLine> lines = new ArrayList<SourceLine>();
      readLines(file, history.getHistoryId(), monitor, lines);
      for (SourceLine line : lines) {
        for (AbstractAnalysisRule rule : rules) {
          if (rule.check(line.text)) {
            CodeReviewResult result = new CodeReviewResult(rule, file, line.number, line.text, line.include);
            if (!baseline.contains(result.getKey())) {
              history.addResult(result);
            }
          }
        }
      }
    }
  }

  private boolean owns(AbstractAnalysisElement element) {
    for (AbstractAnalysisElement owner = element.getOwner(); owner != null; owner = owner.getOwner()) {
      if (owner == this) {
        return true;
      }
    }
    return false;
  }

  protected static String read(IFile file) throws CoreException, IOException {
    try (InputStream input = file.getContents()) {
      return new String(input.readAllBytes(), file.getCharset());
    }
  }
}
