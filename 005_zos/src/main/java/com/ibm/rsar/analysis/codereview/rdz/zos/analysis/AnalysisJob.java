package com.ibm.rsar.analysis.codereview.rdz.zos.analysis;

import com.ibm.ftt.common.tracing.Trace;
import com.ibm.ftt.properties.IPropertyGroup;
import com.ibm.ftt.properties.local.IllegalResourceException;
import com.ibm.ftt.properties.local.LocalPropertyGroupManager;
import com.ibm.rsar.analysis.codereview.baseline.BaselineManager;
import com.ibm.rsar.analysis.codereview.baseline.language.AbstractReviewProvider;
import com.ibm.rsar.analysis.codereview.rdz.zos.Copyright;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewMessages;
import com.ibm.rsar.analysis.codereview.rdz.zos.ZosCodeReviewPlugin;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.ClearWorkspaceJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.ExportBaselineJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.ImportBaselineJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.SetupCustomRulesJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.environment.SetupPropertyGroupJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.file.PdsToWorkspaceFileTransferJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.file.ProcessListFileJob;
import com.ibm.rsar.analysis.codereview.rdz.zos.mapping.MvsMappingUtil;
import com.ibm.rsar.analysis.core.reporting.generator.AnalysisReportGenerator;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResult;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.compare.internal.core.ComparePlugin;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Job which performs analysis on files in a local PDS or PDSE
 * 
 */
public class AnalysisJob extends WorkspaceJob {
  
  public static final String copyright = Copyright.COPYRIGHT;

  // This is the configuration element id for the Analysis history.
  private static final String ANALYSIS_CONFIG = "ZANALYSIS";
  
  // parameters
  private String pds = null;
  private String members[] = null;
  private String rulefile = null;
  private String extensionmapfile = null;
  private String customrulesfile = null;
  private String propertygroupfile = null;
  private String exportdirectory = null;
  private String reportdirectory = null;
  private String baselineimport = null;
  private String baselineexport = null;
  private String listfile = null;
  private String syslibs[] = null;
  private boolean verbose = false;

  // results
  private List<IProject> projects = new ArrayList<IProject>();
  private AnalysisHistory history = null;

  /**
   * Values follow the return-code scale of 0, 4, 8 and 12, so a larger number always means a worse
   * result.
   */
  private static final int SEVERITY_NONE           = 0;
  private static final int SEVERITY_RECOMMENDATION = 4;
  private static final int SEVERITY_WARNING        = 8;
  private static final int SEVERITY_SEVERE         = 12;
  private int maximumSeverity = SEVERITY_NONE;
  
  /**
   * z/OS Analysis has ended, but some files did not parse successfully
   */
  public static final int STATUSCODE_SYNTAXERROR = 15;

  /**
   * Constructor
   * @param pds the local PDS or PDSE
   * @param members the mainframe source members in the PDS
   * @param rulefile the selected rule configuration file
   * @param extensionmapfile the file extension mapping file
   * @param customrulesfile the custom rules file
   * @param propertygroupfile the property group file
   * @param exportdirectory the directory into which to export the history
   * @param reportdirectory the directory into which to export HTML reports
   * @param baselineimport the baseline ZIP file to import
   * @param baselineexport the file to which to export the new baseline
   * @param listfile the file listing the data sets and members to check
   * @param syslibs locations of the z/OS system libraries
   * @param verbose if set to true, will turn on verbose logging
   */
  public AnalysisJob(String pds, String members[], String rulefile,
      String extensionmapfile, String customrulesfile, String propertygroupfile,
      String exportdirectory, String reportdirectory, String baselineimport, 
      String baselineexport, String listfile, String syslibs[], boolean verbose) {
    super("AnalysisJob");
    this.pds = pds;
    this.members = members;
    this.rulefile = rulefile;
    this.extensionmapfile = extensionmapfile;
    this.customrulesfile = customrulesfile;
    this.propertygroupfile = propertygroupfile;
    this.exportdirectory = exportdirectory;
    this.reportdirectory = reportdirectory;
    this.baselineimport = baselineimport;
    this.baselineexport = baselineexport;
    this.listfile = listfile;
    this.syslibs = syslibs;
    this.verbose = verbose;    
  }

