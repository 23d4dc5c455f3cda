// Stand-in for the host's language type (a source language known to its language manager).
package com.ibm.ftt.core.language.manager;

public interface ILanguage {
}
