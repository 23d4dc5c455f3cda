// Stand-in for the host editors' cache of where include files were found: by source file, include
// file name and library.
package com.ibm.systemz.common.editor.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IFile;

public final class CopybookCache {

  private static final Map<String, String> PATHS = new ConcurrentHashMap<String, String>();

  private CopybookCache() {
  }

  public static void storePath(IFile sourceFile, String includeFileName, String library, String includeFilePath) {
    PATHS.put(key(sourceFile, includeFileName, library), includeFilePath);
  }

  private static String key(IFile sourceFile, String includeFileName, String library) {
    return sourceFile.getFullPath() + "|" + includeFileName + "|" + library;
  }
}
