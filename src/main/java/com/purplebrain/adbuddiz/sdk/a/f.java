/*
 * Performs one configuration request: a() builds a JSON body through f(), sends it with the
 * inherited b(...) to the address from aa.a(), and reports the outcome to the listener set by
 * a(g). The listener gets the response code, then any non-empty body when the status is 200.
 * Status 500 or above throws h after the code has been reported. Host, connect and timeout
 * failures report -1 before rethrowing.
 */
package com.purplebrain.adbuddiz.sdk.a;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.purplebrain.adbuddiz.sdk.util.aa;
import com.purplebrain.adbuddiz.sdk.util.device.ABScreenHelper;
import com.purplebrain.adbuddiz.sdk.util.device.n;
import com.purplebrain.adbuddiz.sdk.util.v;
import com.purplebrain.adbuddiz.sdk.util.w;
import com.purplebrain.adbuddiz.sdk.util.z;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class f extends a {
    private g listener;

    /**
     * Blocks the calling thread for up to about one second while v.b(context) stays false, then
     * collects the remaining values into the JSON body.
     */
    private String f() throws JSONException {
        Context context = AdBuddiz.getActivity();
        JSONObject params = new JSONObject();
        params.put("tm", z.a(context));
        long timeWaiting = 0;
        // Wait up to one second, polling every 10 ms
        while (!v.b(context) && timeWaiting < 1000) {
            try {
                Thread.sleep(10L);
                timeWaiting += 10;
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see it, then stops waiting and
                // builds the body at once.
                Thread.currentThread().interrupt();
                break;
            }
        }
        params.put("p", context.getPackageName());
        params.put("pk", w.a(context));
        params.put("a", com.purplebrain.adbuddiz.sdk.util.device.g.a(context));
        params.put("ai", v.a(context));
        params.put("w", com.purplebrain.adbuddiz.sdk.util.device.g.b(context));
        params.put("uw", com.purplebrain.adbuddiz.sdk.util.device.c.b(context));
        params.put("i", com.purplebrain.adbuddiz.sdk.util.device.g.c(context));
        params.put("c", com.purplebrain.adbuddiz.sdk.util.device.d.a(context));
        params.put("l", n.a(context));
        params.put("v", com.purplebrain.adbuddiz.sdk.util.device.a.b());
        params.put("s", ABScreenHelper.a(context));
        params.put("ma", com.purplebrain.adbuddiz.sdk.util.device.e.a());
        params.put("mo", com.purplebrain.adbuddiz.sdk.util.device.e.b());
        params.put("cp", com.purplebrain.adbuddiz.sdk.util.device.e.c());
        params.put("sv", AdBuddiz.getVersion());
        params.put("st", AdBuddiz.getType());
        return params.toString();
    }

    @Override
    protected void a() throws h, IOException, JSONException {
        HttpURLConnection urlConnection = null;
        try {
            // The listener must be set through a(g) before this runs, or the first call on it
            // below throws NullPointerException.
            urlConnection = b(aa.a(), f());
            int responseCode = urlConnection.getResponseCode();
            this.listener.a(responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String result = a(urlConnection);
                // A null or empty body on a 200 leaves the listener with only the response code.
                if (result != null && result.length() > 0) {
                    this.listener.a(result);
                }
            } else if (responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
                throw new h("Server Error : " + responseCode);
            }
        } catch (UnknownHostException e) {
            // These three network failures report -1 and are rethrown. Any other IOException
            // propagates without a listener call.
            this.listener.a(-1);
            throw e;
        } catch (ConnectException e2) {
            this.listener.a(-1);
            throw e2;
        } catch (SocketTimeoutException e3) {
            this.listener.a(-1);
            throw e3;
        } finally {
            // Runs after success and after every exception, so the connection is released on every
            // path once it has been opened.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public void a(g listener) {
        this.listener = listener;
    }

    @Override
    protected boolean b() {
        return false;
    }

    @Override
    protected String c() {
        return "UpdateConf";
    }
}
