// Stand-in for the host's product registration, a licence check. This stand-in always refuses:
// register gives no token, whatever it is asked, and nothing changes that.
package com.ibm.akg.registration;

public final class RegistrationUtils {

  private RegistrationUtils() {
  }

  public static void setDebug(boolean debug) {
  }

  public static String getVersion() {
    return "0";
  }

  public static String getRelease() {
    return "0";
  }

  public static String getModification() {
    return "0";
  }

  /**
   * @return always null: the registration is refused
   */
  public static byte[] register(RegistrationData[] data) {
    return null;
  }

  public static void deregister(byte[] token) {
  }
}
