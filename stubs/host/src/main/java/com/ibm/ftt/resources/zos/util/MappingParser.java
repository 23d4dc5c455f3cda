// Stand-in for the host's reader of exported MVS file mappings (zossys_export.xml). The stand-in's
// own plain format:
//   <mappings>
//     <mapping dataset="*.COBOL" extension="cbl"/>
//     <mapping dataset="USER.SRC%" extension="pli"/>
//   </mappings>
// in the patterns of MVSFileMappingRoot; the first match wins; a mapping without extension gives none.
package com.ibm.ftt.resources.zos.util;

import com.ibm.ftt.resources.zos.mapping.IMVSFileMappingRoot;
import com.ibm.ftt.resources.zos.mapping.MVSFileMappingRoot;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MappingParser {

  /**
   * @param system the system the mappings belong to (not used by the stand-in)
   * @throws IOException when the file cannot be read or is not in the format
   */
  public IMVSFileMappingRoot parse(String system, String path) throws IOException {
    Element root;
    try {
      root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getDocumentElement();
    } catch (Exception e) {
      throw new IOException("Cannot read mapping file " + path + ": " + e.getMessage(), e);
    }
    if (!"mappings".equals(root.getTagName())) {
      throw new IOException("Mapping file " + path + " has no <mappings> root");
    }
    MVSFileMappingRoot mappingRoot = new MVSFileMappingRoot();
    NodeList mappings = root.getElementsByTagName("mapping");
    for (int i = 0; i < mappings.getLength(); i++) {
      Element mapping = (Element) mappings.item(i);
      if (mapping.getAttribute("dataset").isEmpty()) {
        throw new IOException("Mapping file " + path + " has a <mapping> without dataset");
      }
      String extension = mapping.getAttribute("extension");
      mappingRoot.addMapping(mapping.getAttribute("dataset"), extension.isEmpty() ? null : extension);
    }
    return mappingRoot;
  }
}
