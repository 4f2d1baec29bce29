// Stand-in for the app's server, which can't be had: a JDK HTTP server answering the app's paths from seed.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, which can't be had: a plain HTTP server on the JDK that serves the
 * paths the app sends (/broker-server/..., /aouth/..., /files/..., the update package's .apk) on a
 * loopback port, from the seed data in stubserver/seed.json, keeping what the app writes in memory.
 *
 * Every answer is the app's envelope {"code", "info", "data"}, data being a JSON string: code "200"
 * is success, "400" a refusal (wrong password, captcha, bad sign, a state that forbids the action),
 * "401" no session, "402" the session was ended by a newer login of the same user, "400401" an
 * upload code that is unknown or used, "404" an unknown path. A POST that is not multipart must
 * carry the app's sign (values of the sorted keys, trimmed, + the session user's id + the salt,
 * MD5). The session is the cookie SESSIONID set at login. Passwords arrive as the PassGuard field
 * makes them: AES/ECB/PKCS5 keyed with SHA-256 of the ck that /aouth/oauth/getCk handed out,
 * Base64; the login account AES/CBC/PKCS5 with the app key and iv of the seed's config; the fields
 * the app encrypts "with the login param" use the first 16 hex digits of MD5(userId) as key and
 * the app iv.
 *
 * Start: StubServer.start(port) (0 picks a free port), origin() for the app's setting lft.server,
 * stop(); or alone: java -cp <test classes>:<fastjson jar> stubserver.StubServer [port].
 */
public class StubServer {

    static final String OK = "200";
    static final String REFUSED = "400";
    static final String NO_SESSION = "401";
    static final String KICKED_OUT = "402";

    private final HttpServer http;
    final JSONObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    /** Session id to user id; a user's current session id is kept on the user. */
    private final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> cks = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Random random = new Random();
    private int counter = 100;

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    /** A refusal in the app's envelope. */
    static final class Refusal extends RuntimeException {
        final String code;
        final Object data;

