// Stand-in for the host's report generator. Compile-only for now.
package com.ibm.rsar.analysis.core.reporting.generator;

import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.io.PrintStream;

import org.eclipse.core.runtime.IProgressMonitor;

public class AnalysisReportGenerator {

  public enum ReportType {
    XML, HTML
  }

  public AnalysisReportGenerator(AnalysisHistory history) {
  }

  /**
   * Writes the exports of the history into the folder baseDirectory in directory.
   */
  public void generateReports(String name, String directory, String baseDirectory, ReportType type,
      IProgressMonitor monitor) {
  }

  /**
   * Writes the reports of the history into directory.
   */
  public void generateReports(String name, String directory, ReportType type, IProgressMonitor monitor) {
  }

  /**
   * @return the number of results written, one line each
   */
  public int writeHistory(PrintStream out) {
    return 0;
  }
}
