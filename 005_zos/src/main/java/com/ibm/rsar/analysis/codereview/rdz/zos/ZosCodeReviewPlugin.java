package com.ibm.rsar.analysis.codereview.rdz.zos;

import com.ibm.rsar.analysis.codereview.rdz.zos.cobol.CobolZosCodeReviewLanguage;
import com.ibm.rsar.analysis.codereview.rdz.zos.pli.PliZosCodeReviewLanguage;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in activator. It registers the supported languages and keeps the system libraries given
 * to the analysis.
 */
public class ZosCodeReviewPlugin extends Plugin {

  public static final String copyright = Copyright.COPYRIGHT;

  private static ZosCodeReviewPlugin plugin = null;

  /**
   * Stays null until set, so the copybook and include providers search the property group instead.
   */
  private volatile String[] syslibs = null;

  /**
   * Registers the COBOL and PL/I languages, before any application runs.
   */
  public void start(BundleContext context) throws Exception {
    super.start(context);
    plugin = this;
    ZosCodeReviewLanguageRegistry.getInstance().addLanguage(new CobolZosCodeReviewLanguage());
    ZosCodeReviewLanguageRegistry.getInstance().addLanguage(new PliZosCodeReviewLanguage());
  }

  public void stop(BundleContext context) throws Exception {
    plugin = null;
    super.stop(context);
  }

  /**
   * @return the single instance, set while the plug-in is started
   */
  public static ZosCodeReviewPlugin getDefault() {
    return plugin;
  }

  /**
   * @param syslibs locations of the system libraries: //'HLQ.COPYLIB' data sets or local folders
   */
  public void setSyslibs(String[] syslibs) {
    this.syslibs = syslibs;
  }

  /**
   * @return the system libraries, or null when none were set
   */
  public String[] getSyslibs() {
    return this.syslibs;
  }
}
