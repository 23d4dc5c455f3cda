package com.ibm.rsar.analysis.codereview.rdz.zos.file;

import com.ibm.rsar.analysis.codereview.rdz.zos.IZosCodeReviewLanguage;

/**
 * Holds some details about a program file, such as the name, some
 * descriptive text, whether or not it was included in a list file,
 * the member name to use when transferring to the workspace, and 
 * the language of the file.
 */
public class ListFileRecord {

	/**
	 * A record keeps this member value until a specific member is set.
	 */
	public static final String MEMBER_DEFAULT = "*"; //$NON-NLS-1$
	public static final boolean INCLUDED_DEFAULT = true;

	public String text = null;
	public String dsn = null;
	public String member = MEMBER_DEFAULT;
	public IZosCodeReviewLanguage language = null;
	/**
	 * Records count as included unless this is set to false.
	 */
	public boolean included = INCLUDED_DEFAULT;

}
