/*
 * Stand-in for the AdBuddiz SDK's publisher-key store.
 */
package com.purplebrain.adbuddiz.sdk.util;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class w {
    public static String a(Context context) {
        return AdBuddiz.getPublisherKey();
    }
}
