/*
 * Stand-in for the AdBuddiz SDK's locale fact.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.content.Context;

public class n {
    public static String a(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toString();
    }
}
