/*
 * Stand-in for the AdBuddiz SDK's advertising-id lookup: the platform's ANDROID_ID, known at once.
 */
package com.purplebrain.adbuddiz.sdk.util;

import android.content.Context;
import android.provider.Settings;

public class v {
    public static String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean b(Context context) {
        return true;
    }
}
