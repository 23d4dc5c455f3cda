// Stand-in for the host editors' cache of where include files were found. Compile-only for now.
package com.ibm.systemz.common.editor.cache;

import org.eclipse.core.resources.IFile;

public final class CopybookCache {

  private CopybookCache() {
  }

  public static void storePath(IFile sourceFile, String includeFileName, String library, String includeFilePath) {
  }
}
