// Stand-in for the YZX back-end server: a small HTTP server on loopback answering login, order, submit and auth.
package yzx.server;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class YZXServer {
    private static HttpServer server;
    private static final Set<String> openids = new HashSet<>();
    /**
     * Only the latest request and answer per path are kept, in memory, for tests to read through
     * request and answer.
     */
    private static final Map<String, JsonObject> requests = new ConcurrentHashMap<>(), answers = new ConcurrentHashMap<>();
    private static int orders;

    public static void start(String baseUrl) throws IOException {
        final URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext(uri.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath().substring(uri.getPath().length());
                JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject answer = reply(path, request);
                Log.d("YZXServer", path + " " + request + " -> " + answer);
                requests.put(path, request);
                answers.put(path, answer);
                byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
                exchange.close();
            }
        });
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    public static JsonObject request(String path) {
        return requests.get(path);
    }

    public static JsonObject answer(String path) {
        return answers.get(path);
    }

    private static String hash(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static synchronized JsonObject reply(String path, JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        if ("login".equals(path)) {
            String token = request.has("ctoken") ? request.get("ctoken").getAsString() : "";
            if (token.isEmpty()) {
                answer.addProperty("code", 403);
                return answer;
            }
            String openid = hash("uid=" + request.get("cuid").getAsString());
            answer.addProperty("openid", openid);
            answer.addProperty("sign", hash(openid + "&" + token));
            answer.addProperty("isnew", openids.add(openid));
        } else if ("order".equals(path)) {
            answer.addProperty("orderid", "YZX" + System.currentTimeMillis() + (++orders));
        } else if ("auth".equals(path)) {
            answer.addProperty("code", request.has("openid") && openids.contains(request.get("openid").getAsString()) ? 1 : 0);
        }
        return answer;
    }
}
