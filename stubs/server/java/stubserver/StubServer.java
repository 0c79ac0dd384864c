package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the app's backend (the real server is not part of this project): a small working
 * replacement that keeps its state in memory and listens on a free loopback port. Every answer is
 * HTTP 200 with the envelope {errcode, message, extra, result}; requests are checked against the
 * signature the app's SignInterceptor makes (the answer says X-signOK), a token is handed in
 * X-SetToken and read back from X-Token, and uploaded images are stored and served by URL. The
 * endpoints are added by the modules beside this class, one per area of the app.
 */
public class StubServer {

    /** The placeholder key of the key library stand-in (stubs/jni/KeyManager.c). */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private static final long LATENCY_MILLIS = 50;

    /** The placeholder password key of the key library stand-in; the app hashes md5(password + key). */
    public static final String PASSWORD_KEY = "YOUR_PASSWORD_KEY";

    /** An answer with a non-zero errcode. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    /** An answer sent as it is, without the envelope: a page or a file. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> images = new HashMap<>();
    private final Map<String, String> imageTickets = new HashMap<>();
    private final Map<String, String> smsInbox = new HashMap<>();
    private long nextId = 1000;
    private long clockOffset;
    final Accounts accounts;
    final Feeds feeds;

    public StubServer() throws IOException {
        this(0);
    }

    /** A server on this loopback port, or on a free one for 0; it starts with the seeded state. */
    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        route("POST", "api/common/uploadimage", request -> {
            String ticket = newId();
            imageTickets.put(ticket, storeImage(request.part("image")));
            JsonObject result = new JsonObject();
            result.addProperty("imageTicket", ticket);
            return result;
        });
        accounts = new Accounts(this);
        new Users(this, accounts);
        new Common(this);
        feeds = new Feeds(this, accounts);
        Seed.plant(this, accounts, feeds);
        http.start();
    }

    /** The base URL the app is pointed at, ending in a slash. */
    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** Logs the user in on this request's answer: a new token in X-SetToken. */
    public synchronized String issueToken(Request request, String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        request.exchange.getResponseHeaders().set("X-SetToken", token);
        return token;
    }

    /** Stores an image, served at files/ID.EXT (EXT of its type), and answers its id. */
    public synchronized String storeImage(byte[] bytes) {
        String id = newId();
        String file = id + ImageSize.extension(bytes);
        files.put(file, bytes);
        int[] size = ImageSize.of(bytes);
        JsonObject image = new JsonObject();
        image.addProperty("url", url() + "files/" + file);
        image.addProperty("width", size[0]);
        image.addProperty("height", size[1]);
        images.put(id, image);
        return id;
    }

    synchronized void ticket(String ticket, String imageId) {
        imageTickets.put(ticket, imageId);
    }

    /** The JSON {url, width, height} of an uploaded image, by the ticket the upload answered. */
    public synchronized JsonObject image(String ticket) {
        String id = imageTickets.get(ticket);
        if (id == null) {
            throw new ApiError(1002, "unknown image ticket");
        }
        return new JsonParser().parse(images.get(id).toString()).getAsJsonObject();
    }

    /**
     * Adds a user who logs in with identity (a mobile number or an e-mail address) and password;
     * userType 1 is an artist. Answers the uid.
     */
    public synchronized String addUser(String identity, String password, String nickname, int userType) {
        return accounts.addUser(identity, password, nickname, userType);
    }

    /** Adds an artist post with one image, as the artist would post it; answers its id. */
    public synchronized String addPost(String uid, String text) {
        JsonArray images = new JsonArray();
        images.add(Seed.image(this, java.awt.Color.GRAY, 600, 600));
        return feeds.seedFeed(1, uid, uid, text, images).id;
    }

    /** Adds a fan's post on the page of the artist with this nickname; answers its id. */
    public synchronized String addFanPost(String uid, String artistNickname, String text) {
        for (Accounts.Account account : accounts.accounts.values()) {
            if (artistNickname.equals(account.user.get("nickname").getAsString())) {
                return feeds.seedFeed(2, uid, Accounts.uid(account), text, new JsonArray()).id;
            }
        }
        throw new IllegalArgumentException(artistNickname);
    }

    /** Adds a comment by the user on the artist post, as the user would write it. */
    public synchronized void addComment(String uid, String feedId, String text) {
        feeds.seedComment(uid, feedId, text);
    }

    /** The first user follows the second, as they would on the second's profile. */
    public synchronized void follow(String follower, String followee) {
        feeds.follow(follower, followee);
    }

    /** Sets a user's status: 0 active, 1 must bind a mobile number, 2 blocked. */
    public synchronized void setUserStatus(String uid, int status) {
        accounts.account(uid).user.addProperty("userStatus", status);
    }

    /** The server's clock: the wall clock, moved on by the time the phone was told to wait. */
    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock on, as the phone's clock is moved on by waiting. */
    public synchronized void passTime(long millis) {
        clockOffset += millis;
    }

    /** Sends a text message to a phone number; there is no real SMS, the phone reads it here. */
    public synchronized void sendSms(String phone, String text) {
        smsInbox.put(phone, text);
    }

    /** The last text message sent to the phone number, or null. */
    public synchronized String lastSms(String phone) {
        return smsInbox.get(phone);
    }

    public class Request {
        final HttpExchange exchange;
        final Map<String, String> query = new TreeMap<>();
        final byte[] body;
        final String uid;
        public final JsonObject extra = new JsonObject();

        Request(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    if (!query.containsKey(name)) {
                        query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                    }
                }
            }
            String token = exchange.getRequestHeaders().getFirst("X-Token");
            synchronized (StubServer.this) {
                uid = token == null ? null : tokens.get(token);
            }
        }

        public String param(String name) {
            return query.get(name);
        }

        public int intParam(String name, int otherwise) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        }

        public JsonObject json() {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The caller's user id, or null when the request carries no known token. */
        public String viewer() {
            return uid;
        }

        /** The caller's user id; a call without a known token is answered with 2000. */
        public String user() {
            if (uid == null) {
                throw new ApiError(2000, "please log in");
            }
            return uid;
        }

        /** The bytes of the multipart part named name. */
        public byte[] part(String name) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                    String content = part.substring(headerEnd + 4, part.length() - 2);
                    return content.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            throw new ApiError(1002, "no part " + name);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha1(String text) {
        return digest("SHA-1", text);
    }

    static String md5(String text) {
        return digest("MD5", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signature the app computes: over the body, or over the sorted query. */
    private String signature(Request request) {
        String timestamp = request.exchange.getRequestHeaders().getFirst("X-Timestamp");
        String nonce = request.exchange.getRequestHeaders().getFirst("X-Nonsense");
        if (request.body.length > 0) {
            return sha1(new String(request.body, StandardCharsets.UTF_8) + "&" + timestamp + nonce + SIGN_KEY);
        }
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> entry : request.query.entrySet()) {
            signed.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return sha1(signed + timestamp + nonce + SIGN_KEY);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // a mobile network's delay: the app's screens are laid out before an answer arrives
            Thread.sleep(LATENCY_MILLIS);
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(6));
                }
                send(exchange, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            Request request = new Request(exchange, body);
            String sent = exchange.getRequestHeaders().getFirst("X-Signature");
            if (sent != null) {
                exchange.getResponseHeaders().set("X-signOK", String.valueOf(sent.equals(signature(request))));
            }
            JsonObject envelope = new JsonObject();
            Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
            try {
                if (handler == null) {
                    throw new ApiError(1001, "no such api: " + path);
                }
                Object result;
                synchronized (this) {
                    result = handler.handle(request);
                }
                if (result instanceof Raw) {
                    send(exchange, 200, ((Raw) result).type, ((Raw) result).bytes);
                    return;
                }
                envelope.addProperty("errcode", 0);
                envelope.addProperty("message", "ok");
                envelope.add("result", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
            } catch (ApiError e) {
                envelope.addProperty("errcode", e.code);
                envelope.addProperty("message", e.getMessage());
                envelope.add("result", null);
            }
            envelope.add("extra", request.extra);
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
