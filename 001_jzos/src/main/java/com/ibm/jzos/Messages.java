package com.ibm.jzos;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

@SuppressWarnings("unused")
public class Messages {

    /**
     * The messages.properties file of this package.
     */
    private static final String BUNDLE_NAME = "com.ibm.jzos.messages";

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * Returns the text of the key, or the key between exclamation marks if the bundle lacks it.
     */
    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    public Messages makeMessages() {
        return new Messages();
    }
}
