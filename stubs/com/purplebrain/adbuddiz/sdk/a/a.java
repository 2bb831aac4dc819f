/*
 * Stand-in for the AdBuddiz SDK's base request: opens the POST, reads the answer, and runs the
 * request off the main thread, logging what fails.
 */
package com.purplebrain.adbuddiz.sdk.a;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public abstract class a implements Runnable {
    protected abstract void a() throws h, IOException, JSONException;

    /** Whether the request may be sent again after a failure. */
    protected abstract boolean b();

    /** The request's name, for the log. */
    protected abstract String c();

    @Override
    public void run() {
        try {
            a();
        } catch (Exception e) {
            Log.w("AdBuddiz", c() + " failed: " + e);
        }
    }

    protected HttpURLConnection b(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    protected String a(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
