// Stand-in for the app's backend (RetrofitNetwork.BASE_URL): the REST API of NetworkService, the SMS codes
// and the files the app loads from its media/firmware hosts, which also reach it through the JVM proxy.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendServer {

    public record Sms(String phone, String code) {}

    private record Req(String path, Map<String, String> query, JsonObject body, byte[] raw, String type, JsonObject me, String token) {}

    private static final String DICT = "/system/dict/data/getGuitarConfig/";
    private static final String[] CFG = {"bpm", "style", "styleId", "styleType", "xys", "xysId", "yd", "ydId"};
    private static final Set<String> AUTH = Set.of("/updateUser", "/system/user/profile/avatar", "/common/upload",
            "/collectMusic", "/collectPlayList", "/myFavorite", "/system/type/myLoveMusicType", "/recentSing",
            "/getGuiMusicList", "/addGuiMusic", "/updateGuiMusic", "/deleteGuiMusic", "/getZspzInfo", "/updateGuiZspz",
            "/switchMyGuiZspz", "/deleteGuiZspz", "/system/yyzy/getUserZy", "/addDevice", "/system/jb",
            "/system/message", "/system/user/deleteUser");

    public final List<JsonObject> reports = new CopyOnWriteArrayList<>(), messages = new CopyOnWriteArrayList<>(),
            devices = new CopyOnWriteArrayList<>();
    private final List<Sms> sms = new CopyOnWriteArrayList<>();
    /** The Accept-Language of the last request that had one (image loads have none). */
    public volatile String language = "zh-CN";
    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> users = new TreeMap<>(), songs = new TreeMap<>(), playlists = new TreeMap<>();
    private final Map<Integer, Set<Integer>> favSongs = new HashMap<>(), favLists = new HashMap<>(), recent = new HashMap<>();
    private final Map<String, JsonObject> zdy = new HashMap<>();
    private final Map<String, List<JsonObject>> zspz = new HashMap<>();
    private int nextUser, nextSong, nextFile = 1, nextZspz = 1;

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/host/backend/data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) users.put(num(e.getAsJsonObject(), "userId"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("songs")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("sublistCg", gson.toJson(s.get("sublistCg")));
            songs.put(num(s, "id"), s);
        }
        for (JsonElement e : data.getAsJsonArray("playlists")) playlists.put(num(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("files").entrySet()) {
            int n = f.getValue().getAsInt(), h = f.getKey().hashCode();
            byte[] b = new byte[n];
            new Random(h).nextBytes(b);
            files.put(f.getKey(), f.getKey().endsWith(".png") ? png(n, (x, y) -> h ^ (x * y)) : b);
        }
        nextUser = Collections.max(users.keySet()) + 1;
        nextSong = Collections.max(songs.keySet()) + 1;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public List<Sms> sms() {
        return sms;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json;charset=utf-8";
        try {
            Map<String, String> query = new HashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            for (String kv : q == null ? new String[0] : q.split("&")) {
                String[] p = kv.split("=", 2);
                query.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonObject body = ct.startsWith("multipart/") || text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String token = ex.getRequestHeaders().getFirst("Authorization");
            language = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Accept-Language"), language);
            Integer uid = token == null ? null : tokens.get(token);
            String path = ex.getRequestURI().getPath();
            Object res = api(new Req(path, query, body, raw, ct, uid == null ? null : users.get(uid), token));
            if (res == null && files.containsKey(path)) {
                out = files.get(path);
                type = Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream");
            } else {
                if (res == null) status = 404;
                out = gson.toJson(res == null ? res(404, "请求地址不存在: " + path) : res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = gson.toJson(res(500, e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object api(Req r) throws IOException {
        JsonObject b = r.body, me = r.me;
        if (r.path.startsWith(DICT)) {
            JsonElement list = data.getAsJsonObject("dict").get(r.path.substring(DICT.length()));
            return ok(list == null ? new JsonArray() : list);
        }
        if (AUTH.contains(r.path) && me == null) return res(401, "登录状态已过期，请重新登录");
        int uid = me == null ? 0 : num(me, "userId");
        return switch (r.path) {
            case "/captcha" -> sendCode(str(b, "username"), "reg", false);
            case "/loginCaptcha" -> sendCode(str(b, "username"), "login", true);
            case "/register" -> register(b);
            case "/login" -> login(b);
            case "/resetPassword" -> {
                JsonObject u = byField("username", str(b, "username"));
                if (u == null) yield res(500, "用户不存在");
                if (!useCode("login", str(b, "username"), str(b, "code"))) yield res(500, "验证码错误");
                if (str(b, "password").isEmpty()) yield res(500, "密码不能为空");
                u.addProperty("password", str(b, "password"));
                yield ok();
            }
            case "/wxLoginAz" -> social("wx:", str(b, "code"), "微信用户");
            case "/wxLogin" -> {
                JsonObject res = social("qq:", str(b, "openid"), "QQ用户");
                if (res.has("token")) res.add("data", obj("token", res.remove("token")));
                yield res;
            }
            case "/logout" -> {
                if (r.token != null) tokens.remove(r.token);
                yield res(200, "退出成功");
            }
            case "/userProtocol" -> ok(data.getAsJsonObject("about").get("yhxy"));
            case "/privacyProtocol" -> ok(data.getAsJsonObject("about").get("ptxy"));
            case "/uploadProtocol" -> ok(data.getAsJsonObject("about").get("scxy"));
            case "/system/about/1" -> ok(data.get("about"));
            case "/getUserInfo" -> {
                if (!r.query.containsKey("userId") && me == null) yield res(401, "登录状态已过期，请重新登录");
                JsonObject u = r.query.containsKey("userId") ? users.get(Integer.parseInt(r.query.get("userId"))) : me;
                yield u == null ? res(500, "用户不存在") : ok(userInfo(u));
            }
            case "/updateUser" -> {
                for (String k : new String[]{"birthDate", "introduction", "nickName", "sex"})
                    if (!str(b, k).isEmpty()) me.addProperty(k, str(b, k));
                yield ok();
            }
            case "/system/user/profile/avatar" -> {
                String[] file = store(r, "avatarfile", "/profile/avatar/");
                if (file == null) yield res(500, "上传图片异常");
                me.addProperty("avatar", file[0]);
                JsonObject res = ok();
                res.addProperty("imgUrl", file[0]);
                yield res;
            }
            case "/common/upload" -> {
                String[] file = store(r, "file", "/profile/upload/");
                if (file == null) yield res(500, "上传文件异常");
                JsonObject res = ok();
                res.addProperty("url", baseUrl() + file[0].substring(1));
                res.addProperty("fileName", file[0]);
                res.addProperty("newFileName", file[0].substring(file[0].lastIndexOf('/') + 1));
                res.addProperty("originalFilename", file[1]);
                yield res;
            }
            case "/system/user/deleteUser" -> {
                users.remove(uid);
                tokens.values().removeIf(v -> v == uid);
                songs.values().removeIf(s -> num(s, "createUser") == uid);
                favSongs.remove(uid);
                favLists.remove(uid);
                recent.remove(uid);
                yield ok(new JsonPrimitive(1));
            }
            case "/getPlayConfigStyle" -> ok(filter(data.getAsJsonArray("products"), "type", r.query.get("type")));
            case "/getPlayConfigHxys" -> ok(data.get("hxys"));
            case "/getPlayConfigBpm" -> ok(data.get("bpm"));
            case "/system/xtfg/listAll" -> ok(data.get("xtfg"));
            case "/getGuiTypzList" -> ok(data.get("typz"));
            case "/system/yyzy/getUserZy" -> ok(data.get("resources"));
            case "/system/deviceDict/list" -> ok(data.get("deviceDict"));
            case "/system/tutorial/list" -> ok(filter(data.getAsJsonArray("tutorials"), "type", r.query.get("type")));
            case "/system/tutorial/startWatch" -> {
                JsonArray t = filter(data.getAsJsonArray("tutorials"), "id", str(b, "id"));
                yield t.isEmpty() ? res(500, "教程不存在") : ok(t.get(0));
            }
            case "/system/apk/getNewestOtaInfo" -> {
                JsonObject apk = data.getAsJsonObject("apk");
                yield num(apk, "versionNum") > Integer.parseInt(r.query.getOrDefault("versionNum", "0")) ? ok(apk) : res(200, "已是最新版本");
            }
            case "/system/ota/firmwareCheckApp" -> ok(firmwareCheck(b));
            case "/system/type/selectListOrderByRd" -> {
                JsonArray a = new JsonArray();
                playlists.values().stream().sorted(Comparator.comparingInt(p -> -num(p, "likeCount")))
                        .forEach(p -> a.add(playlist(p, uid)));
                yield ok(a);
            }
            case "/getMusicByType" -> {
                JsonObject p = playlists.get(num(b, "musicType"));
                if (p == null) yield res(500, "歌单不存在");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement id : p.getAsJsonArray("musicIds")) {
                    JsonObject s = songs.get(id.getAsInt());
                    if (s != null && open(s)) list.add(brief(s, uid));
                }
                yield rows(r, list);
            }
            case "/findGuiMusicList" -> {
                String q = str(b, "search").toLowerCase();
                JsonArray a = new JsonArray();
                songs.values().stream().filter(s -> open(s) && str(s, "name").toLowerCase().contains(q))
                        .forEach(s -> a.add(brief(s, uid)));
                yield ok(a);
            }
            case "/collectMusic" -> {
                int id = num(b, "musicId");
                if (!songs.containsKey(id)) yield res(500, "曲谱不存在");
                yield toggle(favSongs.computeIfAbsent(uid, k -> new LinkedHashSet<>()), id) ? res(200, "收藏成功") : res(200, "取消收藏成功");
            }
            case "/collectPlayList" -> {
                JsonObject p = playlists.get(num(b, "musicTypeId"));
                if (p == null) yield res(500, "歌单不存在");
                boolean on = toggle(favLists.computeIfAbsent(uid, k -> new LinkedHashSet<>()), num(p, "id"));
                p.addProperty("likeCount", num(p, "likeCount") + (on ? 1 : -1));
                yield res(200, on ? "收藏成功" : "取消收藏成功");
            }
            case "/myFavorite" -> rows(r, sorted(newest(favSongs.get(uid)), b, (x, y) -> 0).stream().map(s -> brief(s, uid)).toList());
            case "/system/type/myLoveMusicType" -> {
                List<JsonObject> list = new ArrayList<>();
                for (int id : newestFirst(favLists.get(uid))) if (playlists.containsKey(id)) list.add(playlist(playlists.get(id), uid));
                yield rows(r, list);
            }
            case "/startSing" -> {
                JsonObject s = songs.get(num(b, "musicId"));
                if (s == null) yield res(500, "曲谱不存在");
                s.addProperty("hot", num(s, "hot") + 1);
                s.addProperty("singTm", now());
                if (me != null) {
                    Set<Integer> seen = recent.computeIfAbsent(uid, k -> new LinkedHashSet<>());
                    seen.remove(num(s, "id"));
                    seen.add(num(s, "id"));
                }
                yield ok();
            }
            case "/endSing" -> {
                if (!songs.containsKey(num(b, "musicId"))) yield res(500, "曲谱不存在");
                if (me != null) me.addProperty("singMusicNum", num(me, "singMusicNum") + 1);
                yield ok();
            }
            case "/recentSing" -> rows(r, newest(recent.get(uid)).stream().map(s -> brief(s, uid)).toList());
            case "/everyoneSing" -> rows(r, sorted(songs.values().stream().filter(s -> open(s) && num(s, "hot") > 0).toList(), b,
                    Comparator.comparing((JsonObject s) -> str(s, "singTm")).reversed()).stream().map(s -> brief(s, uid)).toList());
            case "/myMusic" -> {
                int owner = str(b, "userId").isEmpty() ? uid : num(b, "userId");
                if (owner == 0) yield res(401, "登录状态已过期，请重新登录");
                List<JsonObject> list = songs.values().stream()
                        .filter(s -> num(s, "createUser") == owner && (owner == uid || open(s))).toList();
                yield rows(r, sorted(list, b, Comparator.comparingInt(s -> -num(s, "id"))).stream().map(s -> brief(s, uid)).toList());
            }
            case "/getGuiMusicList" -> rows(r, songs.values().stream().filter(s -> num(s, "createUser") == uid)
                    .sorted(Comparator.comparingInt(s -> -num(s, "id"))).map(s -> brief(s, uid)).toList());
            case "/getGuiMusic" -> {
                JsonObject s = songs.get(num(b, "id"));
                if (s == null || !open(s) && num(s, "createUser") != uid) yield res(500, "曲谱不存在");
                JsonObject o = brief(s, uid);
                o.addProperty("sublistCg", str(s, "sublistCg"));
                o.addProperty("sublist", str(s, "sublistCg"));
                o.add("zdy", zdy.get(uid + ":" + num(s, "id")));
                yield ok(o);
            }
            case "/addGuiMusic" -> {
                JsonObject s = b.deepCopy();
                int id = nextSong++;
                s.addProperty("id", id);
                s.addProperty("createUser", uid);
                s.addProperty("createTime", now());
                s.addProperty("updateTime", now());
                songs.put(id, s);
                yield ok(new JsonPrimitive(id));
            }
            case "/updateGuiMusic" -> {
                JsonObject s = songs.get(num(b, "id"));
                if (s == null || num(s, "createUser") != uid) yield res(500, "曲谱不存在");
                for (Map.Entry<String, JsonElement> e : b.entrySet())
                    if (!e.getKey().equals("id") && !e.getKey().equals("createUser") && (b.has("name") || List.of(CFG).contains(e.getKey())))
                        s.add(e.getKey(), e.getValue());
                s.addProperty("updateTime", now());
                yield ok();
            }
            case "/deleteGuiMusic" -> {
                JsonObject s = songs.get(num(b, "id"));
                if (s == null || num(s, "createUser") != uid) yield res(500, "曲谱不存在");
                songs.remove(num(s, "id"));
                yield ok();
            }
            case "/getZspzInfo" -> {
                JsonObject s = songs.get(num(b, "musicId"));
                if (s == null) yield res(500, "曲谱不存在");
                String key = uid + ":" + num(s, "id");
                JsonObject own = config(s, "", "", str(s, "name"), 1), info = new JsonObject(), cur = zdy.get(key);
                info.add("qpzs", own);
                info.add("zdy", cur == null ? own : config(cur, "", str(cur, "pzId"), str(cur, "name"), num(cur, "type")));
                JsonArray list = new JsonArray();
                zspz.getOrDefault(key, List.of()).forEach(list::add);
                info.add("zspzList", list);
                yield ok(info);
            }
            case "/updateGuiZspz" -> {
                if (!songs.containsKey(num(b, "musicId"))) yield res(500, "曲谱不存在");
                String key = uid + ":" + num(b, "musicId"), id = str(b, "id");
                List<JsonObject> list = zspz.computeIfAbsent(key, k -> new ArrayList<>());
                JsonObject c = list.stream().filter(z -> str(z, "id").equals(id)).findFirst().orElse(null);
                if (c == null) list.add(config(b, String.valueOf(nextZspz++), "", str(b, "name"), 3));
                else {
                    list.set(list.indexOf(c), config(b, id, "", str(b, "name"), 3));
                    JsonObject cur = zdy.get(key);
                    if (cur != null && str(cur, "pzId").equals(id)) zdy.put(key, config(b, "", id, str(b, "name"), num(cur, "type")));
                }
                yield ok();
            }
            case "/switchMyGuiZspz" -> {
                if (!songs.containsKey(num(b, "musicId"))) yield res(500, "曲谱不存在");
                zdy.put(uid + ":" + num(b, "musicId"), config(b, "", str(b, "pzId"), str(b, "name"), num(b, "type")));
                yield ok();
            }
            case "/deleteGuiZspz" -> {
                List<JsonObject> list = zspz.get(uid + ":" + num(b, "musicId"));
                yield list != null && list.removeIf(z -> str(z, "id").equals(str(b, "id"))) ? ok() : res(500, "配置不存在");
            }
            case "/generateQR" -> {
                String id = r.query.getOrDefault("musicId", "");
                if (!songs.containsKey(Integer.parseInt(id))) yield res(500, "曲谱不存在");
                try {
                    BitMatrix m = new QRCodeWriter().encode("{\"musicId\":" + id + "}", BarcodeFormat.QR_CODE, 240, 240);
                    files.put("/profile/qr/" + id + ".png", png(m.getWidth(), (x, y) -> m.get(x, y) ? 0 : 0xFFFFFF));
                } catch (Exception e) {
                    yield res(500, "二维码生成失败");
                }
                yield res(200, "/profile/qr/" + id + ".png");
            }
            case "/addDevice" -> record(devices, b, uid);
            case "/system/jb" -> record(reports, b, uid);
            case "/system/message" -> record(messages, b, uid);
            default -> null;
        };
    }

    private JsonObject sendCode(String phone, String kind, boolean registered) {
        if (phone.isEmpty()) return res(500, "手机号不能为空");
        if ((byField("username", phone) != null) != registered) return res(500, registered ? "该手机号未注册" : "该手机号已注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(kind + phone, code);
        sms.add(new Sms(phone, code));
        System.out.println("[sms] " + phone + ": " + code);
        return res(200, "验证码已发送");
    }

    private boolean useCode(String kind, String phone, String code) {
        return !code.isEmpty() && codes.remove(kind + phone, code);
    }

    private JsonObject register(JsonObject b) {
        String phone = str(b, "username");
        if (phone.isEmpty() || str(b, "password").isEmpty()) return res(500, "手机号和密码不能为空");
        if (byField("username", phone) != null) return res(500, "该手机号已注册");
        if (!useCode("reg", phone, str(b, "code"))) return res(500, "验证码错误");
        newUser("username", phone, phone).addProperty("password", str(b, "password"));
        return res(200, "注册成功");
    }

    private JsonObject login(JsonObject b) {
        JsonObject u = byField("username", str(b, "username"));
        if (str(b, "code").isEmpty() ? u == null || !str(u, "password").equals(str(b, "password"))
                : u == null || !useCode("login", str(b, "username"), str(b, "code")))
            return res(500, str(b, "code").isEmpty() ? "用户不存在/密码错误" : "验证码错误");
        return withToken(u);
    }

    private JsonObject social(String kind, String id, String nick) {
        if (id.isEmpty()) return res(500, "登录失败");
        JsonObject u = byField("openid", kind + id);
        return withToken(u != null ? u : newUser("openid", kind + id, nick));
    }

    private JsonObject withToken(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, num(u, "userId"));
        JsonObject res = ok();
        res.addProperty("token", token);
        return res;
    }

    private JsonObject newUser(String key, String value, String nick) {
        JsonObject u = new JsonObject();
        int id = nextUser++;
        u.addProperty("userId", id);
        u.addProperty(key, value);
        u.addProperty("nickName", nick);
        u.addProperty("sex", "2");
        u.addProperty("level", "1");
        u.addProperty("isOpen", 1);
        users.put(id, u);
        return u;
    }

    private JsonObject byField(String key, String value) {
        return value.isEmpty() ? null : users.values().stream().filter(u -> str(u, key).equals(value)).findFirst().orElse(null);
    }

    private JsonObject userInfo(JsonObject u) {
        int id = num(u, "userId");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"avatar", "birthDate", "introduction", "level", "nickName", "sex"}) o.addProperty(k, str(u, k));
        for (String k : new String[]{"isOpen", "singMusicNum", "star", "userId"}) o.addProperty(k, num(u, k));
        o.addProperty("collectNum", newest(favSongs.get(id)).size());
        o.addProperty("likeNum", favSongs.values().stream().flatMap(Set::stream)
                .filter(m -> songs.containsKey(m) && num(songs.get(m), "createUser") == id).count());
        return o;
    }

    private JsonObject brief(JsonObject s, int uid) {
        JsonObject o = s.deepCopy(), u = users.get(num(s, "createUser"));
        o.remove("sublistCg");
        o.remove("sublist");
        o.addProperty("userId", num(s, "createUser"));
        o.addProperty("nickName", u == null ? "" : str(u, "nickName"));
        o.addProperty("createUserName", u == null ? "" : str(u, "nickName"));
        o.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        o.addProperty("isMyLove", favSongs.getOrDefault(uid, Set.of()).contains(num(s, "id")) ? 1 : 0);
        return o;
    }

    private JsonObject playlist(JsonObject p, int uid) {
        JsonObject o = p.deepCopy();
        o.remove("musicIds");
        o.addProperty("isMyLove", favLists.getOrDefault(uid, Set.of()).contains(num(p, "id")) ? 1 : 0);
        return o;
    }

    private static JsonObject config(JsonObject from, String id, String pzId, String name, int type) {
        JsonObject c = new JsonObject();
        for (String k : CFG) c.addProperty(k, str(from, k));
        c.addProperty("id", id);
        c.addProperty("pzId", pzId);
        c.addProperty("name", name);
        c.addProperty("type", type);
        return c;
    }

    private JsonObject firmwareCheck(JsonObject b) {
        JsonObject held = data.getAsJsonObject("firmware"), out = new JsonObject();
        Map<String, String> sent = Map.of("mcufirmware", "MCUFirmwareVer", "musicBin", "MusicBinVer",
                "pictureBin", "PictureBinVer", "userMusinBin", "UserMusinBinVer");
        for (Map.Entry<String, JsonElement> part : held.entrySet()) {
            JsonObject f = part.getValue().getAsJsonObject();
            String p = part.getKey(), have = str(b, sent.get(p)).replaceAll("\\D", "");
            out.addProperty(p + "Ver", str(f, "Ver"));
            if (have.isEmpty() || Long.parseLong(have) < Long.parseLong(str(f, "Ver")))
                for (String k : new String[]{"Url", "Sldz", "QzUpdate", "Remark"}) out.addProperty(p + k, str(f, k));
        }
        return out;
    }

    private String[] store(Req r, String field, String dir) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.type);
        if (!bm.find()) return null;
        for (String p : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int h = p.indexOf("\r\n\r\n");
            if (h < 0 || !p.substring(0, h).contains("name=\"" + field + "\"")) continue;
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(p.substring(0, h));
            String name = fm.find() ? new String(fm.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : field;
            String path = dir + nextFile++ + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(path, p.substring(h + 4, p.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            return new String[]{path, name};
        }
        return null;
    }

    private JsonObject record(List<JsonObject> into, JsonObject b, int uid) {
        JsonObject o = b.deepCopy();
        o.addProperty("userId", uid);
        o.addProperty("createTime", now());
        into.add(o);
        return ok();
    }

    private List<JsonObject> newest(Set<Integer> ids) {
        return newestFirst(ids).stream().filter(songs::containsKey).map(songs::get).toList();
    }

    private static List<Integer> newestFirst(Set<Integer> ids) {
        List<Integer> list = new ArrayList<>(ids == null ? Set.of() : ids);
        Collections.reverse(list);
        return list;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, JsonObject b, Comparator<JsonObject> byTm) {
        return list.stream().sorted(b.has("sortByHot") ? Comparator.comparingInt(s -> -num(s, "hot")) : byTm).toList();
    }

    private static boolean toggle(Set<Integer> set, int id) {
        return !set.remove(id) && set.add(id);
    }

    private static boolean open(JsonObject s) {
        return num(s, "isOpen") == 1 && num(s, "isPreserve") != 1;
    }

    private static JsonArray filter(JsonArray all, String key, String value) {
        JsonArray a = new JsonArray();
        for (JsonElement e : all) if (str(e.getAsJsonObject(), key).equals(value)) a.add(e);
        return a;
    }

    private static JsonObject rows(Req r, List<JsonObject> list) {
        int page = Integer.parseInt(r.query.getOrDefault("pageNum", "1")), size = Integer.parseInt(r.query.getOrDefault("pageSize", "10"));
        JsonArray a = new JsonArray();
        list.stream().skip((long) Math.max(page - 1, 0) * size).limit(size).forEach(a::add);
        JsonObject o = ok();
        o.add("rows", a);
        o.addProperty("total", list.size());
        return o;
    }

    private static byte[] png(int size, IntBinaryOperator rgb) throws IOException {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) for (int y = 0; y < size; y++) img.setRGB(x, y, rgb.applyAsInt(x, y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject res(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject ok() {
        return res(200, "操作成功");
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
