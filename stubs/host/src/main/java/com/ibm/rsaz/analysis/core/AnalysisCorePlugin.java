// Stand-in for the host's analysis core plug-in; the activator of the whole host stand-in bundle.
package com.ibm.rsaz.analysis.core;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class AnalysisCorePlugin extends Plugin {

  private static AnalysisCorePlugin plugin;

  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    plugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // The host saves the workspace as the program ends, so that the next run finds its projects.
    ServiceReference<IWorkspace> workspace = context.getServiceReference(IWorkspace.class);
    if (workspace != null) {
      context.getService(workspace).save(true, null);
    }
    plugin = null;
    super.stop(context);
  }

  public static AnalysisCorePlugin getDefault() {
    return plugin;
  }

  /**
   * @return s with every occurrence of from replaced by to
   */
  public static String replace(String s, String from, String to) {
    return s.replace(from, to);
  }
}
