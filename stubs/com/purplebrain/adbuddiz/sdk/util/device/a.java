/*
 * Stand-in for the AdBuddiz SDK's Android-version fact.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.os.Build;

public class a {
    public static String b() {
        return Build.VERSION.RELEASE;
    }
}
