package com.ibm.rsar.analysis.codereview.rdz.zos.cobol;

import com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage;

/**
 * This class manages the COBOL specific aspects of z/OS Code Review, such as what are the accepted file extensions
 */
public class CobolZosCodeReviewLanguage implements IZosCodeReviewLanguage {
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage#getLanguageNames()
	 */
	public String[] getLanguageNames() {
		// Both names identify the same language, so a source tagged either way gets COBOL review;
		// the marker after the return covers only the first literal.
		return new String[] { "COBOL", "CBL" }; //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage#getProgramFileExtension()
	 */
	public String getProgramFileExtension() {
		return "cbl"; //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage#getIncludeFileExtension()
	 */
	public String getIncludeFileExtension() {
		// Copybooks pulled into the workspace are created with the same "cpy" extension, so
		// included files keep a consistent suffix.
		return "cpy"; //$NON-NLS-1$
	}

}