  /**
   * @return SEVERITY_NONE, SEVERITY_RECOMMENDATION, SEVERITY_WARNING or SEVERITY_SEVERE
   * according to the result with the highest severity in the history
   */
  public int getMaximumSeverity() {
    return this.maximumSeverity;
  }
  
  /**
   * Run the job in the workspace
   * @monitor the progress monitor
   */
  public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
    if (this.verbose) {
      // Level 3 in the trace map enables the most detailed tracing for this plug-in.
      Trace.tracerMap.put("com.ibm.rsar.analysis.codereview.rdz.zos", 3); //$NON-NLS-1$
    }
    Log.info("AnalysisJob(" + //$NON-NLS-1$
        "pds:" + this.pds +                   //$NON-NLS-1$
        ",members:" + this.members +          //$NON-NLS-1$
        ",rulefile:" + this.rulefile +        //$NON-NLS-1$
        ",extensionmapfile:" + this.extensionmapfile +  //$NON-NLS-1$
        ",customrulesfile:" + this.customrulesfile +    //$NON-NLS-1$
        ",propertygroupfile:" + this.propertygroupfile + //$NON-NLS-1$
        ",exportdirectory:" + this.exportdirectory +    //$NON-NLS-1$
        ",reportdirectory:" + this.reportdirectory +    //$NON-NLS-1$
        ",baselineimport:" + this.baselineimport +      //$NON-NLS-1$
        ",baselineexport:" + this.baselineexport +      //$NON-NLS-1$
        ",listfile:" + this.listfile +        //$NON-NLS-1$
        ",syslibs:" + this.syslibs +          //$NON-NLS-1$
        ")");  //$NON-NLS-1$
    // set up environment (import files and project(s))
    try {
      // Must finish before analysis because the projects list is filled here; a cancelled wait is
      // reported as a cancel status.
      setupEnvironment(monitor);
    } catch (InterruptedException e) {
      // recast it as a CoreException for proper semantics
      throw new CoreException(Status.CANCEL_STATUS);
    }

    // retrieve a list of resources on which to perform analysis
    List<IResource> resources = new ArrayList<IResource>();
    resources.addAll(this.projects);

    // select the analysis elements to include in the history
    // based on the import rule file
    Set<AbstractAnalysisElement> importedElements = importElements();

    // create the history for the selected rules
    history = AnalysisHistoryFactory.instance().createAnalysisHistory(
        ANALYSIS_CONFIG);

    // Starts at the provider manager as root so only selected elements and their selected
    // descendants enter the history.
    createHistoryElements(importedElements, null, AnalysisProviderManager.getInstance());
    if (this.baselineimport != null) {
      // set the current baseline
      File source = new File(this.baselineimport);
      if (source.exists()) {
        String name = source.getName();
        if (name.endsWith(".zip")) { //$NON-NLS-1$
          // Archive name without ".zip", e.g. "base.zip" becomes "base"; only a lowercase suffix
          // is stripped here, unlike the export below.
          name = name.substring(0, name.length() - 4);
        }   
        BaselineManager.instance.setThreadArchive(name);
      } // else allow this to proceed and fail
      // Turns off compare capping so every baseline difference is considered.
      ComparePlugin.getDefault().setCappingDisabled(true);
    }
    
    // run analysis in workspace's job
    AnalysisProviderManager.getInstance().synchronousAnalyze(history, resources, monitor);
    
    // export XML history
    if (this.exportdirectory != null) {
      IPath path = new Path(this.exportdirectory);
      // Splits the export path into parent directory and last segment, e.g. "/out/hist" gives
      // "/out" and "hist".
      String directory = path.removeLastSegments(1).toOSString();
      String baseDirectory = path.lastSegment();
      AnalysisReportGenerator generator = new AnalysisReportGenerator(history);
      generator.generateReports("", directory, baseDirectory,  //$NON-NLS-1$
          AnalysisReportGenerator.ReportType.XML, monitor);
      // Runs after generation so the exporter files already exist under their label names.
      renameExportedReports();
    }
    
