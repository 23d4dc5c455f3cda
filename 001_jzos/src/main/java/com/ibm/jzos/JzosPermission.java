package com.ibm.jzos;

import java.security.BasicPermission;

/**
 * A named permission with optional actions, following BasicPermission naming rules.
 */
public class JzosPermission extends BasicPermission {

    private static final long serialVersionUID = 0L;

    public JzosPermission(String name) {
        // Passes fixed text for both name and actions, so every instance compares equal whatever
        // the arguments.
        super("example", "example");
    }

    public JzosPermission makeJzosPermission(String name) {
        return null;
    }

    public JzosPermission(String name, String actions) {
        super("example", "example");
    }

    public JzosPermission makeJzosPermission(String name, String actions) {
        return null;
    }

}
