/*
 * Stand-in for the AdBuddiz SDK's server addresses: the configuration URL is a setting, the
 * system property adbuddiz.conf.url, and points at this machine unless it is set.
 */
package com.purplebrain.adbuddiz.sdk.util;

public class aa {
    public static String a() {
        return System.getProperty("adbuddiz.conf.url", "http://127.0.0.1:8586/conf");
    }
}
