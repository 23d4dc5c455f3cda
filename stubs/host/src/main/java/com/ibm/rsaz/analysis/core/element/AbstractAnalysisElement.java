// Stand-in for the host's analysis element (the provider manager, a provider, a category or a rule):
// an id, a label, its owner, the elements it owns and its parameters.
package com.ibm.rsaz.analysis.core.element;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractAnalysisElement {

  private final String id;
  private final String label;
  private AbstractAnalysisElement owner;
  private final List<AbstractAnalysisElement> ownedElements = new ArrayList<AbstractAnalysisElement>();
  private final Map<String, AnalysisParameter> parameters = new LinkedHashMap<String, AnalysisParameter>();

  protected AbstractAnalysisElement(String id, String label) {
    this.id = id;
    this.label = label;
  }

  public String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public AbstractAnalysisElement getOwner() {
    return owner;
  }

  /**
   * @return the parameter, or null when the element has none of that name
   */
  public AnalysisParameter getParameter(String name) {
    return parameters.get(name);
  }

  protected void addParameter(String name, String value) {
    AnalysisParameter parameter = new AnalysisParameter();
    parameter.setValue(value);
    parameters.put(name, parameter);
  }

  /**
   * @return the owned elements, never null
   */
  public Collection<AbstractAnalysisElement> getOwnedElements() {
    return ownedElements;
  }

  public void addOwnedElement(AbstractAnalysisElement element) {
    element.owner = this;
    ownedElements.add(element);
  }

  /**
   * @return this element or the owned element, at any depth, with the id; null when none has it
   */
  public AbstractAnalysisElement findElement(String elementId) {
    if (id.equals(elementId)) {
      return this;
    }
    for (AbstractAnalysisElement element : ownedElements) {
      AbstractAnalysisElement found = element.findElement(elementId);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
