/*
 * Answers the app's HTTP calls from in-memory data and state. start builds the instance, whose
 * constructor has UserApi and ExpertApi register their routes; setData then loads the data, index
 * walks it into the match, expert, player, tip and round lookup maps, and open starts the OSS
 * store, the HTTP server and the socket feed. For a path under /api/, api merges the query and a
 * JSON or form body into one parameter map and takes the token from the Authorization header's
 * last word or else a token parameter. Then, holding the instance lock that setData, resetState,
 * lastCode, confirmPayment, reviewApply and pushToken also take, it calls the route for the path,
 * or else uses the first matching data entry, paged to the request. The copied result goes through
 * overlay, which writes in the asking user's collected, followed, bought and VIP marks and any
 * unlocked _paid fields before the envelope is sent.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in backend (not the product's server) for the app's API, socket.io live feed and OSS image
 * store, on 127.0.0.1. Read-only sports data comes from data files
 * ({@code {"<path>": [{"when": {...}, "data": ...}]}}); accounts and per-user state are kept in
 * memory by {@link UserApi} and {@link ExpertApi}. Every API answer is the envelope
 * {@code {"code":0,"data":...}} or {@code {"code":N,"msg":"..."}} with HTTP 200.
 */
public final class StubServer {

    /** One route: answers the request's {@code data}, or throws {@link Fail}. */
    interface Handler {
        JsonElement handle(Req r);
    }

    /** An error envelope: {@code {"code":code,"msg":msg}}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A parsed API request. */
    final class Req {
        final String path, method;
        final Map<String, String> params;
        final String token;

