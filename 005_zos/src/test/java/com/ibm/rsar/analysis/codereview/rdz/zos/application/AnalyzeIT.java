package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The analysis in the real runtime: analyze through the start script, which stops at the
 * registration, and AnalysisJob through the test-only application of the fragment built from the
 * test classes (AnalysisJobApplication), on data sets made here.
 */
class AnalyzeIT {

  private static final String RULES = "codereview.cobol.style.goto\ncodereview.cobol.style.linelength\n"
      + "codereview.pli.style.goto\ncodereview.pli.style.linelength\n";

  @TempDir
  Path dir;

  private Path store;
  private Path workspace;
  private Path rules;

  /** What a run printed, and its exit code. */
  static class Run {
    final int exit;
    final String output;

    Run(int exit, String output) {
      this.exit = exit;
      this.output = output;
    }
  }

  @BeforeEach
  void makeDataSets() throws IOException {
    store = dir.resolve("datasets");
    workspace = dir.resolve("workspace");
    rules = Files.writeString(dir.resolve("rules.txt"), RULES);
    member("USER.COBOL", "PROG1", "       PROGRAM-ID. PROG1.", "       COPY CPY1.", "           GO TO 100-END.",
        "           DISPLAY 'TEXT THAT GOES ON AND ON PAST THE RIGHT MARGIN OF COLUMN 72'.  EXTRA");
    member("USER.COBOL", "PROG2", "       PROGRAM-ID. PROG2.", "       COPY NOPE.");
    member("USER.COPYLIB", "CPY1", "       01 WS-A PIC X.", "           GO TO 200-COPY.");
  }

  @Test
  void analyzeStopsAtTheRegistration() throws Exception {
    List<String> command = new ArrayList<>(List.of(System.getProperty("zos.review.script"), "analyze",
        workspace.toString(), "-rulefile", rules.toString(), "-pds", "USER.COBOL"));
    Run run = run(command);
    assertEquals(16, run.exit, run.output);
    assertTrue(run.output.contains("at com.ibm.rsar.analysis.codereview.rdz.zos.application.AnalyzeApplication.start"), run.output);
    assertFalse(run.output.contains("Number of results"), run.output);
  }

  @Test
  void cobolCopybooksComeFromSyslibDataSets() throws Exception {
    Files.writeString(rules, RULES + "codereview.cobol.style.goto.variable.SEVERITY,2\n");
    Path exports = dir.resolve("out/exports");
    Path reports = dir.resolve("out/reports");
    Run run = analysisJob("-rulefile", rules.toString(), "-pds", "USER.COBOL", "-members", "PROG1",
        "-syslib", "//'USER.COPYLIB'", "-exportdirectory", exports.toString(), "-reportdirectory", reports.toString());
    assertEquals(12, run.exit, run.output);
    assertTrue(run.output.contains("/USER.COBOL/PROG1.cbl:2: codereview.cobol.style.goto (2) Avoid GO TO: GO TO 200-COPY. [CPY1]"), run.output);
    assertTrue(run.output.contains("/USER.COBOL/PROG1.cbl:3: codereview.cobol.style.goto (2) Avoid GO TO: GO TO 100-END."), run.output);
    assertTrue(run.output.contains("/USER.COBOL/PROG1.cbl:4: codereview.cobol.style.linelength (0)"), run.output);
    assertTrue(run.output.contains("Number of results: 3"), run.output);
    assertEquals("       01 WS-A PIC X.\n           GO TO 200-COPY.\n", Files.readString(workspace.resolve("USER.COPYLIB/CPY1.cpy")));
    for (String export : List.of("report.csv", "report.xml", "junit.xml", "summary.xml")) {
      assertTrue(Files.readString(exports.resolve(export)).contains("codereview.cobol.style.goto"), export);
    }
    assertTrue(Files.readString(reports.resolve("index.html")).contains("GO TO 200-COPY."));

    run = analysisJob("-rulefile", rules.toString(), "-pds", "USER.COBOL", "-members", "PROG2", "-syslib", "//'USER.COPYLIB'");
    assertEquals(15, run.exit, run.output);
    assertTrue(run.output.contains("/USER.COBOL/PROG2.cbl:2: copybook NOPE not found"), run.output);
  }

