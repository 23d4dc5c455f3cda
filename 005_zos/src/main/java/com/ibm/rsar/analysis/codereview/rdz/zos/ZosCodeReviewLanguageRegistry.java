package com.ibm.rsar.analysis.codereview.rdz.zos;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of language information for z/OS Code Review.
 */
public class ZosCodeReviewLanguageRegistry {

  List<IZosCodeReviewLanguage> languages = new ArrayList<IZosCodeReviewLanguage>();
  
  private static ZosCodeReviewLanguageRegistry registry = null;

  private ZosCodeReviewLanguageRegistry() {
  }
  
  /**
   * Lazily creates the single instance without synchronization, so concurrent first calls could
   * each build a registry.
   */
  public static ZosCodeReviewLanguageRegistry getInstance() {
    if (registry == null) {
      registry = new ZosCodeReviewLanguageRegistry();
    }
    return registry;
  }
  
  /**
   * Adds a language to the registry
   * @param language
   */
  public void addLanguage(IZosCodeReviewLanguage language) {
    if (language != null) {
      this.languages.add(language);
    }
  }
  
  /**
   * Gets the language with the specified name
   * @param languageName the name of the language
   */
  public IZosCodeReviewLanguage getLanguage(String languageName) {
    // Returns the first registered language with a matching name, case ignored; a null name
    // matches nothing and yields null.
    for (IZosCodeReviewLanguage language : languages) {
      for (String ln : language.getLanguageNames()) {
        if (ln.equalsIgnoreCase(languageName)) {
          return language;
        }
      }
    }
    return null;
  }
}
