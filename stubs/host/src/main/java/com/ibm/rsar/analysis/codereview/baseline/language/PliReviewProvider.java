// Stand-in for the host's PL/I code review provider, with its category and rules. It lexes each file
// with the host PL/I lexer and the include directive handler contributed to the extension point
// below; the lines of the include files are checked too (at the line of the %INCLUDE directive).
// An include file not found (error 15 reported on the file's stream) is a parse failure.
package com.ibm.rsar.analysis.codereview.baseline.language;

import com.ibm.rsaz.analysis.core.element.AnalysisCategory;
import com.ibm.rsaz.analysis.core.rule.LineLengthRule;
import com.ibm.rsaz.analysis.core.rule.PatternRule;
import com.ibm.systemz.common.editor.parse.SectionedPrsStream;
import com.ibm.systemz.pl1.editor.core.include.handler.IncludeDirectiveHandler;
import com.ibm.systemz.pl1.editor.core.parser.Pl1LexerImpl;
import com.ibm.systemz.pl1.editor.core.parser.Pl1PrsStream;

import java.io.IOException;
import java.util.List;
import lpg.runtime.IMessageHandler;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

public class PliReviewProvider extends AbstractReviewProvider {

  public static final String INCLUDE_DIRECTIVE_HANDLER = "com.ibm.systemz.pl1.editor.core.includeDirectiveHandler";

  private static final int NOT_FOUND = 15;

  public PliReviewProvider() {
    super("codereview.pli", "PL/I code review", "pli");
    AnalysisCategory category = new AnalysisCategory("codereview.pli.style", "PL/I style");
    addOwnedElement(category);
    category.addOwnedElement(new PatternRule("codereview.pli.style.goto", "Avoid GO TO", "1",
        "^(?!\\s*/\\*).*\\bGO\\s*TO\\b"));
    category.addOwnedElement(new LineLengthRule("codereview.pli.style.linelength",
        "No text past column 72", "0", 72));
  }

  protected void readLines(IFile file, String historyId, IProgressMonitor monitor, List<SourceLine> lines)
      throws CoreException, IOException {
    IncludeDirectiveHandler handler = new IncludeDirectiveHandler();
    for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(INCLUDE_DIRECTIVE_HANDLER)) {
      handler = (IncludeDirectiveHandler) element.createExecutableExtension("class");
    }
    Pl1LexerImpl lexer = new Pl1LexerImpl(read(file).toCharArray(), file.getFullPath().toString(), handler);
    Pl1PrsStream stream = new Pl1PrsStream(lexer.getILexStream());
    lexer.getILexStream().setMessageHandler((code, location, errorLocation, fileName, info) -> {
      if (code == NOT_FOUND) {
        parseFailure(historyId, fileName + ":" + location[IMessageHandler.START_LINE_INDEX] + ": " + (info.length > 0 ? info[0] : "include file not found"));
      }
    });
    lexer.lexer(() -> monitor.isCanceled(), stream);
    addLines(stream, 0, null, lines);
  }

  /**
   * Adds the stream's lines, numbered from 1, or all numbered atLine when they come from an include
   * file, each followed by the lines of the include files its directives bring in.
   */
  private static void addLines(SectionedPrsStream<?> stream, int atLine, String include, List<SourceLine> lines) {
    String[] rows = new String(stream.getInputChars()).split("\\R");
    for (int i = 0; i < rows.length; i++) {
      int number = include == null ? i + 1 : atLine;
      lines.add(new SourceLine(number, rows[i], include));
      for (SectionedPrsStream<?> child : stream.getChildren()) {
        if (child.getIncludeLine() == i + 1) {
          addLines(child, number, new Path(child.getFileName()).removeFileExtension().lastSegment(), lines);
        }
      }
    }
  }
}
