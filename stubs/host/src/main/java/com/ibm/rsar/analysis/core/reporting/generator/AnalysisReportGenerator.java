// Stand-in for the host's report generator. XML: for each exporter contributed to
// com.ibm.rsaz.analysis.core.analysisExport (attributes id, label, format: csv, xml, junit or
// summary), the file <label>.csv or <label>.xml in the folder. HTML: index.html in the folder.
// writeHistory prints one line per result.
package com.ibm.rsar.analysis.core.reporting.generator;

import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.CodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;

public class AnalysisReportGenerator {

  public enum ReportType {
    XML, HTML
  }

  public static final String ANALYSIS_EXPORT = "com.ibm.rsaz.analysis.core.analysisExport";

  private static final String XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

  private final AnalysisHistory history;

  public AnalysisReportGenerator(AnalysisHistory history) {
    this.history = history;
  }

  /**
   * Writes the exports of the history into the folder baseDirectory in directory.
   */
  public void generateReports(String name, String directory, String baseDirectory, ReportType type,
      IProgressMonitor monitor) {
    generateReports(name, new File(directory, baseDirectory).getPath(), type, monitor);
  }

  /**
   * Writes the reports of the history into directory.
   */
  public void generateReports(String name, String directory, ReportType type, IProgressMonitor monitor) {
    File folder = new File(directory);
    try {
      Files.createDirectories(folder.toPath());
      if (type == ReportType.HTML) {
        write(new File(folder, "index.html"), html());
        return;
      }
      for (IConfigurationElement exporter : Platform.getExtensionRegistry().getConfigurationElementsFor(ANALYSIS_EXPORT)) {
        String format = exporter.getAttribute("format");
        String extension = "csv".equals(format) ? ".csv" : ".xml";
        write(new File(folder, exporter.getAttribute("label") + extension), export(format));
      }
    } catch (IOException e) {
      Log.severe("Cannot write reports into " + folder, AnalysisReportGenerator.class, e);
    }
  }

  /**
   * @return the number of results written, one line each
   */
  public int writeHistory(PrintStream out) {
    List<CodeReviewResult> results = results();
    for (CodeReviewResult result : results) {
      out.println(result);
    }
    return results.size();
  }

  private List<CodeReviewResult> results() {
    List<CodeReviewResult> results = new ArrayList<CodeReviewResult>();
    for (AbstractAnalysisResult result : history.getResults()) {
      if (result instanceof CodeReviewResult) {
        results.add((CodeReviewResult) result);
      }
    }
    return results;
  }

  private String export(String format) {
    List<CodeReviewResult> results = results();
    StringBuilder out = new StringBuilder();
    if ("csv".equals(format)) {
      out.append("rule,severity,file,line,text\n");
      for (CodeReviewResult r : results) {
        out.append(csv(r.getOwner().getId())).append(',').append(csv(r.getOwner().getSeverity())).append(',')
            .append(csv(r.getFile().getFullPath().toString())).append(',').append(r.getLine()).append(',')
            .append(csv(r.getText().trim())).append('\n');
      }
    } else if ("junit".equals(format)) {
      out.append(XML_HEAD).append("<testsuite name=\"code review\" tests=\"").append(results.size())
          .append("\" failures=\"").append(results.size()).append("\">\n");
      for (CodeReviewResult r : results) {
        out.append("  <testcase classname=\"").append(xml(r.getFile().getFullPath().toString())).append("\" name=\"")
            .append(xml(r.getOwner().getId())).append(':').append(r.getLine()).append("\"><failure message=\"")
            .append(xml(r.getOwner().getLabel())).append("\">").append(xml(r.getText().trim()))
            .append("</failure></testcase>\n");
      }
      out.append("</testsuite>\n");
    } else if ("summary".equals(format)) {
      out.append(XML_HEAD).append("<summary history=\"").append(xml(history.getHistoryId())).append("\" results=\"")
          .append(results.size()).append("\">\n");
      for (AbstractAnalysisElement element : history.getSelectAnalysisElements()) {
        if (element instanceof AbstractAnalysisRule) {
          AbstractAnalysisRule rule = (AbstractAnalysisRule) element;
          long count = results.stream().filter(r -> r.getOwner() == rule).count();
          out.append("  <rule id=\"").append(xml(rule.getId())).append("\" label=\"").append(xml(rule.getLabel()))
              .append("\" severity=\"").append(rule.getSeverity()).append("\" results=\"").append(count).append("\"/>\n");
        }
      }
      out.append("</summary>\n");
    } else {
      out.append(XML_HEAD).append("<results history=\"").append(xml(history.getHistoryId())).append("\">\n");
      for (CodeReviewResult r : results) {
        out.append("  <result rule=\"").append(xml(r.getOwner().getId())).append("\" severity=\"")
            .append(r.getOwner().getSeverity()).append("\" file=\"").append(xml(r.getFile().getFullPath().toString()))
            .append("\" line=\"").append(r.getLine()).append("\">").append(xml(r.getText().trim())).append("</result>\n");
      }
      out.append("</results>\n");
    }
    return out.toString();
  }

  private String html() {
    List<CodeReviewResult> results = results();
    StringBuilder out = new StringBuilder("<html><head><title>Code review</title></head><body>\n<h1>Code review: ")
        .append(results.size()).append(" results</h1>\n<table border=\"1\">\n")
        .append("<tr><th>File</th><th>Line</th><th>Rule</th><th>Severity</th><th>Text</th></tr>\n");
    for (CodeReviewResult r : results) {
      out.append("<tr><td>").append(xml(r.getFile().getFullPath().toString())).append("</td><td>").append(r.getLine())
          .append("</td><td>").append(xml(r.getOwner().getLabel())).append("</td><td>").append(r.getOwner().getSeverity())
          .append("</td><td>").append(xml(r.getText().trim())).append("</td></tr>\n");
    }
    return out.append("</table>\n</body></html>\n").toString();
  }

  private static void write(File file, String text) throws IOException {
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  private static String csv(String value) {
    return "\"" + value.replace("\"", "\"\"") + "\"";
  }

  private static String xml(String value) {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