        Req(String path, String method, Map<String, String> params, String token) {
            this.path = path;
            this.method = method;
            this.params = params;
            this.token = token;
        }

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return params.containsKey(k);
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k, long def) {
            try {
                return (long) Double.parseDouble(p(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(p(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user, or null. */
        State.User user() {
            Integer id = token == null ? null : state.tokens.get(token);
            return id == null ? null : state.users.get(id);
        }

        /** The logged-in user; a call without a valid token gets code 401. */
        State.User need() {
            State.User u = user();
            if (u == null) {
                throw new Fail(401, "Please log in");
            }
            return u;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Read-only data paths that still need a logged-in user. */
    static final Set<String> AUTH_DATA = new HashSet<>(java.util.Arrays.asList(
            "api/v2/do-vip-tips", "api/v2/do-star-tips"));

    final Map<String, Handler> routes = new HashMap<>();
    State state = new State();
    private volatile Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    // Indexes over the data, rebuilt by setData.
    final Map<String, JsonObject> matchIdx = new LinkedHashMap<>();    // matchId -> MatchListBean.ListBean
    final Map<Integer, JsonObject> expertIdx = new LinkedHashMap<>();  // expert_id -> expert object
    final Map<Integer, JsonObject> playerIdx = new LinkedHashMap<>();  // user_id -> player object
    final Map<String, JsonObject> tipIdx = new LinkedHashMap<>();      // tip id -> tip (+ "_match")
    final Map<String, JsonObject> roundIdx = new LinkedHashMap<>();    // round_no -> {fee, round_id, expert}

    private HttpServer http;
    private ExecutorService pool;
    private SocketFeed socket;
    OssStore oss;
    private int httpPort;
    static volatile boolean verbose;

    private StubServer() {
        new UserApi(this).register();
        new ExpertApi(this).register();
    }

    // ------------------------------------------------------------------ public API

    public static StubServer start(int httpPort, int socketPort, String dataJson) {
        StubServer s = new StubServer();
        s.setData(dataJson == null ? "{}" : dataJson);
        s.open(httpPort, socketPort);
        return s;
    }

    public static StubServer start(int httpPort, int socketPort, Path dataDirOrFile) {
        StubServer s = new StubServer();
        s.setData(readData(dataDirOrFile));
        s.open(httpPort, socketPort);
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort + "/";
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + socket.port();
    }

    /** The OSS endpoint for the real OSS SDK (its own port; path-style requests /bucket/key). */
    public String ossEndpoint() {
        return oss.endpoint();
    }

    /** Replaces the sports data (a JSON object of path -> entries). */
    public synchronized void setData(String json) {
        JsonObject root = StubServer.parse(json).getAsJsonObject();
        Map<String, List<JsonObject>> d = new LinkedHashMap<>();
        merge(d, root);
        data = d;
        index();
    }

    /** Replaces the sports data with a data file or every *.json of a folder. */
    public void setData(Path dataDirOrFile) {
        setData(readData(dataDirOrFile));
    }

    /** Clears users and every per-user state. */
    public synchronized void resetState() {
        state = new State();
        if (oss != null) {
            oss.clear();
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (pool != null) {
            pool.shutdownNow();
        }
        if (socket != null) {
            socket.stop();
        }
        if (oss != null) {
            oss.stop();
        }
    }

    /** Sends {@code new_msg} to a room, as the live feed does: arg[0] is the HTML-escaped JSON. */
    public void push(String room, String newMsgJson) {
        socket.push(room, newMsgJson);
    }

    /** The last verification code sent to an e-mail address or user name (also logged). */
    public synchronized String lastCode(String emailOrName) {
        if (emailOrName == null) {
            return null;
        }
        String c = state.codes.get(emailOrName.toLowerCase());
        if (c == null) {
            State.User u = state.byName(emailOrName);
            if (u != null) {
                c = state.codes.get(u.username.toLowerCase());
            }
        }
        return c;
    }

    /**
     * The payment provider's side of a payment, for tests: marks a Google Play purchase token (with
     * its product id, may be null) or a Stripe order number as verified. A payment return that
     * names nothing confirmed here is refused.
     */
    public synchronized void confirmPayment(String tokenOrOrderNo, String productId) {
        state.confirmedPayments.add(tokenOrOrderNo);
        if (productId != null) {
            state.confirmedProducts.put(tokenOrOrderNo, productId);
        }
    }

    /** The back office's side of an expert application: approve or reject it (with a remark). */
    public synchronized boolean reviewApply(String emailOrName, boolean approve, String remark) {
        return ExpertApi.review(this, state.byName(emailOrName), approve, remark);
    }

    /** Socket.io clients connected now (for tests and the start). */
    public int socketClients() {
        return socket.clients();
    }

    /** The push token that register-push-token stored for a device's systemId, or null. */
    public synchronized String pushToken(String systemId) {
        return state.pushTokens.get(systemId);
    }

    public static void main(String[] args) throws Exception {
        int port = 8080, socketPort = 8081;
        String dataPath = "stubs/server/data";
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[i + 1]);
                    break;
                case "--socket-port":
                    socketPort = Integer.parseInt(args[i + 1]);
                    break;
                case "--data":
                    dataPath = args[i + 1];
                    break;
                case "--oss-port":
                    System.setProperty("stub.oss.port", args[i + 1]);
                    break;
                default:
                    System.err.println("unknown option " + args[i]);
            }
        }
        verbose = true;
        StubServer s = start(port, socketPort, Paths.get(dataPath));
        System.out.println("api.url=" + s.baseUrl());
        System.out.println("socket.url=" + s.socketUrl());
        System.out.println("oss.endpoint=" + s.ossEndpoint());
        System.out.println("JVM settings: -Dapp.api.url=" + s.baseUrl() + " -Dapp.socket.url=" + s.socketUrl()
                + " -Dapp.oss.endpoint=" + s.ossEndpoint());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ start / data

    private void open(int httpPort, int socketPort) {
        try {
            oss = new OssStore(this, Files.createTempDirectory("stub-oss"), Integer.getInteger("stub.oss.port", 0));
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-http");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            http.createContext("/", this::exchange);
            http.start();
            this.httpPort = http.getAddress().getPort();
            socket = new SocketFeed(socketPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String readData(Path p) {
        try {
            if (!Files.isDirectory(p)) {
                return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
            JsonObject all = new JsonObject();
            List<Path> files;
            try (Stream<Path> s = Files.list(p)) {
                files = s.filter(f -> f.toString().endsWith(".json")).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                JsonObject o = StubServer.parse(new String(Files.readAllBytes(f), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (!all.has(e.getKey())) {
                        all.add(e.getKey(), new JsonArray());
                    }
                    all.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            }
            return all.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void merge(Map<String, List<JsonObject>> d, JsonObject root) {
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            String path = e.getKey().startsWith("/") ? e.getKey().substring(1) : e.getKey();
            List<JsonObject> list = d.computeIfAbsent(path, k -> new ArrayList<>());
            if (e.getValue().isJsonArray()) {
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    list.add(x.getAsJsonObject());
                }
            }
        }
    }

    /** The data answer for a path: the first entry whose every "when" param equals the request's. */
    JsonElement answer(String path, Map<String, String> params) {
        List<JsonObject> entries = data.get(path);
        if (entries == null) {
            return null;
        }
        for (JsonObject entry : entries) {
            JsonObject when = entry.has("when") && entry.get("when").isJsonObject() ? entry.getAsJsonObject("when") : new JsonObject();
            boolean ok = true;
            for (Map.Entry<String, JsonElement> w : when.entrySet()) {
                String v = params.get(w.getKey());
                if (v == null || !v.equals(str(w.getValue()))) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                JsonElement d = entry.has("data") ? entry.get("data").deepCopy() : JsonNull.INSTANCE;
                autoPage(d, when, params);
                return d;
            }
        }
        return null;
    }

    /** An entry that does not pin the page gets its list cut to the page the call asks for. */
    private static void autoPage(JsonElement d, JsonObject when, Map<String, String> params) {
        String key = params.containsKey("page") ? "page" : params.containsKey("pageIndex") ? "pageIndex" : null;
        if (key == null || when.has(key) || !params.containsKey("pageSize")) {
            return;
        }
        int page, size;
        try {
            page = Integer.parseInt(params.get(key).trim());
            size = Integer.parseInt(params.get("pageSize").trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (size <= 0 || page <= 0) {
            return;
        }
        JsonArray list = d.isJsonArray() ? d.getAsJsonArray()
                : d.isJsonObject() && d.getAsJsonObject().has("list") && d.getAsJsonObject().get("list").isJsonArray()
                ? d.getAsJsonObject().getAsJsonArray("list") : null;
        if (list == null) {
            return;
        }
        int total = list.size();
        JsonArray cut = slice(list, page, size);
        while (list.size() > 0) {
            list.remove(0);
        }
        list.addAll(cut);
        if (d.isJsonObject()) {
            JsonObject o = d.getAsJsonObject();
            int pages = Math.max(1, (total + size - 1) / size);
            for (String k : new String[]{"pageCount", "PageCount"}) {
                if (o.has(k)) {
                    o.addProperty(k, pages);
                }
            }
            if (o.has("pageIndex")) {
                o.addProperty("pageIndex", page);
            }
        }
    }

    static JsonArray slice(JsonArray list, int page, int size) {
        JsonArray out = new JsonArray();
        if (page < 1) {
            page = 1;
        }
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    static JsonArray slice(List<JsonObject> list, int page, int size) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return slice(a, page, size <= 0 ? 10 : size);
    }

    private void index() {
        matchIdx.clear();
        expertIdx.clear();
        playerIdx.clear();
        tipIdx.clear();
        roundIdx.clear();
        for (List<JsonObject> entries : data.values()) {
            for (JsonObject e : entries) {
                if (e.has("data")) {
                    walk(e.get("data"), null, null);
                }
            }
        }
    }

    private void walk(JsonElement el, JsonObject matchCtx, JsonObject expertCtx) {
        if (el == null || el.isJsonNull() || el.isJsonPrimitive()) {
            return;
        }
        if (el.isJsonArray()) {
            for (JsonElement x : el.getAsJsonArray()) {
                walk(x, matchCtx, expertCtx);
            }
            return;
        }
        JsonObject o = el.getAsJsonObject();
        if (o.has("matchId") && o.has("isCollect")) {
            matchIdx.putIfAbsent(str(o.get("matchId")), o);
        }
        if (o.has("HomeTeamName") || o.has("home")) {
            matchCtx = o;
        }
        if (o.has("expert") && o.get("expert").isJsonObject() && o.getAsJsonObject("expert").has("expert_id")) {
            expertCtx = o.getAsJsonObject("expert");
        }
        if (o.has("expert_id") && (o.has("nick_name") || o.has("nickname"))) {
            expertCtx = o;
            int id = num(o.get("expert_id"));
            if (!expertIdx.containsKey(id) || o.has("avatar") && !expertIdx.get(id).has("avatar")) {
                expertIdx.put(id, o);
            }
        } else if (o.has("user_id") && (o.has("nickname") || o.has("username") || o.has("user_name"))) {
            playerIdx.putIfAbsent(num(o.get("user_id")), o);
        }
        if (o.has("coin_count") && (o.has("id") || o.has("recommend_id"))) {
            JsonObject t = o.deepCopy();
            if (matchCtx != null && matchCtx != o) {
                t.add("_match", matchCtx);
            }
            tipIdx.putIfAbsent(str(o.has("id") ? o.get("id") : o.get("recommend_id")), t);
        }
        if (o.has("round_no") && o.has("fee")) {
            putRound(str(o.get("round_no")), num(o.get("fee")), o.has("round_id") ? num(o.get("round_id")) : 0, expertCtx);
        }
        if (o.has("round_no") && o.has("current_round_fee")) {
            putRound(str(o.get("round_no")), num(o.get("current_round_fee")), 0, o);
        }
        if (o.has("next_round_no") && o.has("next_round_fee")) {
            putRound(str(o.get("next_round_no")), num(o.get("next_round_fee")), 0, o);
        }
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            walk(x.getValue(), matchCtx, expertCtx);
        }
    }

    private void putRound(String no, int fee, int roundId, JsonObject expert) {
        JsonObject r = roundIdx.get(no);
        if (r == null) {
            r = new JsonObject();
            roundIdx.put(no, r);
        }
        r.addProperty("round_no", no);
        r.addProperty("fee", fee);
        if (roundId > 0) {
            r.addProperty("round_id", roundId);
        }
        if (expert != null && !r.has("expert")) {
            r.add("expert", expert);
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            if (ex.getRequestURI().getRawPath().startsWith("/api/")) {
                api(ex);
            } else {
                send(ex, 404, "application/json;charset=UTF-8", "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") || text.trim().startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : StubServer.parse(text).getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), str(e.getValue()));
                    }
                } catch (RuntimeException ignored) {
                    parseQuery(text, params);
                }
            } else {
                parseQuery(text, params);
            }
        }
        String token = null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.trim().isEmpty()) {
            String a = auth.trim();
            token = a.contains(" ") ? a.substring(a.lastIndexOf(' ') + 1) : a;
        } else if (params.containsKey("token") && !path.equals("api/v2/register-push-token")) {
            token = params.get("token");
        }
        JsonObject env = new JsonObject();
        synchronized (this) {
            Req r = new Req(path, ex.getRequestMethod(), params, token);
            try {
                Handler h = routes.get(path);
                if (h == null && path.startsWith("api/v2/auth/")) {
                    h = routes.get("api/v2/auth/*");
                }
                JsonElement d;
                if (h != null) {
                    d = h.handle(r);
                    d = d == null ? null : d.deepCopy();
                } else {
                    if (AUTH_DATA.contains(path)) {
                        r.need();
                    }
                    d = answer(path, params);
                    if (d == null) {
                        throw new Fail(-1, "no data");
                    }
                }
                env.addProperty("code", 0);
                env.add("data", overlay(d == null ? new JsonObject() : d, r.user(), path));
            } catch (Fail f) {
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
            }
            if (verbose) {
                System.out.println("[stub] " + ex.getRequestMethod() + " " + path + " " + params + " -> " + env.get("code"));
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", env.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void parseQuery(String q, Map<String, String> out) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                out.put(k, v);
            } catch (IOException | IllegalArgumentException ignored) {
                // a malformed pair is skipped
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ------------------------------------------------------------------ per-user marks on answers

    /**
     * Marks an answer for the asking user: collected matches, followed experts and players (with
     * their follower counts), bought rounds and tips, VIP-only items for a VIP. Data gives the view
     * of a user who has none of these; only what the state holds is raised.
     */
    JsonElement overlay(JsonElement d, State.User u, String path) {
        Map<Integer, Integer> expertFans = new HashMap<>(), userFans = new HashMap<>();
        for (State.User x : state.users.values()) {
            x.followedExperts.forEach(id -> expertFans.merge(id, 1, Integer::sum));
            x.followedUsers.forEach(id -> userFans.merge(id, 1, Integer::sum));
        }
        mark(d, u, expertFans, userFans);
        if (u != null) {
            for (JsonObject p : data.getOrDefault("_paid", new ArrayList<>())) {
                if (path.equals(s(p, "for")) && unlocked(p, u) && p.has("fields")) {
                    reveal(d, p, new HashMap<>());
                }
            }
        }
        return d;
    }

    /**
     * A "_paid" entry ({"for": path, "unlock": "VIP"|"round"|"tip", match keys..., "fields": {...}})
     * holds what a locked item shows once this user has the unlock: VIP, the bought round
     * (round_no) or the bought tip (id).
     */
    boolean unlocked(JsonObject p, State.User u) {
        switch (s(p, "unlock")) {
            case "VIP":
                return UserApi.isVip(u);
            case "round":
                return u.boughtRounds.contains(s(p, "round_no"));
            case "tip":
                return u.boughtTips.contains(s(p, "id"));
            default:
                return false;
        }
    }

    /** The fields of an unlocked "_paid" entry for an item, or null. */
    JsonObject paidFields(String forPath, String unlock, String key, String value) {
        for (JsonObject p : data.getOrDefault("_paid", new ArrayList<>())) {
            if (forPath.equals(s(p, "for")) && unlock.equals(s(p, "unlock")) && value.equals(s(p, key)) && p.has("fields")) {
                return p.getAsJsonObject("fields");
            }
        }
        return null;
    }

    /** Merges the entry's fields into every object whose match keys equal its own or its ancestors'. */
    private void reveal(JsonElement el, JsonObject p, Map<String, String> ctx) {
        if (el == null || el.isJsonPrimitive() || el.isJsonNull()) {
            return;
        }
        if (el.isJsonArray()) {
            for (JsonElement x : el.getAsJsonArray()) {
                reveal(x, p, ctx);
            }
            return;
        }
        JsonObject o = el.getAsJsonObject();
        Map<String, String> here = new HashMap<>(ctx);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                here.put(e.getKey().toLowerCase(), str(e.getValue()));
            }
        }
        boolean match = true, own = false;
        for (Map.Entry<String, JsonElement> k : p.entrySet()) {
            String key = k.getKey();
            if (key.equals("for") || key.equals("unlock") || key.equals("fields") || key.equals("coin_count")) {
                continue;
            }
            String v = here.get(key.toLowerCase());
            if (v == null || !v.equals(str(k.getValue()))) {
                match = false;
                break;
            }
            own |= o.has(key) || hasIgnoreCase(o, key);
        }
        if (match && own) {
            for (Map.Entry<String, JsonElement> f : p.getAsJsonObject("fields").entrySet()) {
                o.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            reveal(x.getValue(), p, here);
        }
    }

    private static boolean hasIgnoreCase(JsonObject o, String key) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    private void mark(JsonElement el, State.User u, Map<Integer, Integer> expertFans, Map<Integer, Integer> userFans) {
        if (el == null || !(el.isJsonArray() || el.isJsonObject())) {
            return;
        }
        if (el.isJsonArray()) {
            for (JsonElement x : el.getAsJsonArray()) {
                mark(x, u, expertFans, userFans);
            }
            return;
        }
        JsonObject o = el.getAsJsonObject();
        if (o.has("matchId")) {
            int c = u != null && u.collected.contains(str(o.get("matchId"))) ? 1 : 0;
            for (String k : new String[]{"isCollect", "is_collect"}) {
                if (o.has(k)) {
                    o.addProperty(k, c);
                }
            }
        }
        if (o.has("is_follow") && o.has("expert_id")) {
            int id = num(o.get("expert_id"));
            o.addProperty("is_follow", u != null && u.followedExperts.contains(id) ? 1 : 0);
            addCount(o, "follower", expertFans.getOrDefault(id, 0));
            addCount(o, "fans_count", expertFans.getOrDefault(id, 0));
        } else if (o.has("is_follow") && o.has("user_id")) {
            int id = num(o.get("user_id"));
            o.addProperty("is_follow", u != null && u.followedUsers.contains(id) ? 1 : 0);
            addCount(o, "fans_count", userFans.getOrDefault(id, 0));
        }
        if (o.has("is_wo") && o.has("user_id")) {
            o.addProperty("is_wo", u != null && u.id == num(o.get("user_id")) ? 1 : 0);
        }
        if (u != null) {
            if (o.has("next_round_no") && o.has("is_visible") && u.boughtRounds.contains(str(o.get("next_round_no")))) {
                o.addProperty("is_visible", 1);
            } else if (!o.has("next_round_no") && o.has("round_no") && o.has("is_visible")
                    && u.boughtRounds.contains(str(o.get("round_no")))) {
                o.addProperty("is_visible", 1);
            }
            if (o.has("round_no") && o.has("current_is_visible") && u.boughtRounds.contains(str(o.get("round_no")))) {
                o.addProperty("current_is_visible", 1);
            }
            if (o.has("coin_count") && o.has("is_visible") && o.has("id")
                    && (u.boughtTips.contains(str(o.get("id"))) || o.has("user_id") && num(o.get("user_id")) == u.id)) {
                o.addProperty("is_visible", 1);
            }
            if (o.has("recommend_id") && o.has("is_pay") && u.boughtTips.contains(str(o.get("recommend_id")))) {
                o.addProperty("is_pay", 1);
            }
            if (o.has("IsVipVisible") && UserApi.isVip(u)) {
                o.addProperty("IsVipVisible", 0); // 1 = "VIP only" (locked) in the app
            }
        }
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            mark(x.getValue(), u, expertFans, userFans);
        }
    }

    private static void addCount(JsonObject o, String key, int extra) {
        if (extra > 0 && o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsJsonPrimitive().isNumber()) {
            o.addProperty(key, o.get(key).getAsLong() + extra);
        }
    }

    // ------------------------------------------------------------------ helpers

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double v = p.getAsDouble();
                if (v == Math.rint(v) && Math.abs(v) < 1e15 && !p.getAsString().contains("e")) {
                    return String.valueOf((long) v);
                }
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static int num(JsonElement e) {
        try {
            return (int) Double.parseDouble(str(e).trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        return o == null ? "" : str(o.get(k));
    }

    /** {@code obj("a", 1, "b", "x")}: a JSON object from key/value pairs (values through Gson). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Parses JSON (the Gson 2.8.5 call; JsonParser.parseString came later). */
    @SuppressWarnings("deprecation")
    static JsonElement parse(String json) {
        return new JsonParser().parse(json);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static void log(String s) {
        System.out.println("[stub] " + s);
    }
}
