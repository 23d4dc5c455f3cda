// Stand-in for the host's MVS file mapping set: data set name patterns, each with an extension;
// the first pattern that matches the whole data set name wins. In a pattern '*' stands for any
// characters and '%' for one; case is ignored.
package com.ibm.ftt.resources.zos.mapping;

import com.ibm.ftt.resources.core.physical.IMVSFileMapping;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class MVSFileMappingRoot implements IMVSFileMappingRoot {

  private final Map<Pattern, String> mappings = new LinkedHashMap<Pattern, String>();

  public void addMapping(String datasetPattern, String extension) {
    String regex = Pattern.quote(datasetPattern).replace("*", "\\E.*\\Q").replace("%", "\\E.\\Q");
    mappings.put(Pattern.compile(regex, Pattern.CASE_INSENSITIVE), extension);
  }

  public IMVSFileMapping scanMapping(String pdsName, String memberName) {
    for (Map.Entry<Pattern, String> mapping : mappings.entrySet()) {
      if (mapping.getKey().matcher(pdsName).matches()) {
        String extension = mapping.getValue();
        return () -> extension;
      }
    }
    return () -> null;
  }
}