    // generate HTML reports
    if (this.reportdirectory != null) {
      AnalysisReportGenerator generator = new AnalysisReportGenerator(history);
      generator.generateReports("", this.reportdirectory, //$NON-NLS-1$
          AnalysisReportGenerator.ReportType.HTML, monitor);
    }
    
    // export baseline
    if (this.baselineexport != null) {
      File exportFile = new File(this.baselineexport);
      String baselineName = exportFile.getName();
      if (baselineName.toLowerCase().endsWith(".zip")) { //$NON-NLS-1$
        baselineName = baselineName.substring(0, baselineName.length() - 4);
      }
      // create a new baseline in the manager
      Job createBaselineJob = BaselineManager.instance.createNewBaselineJob(
          baselineName, true, history.getHistoryId());
      // export file to a local zip file
      ExportBaselineJob exportJob = new ExportBaselineJob(this.baselineexport, baselineName);
      try {
        // The baseline must be created before it can be exported, so each job is joined and
        // checked before the next starts.
        createBaselineJob.schedule();
        createBaselineJob.join();
        if (!createBaselineJob.getResult().isOK()) {
          throw new CoreException(createBaselineJob.getResult());
        }
        exportJob.schedule();
        exportJob.join();
        if (!exportJob.getResult().isOK()) {
          throw new CoreException(exportJob.getResult());
        }
      } catch (InterruptedException e) {
        throw new CoreException(Status.CANCEL_STATUS);
      }
    }
        
    AnalysisReportGenerator generator = new AnalysisReportGenerator(history);
    // Writes the history to standard output and returns the result count for the summary line.
    int count = generator.writeHistory(System.out);
    System.out.println(ZosCodeReviewMessages.bind(ZosCodeReviewMessages.resultCount, Integer.valueOf(count)));

    // determine the highest severity among the results
    if ( history.getResults() != null ) {
      for ( AbstractAnalysisResult result : history.getResults() ) {
        
        String val = null;
        
        if (result instanceof MetricsResult) {
          if (((MetricsResult) result).getResource() instanceof IFile ) {
            // Metrics results count only when tied to a file, which excludes project or folder
            // level metrics.
            val = ((MetricsResult) result).getSeverity();
          }
        }
        else if ( result.getOwner() instanceof AbstractAnalysisRule ) {
          if (((AbstractAnalysisRule) result.getOwner()).getParameter(
              "SEVERITY") != null) { //$NON-NLS-1$
            AnalysisParameter sevParam = ((AbstractAnalysisRule) result.getOwner()).getParameter(
                "SEVERITY"); //$NON-NLS-1$
            val = sevParam.getValue();
          }
        }
        
        int intval = SEVERITY_NONE;
        if ( val != null ) {
          // Maps parameter values 2, 1 and 0 to severe, warning and recommendation; any other
          // value counts as none.
          if ( "2".equals(val) ) {  //$NON-NLS-1$
            intval = SEVERITY_SEVERE;
          } else if ( "1".equals(val) ) {  //$NON-NLS-1$
            intval = SEVERITY_WARNING;
          } else if ( "0".equals(val) ) {  //$NON-NLS-1$
            intval = SEVERITY_RECOMMENDATION;
          } 
        }

        // Check whether the result has greater severity than the
        // maximum severity so far.
        if ( intval > this.maximumSeverity ) {
          this.maximumSeverity = intval;
        }
      }
    }
        
