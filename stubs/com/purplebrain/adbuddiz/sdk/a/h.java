/*
 * Stand-in for the AdBuddiz SDK's request exception: the server answered with an error.
 */
package com.purplebrain.adbuddiz.sdk.a;

public class h extends Exception {
    public h(String message) {
        super(message);
    }
}
