package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import com.ibm.rsar.analysis.codereview.rdz.zos.analysis.AnalysisJob;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * TEST ONLY, never shipped: the way into the analysis behind the product registration, which
 * always refuses here. It takes AnalyzeApplication's arguments, schedules AnalysisJob with them and
 * returns what AnalyzeApplication returns after a registration: status code 15 as it is, another
 * failure 16, else the job's maximum severity. The tests build it into a fragment of the plug-in
 * (src/test/fragment, fragment.xml) and add that to their own runtime configuration.
 */
public class AnalysisJobApplication implements IApplication {

  private static final List<String> FLAGS = Arrays.asList("pds", "members", "rulefile", "extensionmap",
      "customrules", "propertygrp", "exportdirectory", "reportdirectory", "baselineimport", "baselineexport",
      "list", "syslib");

  public Object start(IApplicationContext context) throws Exception {
    String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
    Map<String, String> values = new HashMap<String, String>();
    boolean verbose = false;
    for (int i = 0; i < args.length; i++) {
      String key = args[i].startsWith("-") ? args[i].substring(1).toLowerCase() : "";
      if (FLAGS.contains(key)) {
        values.put(key, i + 1 < args.length ? args[++i] : null);
      } else if ("verbose".equals(key)) {
        verbose = true;
      }
    }
    AnalysisJob job = new AnalysisJob(values.get("pds"), list(values.get("members")), values.get("rulefile"),
        values.get("extensionmap"), values.get("customrules"), values.get("propertygrp"),
        values.get("exportdirectory"), values.get("reportdirectory"), values.get("baselineimport"),
        values.get("baselineexport"), values.get("list"), list(values.get("syslib")), verbose);
    job.schedule();
    job.join();
    IStatus status = job.getResult();
    if (status != null && !status.isOK()) {
      return status.getCode() == AnalysisJob.STATUSCODE_SYNTAXERROR ? AnalysisJob.STATUSCODE_SYNTAXERROR : 16;
    }
    return job.getMaximumSeverity();
  }

  private static String[] list(String value) {
    return value == null ? null : Arrays.stream(value.split(",")).filter(s -> !s.isEmpty()).toArray(String[]::new);
  }

  public void stop() {
  }
}
