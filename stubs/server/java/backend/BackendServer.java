/*
 * Stand-in for the app's backend (every endpoint of AllNetworkCalls) and a billing stand-in for the
 * payment gateway, whose validation always says unpaid. Serves 127.0.0.1 at the port of SERVER_PORT
 * or APP_BASE_URL over stubs/server/data.json (or SERVER_DATA); changes stay in memory. OTPs go to
 * stdout as the SMS would carry them. Auto login answers with the line SERVER_AUTO_LOGIN_MSISDN
 * names, as the operator's gateway would from the connection. /topup/ stands for a recharge made
 * outside the app (at a shop), which tests use.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer implements HttpHandler {

    private static final Charset UTF8 = StandardCharsets.UTF_8, BYTES = StandardCharsets.ISO_8859_1;
    private static final Path LOG = Paths.get("target", "server.log"), FILES = Paths.get("target", "server-files"),
            IMAGES = Paths.get("stubs", "server", "images");
    private static final String[] PARTS = {"data", "voice", "sms"}, AMOUNTS = {"data", "minute", "sms"};

    private final JsonObject data, subscribers, customPack;
    private final Map<String, JsonObject> offers = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, Map<String, String>> payments = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    // The request being answered; requests are answered one at a time.
    private Map<String, String> p;
    private String lang, msisdn, host;
    private JsonObject user;
    private byte[] image;

    public static void main(String[] args) throws IOException {
        String file = System.getenv("SERVER_DATA");
        byte[] bytes = Files.readAllBytes(Paths.get(file != null ? file : "stubs/server/data.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        server.createContext("/", new BackendServer(new Gson().fromJson(new String(bytes, UTF8), JsonObject.class)));
        server.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port() + "/");
    }

    /** Starts the server in its own process, once, unless something already answers on its port. */
    public static synchronized void ensureStarted() throws IOException, InterruptedException {
        if (!answers(port())) start(port(), LOG);
    }

    /**
     * Starts a server process on the port with this process's environment, where each setting
     * name given is followed by its value, or null to leave it out; the process ends with this one.
     */
    public static Process start(int port, Path log, String... settings) throws IOException, InterruptedException {
        Files.createDirectories(log.getParent());
        ProcessBuilder builder = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), BackendServer.class.getName());
        builder.environment().put("SERVER_PORT", String.valueOf(port));
        for (int i = 0; i < settings.length; i += 2) {
            if (settings[i + 1] == null) builder.environment().remove(settings[i]);
            else builder.environment().put(settings[i], settings[i + 1]);
        }
        Process process = builder.redirectErrorStream(true).redirectOutput(log.toFile()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 150 && !answers(port); i++) Thread.sleep(100);
        return process;
    }

    /** The last code sent by SMS to the number, read from the server's log, or null. */
    public static String lastOtp(String msisdn) throws IOException {
        Matcher sms = Pattern.compile("SMS to " + msisdn + ": (\\d+)").matcher(new String(Files.readAllBytes(LOG), UTF8));
        String code = null;
        while (sms.find()) code = sms.group(1);
        return code;
    }

    /** Tops the subscriber's balance up by the amount, as a recharge made outside the app would. */
    public static void topUp(String msisdn, String amount) throws IOException {
        new URL("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/topup/?msisdn=" + msisdn + "&amount=" + amount).openStream().close();
    }

    private static int port() {
        String port = System.getenv("SERVER_PORT");
        return port != null ? Integer.parseInt(port) : URI.create(System.getenv("APP_BASE_URL")).getPort();
    }

    private static boolean answers(int port) {
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private BackendServer(JsonObject data) {
        this.data = data;
        subscribers = data.getAsJsonObject("subscribers");
        customPack = data.getAsJsonObject("customPack");
        for (Map.Entry<String, JsonElement> category : data.getAsJsonObject("offers").entrySet()) {
            for (JsonElement sub : category.getValue().getAsJsonArray()) {
                for (JsonElement item : sub.getAsJsonObject().getAsJsonArray("subCategoryItem")) {
                    JsonObject offer = item.getAsJsonObject();
                    String[] defaults = {"category", category.getKey(), "subCategory", text(sub.getAsJsonObject(), "subCategoryName"),
                            "isPointPack", "0", "pointPrice", "0", "offerImage", ""};
                    for (int i = 0; i < defaults.length; i += 2) if (!offer.has(defaults[i])) offer.addProperty(defaults[i], defaults[i + 1]);
                    offers.put(text(offer, "id"), offer);
                }
            }
        }
        // The data file gives dates as days from now, so it never goes stale.
        for (Map.Entry<String, JsonElement> entry : subscribers.entrySet()) {
            JsonObject user = entry.getValue().getAsJsonObject();
            user.addProperty("validity", date(user.remove("validityDays").getAsInt()));
            for (String part : PARTS) {
                JsonObject stat = user.getAsJsonObject("stat").getAsJsonObject(part);
                stat.addProperty("expiry", date(stat.remove("days").getAsInt()));
            }
            for (String list : new String[]{"recharges", "history"}) {
                for (JsonElement item : user.getAsJsonArray(list)) {
                    item.getAsJsonObject().addProperty("date", date(-item.getAsJsonObject().remove("daysAgo").getAsInt()));
                }
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            System.out.println(exchange.getRequestMethod() + " " + uri.getPath());
            Map<String, String> fields = fields(uri.getRawQuery());
            byte[] body = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Object reply;
            synchronized (this) {
                image = null;
                if (type != null && type.startsWith("multipart/")) {
                    multipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
                } else {
                    fields.putAll(fields(new String(body, UTF8)));
                }
                p = fields;
                lang = "en".equals(p.get("lang")) ? "en" : "bn";
                msisdn = p.get("msisdn");
                user = msisdn == null ? null : subscribers.getAsJsonObject(msisdn);
                host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                reply = route(uri.getPath());
            }
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = reply instanceof byte[] ? (byte[]) reply : reply.toString().getBytes(UTF8);
            exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/jpeg"
                    : reply instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private Object route(String path) throws IOException {
        boolean signedIn = user != null && msisdn.equals(sessions.get(p.get("sessionId")));
        if (path.startsWith("/files/")) {
            Path file = FILES.resolve(Paths.get(path).getFileName());
            if (!Files.exists(file)) file = IMAGES.resolve(file.getFileName());
            return Files.exists(file) ? Files.readAllBytes(file) : null;
        }
        if (path.startsWith("/gwprocess/v3/")) return path.equals("/gwprocess/v3/bank/") ? bankPage() : gateway();
        switch (path) {
            case "/login/auto/": return autoLogin();
            case "/otp/send/": return sendOtp();
            case "/otp/verify/": return verifyOtp(signedIn);
            case "/sessionId/get/": return session();
            case "/details": return put(ok(), "id", p.get("id"), "lowestAppVersion", data.get("lowestAppVersion"));
            case "/validator/api/merchantTransIDvalidationAPI.php":
                // The gateway's validation looks up the payments made under the merchant's
                // transaction id, but no transaction id is read here: any request with the store's
                // id and password gets status "failed" with the notPaid message.
                return storeValid(p.get("Store_Id"), p.get("Store_Passwd")) ? reply("failed", "notPaid") : reply("failed", "storeInvalid");
            case "/recharge/createRecharge/": return createRecharge();
            case "/topup/": return topUp();
        }
        if (!signedIn) return reply("unauthorized", "unauthorized");
        switch (path) {
            case "/user/stat/summary/": return summary();
            case "/user/stat/current/": return currentStatus();
            case "/user/profile/get/":
                return put(ok(), "user", put(user.getAsJsonObject("profile").deepCopy(), "referralCode", user.get("referralCode")));
            case "/user/profile/set/": return setProfile();
            case "/upload/profilePic/": return upload();
            case "/user/offer/all/": return offers(p.get("category"));
            case "/user/offer/activate/": return activate(p.get("offerId"));
            case "/user/offer/dhonnobad/location/": return locations();
            case "/user/offer/dhonnobad/list/": return programs(p.get("region"), p.get("area"));
            case "/package/initialValue/": return lastCustomPack();
            case "/package/confirmPurchase/": return confirmPurchase();
            case "/user/feedback/": return feedback();
            case "/user/inviteCode/match/": return inviteCode(p.get("inviteCode"));
        }
        return path.startsWith("/user/history/") ? history(path.split("/")[3]) : null;
    }

    private JsonObject autoLogin() {
        if (old()) return reply("old_version", "oldVersion");
        String line = System.getenv("SERVER_AUTO_LOGIN_MSISDN");
        if (line == null || !subscribers.has(line)) return reply("failed", "autoLoginFailed");
        verified.add(line + " login");
        return put(ok(), "msisdn", line);
    }

    private JsonObject sendOtp() {
        if (old()) return reply("old_version", "oldVersion");
        if (user == null) return reply("failed", "unknownNumber");
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(msisdn + " " + p.get("otpType"), new String[]{code, String.valueOf(System.currentTimeMillis() + 300000)});
        System.out.println("SMS to " + msisdn + ": " + code + " is your verification code.");
        return reply("success", "otpSent");
    }

    /** A code is checked once: a right one is used up and marks the number verified for its purpose. */
    private JsonObject verifyOtp(boolean signedIn) {
        if (user == null) return reply("failed", "unknownNumber");
        if (!"login".equals(p.get("otpType")) && !signedIn) return reply("unauthorized", "unauthorized");
        String key = msisdn + " " + p.get("otpType");
        String[] otp = otps.get(key);
        if (otp == null || !otp[0].equals(p.get("otp")) || Long.parseLong(otp[1]) < System.currentTimeMillis()) {
            return reply("failed", "otpWrong");
        }
        otps.remove(key);
        verified.add(key);
        return ok();
    }

    private JsonObject session() {
        if (user == null) return reply("failed", "unknownNumber");
        if (!verified.remove(msisdn + " login")) return reply("failed", "notVerified");
        String session = new BigInteger(130, random).toString(32);
        sessions.put(session, msisdn);
        return put(ok(), "sessionId", session, "connectionType", user.get("connectionType"), "msisdn", msisdn);
    }

    /** A subscriber's popup (its offerId resolved to the offer, its image served from images/) goes along; billingDown fails it. */
    private JsonObject summary() {
        if (user.has("billingDown")) throw new IllegalStateException("Billing system down for " + msisdn);
        JsonArray recharges = user.getAsJsonArray("recharges");
        JsonObject last = recharges.size() > 0 ? recharges.get(recharges.size() - 1).getAsJsonObject() : new JsonObject(), reply = ok();
        if (user.has("popup")) {
            JsonObject popup = put(user.getAsJsonObject("popup").deepCopy(), "image", host + "files/" + text(user.getAsJsonObject("popup"), "image"));
            if (popup.has("offerId")) popup.add("bundle", offers.get(popup.remove("offerId").getAsString()));
            reply.add("popup", popup);
        }
        return put(reply, "user", put(new JsonObject(), "msisdn", msisdn, "point", user.get("points")),
                "balance", put(new JsonObject(), "amount", available().toPlainString(), "validity", user.get("validity"),
                        "lastRechargeAmount", text(last, "amount"), "lastRechargeDate", text(last, "date"),
                        "totalCreditLimit", user.get("creditLimit"), "totalOutstandingAmt", user.get("outstanding")),
                "isfirstTimeActivation", user.get("welcomePack"), "firstTimeActivationMessage", message("welcomeMessage"));
    }

    private JsonObject currentStatus() {
        JsonObject reply = ok();
        String[] units = {"MB", message("minute"), message("sms")};
        for (int i = 0; i < PARTS.length; i++) {
            JsonObject stat = stat(user, PARTS[i]);
            put(reply, PARTS[i], put(new JsonObject(), "total", stat.get("total"), "used", stat.get("used"),
                    "expiry", stat.get("expiry"), "unit", units[i]));
        }
        return reply;
    }

    private JsonObject setProfile() {
        JsonObject profile = user.getAsJsonObject("profile");
        for (String field : new String[]{"name", "email", "gender", "birthday", "religion", "profilePic"}) {
            String value = p.get(field);
            if (value != null && !(field.equals("profilePic") && value.isEmpty())) profile.addProperty(field, value);
        }
        return reply("success", "saved");
    }

    private JsonObject upload() throws IOException {
        if (image == null || image.length == 0) return reply("failed", "invalidPicture");
        String address = host + "files/" + msisdn + "-" + System.currentTimeMillis() + ".jpg";
        Files.createDirectories(FILES);
        Files.write(FILES.resolve(Paths.get(address).getFileName().toString()), image);
        user.getAsJsonObject("profile").addProperty("profilePic", address);
        return put(reply("success", "saved"), "profilePic", address);
    }

    private JsonObject offers(String category) {
        JsonArray list = new JsonArray(), subs = data.getAsJsonObject("offers").getAsJsonArray(category);
        if (subs != null) {
            subs = subs.deepCopy();
            for (JsonElement sub : subs) {
                JsonArray items = sub.getAsJsonObject().getAsJsonArray("subCategoryItem");
                for (int i = items.size() - 1; i >= 0; i--) {
                    JsonObject offer = items.get(i).getAsJsonObject();
                    offer.remove("pack");
                    // An offer with a connectionType is offered to that connection type only.
                    JsonElement only = offer.remove("connectionType");
                    if (only != null && !only.getAsString().equals(text(user, "connectionType"))) items.remove(i);
                }
            }
            list.add(put(new JsonObject(), "categoryItem", subs));
        }
        return put(ok(), "offerDataModel", list);
    }

    private JsonObject activate(String id) {
        if ("welcomePack".equals(id)) {
            if (!"1".equals(text(user, "welcomePack"))) return reply("failed", "welcomeTaken");
            JsonObject welcome = data.getAsJsonObject("welcomePack");
            user.addProperty("welcomePack", "0");
            addPoints(user, Integer.parseInt(text(welcome, "points")));
            deliver(user, text(welcome, "title"), "0", welcome.getAsJsonObject("pack"));
            return reply("success", "activated");
        }
        JsonObject offer = offers.get(id);
        if (offer == null) return reply("failed", "offerNotFound");
        if (text(offer, "category").equals("rechargePack")) return reply("failed", "rechargeOnly");
        if (text(offer, "isPointPack").equals("1")) {
            int points = Integer.parseInt(text(user, "points")) - Integer.parseInt(text(offer, "pointPrice"));
            if (points < 0) return reply("failed", "lowPoints");
            user.addProperty("points", String.valueOf(points));
        } else if (!charge(new BigDecimal(text(offer, "priceIncluding")))) {
            return reply("failed", "lowBalance");
        }
        deliver(user, text(offer, "title"), text(offer, "priceIncluding"), offer.getAsJsonObject("pack"));
        return reply("success", "activated");
    }

    private JsonObject locations() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> region : data.getAsJsonObject("dhonnobad").entrySet()) {
            JsonArray areas = new JsonArray();
            for (String area : region.getValue().getAsJsonObject().keySet()) areas.add(area);
            list.add(put(new JsonObject(), "region", region.getKey(), "area", areas));
        }
        return put(ok(), "location", list);
    }

    /** Programmes of the area, of every area of the region when no area is given, or of all regions. */
    private JsonObject programs(String region, String area) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> regions : data.getAsJsonObject("dhonnobad").entrySet()) {
            if (region != null && !region.isEmpty() && !region.equals(regions.getKey())) continue;
            for (Map.Entry<String, JsonElement> areas : regions.getValue().getAsJsonObject().entrySet()) {
                if (area == null || area.isEmpty() || area.equals(areas.getKey())) list.addAll(areas.getValue().getAsJsonArray());
            }
        }
        return put(ok(), "program", list);
    }

    private JsonObject lastCustomPack() {
        JsonObject reply = ok();
        for (Map.Entry<String, JsonElement> entry : customPack.entrySet()) reply.add(entry.getKey(), entry.getValue());
        if (user.has("lastCustomPack")) {
            for (Map.Entry<String, JsonElement> entry : user.getAsJsonObject("lastCustomPack").entrySet()) reply.add(entry.getKey(), entry.getValue());
        }
        return reply;
    }

    /** Buys the pack at the sent price; a gift goes to receiverMsisdn after a customPackGift OTP. */
    private JsonObject confirmPurchase() {
        String receiver = p.get("receiverMsisdn") != null ? p.get("receiverMsisdn") : msisdn;
        JsonObject to = subscribers.getAsJsonObject(receiver), bought = new JsonObject(), pack = new JsonObject();
        if (to == null) return reply("failed", "unknownNumber");
        int days;
        BigDecimal price;
        try {
            days = Integer.parseInt(p.get("validity"));
            price = new BigDecimal(p.get("price")).setScale(2, RoundingMode.HALF_UP);
            for (String amount : AMOUNTS) {
                int value = Integer.parseInt(p.get(amount.equals("minute") ? "min" : amount));
                if (value < 0) throw new NumberFormatException();
                put(bought, amount, String.valueOf(value));
                put(pack, amount, withBonus(value, amount));
            }
        } catch (RuntimeException e) {
            return reply("failed", "invalidPack");
        }
        if (days <= 0 || price.signum() <= 0) return reply("failed", "invalidPack");
        if (!receiver.equals(msisdn) && !verified.remove(msisdn + " customPackGift")) return reply("failed", "notVerified");
        if (!charge(price)) return reply("failed", "lowBalance");
        user.add("lastCustomPack", put(bought, "validity", String.valueOf(days)));
        put(pack, "days", days);
        String title = message("customPack", text(bought, "data"), text(bought, "minute"), text(bought, "sms"), days);
        if (receiver.equals(msisdn)) {
            deliver(user, title, price.toPlainString(), pack);
        } else {
            deliver(user, message("giftTo", receiver) + ": " + title, price.toPlainString(), new JsonObject());
            deliver(to, message("gift", msisdn) + ": " + title, "0", pack);
        }
        return reply("success", "activated");
    }

    /** The pack's bonus, as data/minute/sms Bonus and BonusMethod of the data file's custom pack. */
    private int withBonus(int amount, String kind) {
        String method = text(customPack, kind + "BonusMethod"), bonus = text(customPack, kind + "Bonus");
        if (amount == 0 || bonus.isEmpty()) return amount;
        if (method.equals("percentage")) return amount + (int) Math.ceil(amount * Double.parseDouble(bonus) / 100);
        return method.equals("addition") ? amount + Integer.parseInt(bonus) : amount;
    }

    /** Feedback is recorded in the server's log. */
    private JsonObject feedback() {
        System.out.println("Feedback " + put(new JsonObject(), "msisdn", msisdn, "feedbackType", p.get("feedbackType"),
                "rating", p.get("rating"), "message", p.get("message"), "date", date(0)));
        return reply("success", "feedback");
    }

    /** A promo code, or another subscriber's referral code (once per subscriber), adds points. */
    private JsonObject inviteCode(String code) {
        code = code == null ? "" : code.trim().toUpperCase();
        if (!user.has("usedCodes")) user.add("usedCodes", new JsonArray());
        JsonArray used = user.getAsJsonArray("usedCodes");
        JsonObject promoCodes = data.getAsJsonObject("promoCodes"), owner = null;
        if (used.contains(new JsonPrimitive(code))) return reply("failed", "codeUsed");
        String points = text(promoCodes, code);
        if (points.isEmpty()) {
            for (Map.Entry<String, JsonElement> other : subscribers.entrySet()) {
                if (other.getValue() != user && code.equals(text(other.getValue().getAsJsonObject(), "referralCode"))) owner = other.getValue().getAsJsonObject();
            }
            if (owner == null) return reply("failed", "codeInvalid");
            if (user.has("referredBy")) return reply("failed", "codeUsed");
            user.addProperty("referredBy", code);
            points = text(data, "referralPoints");
            addPoints(owner, Integer.parseInt(points));
        }
        used.add(code);
        addPoints(user, Integer.parseInt(points));
        return reply("success", "codeAdded", points);
    }

    /** Transactions (all, or those with data, minutes or SMS), or recharges for "recharge"; newest first. */
    private JsonObject history(String type) {
        boolean recharge = type.equals("recharge");
        JsonArray items = user.getAsJsonArray(recharge ? "recharges" : "history"), list = new JsonArray();
        String filter = type.equals("min") ? "minute" : type;
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (recharge) {
                list.add(put(new JsonObject(), "amount", item.get("amount"), "date", item.get("date")));
            } else if (!type.matches("data|min|sms") || number(item, filter) > 0) {
                list.add(put(new JsonObject(), "title", item.get("title"), "amount", item.get("amount"), "date", item.get("date")));
            }
        }
        return put(ok(), recharge ? "usage" : "history", list);
    }

    private JsonObject gateway() throws IOException {
        // Only the store id and password are checked before a session key is made. The gateway
        // also turns down a request that lacks the amount, currency, transaction id or return
        // URLs, while here the request's fields are stored as sent, with no check.
        if (!storeValid(p.get("store_id"), p.get("store_passwd"))) return reply("failed", "storeInvalid");
        String key = new BigInteger(130, random).toString(32);
        payments.put(key, p);
        JsonArray banks = new JsonArray();
        for (JsonElement bank : data.getAsJsonArray("banks")) {
            String name = text(bank.getAsJsonObject(), "name");
            banks.add(put(bank.getAsJsonObject().deepCopy(), "redirectUrl", host + "gwprocess/v3/bank/?session=" + key + "&bank=" + URLEncoder.encode(name, "UTF-8")));
        }
        return put(ok(), "sessionkey", key, "bankList", banks);
    }

    private String bankPage() {
        Map<String, String> payment = payments.get(p.get("session"));
        if (payment == null) return null;
        // The gateway takes the payer to the chosen bank to pay and then back to the success, fail
        // or cancel URL. This page only shows the amount and links to fail_url, so a payment begun
        // here can end nowhere else.
        return "<html><body><h3>" + p.get("bank") + "</h3><p>" + payment.get("total_amount") + " " + payment.get("currency")
                + "</p><p>This bank page is a billing stand-in: no payment can be made here.</p><a href=\"" + payment.get("fail_url")
                + "\">Back</a></body></html>";
    }

    /** Records a recharge request; the payment itself is left to the gateway. */
    private JsonObject createRecharge() {
        if (!subscribers.has(String.valueOf(p.get("recipientMsisdn")))) return reply("failed", "unknownNumber");
        System.out.println("Recharge request " + p.get("guid") + ": " + p.get("amount") + " to " + p.get("recipientMsisdn"));
        return ok();
    }

    /** A recharge made outside the app (at a shop), as tests give it: adds the amount to the balance. */
    private JsonObject topUp() {
        user.addProperty("balance", new BigDecimal(text(user, "balance")).add(new BigDecimal(p.get("amount"))).toPlainString());
        return ok();
    }

    private boolean storeValid(String id, String password) {
        JsonObject store = data.getAsJsonObject("store");
        return text(store, "id").equals(id) && text(store, "password").equals(password);
    }

    private boolean old() {
        return Integer.parseInt(p.get("app_version")) < data.get("lowestAppVersion").getAsInt();
    }

    private boolean postpaid() {
        return text(user, "connectionType").equals("postpaid");
    }

    private BigDecimal available() {
        return postpaid() ? new BigDecimal(text(user, "creditLimit")).subtract(new BigDecimal(text(user, "outstanding")))
                : new BigDecimal(text(user, "balance"));
    }

    /** Takes the price from the balance (prepaid) or adds it to the bill within the credit limit (postpaid); earns points. */
    private boolean charge(BigDecimal price) {
        if (price.compareTo(available()) > 0) return false;
        String field = postpaid() ? "outstanding" : "balance";
        user.addProperty(field, new BigDecimal(text(user, field)).add(postpaid() ? price : price.negate()).toPlainString());
        addPoints(user, price.intValue());
        return true;
    }

    /** Adds the pack to the current status (an expired part starts again from zero) and records it. */
    private void deliver(JsonObject user, String title, String amount, JsonObject pack) {
        String expiry = date(number(pack, "days"));
        JsonObject record = put(new JsonObject(), "title", title, "amount", amount, "date", date(0));
        for (int i = 0; i < PARTS.length; i++) {
            int add = number(pack, AMOUNTS[i]);
            put(record, AMOUNTS[i], String.valueOf(add));
            if (add == 0) continue;
            JsonObject stat = stat(user, PARTS[i]);
            stat.addProperty("total", String.valueOf(Integer.parseInt(text(stat, "total")) + add));
            if (expiry.compareTo(text(stat, "expiry")) > 0) stat.addProperty("expiry", expiry);
        }
        user.getAsJsonArray("history").add(record);
    }

    private JsonObject stat(JsonObject user, String part) {
        JsonObject stat = user.getAsJsonObject("stat").getAsJsonObject(part);
        if (text(stat, "expiry").compareTo(date(0)) <= 0) put(stat, "total", "0", "used", "0");
        return stat;
    }

    private void addPoints(JsonObject user, int points) {
        user.addProperty("points", String.valueOf(Integer.parseInt(text(user, "points")) + points));
    }

    private JsonObject ok() {
        return reply("success", "success");
    }

    private JsonObject reply(String status, String key, Object... args) {
        JsonObject texts = data.getAsJsonObject("messages").getAsJsonObject(key);
        return put(new JsonObject(), "status", status, "message", String.format(text(texts, lang), args));
    }

    private String message(String key, Object... args) {
        return String.format(text(data.getAsJsonObject("messages").getAsJsonObject(key), lang), args);
    }

    /** Sets each key to the value after it: a JSON element as it is, anything else as a string. */
    private static JsonObject put(JsonObject object, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : new JsonPrimitive(String.valueOf(pairs[i + 1])));
        }
        return object;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static int number(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsInt() : 0;
    }

    private static String date(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    private static Map<String, String> fields(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) fields.put(URLDecoder.decode(pair.substring(0, split), "UTF-8"), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
        }
        return fields;
    }

    /** Puts the text parts into fields and keeps the bytes of the part that carries a filename as the image. */
    private void multipart(byte[] body, String boundary, Map<String, String> fields) {
        for (String part : new String(body, BYTES).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (part.substring(0, split).contains("filename=")) image = value.getBytes(BYTES);
            else fields.put(name.group(1), new String(value.getBytes(BYTES), UTF8));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
