// Stand-in for the host's analysis history factory. Compile-only for now.
package com.ibm.rsaz.analysis.core.history;

public final class AnalysisHistoryFactory {

  private static final AnalysisHistoryFactory INSTANCE = new AnalysisHistoryFactory();

  private AnalysisHistoryFactory() {
  }

  public static AnalysisHistoryFactory instance() {
    return INSTANCE;
  }

  public AnalysisHistory createAnalysisHistory(String configurationId) {
    return null;
  }
}
