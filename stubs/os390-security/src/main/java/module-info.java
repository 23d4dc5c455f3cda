/**
 * Stand-in for the z/OS JDK module ibm.os390.security: only what the library calls.
 */
module ibm.os390.security {
    exports com.ibm.os390.security;
}
