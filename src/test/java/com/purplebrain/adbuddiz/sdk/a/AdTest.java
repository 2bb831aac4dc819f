/*
 * Runs a local HTTP server that records each request and answers with a fixed configuration, and
 * points the property adbuddiz.conf.url at it. Starting the game must send exactly one POST
 * carrying the package name and publisher key. f is then called directly with a recording Listener
 * three times. A 200 answer is reported; a 500 answer is expected to raise h; a port where nothing
 * listens is expected to raise ConnectException.
 */
package com.purplebrain.adbuddiz.sdk.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import c_file.captaingalaxyfree.Phone;

public class AdTest extends Phone {
    private static final String CONFIGURATION = "{\"ads\":\"none\"}";
    /**
     * Synchronized because the server's handler thread adds to the list while the test thread
     * reads it.
     */
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile so the handler thread sees the test thread's change to 500.
     */
    private volatile int status = 200;
    private HttpServer server;

    private void serve() throws IOException {
        // Port 0 asks the system for any free port; the URL below reads back the one it got.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/conf", exchange -> {
            bodies.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = CONFIGURATION.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("adbuddiz.conf.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/conf");
    }

    @After
    public void stop() {
        // Clearing the property keeps this server's address out of later tests that run in the
        // same JVM.
        server.stop(0);
        System.clearProperty("adbuddiz.conf.url");
    }

    /**
     * Keeps the arguments of both callbacks, in the order they arrive, in one list, so a single
     * assertion can check the code and the body together.
     */
    private static class Listener implements g {
        final List<Object> heard = new ArrayList<>();

        public void a(int responseCode) {
            heard.add(responseCode);
        }

        public void a(String body) {
            heard.add(body);
        }
    }

    @Test
    public void theGameSendsTheConfigurationRequestOnceAndTheListenerHearsTheAnswer() throws Exception {
        serve();
        startToMenu();
        // The request arrives on the server's thread, so this polls up to 100 x 50 ms = 5 s for
        // it.
        for (int i = 0; i < 100 && bodies.isEmpty(); i++) Thread.sleep(50);
        assertEquals("one request", 1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).startsWith("POST "));
        // substring(5) drops the "POST " prefix that the handler put before the body.
        JSONObject sent = new JSONObject(bodies.get(0).substring(5));
        assertEquals("c_file.captaingalaxyfree", sent.getString("p"));
        assertEquals("YOUR_ADBUDDIZ_PUBLISHER_KEY", sent.getString("pk"));

        Listener listener = new Listener();
        f request = new f();
        request.a(listener);
        request.a();
        assertEquals(List.of(200, CONFIGURATION), listener.heard);

        status = 500;
        listener.heard.clear();
        try {
            request.a();
            fail("a server error throws h");
        } catch (h expected) {
            assertEquals(List.of(500), listener.heard);
        }

        int closed;
        // The socket is bound and closed at once, so nothing should be listening on that port when
        // the request is made.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        System.setProperty("adbuddiz.conf.url", "http://127.0.0.1:" + closed + "/conf");
        listener.heard.clear();
        try {
            request.a();
            fail("a refused connection throws");
        } catch (ConnectException expected) {
            assertEquals(List.of(-1), listener.heard);
        }
    }
}
