package com.ibm.rsar.analysis.codereview.rdz.zos;

/**
 * Information about a language supported by z/OS Code Review.
 */
public interface IZosCodeReviewLanguage {

  /**
   * 
   * @return the names by which the language can be looked up
   */
  String[] getLanguageNames();

  /**
   * 
   * @return the file extension to be used for program files in the project, excluding the dot
   */
  String getProgramFileExtension();
  
  /**
   * 
   * @return the file extension to be used for include files in the project, excluding the dot
   */
  String getIncludeFileExtension();
}
