// Stand-in for the host's COBOL code review provider, with its category and rules, and the COBOL
// parser's COPY step: each COPY name [OF|IN library] in columns 8-72 of a line that is no comment is
// read through the copybook provider of the factory contributed to the extension point below with
// the highest supportLevel, and its lines are checked too (at the line of the COPY statement).
package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.rsaz.analysis.core.element.AnalysisCategory;
import com.ibm.rsaz.analysis.core.rule.LineLengthRule;
import com.ibm.rsaz.analysis.core.rule.PatternRule;
import com.ibm.systemz.cobol.editor.core.copy.handler.DefaultCopybookProvider;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProvider;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory;
import com.ibm.systemz.cobol.editor.core.copy.handler.ICopybookProviderFactory2;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lpg.runtime.Monitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;

public class CobolReviewProvider extends AbstractReviewProvider {

  public static final String COPYBOOK_PROVIDER_FACTORY = "com.ibm.systemz.cobol.editor.core.copybookProviderFactory";

  private static final Pattern COPY = Pattern.compile(
      "\\bCOPY\\s+(['\"]?)([A-Z0-9@#$-]+)\\1(?:\\s+(?:OF|IN)\\s+([A-Z0-9@#$-]+))?", Pattern.CASE_INSENSITIVE);
  private static final int MAX_DEPTH = 10;

  public CobolReviewProvider() {
    super("codereview.cobol", "COBOL code review", "cbl");
    AnalysisCategory category = new AnalysisCategory("codereview.cobol.style", "COBOL style");
    addOwnedElement(category);
    category.addOwnedElement(new PatternRule("codereview.cobol.style.goto", "Avoid GO TO", "1",
        "^.{6}[^*/].*\\bGO\\s+TO\\b"));
    category.addOwnedElement(new LineLengthRule("codereview.cobol.style.linelength",
        "No text past column 72", "0", 72));
  }

  protected void readLines(IFile file, String historyId, IProgressMonitor monitor, List<SourceLine> lines)
      throws CoreException, IOException {
    ICopybookProviderFactory factory = null;
    int level = -1;
    for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(COPYBOOK_PROVIDER_FACTORY)) {
      Object candidate = element.createExecutableExtension("class");
      int candidateLevel = candidate instanceof ICopybookProviderFactory2
          ? ((ICopybookProviderFactory2) candidate).supportLevel(file.getProject(), file) : 0;
      if (candidate instanceof ICopybookProviderFactory && candidateLevel > level) {
        factory = (ICopybookProviderFactory) candidate;
        level = candidateLevel;
      }
    }
    addLines(read(file), 0, null, file, factory, historyId, monitor, lines, 0);
  }

  /**
   * Adds the text's lines, numbered from 1, or all numbered atLine when they come from a copybook.
   */
  private void addLines(String text, int atLine, String include, IFile file, ICopybookProviderFactory factory,
      String historyId, IProgressMonitor monitor, List<SourceLine> lines, int depth) {
    String[] rows = text.split("\\R");
    for (int i = 0; i < rows.length; i++) {
      String row = rows[i];
      int number = include == null ? i + 1 : atLine;
      lines.add(new SourceLine(number, row, include));
      if (row.length() <= 7 || row.charAt(6) == '*' || row.charAt(6) == '/') {
        continue;
      }
      Matcher copy = COPY.matcher(row.substring(7, Math.min(72, row.length())));
      if (copy.find()) {
        String library = copy.group(3) == null ? null : copy.group(3).toUpperCase();
        CopyStatement statement = new CopyStatement(copy.group(2).toUpperCase(), library, number);
        String copybook = provider(statement, file, factory, monitor).getCopybookText();
        if (copybook == null) {
          parseFailure(historyId, file.getFullPath() + ":" + number + ": copybook " + statement.getName() + " not found");
        } else if (depth < MAX_DEPTH) {
          addLines(copybook, number, statement.getName(), file, factory, historyId, monitor, lines, depth + 1);
        }
      }
    }
  }

  private static ICopybookProvider provider(CopyStatement statement, IFile file, ICopybookProviderFactory factory,
      IProgressMonitor monitor) {
    Monitor lpgMonitor = () -> monitor.isCanceled();
    if (factory instanceof ICopybookProviderFactory2) {
      return ((ICopybookProviderFactory2) factory).getCopybookProvider(statement, file.getProject(), file, lpgMonitor, true, 73);
    }
    if (factory != null) {
      return factory.getCopybookProvider(statement, file.getProject(), file, lpgMonitor, true);
    }
    return new DefaultCopybookProvider(statement, file.getProject(), file, lpgMonitor, true, 73);
  }
}
