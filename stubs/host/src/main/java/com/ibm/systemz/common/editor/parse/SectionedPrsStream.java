// Stand-in for the host editors' parse stream made of sections: a stream per included file, linked
// to the stream of the file that includes it.
package com.ibm.systemz.common.editor.parse;

import java.util.ArrayList;
import java.util.List;

import lpg.runtime.ILexStream;
import lpg.runtime.PrsStream;

public class SectionedPrsStream<T> extends PrsStream {

  /**
   * The lexer of this stream's file.
   */
  public T lexer;

  private SectionedPrsStream<T> parent;
  private int includeLine;
  private final List<SectionedPrsStream<T>> children = new ArrayList<SectionedPrsStream<T>>();

  public SectionedPrsStream(ILexStream lexStream) {
    super(lexStream);
  }

  /**
   * @return the stream of the including file, null at the root
   */
  public SectionedPrsStream<T> getParent() {
    return parent;
  }

  public void setParent(SectionedPrsStream<T> parent) {
    this.parent = parent;
  }

  public List<SectionedPrsStream<T>> getChildren() {
    return children;
  }

  /**
   * @return the line of the including file's directive that includes this stream's file (0 at the root)
   */
  public int getIncludeLine() {
    return includeLine;
  }

  public void setIncludeLine(int includeLine) {
    this.includeLine = includeLine;
  }
}
