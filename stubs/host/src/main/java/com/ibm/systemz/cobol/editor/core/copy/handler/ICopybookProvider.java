// Stand-in for the host COBOL parser's copybook provider: gives the text of one copybook.
// Compile-only for now.
package com.ibm.systemz.cobol.editor.core.copy.handler;

public interface ICopybookProvider {
}
