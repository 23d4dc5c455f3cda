// Stand-in for the host's language manager factory. Compile-only for now: no language is known.
package com.ibm.ftt.language.manager;

public final class LanguageManagerFactory {

  private static final ILanguageManager SINGLETON = file -> null;

  private LanguageManagerFactory() {
  }

  public static ILanguageManager getSingleton() {
    return SINGLETON;
  }
}
