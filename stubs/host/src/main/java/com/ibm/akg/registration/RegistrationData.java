// Stand-in for the host's product registration data: what a registration request names.
package com.ibm.akg.registration;

public class RegistrationData {

  public RegistrationData(String name, String component, String version, String release,
      String modification, String productId) {
  }
}