    // Checked last so that reports, exports and the severity have been produced even when parsing
    // failed.
    for (AbstractAnalysisElement element : history.getSelectAnalysisElements()) {
      if (element instanceof AbstractReviewProvider) {
        Object parseFailure = ((AbstractReviewProvider) element)
            .getProperty(history.getHistoryId(), "PARSEFAILURE"); //$NON-NLS-1$
        if (parseFailure != null) {
          // stop job after reporting on results/generating exports
          return new Status(Status.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", STATUSCODE_SYNTAXERROR, "", null); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
    }

    return Status.OK_STATUS;
  }

  /**
   * Update names of exported reports.
   * This code detects which reports were generated
   * and renames them to something more consistent.
   */
  private void renameExportedReports() {
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    IExtensionPoint extensionPoint = registry.getExtensionPoint("com.ibm.rsaz.analysis.core.analysisExport"); //$NON-NLS-1$
    IExtension[] extensions = extensionPoint.getExtensions();
    for (IExtension extension : extensions) {

      IConfigurationElement[] elements = extension.getConfigurationElements();
      for (IConfigurationElement element : elements) {
        String id = element.getAttribute("id"); //$NON-NLS-1$
        String label = element.getAttribute("label"); //$NON-NLS-1$
        IPath path = new Path(this.exportdirectory).addTrailingSeparator();
        String fileName;
        File oldFile;
        File newFile;
        
        if (label != null) {          
          if ("com.ibm.rsar.analysis.codereview.rdz.export.csvexporter".equals(id)) { //$NON-NLS-1$
            // Renames the label-named output of each known exporter to a fixed name, e.g. label
            // "X" gives "X.csv" renamed to "report.csv"; the rename result is not checked.
            fileName = label + ".csv"; //$NON-NLS-1$
            oldFile = path.append(fileName).toFile();
            newFile = path.append("report.csv").toFile(); //$NON-NLS-1$
            if (oldFile.exists()) {
              oldFile.renameTo(newFile);
            }
          }
          else if ("com.ibm.rsar.analysis.codereview.rdz.export.xmlexporter".equals(id)) { //$NON-NLS-1$
            fileName = label + ".xml"; //$NON-NLS-1$
            oldFile = path.append(fileName).toFile();
            newFile = path.append("report.xml").toFile(); //$NON-NLS-1$
            if (oldFile.exists()) {
              oldFile.renameTo(newFile);
            }
          } 
          else if ("com.ibm.rsar.analysis.codereview.rdz.export.junitexporter".equals(id)) { //$NON-NLS-1$
            fileName = label + ".xml"; //$NON-NLS-1$
            oldFile = path.append(fileName).toFile();
            newFile = path.append("junit.xml").toFile(); //$NON-NLS-1$
            if (oldFile.exists()) {
              oldFile.renameTo(newFile);
            }
          } 
          else if ("com.ibm.rsaz.analysis.codereview.history.export".equals(id)) { //$NON-NLS-1$
            fileName = label + ".xml"; //$NON-NLS-1$
            oldFile = path.append(fileName).toFile();
            newFile = path.append("summary.xml").toFile(); //$NON-NLS-1$
            if (oldFile.exists()) {
              oldFile.renameTo(newFile);
            }
          } 
        }
      }
    }
  }
  
  /**
   * Sets up the Eclipse environment:
   * - clears out the Eclipse workspace
   * - imports the file(s) into the workspace
   * @param monitor the progress monitor
   * @throws InterruptedException
   * @throws CoreException 
   */
  private void setupEnvironment(IProgressMonitor monitor) throws InterruptedException, CoreException {
    Job clearWorkspace = new ClearWorkspaceJob();
    // Locks the whole workspace root so clearing cannot overlap other workspace jobs.
    clearWorkspace.setRule(ResourcesPlugin.getWorkspace().getRoot());
    clearWorkspace.schedule();
    // Clearing must complete before any import job starts writing into the workspace.
    clearWorkspace.join();
    SetupCustomRulesJob setupCustomRules = null;
    SetupPropertyGroupJob setupPropertyGroup = null;
    PdsToWorkspaceFileTransferJob setupProject = null;
    ProcessListFileJob setupListfile = null;
    ImportBaselineJob importBaselines = null;
    
    // set up custom rules if present
    if ((this.customrulesfile != null) && (new File(this.customrulesfile).exists())) {
      setupCustomRules = new SetupCustomRulesJob(this.customrulesfile);
      // The setup jobs below run concurrently; only the transfer jobs hold the workspace root
      // rule.
      setupCustomRules.schedule();
    }

    // set up the property group configuration if present
    if ((this.propertygroupfile != null) && (new File(this.propertygroupfile).exists())) {
      setupPropertyGroup = new SetupPropertyGroupJob(this.propertygroupfile);
      setupPropertyGroup.schedule();
    }
    
    // store system library location if present
    if (this.syslibs != null) {
      ZosCodeReviewPlugin.getDefault().setSyslibs(this.syslibs);
    }
    
    // set up project by transferring files from the PDS to the workspace
    if (this.pds != null) {
      setupProject = new PdsToWorkspaceFileTransferJob(this.pds, this.members, 
          MvsMappingUtil.getMappingRoot(this.extensionmapfile));
      setupProject.setRule(ResourcesPlugin.getWorkspace().getRoot());
      setupProject.schedule();
    }

    // set up project(s) by copying files from list file
    if (this.listfile != null) {
      setupListfile = new ProcessListFileJob(this.listfile);
      setupListfile.setRule(ResourcesPlugin.getWorkspace().getRoot());
      setupListfile.schedule();
    }
    
    // import existing baselines
    if (this.baselineimport != null) {
      importBaselines = new ImportBaselineJob(this.baselineimport);
      importBaselines.schedule();
    }
    
    // Null slots are jobs that were not scheduled and are skipped.
    Job[] jobs = { setupCustomRules, setupPropertyGroup, setupProject, setupListfile, importBaselines };
    for (Job j : jobs) {
      if (j != null) {
        j.join();
        if (j.getResult() != null && !j.getResult().isOK()) {
          // Only a warning from the list file job is tolerated; any other non-OK result aborts
          // setup.
          if (j == setupListfile && j.getResult().getSeverity() == IStatus.WARNING) {
            // log warnings from the list file, and continue processing
            ZosCodeReviewPlugin.getDefault().getLog().log(j.getResult()); 
          }
          else {
            throw new CoreException(j.getResult());
          }
        }
      }
    }
    
    // collect the projects to analyze
    if (setupProject != null) {
      // A PDS project takes precedence; list file projects are used only when no PDS was given.
      projects.add(setupProject.getProject());
    }
    else if (setupListfile != null) {
      projects.addAll(setupListfile.getProjects());
    }

    // get property group from config file, if used
    IPropertyGroup propertyGroup = (setupPropertyGroup != null) ? setupPropertyGroup.getPropertyGroup() : null;
    Log.info("Setting property group: " + (propertyGroup == null ? null : propertyGroup.getName())); //$NON-NLS-1$ 
    if (projects.size() > 0 && propertyGroup != null) {
      // Set property group for all projects
      for (IProject project : projects) {
        try {
          LocalPropertyGroupManager.getLocalPropertyGroupManager().setCurrentPropertyGroup(
              project, propertyGroup);
          Log.info("Setting property group " + propertyGroup.getName() + " for project " +  //$NON-NLS-1$  //$NON-NLS-2$
              project.getName());
        } catch (IllegalResourceException e) {
          throw new CoreException(new Status(Status.ERROR, "com.ibm.rsar.analysis.codereview.rdz.zos", //$NON-NLS-1$
              ZosCodeReviewMessages.bind(ZosCodeReviewMessages.propGroupAssocError, 
                  propertyGroup.getName(), project.getName()), e));
        }
      }
    }
  }

  /**
   * Imports rules, variable settings and custom rules according
   * to the specified rule import file.  
   * @returns the elements to add to the history
   * @throws CoreException if an error occurs
   */
  private Set<AbstractAnalysisElement> importElements() throws CoreException {
    // Without a rule file nothing is selected, and the history gets no elements.
    Set<AbstractAnalysisElement> selectedElements = new HashSet<AbstractAnalysisElement>(10);
    if (this.rulefile == null) {
      return selectedElements;
    }
    
    BufferedReader br = null;
    InputStreamReader inputStreamReader = null;
    FileInputStream fileInputStream = null;
    try {
      fileInputStream = new FileInputStream(this.rulefile);
      inputStreamReader = new InputStreamReader(fileInputStream);
      br = new BufferedReader(inputStreamReader);
      String id = br.readLine();
      while (id != null) {
        if (id.length() > 0) {
          // Lines of the form "ruleId.variable.name,value" set a parameter; other non-empty lines
          // select an element by id.
          int index = id.indexOf(".variable."); //$NON-NLS-1$
          if (index == -1) {
            AbstractAnalysisElement element = AnalysisProviderManager.getInstance()
              .getAnalysisElement(id);
            if (element != null) {
              selectedElements.add(element);
              AbstractAnalysisElement parent = element.getOwner();
              while (parent != null) {
                // Owners up to the root are added so createHistoryElements can reach the selected
                // element from the top.
                selectedElements.add(parent);
                parent = parent.getOwner();
              }
            }
          }
          else if (id.indexOf(",", index) != -1) { //$NON-NLS-1$
            int commaIndex = id.indexOf(",", index); //$NON-NLS-1$
            String ruleId = id.substring(0, index);
            // A line without a comma after the variable name sets nothing, as a line naming no
            // known element selects nothing.
            String variable = id.substring(index + ".variable.".length(), commaIndex); //$NON-NLS-1$
            String value = id.substring(commaIndex + 1); 
            AbstractAnalysisElement element = AnalysisProviderManager.getInstance()
              .getAnalysisElement(ruleId);
            if (element != null) {
              AnalysisParameter parameter = element.getParameter(variable);
              if (parameter != null) {
                parameter.setValue(value);
              }
            }
          }
        }
        id = br.readLine();
      }
    } catch (IOException e) {
      throw new CoreException(new Status(Status.ERROR,
          "com.ibm.rsar.analysis.codereview.rdz.zos",  //$NON-NLS-1$
          ZosCodeReviewMessages.bind(ZosCodeReviewMessages.ruleFileReadError, 
          this.rulefile, e.getMessage()), e));
    } finally {
      // Each stream is closed separately so a failure closing one does not skip the others.
      if (fileInputStream != null) {
        try {
          fileInputStream.close();
        } catch (IOException e) {
          // ignore close errors but log them
          Log.severe(ZosCodeReviewMessages.bind(
              ZosCodeReviewMessages.ruleFileCloseError, 
              this.rulefile, e.getMessage()), AnalysisJob.class, e);
        }
      }
      if (inputStreamReader != null) {
        try {
          inputStreamReader.close();
        } catch (IOException e) {
          // ignore close errors but log them
          Log.severe(ZosCodeReviewMessages.bind(
              ZosCodeReviewMessages.ruleFileCloseError, 
              this.rulefile, e.getMessage()), AnalysisJob.class, e);
        }
      }
      if (br != null) {
        try {
          br.close();
        } catch (IOException e) {
          // ignore close errors but log them
          Log.severe(ZosCodeReviewMessages.bind(
              ZosCodeReviewMessages.ruleFileCloseError, 
              this.rulefile, e.getMessage()), AnalysisJob.class, e);
        }
      }
    }
    
    // throw an exception if no elements were selected
    if (selectedElements.isEmpty()) {
      throw new CoreException(new Status(Status.ERROR,
          "com.ibm.rsar.analysis.codereview.rdz.zos",  //$NON-NLS-1$
          ZosCodeReviewMessages.bind(ZosCodeReviewMessages.ruleFileContentError, 
          this.rulefile)));
    }

    return selectedElements;
  }
  
  /**
   * Creates history elements that exist in the filtered rule import file.
   * @param selectedElements the selected elements based on the rule file
   * @param historyElement the current history element within the history
   * @param element the element whose owned elements will be filtered;
   *         this is typically a provider
   */
  private void createHistoryElements(Set<AbstractAnalysisElement> selectedElements,
      AnalysisHistoryElement historyElement, AbstractAnalysisElement element) {
    Collection<AbstractAnalysisElement> ownedElements = element.getOwnedElements();
    AnalysisHistoryElement ownedHistoryElement;
    for (AbstractAnalysisElement ownedElement : ownedElements) {
      // Unselected elements are pruned along with their whole subtree.
      if (selectedElements.contains(ownedElement)) {
        // The constructor links the new element into the history under its parent.
        ownedHistoryElement = new AnalysisHistoryElement(history, historyElement, ownedElement);
        if (ownedElement.getOwnedElements() != null) {
          this.createHistoryElements(selectedElements, ownedHistoryElement, ownedElement);
        }
      }
    }
  }

}
