/*
 * Describes PL/I sources to the z/OS code review: the names "PL/I" and "PLI" are both accepted,
 * programs map to the pli extension and includes to inc.
 */
package com.ibm.rsar.analysis.codereview.rdz.zos.pli;

import com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage;

/**
 * PL/I implementation of the source language definition. 
 */
public class PliZosCodeReviewLanguage implements IZosCodeReviewLanguage {
	
	@Override
	public String[] getLanguageNames() {
		return new String[] {"PL/I", "PLI" }; //$NON-NLS-1$
	}
	
	@Override
	public String getProgramFileExtension() {
		return "pli"; //$NON-NLS-1$
	}
	
	@Override
	public String getIncludeFileExtension() {
		return "inc";  //$NON-NLS-1$
	}
}
