package com.belbetra.network.client;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiClientProviderTest {

    private final List<String> seen = new ArrayList<>();
    private HttpServer server;
    private HttpServer other;

    @Before
    public void setUp() throws Exception {
        server = start("server");
        other = start("other");
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiClientProvider.SERVER_PROPERTY);
        server.stop(0);
        other.stop(0);
    }

    @Test
    public void serverSettingReplacesTheOriginAndKeepsPathAndQuery() throws Exception {
        ApiClientProvider.ApiService service = ApiClientProvider.getInstance(RuntimeEnvironment.getApplication()).getService();
        String url = "http://127.0.0.1:" + other.getAddress().getPort() + "/broker-server/common/index?cityId=5";

        System.setProperty(ApiClientProvider.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        assertEquals("server", service.get(url).blockingFirst().string());

        System.clearProperty(ApiClientProvider.SERVER_PROPERTY);
        assertEquals("other", service.get(url).blockingFirst().string());

        assertEquals("[server /broker-server/common/index?cityId=5, other /broker-server/common/index?cityId=5]", seen.toString());
    }

    private HttpServer start(final String name) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            seen.add(name + " " + exchange.getRequestURI());
            byte[] body = name.getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        return http;
    }
}
