/*
 * Stand-in for the AdBuddiz SDK's test-mode flag.
 */
package com.purplebrain.adbuddiz.sdk.util;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class z {
    public static boolean a(Context context) {
        return AdBuddiz.isTestModeActive();
    }
}
