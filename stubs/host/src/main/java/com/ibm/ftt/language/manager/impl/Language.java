// Stand-in for the host's language implementation: the JCL DD statements of a property group
// (COMPILE_ADDITIONAL_JCL) as DDNAME=DSN1;DSN2; strings.
package com.ibm.ftt.language.manager.impl;

import com.ibm.ftt.core.language.manager.ILanguage;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language implements ILanguage {

  private static final Pattern DD = Pattern.compile("//(\\S*)\\s+DD\\s.*", Pattern.CASE_INSENSITIVE);
  private static final Pattern DSN = Pattern.compile("\\bDSN(?:AME)?=([^,\\s]+)", Pattern.CASE_INSENSITIVE);

  /**
   * A DD statement with a name starts an entry; one without a name (//  DD DSN=...) adds its data
   * set to the entry before it.
   * @return one "DDNAME=DSN1;DSN2;" line per named DD statement of the given JCL text
   */
  public Vector<String> dataDefinitionsToVectorOfStrings(Object resource, Object system, String jcl) {
    Vector<String> entries = new Vector<String>();
    StringBuilder entry = null;
    for (String line : jcl == null ? new String[0] : jcl.split("\\R")) {
      Matcher dd = DD.matcher(line.trim());
      if (!dd.matches() || dd.group(1).startsWith("*")) {
        continue;
      }
      if (!dd.group(1).isEmpty()) {
        if (entry != null) {
          entries.add(entry.toString());
        }
        entry = new StringBuilder(dd.group(1).toUpperCase()).append('=');
      }
      Matcher dsn = DSN.matcher(line);
      if (entry != null && dsn.find()) {
        entry.append(dsn.group(1).toUpperCase()).append(';');
      }
    }
    if (entry != null) {
      entries.add(entry.toString());
    }
    return entries;
  }
}
