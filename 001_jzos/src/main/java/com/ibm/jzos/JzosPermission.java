/*
 * Names a permission by extending BasicPermission. The second constructor forwards an actions
 * string that BasicPermission ignores, and each make method builds a new instance through the
 * matching constructor.
 */
package com.ibm.jzos;

import java.security.BasicPermission;

public class JzosPermission extends BasicPermission {

    private static final long serialVersionUID = 0L;

    public JzosPermission(String name) {
        super(name);
    }

    public JzosPermission makeJzosPermission(String name) {
        return new JzosPermission(name);
    }

    public JzosPermission(String name, String actions) {
        super(name, actions);
    }

    public JzosPermission makeJzosPermission(String name, String actions) {
        return new JzosPermission(name, actions);
    }

}
