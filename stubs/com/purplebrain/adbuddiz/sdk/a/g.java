/*
 * Stand-in for the AdBuddiz SDK's request listener: told the response code, then the body.
 */
package com.purplebrain.adbuddiz.sdk.a;

public interface g {
    void a(int responseCode);

    void a(String body);
}
