/*
 * Stand-in for the AdBuddiz SDK's entry point, an ad service that is not rebuilt here. cacheAds
 * sends the SDK's configuration request (the first commit's a/f.java) once, off the main thread,
 * and logs how it was answered; showAd shows no ad and logs that it was asked.
 */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

import com.purplebrain.adbuddiz.sdk.a.f;
import com.purplebrain.adbuddiz.sdk.a.g;

public final class AdBuddiz {
    private static final String TAG = "AdBuddiz";
    private static Activity activity;
    private static String publisherKey;
    private static boolean testMode;

    public static void setPublisherKey(String key) {
        publisherKey = key;
    }

    public static String getPublisherKey() {
        return publisherKey;
    }

    public static void setTestModeActive(boolean active) {
        testMode = active;
    }

    public static boolean isTestModeActive() {
        return testMode;
    }

    public static void cacheAds(Activity forActivity) {
        if (activity != null) return;
        activity = forActivity;
        f request = new f();
        request.a(new g() {
            public void a(int responseCode) {
                if (responseCode < 0) Log.w(TAG, "configuration request: no connection");
                else Log.i(TAG, "configuration request answered " + responseCode);
            }

            public void a(String body) {
                // no ads are shown, so the configuration is not kept
            }
        });
        new Thread(request, "AdBuddiz").start();
    }

    public static void showAd(Activity forActivity) {
        Log.i(TAG, "showAd asked: this stand-in shows no ads");
    }

    public static Activity getActivity() {
        return activity;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static String getType() {
        return "b4a";
    }
}