  @Test
  void pliIncludesComeFromThePropertyGroupHostSyslib() throws Exception {
    member("USER.PLI", "PMAIN", " PMAIN: PROC OPTIONS(MAIN);", " %INCLUDE INC1;", "   GOTO DONE;", " DONE: END PMAIN;");
    member("USER.PLIINC", "INC1", "   GO TO DONE;");
    Path group = Files.writeString(dir.resolve("group.txt"), "[PLIGROUP]\nPLI_SETTINGS.HOST_SYSLIB=USER.PLIINC\n");
    Run run = analysisJob("-rulefile", rules.toString(), "-pds", "USER.PLI", "-propertygrp", group.toString());
    assertEquals(8, run.exit, run.output);
    assertTrue(run.output.contains("/USER.PLI/PMAIN.pli:2: codereview.pli.style.goto (1) Avoid GO TO: GO TO DONE; [INC1]"), run.output);
    assertTrue(run.output.contains("/USER.PLI/PMAIN.pli:3: codereview.pli.style.goto (1) Avoid GO TO: GOTO DONE;"), run.output);
    assertTrue(run.output.contains("Number of results: 2"), run.output);
    assertTrue(Files.exists(workspace.resolve("USER.PLIINC/INC1.inc")));
  }

  @Test
  void resultsOfAnImportedBaselineAreNotReportedAgain() throws Exception {
    Path baseline = dir.resolve("base.zip");
    Run run = analysisJob("-rulefile", rules.toString(), "-pds", "USER.COBOL", "-members", "PROG1",
        "-syslib", "//'USER.COPYLIB'", "-baselineexport", baseline.toString());
    assertTrue(run.output.contains("Number of results: 3"), run.output);
    assertTrue(Files.exists(baseline));

    member("USER.COBOL", "PROG1", "       PROGRAM-ID. PROG1.", "           GO TO 300-NEW.", "       COPY CPY1.",
        "           GO TO 100-END.");
    run = analysisJob("-rulefile", rules.toString(), "-pds", "USER.COBOL", "-members", "PROG1",
        "-syslib", "//'USER.COPYLIB'", "-baselineimport", baseline.toString());
    assertEquals(8, run.exit, run.output);
    assertTrue(run.output.contains("/USER.COBOL/PROG1.cbl:2: codereview.cobol.style.goto (1) Avoid GO TO: GO TO 300-NEW."), run.output);
    assertTrue(run.output.contains("Number of results: 1"), run.output);
  }

  @Test
  void aRuleFileThatSelectsNothingIsAnError() throws Exception {
    Path unknown = Files.writeString(dir.resolve("unknown.txt"), "no.such.rule\n");
    Run run = analysisJob("-rulefile", unknown.toString(), "-pds", "USER.COBOL");
    assertEquals(16, run.exit, run.output);
    assertTrue(run.output.contains("Rule file " + unknown + " selects no rules."), run.output);
  }

  /**
   * Runs the test-only application in the runtime, with the start script's command line and a fresh
   * configuration that adds the fragment.
   */
  private Run analysisJob(String... arguments) throws Exception {
    Path repository = Path.of(System.getProperty("zos.review.script")).getParent();
    Path home = repository.resolve("005_zos/target/runtime");
    Path configuration = Files.createTempDirectory(dir, "configuration");
    Properties config = new Properties();
    try (InputStream in = Files.newInputStream(home.resolve("configuration/config.ini"))) {
      config.load(in);
    }
    config.setProperty("osgi.bundles", config.getProperty("osgi.bundles") + ",reference:file:"
        + Path.of(System.getProperty("zos.review.fragment")).toAbsolutePath());
    try (OutputStream out = Files.newOutputStream(configuration.resolve("config.ini"))) {
      config.store(out, null);
    }
    List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-Djava.library.path=" + repository.resolve("stubs/native/target"),
        "-jar", home.resolve("plugins/org.eclipse.equinox.launcher.jar").toString(),
        "-framework", "org.eclipse.osgi.jar", "-configuration", configuration.toString(),
        "-data", workspace.toString(), "-consoleLog",
        "-application", "com.ibm.rsar.analysis.codereview.rdz.zos.analysisjob"));
    command.addAll(List.of(arguments));
    return run(command);
  }

  private Run run(List<String> command) throws Exception {
    return run(command, dir, store);
  }

  /**
   * Runs the command with the data set store, its output in a file of dir, within a time limit.
   */
  static Run run(List<String> command, Path dir, Path store) throws Exception {
    Path output = Files.createTempFile(dir, "run", ".out");
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output.toFile());
    builder.environment().put("ZOS_DATASETS", store.toString());
    builder.environment().put("JAVA_HOME", System.getProperty("java.home"));
    Process process = builder.start();
    if (!process.waitFor(2, TimeUnit.MINUTES)) {
      process.descendants().forEach(ProcessHandle::destroyForcibly);
      process.destroyForcibly();
      fail(command + " did not end in time: " + Files.readString(output));
    }
    return new Run(process.exitValue(), Files.readString(output));
  }

  private void member(String pds, String member, String... lines) throws IOException {
    member(store, pds, member, lines);
  }

  static void member(Path store, String pds, String member, String... lines) throws IOException {
    Files.createDirectories(store.resolve(pds));
    Files.writeString(store.resolve(pds).resolve(member), String.join("\n", lines) + "\n");
  }
}
