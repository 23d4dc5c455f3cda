// Stand-in for the host's language manager factory: the files of the plug-in's languages (extensions
// cbl, cpy, pli, inc) have a Language; other files none.
package com.ibm.ftt.language.manager;

import com.ibm.ftt.language.manager.impl.Language;

import java.util.Arrays;
import java.util.List;

public final class LanguageManagerFactory {

  private static final List<String> EXTENSIONS = Arrays.asList("cbl", "cpy", "pli", "inc");
  private static final Language LANGUAGE = new Language();
  private static final ILanguageManager SINGLETON =
      file -> file != null && EXTENSIONS.contains(String.valueOf(file.getFileExtension()).toLowerCase()) ? LANGUAGE : null;

  private LanguageManagerFactory() {
  }

  public static ILanguageManager getSingleton() {
    return SINGLETON;
  }
}