        Refusal(String code, String info, Object data) {
            super(info);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its params (query, form, JSON or multipart text), files and session user. */
    final class Call {
        final Map<String, String> params;
        final Map<String, byte[]> files;
        JSONObject user;
        String newSession;
        String info = "";

        Call(Map<String, String> params, Map<String, byte[]> files) {
            this.params = params;
            this.files = files;
        }

        String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        JSONArray list(String key) {
            String value = p(key);
            return value.startsWith("[") ? JSON.parseArray(value) : new JSONArray();
        }

        /** Opens a session for the user, ending the user's older one. */
        void login(JSONObject u) {
            newSession = UUID.randomUUID().toString();
            sessions.put(newSession, u.getString("userId"));
            u.put("session", newSession);
            user = u;
        }
    }

    private StubServer(int port) throws IOException {
        String text = read(StubServer.class.getResourceAsStream("seed.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        seed = JSON.parseObject(text.replace("{origin}", "http://127.0.0.1:" + http.getAddress().getPort()));
        http.createContext("/", this::serve);
        new AccountRoutes(this).register();
        new OrderRoutes(this).register();
        new CityRoutes(this).register();
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's setting lft.server. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Stub server at " + server.origin() + " (run the app with -Dlft.server=" + server.origin() + ")");
    }

    void on(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        try {
            if (path.startsWith("/files/img/") || path.startsWith("/files/page/") || path.startsWith("/files/pdf/")
                    || path.endsWith(".apk")) {
                serveFile(exchange, path);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            decodeForm(exchange.getRequestURI().getRawQuery(), params);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readBytes(exchange.getRequestBody());
            boolean multipart = type.startsWith("multipart/");
            if (multipart) {
                decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else if (body.length > 0 && body[0] == '{') {
                for (Map.Entry<String, Object> e : JSON.parseObject(new String(body, StandardCharsets.UTF_8)).entrySet()) {
                    params.put(e.getKey(), e.getValue() instanceof String ? (String) e.getValue() : JSON.toJSONString(e.getValue()));
                }
            } else {
                decodeForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Call call = new Call(params, files);
            String session = cookie(exchange, "SESSIONID");
            String userId = session == null ? null : sessions.get(session);
            call.user = userId == null ? null : user(userId);
            reply(exchange, call, dispatch(path, call, session, "POST".equals(exchange.getRequestMethod()) && !multipart));
        } catch (Refusal r) {
            reply(exchange, null, envelope(r.code, r.getMessage(), r.data));
        } catch (RuntimeException e) {
            reply(exchange, null, envelope("500", String.valueOf(e), null));
        }
    }

    private JSONObject dispatch(String path, Call call, String session, boolean signed) {
        Route route = routes.get(path);
        if (route == null) {
            return envelope("404", "unknown path " + path, null);
        }
        if (signed && !signValid(call.params, call.user)) {
            return envelope(REFUSED, "签名错误", null);
        }
        if (route.login && (call.user == null || call.user.getString("session") == null)) {
            return envelope(NO_SESSION, "登录已失效，请重新登录", null);
        }
        if (route.login && !session.equals(call.user.getString("session"))) {
            return envelope(KICKED_OUT, "您的账号已在其他设备登录", null);
        }
        synchronized (this) {
            Object data = route.handler.handle(call);
            return envelope(OK, call.info, data == null ? new JSONObject() : data);
        }
    }

    /**
     * The sign as the app makes it: values of the sorted keys, trimmed, then token and salt, MD5.
     * The token is the session user's id, or none; without a session any user's id (an app that
     * still holds its login after the session ended), so that the request meets the 401.
     */
    boolean signValid(Map<String, String> params, JSONObject sessionUser) {
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("sign");
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(params.get(key));
        }
        String base = text.toString().trim();
        String salt = seed.getJSONObject("config").getString("signSalt");
        List<String> tokens = new ArrayList<>();
        tokens.add("");
        for (JSONObject u : sessionUser == null ? objects(seed.getJSONArray("users")) : Collections.singletonList(sessionUser)) {
            tokens.add(u.getString("userId"));
        }
        for (String token : tokens) {
            if (md5(base + token + salt).equals(params.get("sign"))) {
                return true;
            }
        }
        return false;
    }

    static JSONObject envelope(String code, String info, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("info", info == null ? "" : info);
        reply.put("data", data == null ? "" : JSON.toJSONString(data));
        return reply;
    }

    private void reply(HttpExchange exchange, Call call, JSONObject envelope) throws IOException {
        if (call != null && call.newSession != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "SESSIONID=" + call.newSession + "; Path=/");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(exchange, "404".equals(envelope.getString("code")) ? 404 : 200, envelope.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/files/page/")) {
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            // An order's tracking page (track-<bargNo>.html) links to the app's workflow screen.
            String link = name.startsWith("track-") ? "<a href=\"agentapp://inside/order/workflow?bargNo="
                    + name.substring(6, name.length() - 5) + "\">业务进度</a>" : "";
            send(exchange, 200, ("<html><body><h3>" + name + "</h3>" + link + "</body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/files/pdf/")) {
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            send(exchange, 200, pdf(name));
            return;
        }
        if (name.endsWith(".apk")) {
            // The update package: a zip that names the newest version.
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            // The package served here is a zip that holds only version.txt with the seed's
            // version. Unlike a real Android package, which Android's installer accepts only with
            // a manifest, compiled code and a signature, it cannot be installed. It serves only to
            // be downloaded.
            ZipOutputStream zip = new ZipOutputStream(apk);
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(seed.getJSONObject("version").getString("version").getBytes(StandardCharsets.UTF_8));
            zip.close();
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            send(exchange, 200, apk.toByteArray());
            return;
        }
        byte[] image = images.get(name);
        if (image == null) {
            // A picture named in the seed: one solid square, its colour taken from the name.
            BufferedImage square = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int colour = 0x404040 | (name.hashCode() & 0xbfbfbf);
            for (int i = 0; i < 64 * 64; i++) {
                square.setRGB(i % 64, i / 64, colour);
            }
            image = png(square);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, image);
    }

    /** A one-page PDF that shows the text. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 20 70 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 400 144] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String pair : header.split(";")) {
                    String[] kv = pair.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private static void decodeForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Text parts go to params, parts with a file name to files (by part name). */
    private static void decodeMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(head, "name");
            if (head.contains("filename=")) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        return at < 0 ? null : head.substring(at + name.length() + 3, head.indexOf('"', at + name.length() + 3));
    }

    // ---- state helpers for the routes ----

    public JSONObject user(String userId) {
        for (JSONObject u : objects(seed.getJSONArray("users"))) {
            if (u.getString("userId").equals(userId)) {
                return u;
            }
        }
        return null;
    }

    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    /** The element of array whose field key equals value, or a refusal naming what is missing. */
    static JSONObject find(JSONArray array, String key, String value, String what) {
        for (JSONObject item : objects(array)) {
            if (value.equals(item.getString(key))) {
                return item;
            }
        }
        throw new Refusal(REFUSED, what + "不存在", null);
    }

    static Refusal refuse(String info) {
        return new Refusal(REFUSED, info, null);
    }

    String nextId(String prefix) {
        return prefix + (++counter);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Keeps an uploaded picture and gives the address that serves it. */
    String keepImage(byte[] bytes) {
        String name = nextId("up") + ".png";
        images.put(name, bytes);
        return "http://127.0.0.1:" + port() + "/files/img/" + name;
    }

    String appDecrypt(String text) {
        JSONObject config = seed.getJSONObject("config");
        return aes(Cipher.DECRYPT_MODE, "AES/CBC/PKCS5Padding", utf8(config.getString("appAesKey")), config.getString("appAesIv"), text);
    }

    /** The ciphers of the fields the app encrypts with the login param of the user. */
    String loginCrypt(int mode, String userId, String text) {
        return aes(mode, "AES/CBC/PKCS5Padding", utf8(md5(userId).substring(0, 16)), seed.getJSONObject("config").getString("appAesIv"), text);
    }

    /** A password as the PassGuard field encrypts it with the ck of ckKey (used up), or "". */
    String password(String ckKey, String text) {
        String ck = cks.remove(ckKey);
        try {
            return ck == null ? "" : aes(Cipher.DECRYPT_MODE, "AES/ECB/PKCS5Padding", MessageDigest.getInstance("SHA-256").digest(utf8(ck)), null, text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** AES over Base64 text; a text that does not decrypt gives "". */
    static String aes(int mode, String transformation, byte[] key, String iv, String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            if (iv == null) {
                cipher.init(mode, spec);
            } else {
                cipher.init(mode, spec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            }
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }
}
