/*
 * Fills the public static String fields below with message texts when the class is first used,
 * through NLS.initializeMessages in the static block. Callers format them with bind, as
 * AnalysisJob does with ruleFileReadError, a rule file name and an exception message.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos;

import org.eclipse.osgi.util.NLS;

public class ZosCodeReviewMessages extends NLS {
  public static final String copyright = Copyright.COPYRIGHT;
  /**
   * Dotted base name of the properties bundle, without its extension, whose keys fill these
   * fields.
   */
  private static final String BUNDLE_NAME = "com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages"; //$NON-NLS-1$

  /**
   * Each bundle key must match a field name exactly, so renaming a field needs the same change in
   * the bundle.
   */
  public static String ruleFileReadError;
  public static String ruleFileCloseError;
  public static String memberTransferError;
  public static String findIncludeError;
  public static String findCopybookError;
  public static String extensionMapError;
  public static String propGroupAssocError;
  public static String propGroupSetupError;
  public static String propGroupDeleteError;
  public static String customRulesError;
  public static String parameterMissing;
  public static String ruleFileExistError;
  public static String pdsExistError;
  public static String ruleFileContentError;
  public static String baselineMissingError;
  public static String listFileExistError;
  public static String listFileWarnings;
  public static String listFileNoDsnWarning;
  public static String listFileNoLangWarning;
  public static String listFileSelectWarning;
  public static String listFileDsnExistWarning;
  public static String listFileMemberExistWarning;
  public static String listFileIOError;
  public static String listFileUnsupportedLang;
  public static String resultCount;
  
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, ZosCodeReviewMessages.class);
  }

}
