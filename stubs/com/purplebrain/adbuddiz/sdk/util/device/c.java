/*
 * Stand-in for the AdBuddiz SDK's user-agent fact: the platform's HTTP agent.
 */
package com.purplebrain.adbuddiz.sdk.util.device;

import android.content.Context;

public class c {
    public static String b(Context context) {
        return System.getProperty("http.agent");
    }
}
