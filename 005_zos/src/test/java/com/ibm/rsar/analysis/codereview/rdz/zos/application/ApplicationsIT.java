package com.ibm.rsar.analysis.codereview.rdz.zos.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs each application in the real runtime through the start script, on data sets made here.
 */
class ApplicationsIT {

  @TempDir
  Path dir;

  private Path store;
  private Path workspace;

  @BeforeEach
  void makeDataSets() throws IOException {
    // A fresh temporary folder is made for each test, so every test starts with no data sets, no
    // workspace and no saved host state.
    store = dir.resolve("datasets");
    workspace = dir.resolve("workspace");
    // The tests expect exactly these members, so a member added here changes the file lists they
    // compare against.
    member("USER.COBOL", "PROG1", "       PROGRAM-ID. PROG1.");
    member("USER.COBOL", "PROG2", "       PROGRAM-ID. PROG2.");
    member("USER.COBOL", "TEST1", "       PROGRAM-ID. TEST1.");
    member("USER.PLI", "PMAIN", " PMAIN: PROC OPTIONS(MAIN);");
  }

  @Test
  void transferCopiesMembersWithTheirMappedExtensions() throws Exception {
    run("transfer", workspace, "-pds", "USER.COBOL");
    // With no extension map given, members of a COBOL data set are expected to come out as .cbl
    // files.
    assertEquals(List.of("PROG1.cbl", "PROG2.cbl", "TEST1.cbl"), files(workspace.resolve("USER.COBOL")));
    // The copy is expected to end the member's line with a newline.
    assertEquals("       PROGRAM-ID. PROG1.\n", Files.readString(workspace.resolve("USER.COBOL/PROG1.cbl")));

    // The pattern USER.COB* matches USER.COBOL, so this map is expected to override the default
    // extension and give cob.
    Path map = zip("map.zip", "zossys_export.xml", "<mappings><mapping dataset=\"USER.COB*\" extension=\"cob\"/></mappings>");
    Path other = dir.resolve("other");
    // This uses a separate folder so that the .cbl files from the first transfer cannot mix into
    // the result.
    run("transfer", other, "-pds", "USER.COBOL", "-members", "PROG2", "-extensionmap", map.toString());
    assertEquals(List.of("PROG2.cob"), files(other.resolve("USER.COBOL")));
  }

  @Test
  void clearDeletesProjectsAndPropertyGroups() throws Exception {
    // A property group, a project and custom rules are set up first so that clear has one of each
    // to remove.
    run("propertygroup", workspace, "-propertygrp", group().toString());
    run("transfer", workspace, "-pds", "USER.COBOL");
    Path rules = zip("rules.zip", "pkg/rules/r1.xml", "<rule/>", "pkg/categories/c1.xml", "<category/>");
    run("customrules", workspace, "-customrules", rules.toString());
    run("clear", workspace);
    assertFalse(Files.exists(workspace.resolve("USER.COBOL")));
    // The property group file is expected to stay but be emptied.
    assertEquals("", Files.readString(hostStateLocation().resolve("propertygroups.txt")));
    assertFalse(Files.exists(hostStateLocation().resolve("rules")));
    assertFalse(Files.exists(hostStateLocation().resolve("categories")));
  }

  @Test
  void customRulesAreExtractedIntoRulesAndCategories() throws Exception {
    // An earlier rules zip is loaded first; the later one must replace it, so old.xml is expected
    // to be gone.
    run("customrules", workspace, "-customrules", zip("old.zip", "pkg/rules/old.xml", "<old/>").toString());
    // with folder entries, as zip -r writes them
    Path rules = zip("rules.zip", "pkg/", "", "pkg/rules/", "", "pkg/rules/r1.xml", "<rule/>",
        "pkg/categories/", "", "pkg/categories/c1.xml", "<category/>");
    run("customrules", workspace, "-customrules", rules.toString());
    assertEquals(List.of("r1.xml"), files(hostStateLocation().resolve("rules")));
    assertEquals("<rule/>", Files.readString(hostStateLocation().resolve("rules/r1.xml")));
    assertEquals("<category/>", Files.readString(hostStateLocation().resolve("categories/c1.xml")));
  }

  @Test
  void propertyGroupPrintsItsName() throws Exception {
    String output = run("propertygroup", workspace, "-propertygrp", group().toString());
    assertTrue(output.contains("Loaded property group: MYGROUP"), output);
  }

  @Test
  void listFileCopiesTheSelectedMembers() throws Exception {
    // The file has a comment line, a wildcard member, the long key forms and an exclusion. S=X
    // drops PROG2 after PROG* took it in. The unknown S=MAYBE still includes TEST1. The last empty
    // element makes the file end with a newline.
    Path list = Files.writeString(dir.resolve("list.txt"), String.join("\n",
        "# members to review",
        "D=USER.COBOL M=PROG* L=COBOL",
        "DATASETNAME=USER.PLI(PMAIN) LANGUAGE=PLI",
        "S=X D=USER.COBOL M=PROG2",
        "S=MAYBE D=USER.COBOL M=TEST1 L=CBL", ""));
    String output = run("listfile", workspace, "-list", list.toString());
    assertEquals(List.of("PROG1.cbl", "TEST1.cbl"), files(workspace.resolve("USER.COBOL")));
    assertEquals(List.of("PMAIN.pli"), files(workspace.resolve("USER.PLI")));
    assertTrue(output.contains("unrecognized SELECT value, taken as INCLUDE: S=MAYBE"), output);
  }

  /**
   * Runs the application and checks that it exits with 0.
   * @return what it printed
   */
  private String run(String application, Path workspace, String... arguments) throws Exception {
    // The command is the start script named by the system property, then the application, the
    // workspace, and the arguments.
    List<String> command = new ArrayList<>(List.of(System.getProperty("zos.review.script"), application,
        workspace.toString()));
    command.addAll(List.of(arguments));
    AnalyzeIT.Run run = AnalyzeIT.run(command, dir, store);
    // The printed output is the failure message, so a nonzero exit shows what the script said.
    assertEquals(0, run.exit, run.output);
    return run.output;
  }

  private void member(String pds, String member, String line) throws IOException {
    AnalyzeIT.member(store, pds, member, line);
  }

  private Path group() throws IOException {
    return Files.writeString(dir.resolve("group.txt"), "[MYGROUP]\nCOBOL_SETTINGS.HOST_SYSLIB=USER.COPYLIB\n");
  }

  private Path hostStateLocation() {
    return workspace.resolve(".metadata/.plugins/zos.host.stub");
  }

  /**
   * @param entries entry names, each followed by its content
   */
  private Path zip(String name, String... entries) throws IOException {
    Path zip = dir.resolve(name);
    try (OutputStream file = Files.newOutputStream(zip); ZipOutputStream out = new ZipOutputStream(file)) {
      // The entries are name and content pairs; an odd count runs past the end of the array.
      for (int i = 0; i < entries.length; i += 2) {
        out.putNextEntry(new ZipEntry(entries[i]));
        out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
      }
    }
    return zip;
  }

  /**
   * @return the names of the files in the folder, without the workspace's own dot files
   */
  private static List<String> files(Path folder) throws IOException {
    try (Stream<Path> list = Files.list(folder)) {
      // The names are sorted so that the comparisons do not depend on the order in which the file
      // system lists them.
      return list.map(p -> p.getFileName().toString()).filter(n -> !n.startsWith(".")).sorted()
          .collect(Collectors.toList());
    }
  }
}
