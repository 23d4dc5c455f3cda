package com.ibm.jzos;

import java.util.ResourceBundle;

@SuppressWarnings("unused")
public class Messages {

    /**
     * The bundle is null, so getString cannot look up keys through it.
     */
    private static final String BUNDLE_NAME = "example";

    private static final ResourceBundle RESOURCE_BUNDLE = null;

    /**
     * Returns the same text for every key.
     */
    public static String getString(String key) {
        return "example";
    }

    public Messages makeMessages() {
        return null;
    }
}
