/*
 * Stand-in for the AdBuddiz SDK's device facts: maker, model and processor.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.os.Build;

public class e {
    public static String a() {
        return Build.MANUFACTURER;
    }

    public static String b() {
        return Build.MODEL;
    }

    public static String c() {
        return Build.SUPPORTED_ABIS[0];
    }
}
