/*
 * STAND-IN for the app's server (RGuardianService), which can't be had here: a small working HTTP
 * server on 127.0.0.1 that answers every call the app makes, keeping users, sessions, products,
 * lost records, safety zones, usage events and SOS messages in memory and answering from them.
 * Payments always answer unpaid (only a test's own call to setPaymentsPaidForTest changes that);
 * a tag's SIM, known from the tag's locate call, holds its subscription. It also stands in for WeChat's sign-in service (the two
 * sns/ calls of RGuardianThirdService), served on the same port.
 *
 * Login is by email and a six-character code: user/register makes the code and "sends" it by
 * printing it (and codeFor(email) gives it), user/login takes it as the password.
 *
 * Tag firmware: releaseFirmware(version, image) puts out a firmware; the firmware check of a
 * registered tag answers its URLs when it is newer than the one the tag was registered with, and
 * the URLs serve its image.
 *
 * A product's url and resourceUrl (its brand's pictures) serve a plain grey placeholder PNG.
 *
 * Start it from code with RGuardianStandIn.start(port) (0 picks a free port), or from the command
 * line with main (argument: the port, 3000 when none). Point the app at it with the system
 * property bridaro.baseUrl=http://127.0.0.1:PORT/ (ApiModule reads it).
 */
package co.bridaro.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class RGuardianStandIn {

    /** Status codes of the answers' customStatusCode; 0 on success. */
    static final int OK = 0;
    static final int BAD_REQUEST = 40000;
    static final int WRONG_CODE = 40002;
    static final int NOT_FOUND = 40400;
    static final int INVALID_SESSION = 40100;

    private static final String SESSION_HEADER = "RGUARDIAN-Session";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;

    private final Map<String, User> usersById = new HashMap<>();
    /** Login identities ("email:a@b.c", "google:123", ...) to user ids. */
    private final Map<String, String> identities = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /** Products by MAC address, or by identifier for the tags that identify themselves. */
    private final Map<String, Product> products = new HashMap<>();
    private final Map<String, List<JsonObject>> lostRecords = new HashMap<>();
    private final Map<String, JsonObject> safetyZones = new HashMap<>();
    private final Map<String, List<JsonElement>> usages = new HashMap<>();
    private final List<JsonObject> sosMessages = new ArrayList<>();
    private final Map<String, String> wechatTokens = new HashMap<>();
    private int orders;
    /** SIMs of the tags that carry one (told by their locate call) to the subscription's expiry, epoch ms; 0 = never subscribed. */
    private final Map<String, Long> simExpiry = new HashMap<>();
    private final Map<String, Order> alipayOrders = new HashMap<>();
    /** Set only by a test's own call: the buyer paid every order asked about. */
    private boolean paymentsPaid;
    private int firmwareVersion;
    private byte[] firmwareImage;

    private static final class User {
        String id;
        String name;
        String email;
        boolean enablePush = true;
        JsonElement pushService;
    }

    /** An Alipay order: the SIM it pays for, the plan's months, settled once paid. */
    private static final class Order {
        String sim;
        int months;
        boolean settled;
    }

    private static final class Product {
        String key;
        String ownerId;
        JsonObject request;
    }

    private RGuardianStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "rguardian-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free one. */
    public static RGuardianStandIn start(int port) throws IOException {
        RGuardianStandIn standIn = new RGuardianStandIn(port);
        standIn.server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:3000/. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Releases a tag firmware: its version and its image (what the firmware URLs serve). Until
     * one is released there is no newer firmware and the URLs answer 404.
     */
    public synchronized void releaseFirmware(int version, byte[] image) {
        firmwareVersion = version;
        firmwareImage = image.clone();
    }

    /** The code last sent to this email, or null. */
    public synchronized String codeFor(String email) {
        return codes.get(email);
    }

    /**
     * For tests only: makes the payment query answer that the buyer paid (TRADE_SUCCESS), which
     * extends the order's SIM by the plan's months; false goes back to unpaid. Nothing else calls it.
     */
    public synchronized void setPaymentsPaidForTest(boolean paid) {
        paymentsPaid = paid;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        RGuardianStandIn standIn = start(port);
        System.out.println("RGuardian server stand-in on " + standIn.url()
                + " ; point the app at it with -Dbridaro.baseUrl=" + standIn.url());
    }

    // ---------------------------------------------------------------------------------------
    // Dispatch

    private static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            String session = exchange.getRequestHeaders().getFirst(SESSION_HEADER);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            synchronized (this) {
                answer = route(method, path, body, session, query);
            }
        } catch (RuntimeException e) {
            answer = error(400, BAD_REQUEST, "bad request: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer route(String method, String path, String body, String session, Map<String, String> query) {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);

        // calls without a session
        if (get && path.equals("/test")) return text(200, "ok");
        if (post && path.equals("/user/register")) return register(json(body));
        if (post && path.equals("/user/login")) return login(json(body));
        if (post && path.equals("/user/facebook")) return socialLogin("facebook", json(body), "facebookUserId");
        if (post && path.equals("/user/google")) return socialLogin("google", json(body), "googleUserId");
        if (post && path.equals("/user/wechat")) return socialLogin("wechat", json(body), "wechatUserId");
        if (post && path.equals("/user/kakao")) return socialLogin("kakao", json(body), "accessToken");
        if (get && path.startsWith("/advertisement/")) return advertisements();
        if (get && path.equals("/sns/oauth2/access_token")) return wechatOauth(query);
        if (get && path.equals("/sns/userinfo")) return wechatUserInfo(query);
        if (get && (path.startsWith("/brand/") || path.startsWith("/resource/"))) {
            return new Answer(200, "image/png", placeholderImage());
        }
        if (get && path.startsWith("/firmware/")) {
            return firmwareImage == null ? error(404, NOT_FOUND, "no firmware released")
                    : new Answer(200, "application/octet-stream", firmwareImage.clone());
        }

        // calls with a session
        User user = session == null ? null : usersById.get(sessions.get(session));
        if (user == null) {
            return error(401, INVALID_SESSION, "invalid session");
        }
        if (get && path.equals("/user/renew")) return renew(session);
        if (post && path.equals("/user/logout")) {
            sessions.remove(session);
            return ok("ok");
        }
        if (post && path.equals("/user/update")) return userUpdate(user, json(body));
        if (post && path.equals("/product/verify")) {
            JsonObject request = json(body);
            return registerProduct(user, "id:" + string(request, "identifier"), request);
        }
        if (post && (path.equals("/product/register") || path.equals("/product/register/legacy"))) {
            JsonObject request = json(body);
            return registerProduct(user, string(request, "macAddress"), request);
        }
        if (post && path.equals("/product/lost")) return reportLost(json(body));
        if (post && path.equals("/product/locate")) return locate(json(body));
        if (post && path.equals("/product/deregister/list")) {
            for (JsonElement mac : json(body).getAsJsonArray("macAddresses")) {
                deregister(user, mac.getAsString());
            }
            return ok("ok");
        }
        if (get && path.startsWith("/product/deregister/")) {
            return deregister(user, last(path)) ? ok("ok") : error(404, NOT_FOUND, "no such product");
        }
        if (get && path.startsWith("/product/firmware/")) return firmwareInfo(last(path));
        if (post && path.equals("/profile/data/createPayment/alipay")) return createAlipayOrder(json(body));
        if (get && path.startsWith("/profile/data/queryPayment/alipay/")) return queryAlipayOrder(last(path));
        if (get && path.startsWith("/profile/data/info/")) return dataInfo(last(path));
        if (post && path.equals("/usage/list")) {
            JsonElement list = json(body).get("usages");
            List<JsonElement> stored = usages.computeIfAbsent(user.id, k -> new ArrayList<>());
            if (list != null) {
                for (JsonElement usage : list.getAsJsonArray()) {
                    stored.add(usage);
                }
            }
            return ok("ok");
        }
        if (post && path.equals("/profile/safetyZone")) {
            safetyZones.put(user.id, json(body));
            return ok("ok");
        }
        if (get && path.equals("/profile/safetyZone")) {
            JsonArray list = new JsonArray();
            if (safetyZones.containsKey(user.id)) {
                list.add(safetyZones.get(user.id));
            }
            return json(200, list);
        }
        if (post && path.equals("/profile/sos")) {
            JsonObject sos = json(body);
            sos.addProperty("from", user.id);
            sosMessages.add(sos);
            return ok("ok");
        }
        return error(404, NOT_FOUND, "no such call: " + method + " " + path);
    }

    // ---------------------------------------------------------------------------------------
    // Users

    private Answer register(JsonObject request) {
        String email = string(request, "email");
        if (email == null || email.isEmpty()) {
            return error(400, BAD_REQUEST, "email missing");
        }
        User user = findOrCreate("email:" + email, email, email.split("@")[0],
                string(request, "otherSocialLogin"), string(request, "otherSocialId"));
        user.email = email;
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(email, code);
        System.out.println("[stand-in] login code for " + email + ": " + code);
        return ok("code sent");
    }

    private Answer login(JsonObject request) {
        String email = string(request, "email");
        String code = email == null ? null : codes.get(email);
        if (code == null || !code.equals(string(request, "password"))) {
            return error(400, WRONG_CODE, "wrong code");
        }
        codes.remove(email);
        User user = usersById.get(identities.get("email:" + email));
        savePush(user, request);
        return ok(loginData(user));
    }

    private Answer socialLogin(String type, JsonObject request, String idField) {
        String id = string(request, idField);
        if (id == null || id.isEmpty()) {
            return error(400, BAD_REQUEST, idField + " missing");
        }
        String name = string(request, "userName");
        User user = findOrCreate(type + ":" + id, string(request, "email"), name != null ? name : type + " user",
                string(request, "otherSocialLogin"), string(request, "otherSocialId"));
        savePush(user, request);
        return ok(loginData(user));
    }

    /** The user of this identity; else the one of the other identity named, else a new user. */
    private User findOrCreate(String identity, String email, String name, String otherType, String otherId) {
        String id = identities.get(identity);
        if (id == null && otherType != null && otherId != null) {
            id = identities.get(otherType + ":" + otherId);
        }
        if (id == null) {
            User user = new User();
            user.id = UUID.randomUUID().toString();
            user.name = name;
            user.email = email;
            usersById.put(user.id, user);
            id = user.id;
        }
        identities.put(identity, id);
        return usersById.get(id);
    }

    private void savePush(User user, JsonObject request) {
        if (request.has("pushService")) {
            user.pushService = request.get("pushService");
        }
    }

    private JsonObject loginData(User user) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user.id);
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("name", user.name);
        data.addProperty("session", session);
        data.addProperty("enablePush", user.enablePush);
        return data;
    }

    private Answer renew(String session) {
        String userId = sessions.remove(session);
        String renewed = UUID.randomUUID().toString();
        sessions.put(renewed, userId);
        return ok(renewed);
    }

    private Answer userUpdate(User user, JsonObject request) {
        if (request.has("enablePush")) {
            user.enablePush = request.get("enablePush").getAsBoolean();
        }
        savePush(user, request);
        return ok(true);
    }

    // ---------------------------------------------------------------------------------------
    // Products

    private Answer registerProduct(User user, String key, JsonObject request) {
        if (key == null) {
            return error(400, BAD_REQUEST, "product missing");
        }
        Product product = products.get(key);
        if (product != null && product.ownerId != null && !product.ownerId.equals(user.id)) {
            JsonObject taken = new JsonObject();
            taken.addProperty("userName", usersById.get(product.ownerId).name);
            return ok(taken);
        }
        if (product == null) {
            product = new Product();
            product.key = key;
            products.put(key, product);
        }
        product.ownerId = user.id;
        product.request = request;
        return ok(productData(product));
    }

    /** What the server tells of a product; every model here is a plain anti-loss tag. */
    private JsonObject productData(Product product) {
        String name = string(product.request, "name");
        if (name == null || name.isEmpty()) {
            name = "R-Guardian";
        }
        JsonObject data = new JsonObject();
        data.addProperty("brand", name);
        data.addProperty("modelName", name);
        data.addProperty("listName", name);
        JsonElement series = product.request.get("series");
        data.addProperty("series", series == null || series.isJsonNull() ? "1" : series.getAsString());
        data.addProperty("url", url() + "brand/" + name);
        data.addProperty("resourceUrl", url() + "resource/" + name);
        data.addProperty("themeColor", 0xFF2196F3);
        data.addProperty("ui", "row1");
        JsonArray functions = new JsonArray();
        for (String function : new String[]{"antilossLong", "antilossMiddle", "alertStatic", "battery", "findIt", "lastInfo"}) {
            functions.add(function);
        }
        data.add("function", functions);
        JsonObject parameter = new JsonObject();
        parameter.addProperty("version", 1);
        parameter.addProperty("weight", 0);
        parameter.addProperty("faultyLocatePeriod", 60);
        parameter.addProperty("minLocatePeriod", 5);
        parameter.addProperty("maxLocatePeriod", 30);
        data.add("productParameter", parameter);
        data.add("firmware", firmware(name));
        return data;
    }

    /** What a product's url and resourceUrl serve: a plain grey 48 x 48 PNG. */
    private static byte[] placeholderImage() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, 0x9E9E9E);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private JsonObject firmware(String name) {
        JsonObject firmware = new JsonObject();
        firmware.addProperty("url", url() + "firmware/" + name + ".bin");
        firmware.addProperty("url2", "");
        return firmware;
    }

    /**
     * The firmware check for a registered tag (the app sends its MAC address): the download URLs
     * when the released firmware is newer than the one the tag was registered with, else none.
     */
    private Answer firmwareInfo(String key) {
        Product product = products.get(key);
        if (product == null) {
            return error(404, NOT_FOUND, "no such product");
        }
        JsonElement registered = product.request.get("firmware");
        int current = registered == null || registered.isJsonNull() ? 0 : registered.getAsInt();
        JsonObject data = new JsonObject();
        if (firmwareImage != null && firmwareVersion > current) {
            data.add("firmware", firmware(string(product.request, "name")));
        }
        return ok(data);
    }

    /** The email of the user a product (MAC address, or "id:" + identifier) is registered to, or null. */
    public synchronized String ownerOf(String productKey) {
        Product product = products.get(productKey);
        return product == null ? null : usersById.get(product.ownerId).email;
    }

    private boolean deregister(User user, String mac) {
        Product product = products.get(mac);
        if (product == null || !user.id.equals(product.ownerId)) {
            return false;
        }
        products.remove(mac);
        return true;
    }

    private Answer reportLost(JsonObject request) {
        String mac = string(request, "macAddress");
        if (mac == null) {
            return error(400, BAD_REQUEST, "macAddress missing");
        }
        JsonObject record = new JsonObject();
        record.add("lostLocation", request.get("lostLocation"));
        record.addProperty("lostTime", request.has("lostTime") ? request.get("lostTime").getAsLong() : System.currentTimeMillis());
        record.addProperty("battery", request.has("battery") ? request.get("battery").getAsInt() : 0);
        lostRecords.computeIfAbsent(mac, k -> new ArrayList<>()).add(record);
        return ok("ok");
    }

    /** The lost records of the tag after latestReportTime. */
    private Answer locate(JsonObject request) {
        String mac = string(request, "macAddress");
        String sim = string(request, "imsi");
        if (sim != null && !sim.isEmpty()) {
            simExpiry.putIfAbsent(sim, 0L);
        }
        long after = request.has("latestReportTime") ? request.get("latestReportTime").getAsLong() : 0;
        JsonArray list = new JsonArray();
        for (JsonObject record : lostRecords.getOrDefault(mac, new ArrayList<>())) {
            if (record.get("lostTime").getAsLong() > after) {
                list.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("lostRecords", list);
        return ok(data);
    }

    private Answer advertisements() {
        JsonObject data = new JsonObject();
        data.add("advertisements", new JsonArray());
        return ok(data);
    }

    // ---------------------------------------------------------------------------------------
    // Data subscriptions of the tags' SIMs

    /** The plans offered: token, months, gateway, amount, currency. */
    private static final String[][] PLANS = {
            {"plan-alipay-12", "12", "alipay", "99.00", "CNY"},
            {"plan-paypal-12", "12", "paypal", "15.00", "USD"},
    };

    /** The SIM's subscription and the plans offered; a SIM no tag has told of is unknown. */
    private Answer dataInfo(String sim) {
        Long expiry = simExpiry.get(sim);
        if (expiry == null) {
            return error(404, NOT_FOUND, "no such SIM");
        }
        JsonObject data = new JsonObject();
        data.addProperty("expiryDate", expiry);
        data.addProperty("prepaidDuration", 0);
        data.addProperty("prepaidApplied", false);
        JsonArray plans = new JsonArray();
        for (String[] plan : PLANS) {
            plans.add(plan(plan[0], Integer.parseInt(plan[1]), plan[2], plan[3], plan[4]));
        }
        data.add("dataPlans", plans);
        return ok(data);
    }

    /** The app sends the SIM as subject, the tag's MAC as body and the plan's token as totalAmount. */
    private Answer createAlipayOrder(JsonObject request) {
        String sim = string(request, "subject");
        String[] plan = null;
        for (String[] offered : PLANS) {
            if (offered[0].equals(string(request, "totalAmount")) && offered[2].equals("alipay")) {
                plan = offered;
            }
        }
        if (sim == null || !simExpiry.containsKey(sim) || plan == null) {
            return error(400, BAD_REQUEST, "unknown SIM or plan");
        }
        Order order = new Order();
        order.sim = sim;
        order.months = Integer.parseInt(plan[1]);
        String tradeNo = "stand-in-order-" + (++orders);
        alipayOrders.put(tradeNo, order);
        JsonObject content = new JsonObject();
        content.addProperty("out_trade_no", tradeNo);
        content.addProperty("subject", sim);
        content.addProperty("total_amount", plan[3]);
        JsonObject answer = new JsonObject();
        try {
            answer.addProperty("orderString", "app_id=stand-in&method=alipay.trade.app.pay&biz_content="
                    + URLEncoder.encode(gson.toJson(content), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return ok(answer);
    }

    /** Unpaid (WAIT_BUYER_PAY) unless a test said the buyer paid; a paid order extends its SIM once. */
    private Answer queryAlipayOrder(String tradeNo) {
        Order order = alipayOrders.get(tradeNo);
        if (order == null) {
            return error(404, NOT_FOUND, "no such order");
        }
        if (!paymentsPaid) {
            return ok("WAIT_BUYER_PAY");
        }
        if (!order.settled) {
            order.settled = true;
            Calendar until = Calendar.getInstance();
            until.setTimeInMillis(Math.max(System.currentTimeMillis(), simExpiry.get(order.sim)));
            until.add(Calendar.MONTH, order.months);
            simExpiry.put(order.sim, until.getTimeInMillis());
        }
        return ok("TRADE_SUCCESS");
    }

    private static JsonObject plan(String token, int months, String gateway, String amount, String currency) {
        JsonObject plan = new JsonObject();
        plan.addProperty("token", token);
        plan.addProperty("duration", months);
        plan.addProperty("gateway", gateway);
        JsonObject total = new JsonObject();
        total.addProperty("value", amount);
        total.addProperty("currency", currency);
        plan.add("totalAmount", total);
        return plan;
    }

    // ---------------------------------------------------------------------------------------
    // WeChat sign-in

    private Answer wechatOauth(Map<String, String> query) {
        String code = query.get("code");
        if (code == null || code.isEmpty()) {
            return wechatError(40029, "invalid code");
        }
        // Any non-empty code is accepted here, mapped straight to its own openid, and the appid,
        // secret and grant_type parameters are never read. WeChat's own access_token call checks
        // the app's credentials and rejects a code it did not issue or one already used.
        String openId = "openid-" + code;
        String token = "wechat-token-" + UUID.randomUUID();
        wechatTokens.put(token, openId);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("expires_in", 7200);
        answer.addProperty("refresh_token", "wechat-refresh-" + UUID.randomUUID());
        answer.addProperty("openid", openId);
        answer.addProperty("scope", "snsapi_userinfo");
        return json(200, answer);
    }

    private Answer wechatUserInfo(Map<String, String> query) {
        String openId = wechatTokens.get(query.get("access_token"));
        if (openId == null || !openId.equals(query.get("openid"))) {
            return wechatError(40001, "invalid credential");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("openid", openId);
        // The profile here is made up from the openid, with a fixed sex of 1 and no headimgurl,
        // province, city or country fields. WeChat's own userinfo call answers the signed-in
        // user's real profile.
        answer.addProperty("nickname", "WeChat " + openId.substring(openId.length() - 6));
        answer.addProperty("sex", 1);
        return json(200, answer);
    }

    private Answer wechatError(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", code);
        answer.addProperty("errmsg", message);
        return json(200, answer);
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private Answer ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("customStatusCode", OK);
        answer.add("data", gson.toJsonTree(data));
        return json(200, answer);
    }

    private Answer error(int status, int customStatusCode, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("customStatusCode", customStatusCode);
        answer.addProperty("message", message);
        return json(status, answer);
    }

    private Answer json(int status, JsonElement body) {
        return new Answer(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer text(int status, String body) {
        return new Answer(status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject json(String body) {
        JsonElement element = new JsonParser().parse(body.isEmpty() ? "{}" : body);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }
}
