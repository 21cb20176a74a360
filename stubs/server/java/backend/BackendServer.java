/*
 * Stand-in for the app's backend: the operator's self-care service that AllNetworkCalls talks to,
 * plus a billing stand-in for the payment gateway (its sessions and bank list work, but no payment
 * is ever taken, so every validation says unpaid). Listens on 127.0.0.1 at the port of SERVER_PORT
 * or else APP_BASE_URL, over the data file stubs/server/data.json (or SERVER_DATA); changes stay in
 * memory. OTPs are printed to stdout as the SMS would carry them. Auto login answers with the line
 * named by SERVER_AUTO_LOGIN_MSISDN, as the operator's gateway would from the connection.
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
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer implements HttpHandler {

    private static final Charset UTF8 = StandardCharsets.UTF_8, BYTES = StandardCharsets.ISO_8859_1;
    private static final Path LOG = Paths.get("target", "server.log"), FILES = Paths.get("target", "server-files");
    private static final String[] PARTS = {"data", "voice", "sms"}, AMOUNTS = {"data", "minute", "sms"};

    private final JsonObject data, subscribers, customPack;
    private final Map<String, JsonObject> offers = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, Map<String, String>> payments = new HashMap<>();
    private final JsonArray feedback = new JsonArray();
    private final SecureRandom random = new SecureRandom();
    private String lang;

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
        if (answers()) return;
        Files.createDirectories(LOG.getParent());
        ProcessBuilder builder = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), BackendServer.class.getName());
        builder.environment().put("SERVER_PORT", String.valueOf(port()));
        Process process = builder.redirectErrorStream(true).redirectOutput(LOG.toFile()).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 150 && !answers(); i++) Thread.sleep(100);
    }

    /** The last code sent by SMS to the number, read from the server's log, or null. */
    public static String lastOtp(String msisdn) throws IOException {
        Matcher sms = Pattern.compile("SMS to " + msisdn + ": (\\d+)").matcher(new String(Files.readAllBytes(LOG), UTF8));
        String code = null;
        while (sms.find()) code = sms.group(1);
        return code;
    }

    private static int port() {
        String port = System.getenv("SERVER_PORT");
        return port != null ? Integer.parseInt(port) : URI.create(System.getenv("APP_BASE_URL")).getPort();
    }

    private static boolean answers() {
        try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port())) {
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
                    fill(offer, "category", category.getKey());
                    fill(offer, "subCategory", text(sub.getAsJsonObject(), "subCategoryName"));
                    fill(offer, "isPointPack", "0");
                    fill(offer, "pointPrice", "0");
                    fill(offer, "offerImage", "");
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
            byte[] body = read(exchange.getRequestBody()), image = null;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                image = multipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
            } else {
                fields.putAll(fields(new String(body, UTF8)));
            }
            Object reply;
            synchronized (this) {
                reply = route(uri.getPath(), fields, image, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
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

    private Object route(String path, Map<String, String> p, byte[] image, String host) throws IOException {
        lang = "en".equals(p.get("lang")) ? "en" : "bn";
        String msisdn = p.get("msisdn");
        JsonObject user = msisdn == null ? null : subscribers.getAsJsonObject(msisdn);
        boolean signedIn = user != null && msisdn.equals(sessions.get(p.get("sessionId")));
        if (path.startsWith("/files/")) {
            Path file = FILES.resolve(Paths.get(path).getFileName());
            return Files.exists(file) ? Files.readAllBytes(file) : null;
        }
        if (path.startsWith("/gwprocess/v3/")) return path.equals("/gwprocess/v3/bank/") ? bankPage(p) : gateway(p, host);
        switch (path) {
            case "/login/auto/": return autoLogin(p);
            case "/otp/send/": return sendOtp(p, user);
            case "/otp/verify/": return verifyOtp(p, user, signedIn);
            case "/sessionId/get/": return session(msisdn, user);
            case "/details": return details(p);
            case "/validator/api/merchantTransIDvalidationAPI.php": return validate(p);
            case "/recharge/createRecharge/": return createRecharge(p);
        }
        if (!signedIn) return reply("unauthorized", "unauthorized");
        switch (path) {
            case "/user/stat/summary/": return summary(msisdn, user);
            case "/user/stat/current/": return currentStatus(user);
            case "/user/profile/get/": return profile(user);
            case "/user/profile/set/": return setProfile(p, user);
            case "/upload/profilePic/": return upload(msisdn, user, image, host);
            case "/user/offer/all/": return offers(p.get("category"));
            case "/user/offer/activate/": return activate(p.get("offerId"), user);
            case "/user/offer/dhonnobad/location/": return locations();
            case "/user/offer/dhonnobad/list/": return programs(p.get("region"), p.get("area"));
            case "/package/initialValue/": return lastCustomPack(user);
            case "/package/confirmPurchase/": return confirmPurchase(p, msisdn, user);
            case "/user/feedback/": return feedback(p, msisdn);
            case "/user/inviteCode/match/": return inviteCode(p.get("inviteCode"), user);
        }
        return path.startsWith("/user/history/") ? history(user, path.split("/")[3]) : null;
    }

    private JsonObject autoLogin(Map<String, String> p) {
        if (old(p)) return reply("old_version", "oldVersion");
        String line = System.getenv("SERVER_AUTO_LOGIN_MSISDN");
        if (line == null || !subscribers.has(line)) return reply("failed", "autoLoginFailed");
        verified.add(line + " login");
        JsonObject reply = reply("success", "success");
        reply.addProperty("msisdn", line);
        return reply;
    }

    private JsonObject sendOtp(Map<String, String> p, JsonObject user) {
        if (old(p)) return reply("old_version", "oldVersion");
        if (user == null) return reply("failed", "unknownNumber");
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(p.get("msisdn") + " " + p.get("otpType"), new String[]{code, String.valueOf(System.currentTimeMillis() + 300000)});
        System.out.println("SMS to " + p.get("msisdn") + ": " + code + " is your verification code.");
        return reply("success", "otpSent");
    }

    /** A code is checked once: a right one is used up and marks the number verified for its purpose. */
    private JsonObject verifyOtp(Map<String, String> p, JsonObject user, boolean signedIn) {
        if (user == null) return reply("failed", "unknownNumber");
        if (!"login".equals(p.get("otpType")) && !signedIn) return reply("unauthorized", "unauthorized");
        String key = p.get("msisdn") + " " + p.get("otpType");
        String[] otp = otps.get(key);
        if (otp == null || !otp[0].equals(p.get("otp")) || Long.parseLong(otp[1]) < System.currentTimeMillis()) {
            return reply("failed", "otpWrong");
        }
        otps.remove(key);
        verified.add(key);
        return reply("success", "success");
    }

    private JsonObject session(String msisdn, JsonObject user) {
        if (user == null) return reply("failed", "unknownNumber");
        if (!verified.remove(msisdn + " login")) return reply("failed", "notVerified");
        String session = token();
        sessions.put(session, msisdn);
        JsonObject reply = reply("success", "success");
        reply.addProperty("sessionId", session);
        reply.addProperty("connectionType", text(user, "connectionType"));
        reply.addProperty("msisdn", msisdn);
        return reply;
    }

    private JsonObject details(Map<String, String> p) {
        JsonObject reply = reply("success", "success");
        reply.addProperty("id", p.get("id"));
        reply.add("lowestAppVersion", data.get("lowestAppVersion"));
        return reply;
    }

    private JsonObject summary(String msisdn, JsonObject user) {
        JsonObject reply = reply("success", "success"), owner = new JsonObject(), balance = new JsonObject();
        owner.addProperty("msisdn", msisdn);
        owner.add("point", user.get("points"));
        JsonArray recharges = user.getAsJsonArray("recharges");
        JsonObject last = recharges.size() > 0 ? recharges.get(recharges.size() - 1).getAsJsonObject() : null;
        balance.addProperty("amount", available(user).toPlainString());
        balance.add("validity", user.get("validity"));
        balance.addProperty("lastRechargeAmount", last != null ? text(last, "amount") : "0");
        balance.addProperty("lastRechargeDate", last != null ? text(last, "date") : "");
        balance.add("totalCreditLimit", user.get("creditLimit"));
        balance.add("totalOutstandingAmt", user.get("outstanding"));
        reply.add("user", owner);
        reply.add("balance", balance);
        reply.addProperty("isfirstTimeActivation", text(user, "welcomePack"));
        reply.addProperty("firstTimeActivationMessage", message("welcomeMessage"));
        return reply;
    }

    private JsonObject currentStatus(JsonObject user) {
        JsonObject reply = reply("success", "success");
        String[] units = {"MB", message("minute"), message("sms")};
        for (int i = 0; i < PARTS.length; i++) {
            JsonObject stat = stat(user, PARTS[i]), shown = new JsonObject();
            shown.add("total", stat.get("total"));
            shown.add("used", stat.get("used"));
            shown.add("expiry", stat.get("expiry"));
            shown.addProperty("unit", units[i]);
            reply.add(PARTS[i], shown);
        }
        return reply;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject reply = reply("success", "success"), profile = user.getAsJsonObject("profile").deepCopy();
        profile.add("referralCode", user.get("referralCode"));
        reply.add("user", profile);
        return reply;
    }

    private JsonObject setProfile(Map<String, String> p, JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        for (String field : new String[]{"name", "email", "gender", "birthday", "religion", "profilePic"}) {
            String value = p.get(field);
            if (value != null && !(field.equals("profilePic") && value.isEmpty())) profile.addProperty(field, value);
        }
        return reply("success", "saved");
    }

    private JsonObject upload(String msisdn, JsonObject user, byte[] image, String host) throws IOException {
        if (image == null || image.length == 0) return reply("failed", "invalidPicture");
        String name = msisdn + "-" + System.currentTimeMillis() + ".jpg";
        Files.createDirectories(FILES);
        Files.write(FILES.resolve(name), image);
        user.getAsJsonObject("profile").addProperty("profilePic", host + "files/" + name);
        JsonObject reply = reply("success", "saved");
        reply.addProperty("profilePic", host + "files/" + name);
        return reply;
    }

    private JsonObject offers(String category) {
        JsonObject reply = reply("success", "success"), found = new JsonObject();
        JsonArray list = new JsonArray(), subs = data.getAsJsonObject("offers").getAsJsonArray(category);
        if (subs != null) {
            subs = subs.deepCopy();
            for (JsonElement sub : subs) {
                for (JsonElement offer : sub.getAsJsonObject().getAsJsonArray("subCategoryItem")) offer.getAsJsonObject().remove("pack");
            }
            found.add("categoryItem", subs);
            list.add(found);
        }
        reply.add("offerDataModel", list);
        return reply;
    }

    private JsonObject activate(String id, JsonObject user) {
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
        } else if (!charge(user, new BigDecimal(text(offer, "priceIncluding")))) {
            return reply("failed", "lowBalance");
        }
        deliver(user, text(offer, "title"), text(offer, "priceIncluding"), offer.getAsJsonObject("pack"));
        return reply("success", "activated");
    }

    private JsonObject locations() {
        JsonObject reply = reply("success", "success");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> region : data.getAsJsonObject("dhonnobad").entrySet()) {
            JsonObject location = new JsonObject();
            JsonArray areas = new JsonArray();
            for (String area : region.getValue().getAsJsonObject().keySet()) areas.add(area);
            location.addProperty("region", region.getKey());
            location.add("area", areas);
            list.add(location);
        }
        reply.add("location", list);
        return reply;
    }

    /** Programmes of the area, of every area of the region when no area is given, or of all regions. */
    private JsonObject programs(String region, String area) {
        JsonObject reply = reply("success", "success");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> regions : data.getAsJsonObject("dhonnobad").entrySet()) {
            if (region != null && !region.isEmpty() && !region.equals(regions.getKey())) continue;
            for (Map.Entry<String, JsonElement> areas : regions.getValue().getAsJsonObject().entrySet()) {
                if (area == null || area.isEmpty() || area.equals(areas.getKey())) list.addAll(areas.getValue().getAsJsonArray());
            }
        }
        reply.add("program", list);
        return reply;
    }

    private JsonObject lastCustomPack(JsonObject user) {
        JsonObject reply = reply("success", "success");
        for (Map.Entry<String, JsonElement> entry : customPack.entrySet()) reply.add(entry.getKey(), entry.getValue());
        if (user.has("lastCustomPack")) {
            for (Map.Entry<String, JsonElement> entry : user.getAsJsonObject("lastCustomPack").entrySet()) reply.add(entry.getKey(), entry.getValue());
        }
        return reply;
    }

    /** Buys the pack at the sent price; a gift goes to receiverMsisdn after a customPackGift OTP. */
    private JsonObject confirmPurchase(Map<String, String> p, String msisdn, JsonObject user) {
        String receiver = p.get("receiverMsisdn") != null ? p.get("receiverMsisdn") : msisdn;
        JsonObject to = subscribers.getAsJsonObject(receiver), bought = new JsonObject(), pack = new JsonObject();
        if (to == null) return reply("failed", "unknownNumber");
        int days;
        BigDecimal price;
        try {
            days = Integer.parseInt(p.get("validity"));
            price = new BigDecimal(p.get("price"));
            for (String amount : AMOUNTS) {
                int value = Integer.parseInt(p.get(amount.equals("minute") ? "min" : amount));
                if (value < 0) throw new NumberFormatException();
                bought.addProperty(amount, String.valueOf(value));
                pack.addProperty(amount, withBonus(value, amount));
            }
        } catch (RuntimeException e) {
            return reply("failed", "invalidPack");
        }
        if (days <= 0 || price.signum() <= 0) return reply("failed", "invalidPack");
        if (!receiver.equals(msisdn) && !verified.remove(msisdn + " customPackGift")) return reply("failed", "notVerified");
        if (!charge(user, price)) return reply("failed", "lowBalance");
        pack.addProperty("days", days);
        bought.addProperty("validity", String.valueOf(days));
        user.add("lastCustomPack", bought);
        String title = message("customPack", text(bought, "data"), text(bought, "minute"), text(bought, "sms"), days);
        String amount = price.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (receiver.equals(msisdn)) {
            deliver(user, title, amount, pack);
        } else {
            deliver(user, message("giftTo", receiver) + ": " + title, amount, new JsonObject());
            deliver(to, message("gift", msisdn) + ": " + title, "0", pack);
        }
        return reply("success", "activated");
    }

    private int withBonus(int amount, String kind) {
        String method = text(customPack, kind + "BonusMethod"), bonus = text(customPack, kind + "Bonus");
        if (amount == 0 || bonus.isEmpty()) return amount;
        if (method.equals("percentage")) return amount + (int) Math.ceil(amount * Double.parseDouble(bonus) / 100);
        return method.equals("addition") ? amount + Integer.parseInt(bonus) : amount;
    }

    private JsonObject feedback(Map<String, String> p, String msisdn) {
        JsonObject entry = new JsonObject();
        entry.addProperty("msisdn", msisdn);
        for (String field : new String[]{"feedbackType", "rating", "message"}) entry.addProperty(field, p.get(field));
        entry.addProperty("date", date(0));
        feedback.add(entry);
        System.out.println("Feedback " + entry);
        return reply("success", "feedback");
    }

    /** A promo code, or another subscriber's referral code (once per subscriber), adds points. */
    private JsonObject inviteCode(String code, JsonObject user) {
        code = code == null ? "" : code.trim().toUpperCase();
        if (!user.has("usedCodes")) user.add("usedCodes", new JsonArray());
        JsonArray used = user.getAsJsonArray("usedCodes");
        JsonObject promoCodes = data.getAsJsonObject("promoCodes");
        if (used.contains(new JsonPrimitive(code))) return reply("failed", "codeUsed");
        String points = promoCodes.has(code) ? text(promoCodes, code) : null;
        if (points == null) {
            JsonObject owner = null;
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
    private JsonObject history(JsonObject user, String type) {
        JsonObject reply = reply("success", "success");
        boolean recharge = type.equals("recharge");
        JsonArray items = user.getAsJsonArray(recharge ? "recharges" : "history"), list = new JsonArray();
        String filter = type.equals("min") ? "minute" : type;
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject item = items.get(i).getAsJsonObject(), shown = new JsonObject();
            if (!recharge && Arrays.asList(AMOUNTS).contains(filter) && number(item, filter) == 0) continue;
            if (!recharge) shown.add("title", item.get("title"));
            shown.add("amount", item.get("amount"));
            shown.add("date", item.get("date"));
            list.add(shown);
        }
        reply.add(recharge ? "usage" : "history", list);
        return reply;
    }

    private JsonObject gateway(Map<String, String> p, String host) throws IOException {
        if (!storeValid(p.get("store_id"), p.get("store_passwd"))) return reply("failed", "storeInvalid");
        String key = token();
        payments.put(key, p);
        JsonObject reply = reply("success", "success");
        JsonArray banks = new JsonArray();
        for (JsonElement bank : data.getAsJsonArray("banks")) {
            JsonObject shown = new JsonObject();
            shown.add("name", bank.getAsJsonObject().get("name"));
            shown.addProperty("redirectUrl", host + "gwprocess/v3/bank/?session=" + key + "&bank=" + URLEncoder.encode(text(bank.getAsJsonObject(), "name"), "UTF-8"));
            banks.add(shown);
        }
        reply.addProperty("sessionkey", key);
        reply.add("bankList", banks);
        return reply;
    }

    private String bankPage(Map<String, String> p) {
        Map<String, String> payment = payments.get(p.get("session"));
        if (payment == null) return null;
        return "<html><body><h3>" + p.get("bank") + "</h3><p>Amount: " + payment.get("total_amount") + " " + payment.get("currency")
                + "</p><p>This bank page is a billing stand-in: no payment can be made here.</p><a href=\"" + payment.get("fail_url")
                + "\">Back</a></body></html>";
    }

    private JsonObject validate(Map<String, String> p) {
        if (!storeValid(p.get("Store_Id"), p.get("Store_Passwd"))) return reply("failed", "storeInvalid");
        return reply("failed", "notPaid");
    }

    /** Records a recharge request; the payment itself is left to the gateway. */
    private JsonObject createRecharge(Map<String, String> p) {
        if (!subscribers.has(String.valueOf(p.get("recipientMsisdn")))) return reply("failed", "unknownNumber");
        System.out.println("Recharge request " + p.get("guid") + ": " + p.get("amount") + " to " + p.get("recipientMsisdn"));
        return reply("success", "success");
    }

    private boolean storeValid(String id, String password) {
        JsonObject store = data.getAsJsonObject("store");
        return text(store, "id").equals(id) && text(store, "password").equals(password);
    }

    private boolean old(Map<String, String> p) {
        return Integer.parseInt(p.get("app_version")) < data.get("lowestAppVersion").getAsInt();
    }

    private BigDecimal available(JsonObject user) {
        return text(user, "connectionType").equals("postpaid")
                ? new BigDecimal(text(user, "creditLimit")).subtract(new BigDecimal(text(user, "outstanding")))
                : new BigDecimal(text(user, "balance"));
    }

    /** Takes the price from the balance (prepaid) or adds it to the outstanding bill within the credit limit (postpaid). */
    private boolean charge(JsonObject user, BigDecimal price) {
        price = price.setScale(2, RoundingMode.HALF_UP);
        if (price.compareTo(available(user)) > 0) return false;
        String field = text(user, "connectionType").equals("postpaid") ? "outstanding" : "balance";
        BigDecimal amount = new BigDecimal(text(user, field));
        user.addProperty(field, (field.equals("balance") ? amount.subtract(price) : amount.add(price)).toPlainString());
        addPoints(user, price.intValue());
        return true;
    }

    /** Adds the pack to the current status (an expired part starts again from zero) and records it. */
    private void deliver(JsonObject user, String title, String amount, JsonObject pack) {
        String expiry = date(number(pack, "days"));
        JsonObject record = new JsonObject();
        for (int i = 0; i < PARTS.length; i++) {
            int add = number(pack, AMOUNTS[i]);
            record.addProperty(AMOUNTS[i], String.valueOf(add));
            if (add == 0) continue;
            JsonObject stat = stat(user, PARTS[i]);
            stat.addProperty("total", String.valueOf(Integer.parseInt(text(stat, "total")) + add));
            if (expiry.compareTo(text(stat, "expiry")) > 0) stat.addProperty("expiry", expiry);
        }
        record.addProperty("title", title);
        record.addProperty("amount", amount);
        record.addProperty("date", date(0));
        user.getAsJsonArray("history").add(record);
    }

    private JsonObject stat(JsonObject user, String part) {
        JsonObject stat = user.getAsJsonObject("stat").getAsJsonObject(part);
        if (text(stat, "expiry").compareTo(date(0)) <= 0) {
            stat.addProperty("total", "0");
            stat.addProperty("used", "0");
        }
        return stat;
    }

    private void addPoints(JsonObject user, int points) {
        user.addProperty("points", String.valueOf(Integer.parseInt(text(user, "points")) + points));
    }

    private JsonObject reply(String status, String key, Object... args) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message(key, args));
        return reply;
    }

    private String message(String key, Object... args) {
        JsonObject texts = data.getAsJsonObject("messages").getAsJsonObject(key);
        return String.format(texts == null ? key : text(texts, lang), args);
    }

    private String token() {
        return new BigInteger(130, random).toString(32);
    }

    private static void fill(JsonObject object, String key, String value) {
        if (!object.has(key)) object.addProperty(key, value);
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
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) fields.put(URLDecoder.decode(pair.substring(0, split), "UTF-8"), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
        }
        return fields;
    }

    /** Puts the text parts into fields and returns the bytes of the part that carries a filename. */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> fields) {
        byte[] file = null;
        for (String part : new String(body, BYTES).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) file = value.getBytes(BYTES);
            else fields.put(name.group(1), new String(value.getBytes(BYTES), UTF8));
        }
        return file;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
