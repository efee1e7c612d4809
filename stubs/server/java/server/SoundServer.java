// Stand-in for the app's server, which can't be had here: every ApiService endpoint under /api/sound/ in the {code, message, content} envelope (100 = success), with users, likes, rewards, orders and records kept in memory, over the catalogue in stubs/server/catalogue.json. It also serves the catalogue's audio as generated tones (/audio/NAME.wav) and images as generated solid squares (/img/NAME.png).
package server;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.imageio.ImageIO;

public class SoundServer {
    static final int DAILY_REWARDS = 10;
    static final long REWARD_CENTS = 50;
    // type, memDesc, originalPrice, todayPrice (fen); VipPackageAdapter reads type 0..4 as 3 days .. lifetime
    static final String[][] PACKAGES = {{"1", "月度会员", "3000", "1800"}, {"2", "季度会员", "6800", "4800"},
            {"3", "年度会员", "19800", "9800"}, {"4", "永久会员", "39800", "19800"}};
    // 0 = the ad may show (MyAppServerConfigInfo)
    static final String[] CONFIG = {"id", "1", "value", "0", "openScreenAd", "0", "insertScreenAd", "0",
            "infoStreamAd", "0", "videoAd", "0", "splashStatus", "1", "clickFunctionJump", "0"};

    static class User {
        String userId;
        String deviceId;
        String wxCode;
        long moneyCents;
        final Set<String> likes = new LinkedHashSet<>();
        final List<JsonObject> rewards = new ArrayList<>();
    }

    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final HttpServer http;
    final JsonArray themes;
    final Map<String, JsonObject> sounds = new LinkedHashMap<>();
    final Set<String> audio = new LinkedHashSet<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, List<JsonObject>> kept = new HashMap<>();
    int nextId = 100001;

    public static void main(String[] args) throws IOException {
        SoundServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        System.out.println("SoundServer at " + server.baseUrl());
    }

    /** Port 0 picks a free port. */
    public static SoundServer start(int port) throws IOException {
        return new SoundServer(port);
    }

