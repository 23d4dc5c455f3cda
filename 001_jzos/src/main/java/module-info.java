/**
 * Declares the module, its required management, data-access and security modules, and its four
 * exported packages.
 */
module ibm.jzos {
    requires java.management;
    requires jdk.management;
    requires openj9.dataaccess;
    requires java.base;
    requires ibm.os390.security;
    exports com.ibm.jzos;
    exports com.ibm.jzos.fields;
    exports com.ibm.jzos.fields.daa;
    exports com.ibm.jzos.wlm;
}
