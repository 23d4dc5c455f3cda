// Stand-in for the host's analysis history factory: makes histories and finds them by id.
package com.ibm.rsaz.analysis.core.history;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnalysisHistoryFactory {

  private static final AnalysisHistoryFactory INSTANCE = new AnalysisHistoryFactory();

  private final AtomicInteger count = new AtomicInteger();
  private final Map<String, AnalysisHistory> histories = new ConcurrentHashMap<String, AnalysisHistory>();

  private AnalysisHistoryFactory() {
  }

  public static AnalysisHistoryFactory instance() {
    return INSTANCE;
  }

  /**
   * @return a new empty history, with the id configurationId.n
   */
  public AnalysisHistory createAnalysisHistory(String configurationId) {
    AnalysisHistory history = new AnalysisHistory(configurationId + "." + count.incrementAndGet());
    histories.put(history.getHistoryId(), history);
    return history;
  }

  /**
   * @return the history with the id, or null
   */
  public AnalysisHistory getAnalysisHistory(String historyId) {
    return histories.get(historyId);
  }
}