    SoundServer(int port) throws IOException {
        byte[] file = Files.readAllBytes(Paths.get("stubs/server/catalogue.json"));
        JsonObject catalogue = JsonParser.parseString(new String(file, StandardCharsets.UTF_8)).getAsJsonObject();
        themes = catalogue.getAsJsonArray("themes");
        for (JsonElement e : catalogue.getAsJsonArray("sounds")) {
            sounds.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
            audio.add(str(e.getAsJsonObject(), "audio"));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/sound/";
    }

    public void stop() {
        http.stop(0);
    }

    /** What an endpoint kept, e.g. "play/uploadAdvice" (feedback) or "member/buy" (orders), each with its userId. */
    public synchronized List<JsonObject> kept(String endpoint) {
        return new ArrayList<>(kept.getOrDefault(endpoint, Collections.<JsonObject>emptyList()));
    }

    /** Adds a sound to a theme of the catalogue, with the audio of an existing one; returns its id. */
    public synchronized String addSound(String theme, String title, String audioName) {
        String id = "" + (sounds.size() + 1);
        sounds.put(id, obj("id", id, "theme", theme, "title", title, "text", title, "audio", audioName));
        return id;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        try {
            if (path.startsWith("/api/sound/")) {
                JsonObject out = new JsonObject();
                int status = 200;
                try {
                    JsonElement content = api(path.substring(11), params(ex),
                            ex.getRequestHeaders().getFirst("Authorization"), "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                    out.addProperty("code", 100);
                    out.addProperty("message", "成功");
                    if (content != null) {
                        out.add("content", content);
                    }
                } catch (Fail f) {
                    status = f.code == 404 ? 404 : 200;
                    out.addProperty("code", f.code);
                    out.addProperty("message", f.getMessage());
                }
                send(ex, status, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/audio/") && name.endsWith(".wav") && audio.contains(name.substring(0, name.length() - 4))) {
                send(ex, 200, "audio/wav", wav(name));
            } else if (path.startsWith("/img/") && name.endsWith(".png")) {
                send(ex, 200, "image/png", png(name));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    synchronized JsonElement api(String endpoint, JsonObject in, String token, String root) throws Fail {
        if (endpoint.equals("wx/login")) {
            return login(in);
        }
        if (endpoint.equals("system/getSwitch")) {
            JsonObject config = new JsonObject();
            for (int i = 0; i < CONFIG.length; i += 2) {
                config.addProperty(CONFIG[i], CONFIG[i + 1]);
            }
            config.addProperty("type", str(in, "type"));
            return config;
        }
        User u = token == null ? null : tokens.get(token);
        if (u == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        JsonArray list = new JsonArray();
        switch (endpoint) {
            case "user/getInfo":
                return userInfo(u, root);
            case "user/deleteMyself":
                users.remove(u.userId);
                tokens.values().removeIf(x -> x == u);
                return null;
            case "user/addOperation": {
                String id = str(in, "resourcesId");
                if (!sounds.containsKey(id)) {
                    throw new Fail(400, "资源不存在");
                }
                String type = str(in, "type");
                if (type.equals("0")) {
                    u.likes.add(id);
                } else if (type.equals("1")) {
                    u.likes.remove(id);
                } else if (type.equals("3") || type.equals("4")) {
                    keep(endpoint, in, u);
                } else {
                    throw new Fail(400, "操作类型错误");
                }
                return null;
            }
            case "user/getOperationList": {
                List<JsonObject> liked = new ArrayList<>();
                for (String id : u.likes) {
                    liked.add(0, resource(id, u, root));
                }
                return page(liked, in);
            }
            case "play/getResources": {
                List<JsonObject> ofType = new ArrayList<>();
                for (String id : sounds.keySet()) {
                    if (str(sounds.get(id), "theme").equals(str(in, "resourcesType"))) {
                        ofType.add(resource(id, u, root));
                    }
                }
                return page(ofType, in);
            }
            case "play/rankResources": {
                List<JsonObject> all = new ArrayList<>();
                for (String id : sounds.keySet()) {
                    all.add(resource(id, u, root));
                }
                all.sort(Comparator.comparingInt(r -> -likeCount(str(r, "id"))));
                all.forEach(list::add);
                return list;
            }
            case "play/getResourcesTheme":
                for (JsonElement e : themes) {
                    JsonObject t = e.getAsJsonObject();
                    if (str(t, "category").equals(str(in, "resourcesType"))) {
                        list.add(obj("id", str(t, "id"), "typeId", str(t, "id"), "title", str(t, "title"),
                                "imgUrl", root + "img/theme" + str(t, "id") + ".png"));
                    }
                }
                return list;
            case "play/uploadAdvice":
            case "user/addHistorySet":
            case "user/addWatchHis":
            case "adStatistic/initAdinfo":
                keep(endpoint, in, u);
                return null;
            case "member/getMemberDetail":
                for (String[] p : PACKAGES) {
                    list.add(obj("id", p[0], "type", p[0], "title", p[1], "memDesc", p[1], "memRight", "去广告，全部变声免费用",
                            "originalPrice", p[2], "todayPrice", p[3]));
                }
                return list;
            case "member/buy":
                for (String[] p : PACKAGES) {
                    if (p[0].equals(str(in, "type"))) {
                        if (!str(in, "payType").equals("0") && !str(in, "payType").equals("1")) {
                            throw new Fail(400, "支付方式错误");
                        }
                        // an unpaid order with what WeChat Pay (payType 0) or Alipay (1) needs; nothing here pays it
                        String orderNo = "VIP" + System.currentTimeMillis() + kept(endpoint).size();
                        String stamp = "" + System.currentTimeMillis() / 1000;
                        // appId and partnerId are fixed strings, and prepayId is built from the
                        // order number rather than obtained from WeChat Pay's unified order, so
                        // the WeChat Pay SDK cannot open a payment from these fields.
                        JsonObject order = obj("orderNo", orderNo, "type", p[0], "payType", str(in, "payType"), "money", p[3],
                                "payStatus", "0", "appId", "YOUR_WX_APP_ID", "partnerId", "stand-in", "prepayId", "wx" + orderNo,
                                "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", stamp,
                                "orderString", "out_trade_no=" + orderNo + "&total_amount=" + yuan(Long.parseLong(p[3])) + "&subject=" + p[1]);
                        // The sign is only the hex hash of the order's JSON text, not a signature
                        // made with a merchant key as WeChat Pay and Alipay require, so neither
                        // service would accept the order.
                        order.addProperty("sign", Integer.toHexString(order.toString().hashCode()));
                        keep(endpoint, order, u);
                        return order;
                    }
                }
                throw new Fail(400, "套餐不存在");
            case "user/seeAdReport": {
                if (today(u) >= DAILY_REWARDS) {
                    throw new Fail(400, "今日奖励已领完，明天再来吧");
                }
                u.moneyCents += REWARD_CENTS;
                u.rewards.add(obj("id", u.userId + "-" + (u.rewards.size() + 1), "userId", u.userId,
                        "money", yuan(REWARD_CENTS), "createTime", "" + System.currentTimeMillis()));
                return obj("money", yuan(REWARD_CENTS));
            }
            case "user/getMakeMoneyRecord":
                for (int i = u.rewards.size() - 1; i >= 0; i--) {
                    list.add(u.rewards.get(i));
                }
                return list;
            case "user/getSignList": {
                Set<LocalDate> days = new TreeSet<>();
                for (JsonObject r : u.rewards) {
                    days.add(day(r));
                }
                List<LocalDate> dayList = new ArrayList<>(days);
                int signed = days.isEmpty() ? 0 : (days.size() - 1) % 7 + 1;
                for (int i = 1; i <= 7; i++) {
                    JsonObject s = obj("id", u.userId + "-" + i, "userId", u.userId,
                            "signInTime", i <= signed ? dayList.get(dayList.size() - signed + i - 1).toString() : "");
                    s.addProperty("signNo", i);
                    s.addProperty("signStatus", i <= signed ? 0 : 1);
                    list.add(s);
                }
                return list;
            }
            case "user/getSignBulletScreens": {
                List<JsonObject> all = new ArrayList<>();
                for (User x : users.values()) {
                    for (JsonObject r : x.rewards) {
                        all.add(obj("nikeName", nick(x), "iconPath", str(userInfo(x, root), "iconPath"), "payMoney", str(r, "money"),
                                "payTime", str(r, "createTime"), "message", nick(x) + "看视频领取了" + str(r, "money") + "元"));
                    }
                }
                all.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(str(r, "payTime"))).reversed());
                all.stream().limit(20).forEach(list::add);
                return list;
            }
            default:
                throw new Fail(404, "没有这个接口：" + endpoint);
        }
    }

    JsonObject login(JsonObject in) throws Fail {
        String code = str(in, "code");
        String device = str(in, "deviceId");
        if (code.isEmpty() && device.isEmpty()) {
            throw new Fail(400, "缺少设备号");
        }
        User u = null;
        for (User x : users.values()) {
            // Here the WeChat code itself is kept as the user's identity, with no exchange with
            // WeChat for an account id. WeChat's login codes are single-use, so each fresh code
            // from the app creates a new user here, whereas a device id logs the same guest back
            // in.
            if (code.isEmpty() ? x.wxCode == null && device.equals(x.deviceId) : code.equals(x.wxCode)) {
                u = x;
            }
        }
        if (u == null) {
            u = new User();
            u.userId = "" + nextId++;
            u.deviceId = device;
            u.wxCode = code.isEmpty() ? null : code;
            users.put(u.userId, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return obj("userId", u.userId, "authorization", token);
    }

    JsonObject userInfo(User u, String root) {
        boolean wx = u.wxCode != null;
        JsonObject o = obj("userId", u.userId, "uuid", u.userId, "guestStatus", wx ? "1" : "0",
                "nikeName", wx ? nick(u) : "",
                "iconPath", wx ? root + "img/avatar" + u.userId + ".png" : "", "memberStatus", "0",
                "currentMoney", yuan(u.moneyCents), "todayCorrectAdCount", "" + today(u));
        o.addProperty("memberStart", 0);
        o.addProperty("memberEnd", 0);
        return o;
    }

    static String nick(User u) {
        return (u.wxCode != null ? "微信用户" : "游客") + u.userId.substring(u.userId.length() - 4);
    }

    JsonObject resource(String id, User u, String root) {
        JsonObject s = sounds.get(id);
        JsonObject o = obj("id", id, "title", str(s, "title"), "audioText", str(s, "text"), "type", str(s, "theme"),
                "audioUrl", root + "audio/" + str(s, "audio") + ".wav", "audioImg", root + "img/sound" + id + ".png");
        o.addProperty("isLike", u.likes.contains(id));
        return o;
    }

    static JsonObject page(List<JsonObject> items, JsonObject in) throws Fail {
        int page = Math.max(1, num(in, "page", 1));
        int size = Math.max(1, num(in, "pageSize", 10));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        items.subList(from, to).forEach(list::add);
        JsonObject o = obj("page", "" + page, "pageSize", "" + size, "total", "" + items.size());
        o.addProperty("isLastPage", to >= items.size());
        o.add("soundlist", list);
        return o;
    }

    int likeCount(String id) {
        int n = 0;
        for (User x : users.values()) {
            n += x.likes.contains(id) ? 1 : 0;
        }
        return n;
    }

    static int today(User u) {
        int n = 0;
        for (JsonObject r : u.rewards) {
            n += day(r).equals(LocalDate.now()) ? 1 : 0;
        }
        return n;
    }

    static LocalDate day(JsonObject reward) {
        return Instant.ofEpochMilli(Long.parseLong(str(reward, "createTime"))).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    void keep(String endpoint, JsonObject record, User u) {
        record.addProperty("userId", u.userId);
        kept.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(record);
    }

    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject in, String key, int otherwise) throws Fail {
        try {
            return str(in, key).isEmpty() ? otherwise : Integer.parseInt(str(in, key));
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误：" + key);
        }
    }

    static JsonObject params(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream is = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = is.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        String text = body.toString("UTF-8").trim();
        JsonObject in = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    in.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return in;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Half a second of a tone whose pitch comes from the name, 16 kHz 16-bit mono PCM. */
    static byte[] wav(String name) {
        int rate = 16000;
        int n = rate / 2;
        double freq = 220 + Math.abs(name.hashCode() % 440);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000 * Math.min(1, (n - i) / 800.0)));
        }
        return b.array();
    }

    /** A 16×16 square of one colour taken from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) {
            img.setRGB(i % 16, i / 16, name.hashCode() & 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
