// Stand-in for the host's exception for a resource that cannot carry a property group.
package com.ibm.ftt.properties.local;

public class IllegalResourceException extends Exception {

  private static final long serialVersionUID = 1L;

  public IllegalResourceException(String message) {
    super(message);
  }
}
