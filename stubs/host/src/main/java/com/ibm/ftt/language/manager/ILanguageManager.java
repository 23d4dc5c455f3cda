// Stand-in for the host's language manager: gives the language of a workspace file.
package com.ibm.ftt.language.manager;

import com.ibm.ftt.core.language.manager.ILanguage;

import org.eclipse.core.resources.IFile;

public interface ILanguageManager {

  ILanguage getLanguage(IFile file);
}
