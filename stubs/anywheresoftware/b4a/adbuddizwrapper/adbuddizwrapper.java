/*
 * Stand-in for the AdBuddiz wrapper library of Basic4Android, an ad service: it hands the
 * publisher key and the activity on to the AdBuddiz stand-in, which shows no ads.
 */
package anywheresoftware.b4a.adbuddizwrapper;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import anywheresoftware.b4a.BA;

public class adbuddizwrapper {
    private BA ba;

    public void Initialize(BA ba, String eventName, String publisherKey, boolean testMode) {
        this.ba = ba;
        AdBuddiz.setPublisherKey(publisherKey);
        AdBuddiz.setTestModeActive(testMode);
        AdBuddiz.cacheAds(ba.activity);
    }

    public void showAd() {
        AdBuddiz.showAd(ba.activity);
    }
}
