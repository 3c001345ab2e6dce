/*
 * A stand-in for the app's backend: the server behind Retrofit's ApiService and the legacy OkHttpUtils
 * calls (jobs.md §C), with the media files its content names and an OSS-style object store (OssEndpoint).
 * It runs on loopback, keeps its state in memory and reads its content from seed.json beside it.
 * SMS codes are written to the log (stdout) instead of being sent.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    /** Access tokens live 30 days; expiresIn is sent as absolute epoch seconds. */
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    static final long SMS_CODE_SECONDS = 5 * 60;
    static final int SMS_PER_MINUTE = 5;
    static final String CALLBACK_PATH = "basic/service/ossCallback";
    static final String CALLBACK_BODY = "bucket=${bucket}&object=${object}&size=${size}&mimeType=${mimeType}"
            + "&fileNumber=${x:fileNumber}&fileName=${x:fileName}";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final int port;
    private final File dir;
    private HttpServer http;
    private ExecutorService executor;
    private OssEndpoint oss;
    private String base;

    // Content from the seed, indexed by number.
    private JsonObject seed;
    private final Map<Long, JsonObject> levels = new LinkedHashMap<>();
    private final Map<Long, JsonObject> books = new LinkedHashMap<>();
    private final Map<Long, JsonObject> albums = new LinkedHashMap<>();
    private final Map<Long, JsonObject> songs = new LinkedHashMap<>();
    private final Map<Long, JsonObject> cartoons = new LinkedHashMap<>();
    private final Map<Long, JsonObject> videos = new LinkedHashMap<>();

    // State kept in memory.
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, List<Long>> smsTimes = new HashMap<>();
    private final Map<String, Long> pwdResets = new HashMap<>();
    private final LinkedHashSet<String> expiredVerifies = new LinkedHashSet<>();
    private final Map<String, String[]> credentials = new HashMap<>();
    private final Map<Long, Upload> uploads = new HashMap<>();
    private final Map<String, Stored> objects = new HashMap<>();
    private final Map<Long, long[]> shares = new HashMap<>();
    private final Map<Long, Integer> views = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private long nextNumber = 1000001;

    static class User {
        String mobile;
        String pwd;
        String nickName;
        String avatarUrl;
        int sex;
        long birthday;
        final LinkedHashSet<Long> collected = new LinkedHashSet<>();
        final Map<Long, Map<Long, JsonObject>> readings = new HashMap<>();
    }

    static class Session {
        String token;
        String refreshToken;
        String mobile;
        long expiresIn;
    }

    static class Upload {
        long fileNumber;
        String bucket;
        String key;
        String object;
        String fileName;
        String url;
    }

    static class Stored {
        byte[] data;
        String contentType;
    }

    /** A business failure: answered as {code, msg} with HTTP 200. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public BackendServer(int port) {
        this(port, new File(System.getProperty("backend.dir", "stubs/backend")));
    }

    public BackendServer(int port, File dir) {
        this.port = port;
        this.dir = dir;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("Backend at " + server.baseUrl() + " (OSS endpoint " + server.ossEndpoint() + ")");
    }

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        loadSeed();
        oss = new OssEndpoint(this);
        oss.start();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        oss.stop();
        executor.shutdownNow();
    }

    /** The server's base URL with a trailing "/", e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return base;
    }

    /** The endpoint to hand the OSS client, e.g. http://127.0.0.1:40124 (path-style /bucket/key). */
    public String ossEndpoint() {
        return oss.endpoint();
    }

    /** The last SMS code made for this mobile (any type), or null. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** The URLs of every seeded media file, e.g. for registering media info with a fake player. */
    public List<String> mediaUrls() {
        List<String> urls = new ArrayList<>();
        String[] names = new File(dir, "media").list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                urls.add(base + "media/" + name);
            }
        }
        return urls;
    }

    /** The next SMS-code check of this mobile answers "token过期" (100003), as when the app's token has run out. */
    public synchronized void expireTokenOnNextVerify(String mobile) {
        expiredVerifies.add(mobile);
    }

    /** The feedback received so far, each as the JSON body it came in. */
    public synchronized List<String> feedback() {
        List<String> list = new ArrayList<>();
        for (JsonObject o : feedback) {
            list.add(o.toString());
        }
        return list;
    }

    /** The version the app check offers (the seed offers none: forceVersion == version), forced or not. */
    public synchronized void setAppVersion(String forceVersion, boolean forceUpgrade) {
        JsonObject appVersion = seed.getAsJsonObject("appVersion");
        appVersion.addProperty("forceVersion", forceVersion);
        appVersion.addProperty("forceUpgrade", forceUpgrade);
    }

    // ---- seed ----

    private void loadSeed() throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dir, "seed.json").toPath(), StandardCharsets.UTF_8)) {
            seed = absolute(new JsonParser().parse(r)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("levels")) {
            levels.put(num(e.getAsJsonObject(), "number"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("books")) {
            books.put(num(e.getAsJsonObject(), "number"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("songAlbums")) {
            JsonObject album = e.getAsJsonObject();
            albums.put(num(album, "number"), album);
            for (JsonElement s : album.getAsJsonArray("songs")) {
                JsonObject song = s.getAsJsonObject();
                song.add("albumNumber", album.get("number"));
                song.add("albumTitle", album.get("title"));
                songs.put(num(song, "number"), song);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("cartoonAlbums")) {
            JsonObject album = e.getAsJsonObject();
            for (JsonElement c : album.getAsJsonArray("cartoons")) {
                JsonObject cartoon = c.getAsJsonObject();
                cartoon.add("albumNumber", album.get("albumNumber"));
                cartoons.put(num(cartoon, "number"), cartoon);
                videos.put(num(cartoon, "videoNumber"), cartoon);
            }
        }
    }

    /** Seed URLs are relative ("media/x.png"); they are served under this server's own address. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equals(method) && path.startsWith("/media/")) {
                serveMedia(ex, path.substring("/media/".length()));
            } else if ("GET".equals(method) && path.startsWith("/oss/")) {
                serveObject(ex, path.substring("/oss/".length()));
            } else if ("GET".equals(method) && path.startsWith("/share/read/")) {
                serveShare(ex, path.substring("/share/read/".length()));
            } else {
                serveApi(ex, method, path);
            }
        } catch (RuntimeException | IOException e) {
            log(method + " " + path + " failed: " + e);
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(envelope(500, "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String method, String path) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String token = ex.getRequestHeaders().getFirst("Access-Token");
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        Map<String, Object> reply;
        int status = 200;
        synchronized (this) {
            try {
                reply = api(method, path.substring(1), query, token, text);
            } catch (Fail f) {
                reply = envelope(f.code, f.getMessage(), null);
                if (f.code == 404) {
                    status = 404;
                }
            }
        }
        log(method + " " + path + " -> " + reply.get("code") + " " + reply.get("msg"));
        send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> api(String method, String path, Map<String, String> query, String token, String text) {
        if ("POST".equals(method) && path.equals(CALLBACK_PATH)) {
            return ossCallback(form(text));
        }
        JsonObject b = json(text);
        if ("POST".equals(method) && path.startsWith("api/user/sms/verify/")) {
            return verifySms(path.substring("api/user/sms/verify/".length()), b);
        }
        if ("POST".equals(method) && path.startsWith("api/user/sms/")) {
            return sendSms(path.substring("api/user/sms/".length()), b);
        }
        switch (method + " " + path) {
            case "POST app/home/page":
                return ok(home());
            case "POST basic/service/app/version":
                return ok(seed.get("appVersion"));
            case "POST api/user/check":
                return checkPhone(b);
            case "POST api/user/login/acount":
                return loginWithPassword(b);
            case "POST api/user/login/sms":
                return loginWithSms(b);
            case "POST api/user/register":
                return register(b);
            case "POST api/user/refreshToken":
                return refreshToken(b);
            case "POST api/user/logout":
                user(token);
                sessions.remove(token);
                return ok("退出成功", null);
            case "POST api/user/iforgot/setPwd":
                return forgotSetPwd(b);
            case "POST api/user/resetPwd":
                return resetPwd(user(token), b);
            case "POST api/user/updatePwd":
                user(token).pwd = pwd(b, "pwd");
                return ok("设置成功", null);
            case "GET api/user/info/get":
                return ok(userInfo(user(token)));
            case "POST api/user/info/update":
                return updateUserInfo(user(token), b);
            case "POST basic/service/ossPreUpload":
                return preUpload(b);
            case "GET course/service/book/levelList":
                return ok(levelList());
            case "POST course/service/book/bookList":
                return ok(bookList(need(levels, num(b, "levelNumber"), "级别不存在")));
            case "GET course/service/book/bookPageList":
                return ok(need(books, num(query, "bookNumber"), "绘本不存在").get("pages"));
            case "GET app/course/book/userAudioList":
                return ok(userAudios(user(token), num(query, "bookNumber")));
            case "POST app/course/book/saveRead":
                return saveRead(user(token), b);
            case "POST app/course/book/shareRead":
                return shareRead(user(token), b);
            case "POST course/service/song/albumList":
                return ok(albumList(b));
            case "POST course/service/song/albumSongList":
                return ok(albumSongList(b));
            case "POST app/course/song/songInfo":
                return ok(songInfo(optionalUser(token), b));
            case "POST app/course/song/songCollectList":
                return ok(collectList(user(token), b));
            case "POST app/course/song/collect":
                return collect(user(token), b);
            case "POST course/service/cartoon/albumList":
                return ok(cartoonAlbums());
            case "GET basic/service/vod/getPlayAuthByNumber":
                return ok(playAuth(num(query, "number")));
            case "POST app/feedback/submitFeedback":
                return submitFeedback(b);
            default:
                throw new Fail(404, "接口不存在: " + method + " /" + path);
        }
    }

    // ---- users, SMS and tokens ----

    private Map<String, Object> checkPhone(JsonObject b) {
        User u = users.get(mobile(b));
        return ok(obj("registered", u == null ? 0 : 1, "setPwd", u != null && u.pwd != null ? 1 : 0));
    }

    private Map<String, Object> sendSms(String type, JsonObject b) {
        String mobile = mobile(b);
        if (!Arrays.asList("login", "pwd", "reg").contains(type)) {
            throw new Fail(1, "短信类型错误");
        }
        if ("reg".equals(type) && users.containsKey(mobile)) {
            throw new Fail(1001, "该手机号已注册");
        }
        if (!"reg".equals(type) && !users.containsKey(mobile)) {
            throw new Fail(1002, "该手机号未注册");
        }
        List<Long> times = smsTimes.computeIfAbsent(mobile, k -> new ArrayList<>());
        times.removeIf(t -> t <= now() - 60);
        if (times.size() >= SMS_PER_MINUTE) {
            throw new Fail(1003, "短信发送频繁");
        }
        times.add(now());
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "/" + type, new String[]{code, String.valueOf(now() + SMS_CODE_SECONDS)});
        lastCodes.put(mobile, code);
        log("SMS to " + mobile + " (" + type + "): your code is " + code);
        return ok("发送成功", null);
    }

    /** Checks the code sent to this mobile for this type; a used code is gone. */
    private void checkCode(String mobile, String type, String code) {
        String[] sent = smsCodes.get(mobile + "/" + type);
        if (code == null || sent == null || Long.parseLong(sent[1]) < now() || !sent[0].equals(code)) {
            throw new Fail(1004, "验证码错误");
        }
        smsCodes.remove(mobile + "/" + type);
    }

    private Map<String, Object> verifySms(String type, JsonObject b) {
        String mobile = mobile(b);
        if (expiredVerifies.remove(mobile)) {
            throw new Fail(100003, "token过期");
        }
        checkCode(mobile, type, str(b, "verifyCode"));
        if ("pwd".equals(type)) {
            pwdResets.put(mobile, now() + 10 * 60);
        }
        return ok("验证成功", null);
    }

    private Map<String, Object> loginWithPassword(JsonObject b) {
        User u = registered(mobile(b));
        if (u.pwd == null) {
            throw new Fail(1006, "未设置密码，请用验证码登录");
        }
        if (!u.pwd.equals(pwd(b, "pwd"))) {
            throw new Fail(1007, "密码错误");
        }
        return ok("登录成功", login(u));
    }

    private Map<String, Object> loginWithSms(JsonObject b) {
        User u = registered(mobile(b));
        checkCode(u.mobile, "login", str(b, "verifyCode"));
        return ok("登录成功", login(u));
    }

    private Map<String, Object> register(JsonObject b) {
        String mobile = mobile(b);
        if (users.containsKey(mobile)) {
            throw new Fail(1001, "该手机号已注册");
        }
        checkCode(mobile, "reg", str(b, "verifyCode"));
        User u = new User();
        u.mobile = mobile;
        u.nickName = "宝宝" + mobile.substring(mobile.length() - 4);
        u.avatarUrl = base + "media/avatar_default.png";
        users.put(mobile, u);
        return ok("注册成功", login(u));
    }

    private Map<String, Object> login(User u) {
        Session s = new Session();
        s.token = randomHex(16);
        s.refreshToken = randomHex(16);
        s.mobile = u.mobile;
        s.expiresIn = now() + TOKEN_SECONDS;
        sessions.put(s.token, s);
        return obj("token", s.token, "refreshToken", s.refreshToken, "expiresIn", s.expiresIn);
    }

    private Map<String, Object> refreshToken(JsonObject b) {
        String refresh = str(b, "refreshToken");
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            Session s = it.next();
            if (s.refreshToken.equals(refresh)) {
                it.remove();
                return ok(login(users.get(s.mobile)));
            }
        }
        throw new Fail(100002, "refreshToken无效");
    }

    private Map<String, Object> forgotSetPwd(JsonObject b) {
        String mobile = mobile(b);
        User u = registered(mobile);
        Long until = pwdResets.get(mobile);
        if (until == null || until < now()) {
            throw new Fail(1008, "请先验证手机号");
        }
        u.pwd = pwd(b, "pwd");
        pwdResets.remove(mobile);
        sessions.values().removeIf(s -> s.mobile.equals(mobile));
        return ok("设置成功", null);
    }

    private Map<String, Object> resetPwd(User u, JsonObject b) {
        if (u.pwd == null || !u.pwd.equals(pwd(b, "curPwd"))) {
            throw new Fail(1009, "原密码错误");
        }
        u.pwd = pwd(b, "resetPwd");
        return ok("修改成功", null);
    }

    private Map<String, Object> userInfo(User u) {
        return obj("nickName", u.nickName, "avatarUrl", u.avatarUrl, "sex", u.sex, "birthday", u.birthday,
                "mobile", u.mobile);
    }

    private Map<String, Object> updateUserInfo(User u, JsonObject b) {
        String avatar = str(b, "avatarNumber");
        if (avatar != null) {
            Upload up = uploads.get(num(b, "avatarNumber"));
            if (up == null || up.url == null) {
                throw new Fail(1010, "头像文件不存在");
            }
            u.avatarUrl = up.url;
        }
        if (str(b, "nickName") != null) {
            u.nickName = str(b, "nickName");
        }
        if (str(b, "sex") != null) {
            u.sex = (int) num(b, "sex");
        }
        if (str(b, "birthday") != null) {
            u.birthday = num(b, "birthday");
        }
        return ok("更新成功", null);
    }

    private User registered(String mobile) {
        User u = users.get(mobile);
        if (u == null) {
            throw new Fail(1002, "该手机号未注册");
        }
        return u;
    }

    private User user(String token) {
        if (token == null || token.isEmpty()) {
            throw new Fail(100001, "请先登录");
        }
        Session s = sessions.get(token);
        if (s == null) {
            throw new Fail(100002, "token无效");
        }
        if (s.expiresIn <= now()) {
            throw new Fail(100003, "token过期");
        }
        return users.get(s.mobile);
    }

    private User optionalUser(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.expiresIn <= now() ? null : users.get(s.mobile);
    }

    private String mobile(JsonObject b) {
        String mobile = str(b, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail(1005, "手机号格式错误");
        }
        return mobile;
    }

    /** Passwords arrive as md5 hex and are kept as sent (lowercase). */
    private String pwd(JsonObject b, String field) {
        String pwd = str(b, field);
        if (pwd == null || pwd.isEmpty()) {
            throw new Fail(1011, "密码不能为空");
        }
        return pwd.toLowerCase();
    }

    // ---- content ----

    private Map<String, Object> home() {
        JsonObject home = seed.getAsJsonObject("home");
        List<Object> picBooks = new ArrayList<>();
        for (JsonElement n : home.getAsJsonArray("picBooks")) {
            picBooks.add(pick(books.get(n.getAsLong()), "number", "thumbUrl", "title", "subTitle", "wordCount"));
        }
        List<Object> songList = new ArrayList<>();
        for (JsonElement n : home.getAsJsonArray("songs")) {
            songList.add(song(songs.get(n.getAsLong())));
        }
        List<Object> cartoonList = new ArrayList<>();
        for (JsonElement n : home.getAsJsonArray("cartoons")) {
            cartoonList.add(pick(cartoons.get(n.getAsLong()), "number", "title", "subTitle", "coverUrl", "videoNumber"));
        }
        return obj("bannerList", seed.get("banners"), "picBookList", picBooks, "songList", songList,
                "cartoonList", cartoonList);
    }

    private List<Object> levelList() {
        List<Object> list = new ArrayList<>();
        for (JsonObject level : levels.values()) {
            list.add(pick(level, "number", "title", "applyScope"));
        }
        return list;
    }

    private List<Object> bookList(JsonObject level) {
        List<Object> list = new ArrayList<>();
        for (JsonElement c : level.getAsJsonArray("categories")) {
            List<Object> bookList = new ArrayList<>();
            for (JsonElement n : c.getAsJsonObject().getAsJsonArray("books")) {
                bookList.add(pick(books.get(n.getAsLong()), "number", "title", "subTitle", "thumbUrl", "thumbNumber",
                        "wordCount", "version"));
            }
            list.add(obj("title", str(c.getAsJsonObject(), "title"), "bookList", bookList));
        }
        return list;
    }

    private JsonObject page(JsonObject book, long pageNumber) {
        for (JsonElement p : book.getAsJsonArray("pages")) {
            if (p.getAsJsonObject().get("number").getAsLong() == pageNumber) {
                return p.getAsJsonObject();
            }
        }
        throw new Fail(1, "绘本页不存在");
    }

    private List<Object> userAudios(User u, long bookNumber) {
        need(books, bookNumber, "绘本不存在");
        Map<Long, JsonObject> read = u.readings.getOrDefault(bookNumber, Collections.emptyMap());
        return new ArrayList<>(read.values());
    }

    private Map<String, Object> saveRead(User u, JsonObject b) {
        JsonObject book = need(books, num(b, "bookNumber"), "绘本不存在");
        long pageNumber = num(b, "bookPageNumber");
        page(book, pageNumber);
        Upload up = uploads.get(num(b, "audioNumber"));
        if (up == null || up.url == null) {
            throw new Fail(1012, "录音文件不存在");
        }
        int score = (int) num(b, "score");
        JsonObject reading = new JsonObject();
        reading.addProperty("bookPageNumber", pageNumber);
        reading.addProperty("audioUrl", up.url);
        reading.addProperty("score", score);
        reading.addProperty("starCount", Math.max(0, Math.min(3, score * 3L / 10000)));
        reading.addProperty("version", num(b, "version"));
        Map<Long, JsonObject> read = u.readings.computeIfAbsent(num(book, "number"), k -> new LinkedHashMap<>());
        read.remove(pageNumber);
        read.put(pageNumber, reading);
        return ok("保存成功", null);
    }

    private Map<String, Object> shareRead(User u, JsonObject b) {
        JsonObject book = need(books, num(b, "bookNumber"), "绘本不存在");
        long shareNumber = nextNumber++;
        shares.put(shareNumber, new long[]{num(book, "number"), Long.parseLong(u.mobile)});
        return ok(obj("shareNumber", shareNumber, "shareUrl", base + "share/read/" + shareNumber,
                "shareTitle", u.nickName + "读了《" + str(book, "title") + "》",
                "description", "快来听听我读的英文绘本吧", "thumbUrl", str(book, "thumbUrl")));
    }

    private Map<String, Object> albumList(JsonObject b) {
        List<Object> records = new ArrayList<>();
        for (JsonObject album : albums.values()) {
            records.add(pick(album, "number", "thumbUrl", "title", "subTitle"));
        }
        return obj("records", paged(records, b), "total", records.size());
    }

    private Map<String, Object> albumSongList(JsonObject b) {
        JsonObject album = need(albums, num(b, "albumNumber"), "专辑不存在");
        List<Object> records = new ArrayList<>();
        for (JsonElement s : album.getAsJsonArray("songs")) {
            records.add(song(s.getAsJsonObject()));
        }
        return obj("records", paged(records, b), "total", records.size());
    }

    private JsonObject song(JsonObject s) {
        return pick(s, "albumNumber", "number", "title", "subTitle", "thumbUrl", "authorName", "duration", "status",
                "tips");
    }

    private JsonObject songInfo(User u, JsonObject b) {
        JsonObject s = songs.get(num(b, "songNumber"));
        if (s == null || num(s, "albumNumber") != num(b, "albumNumber")) {
            throw new Fail(1, "歌曲不存在");
        }
        long number = num(s, "number");
        int collectors = 0;
        for (User other : users.values()) {
            collectors += other.collected.contains(number) ? 1 : 0;
        }
        JsonObject info = pick(s, "albumNumber", "albumTitle", "number", "title", "authorName", "backImgUrl",
                "playUrl", "lyricUrl", "duration", "videoNumber", "shareCount");
        info.addProperty("collect", u != null && u.collected.contains(number));
        info.addProperty("collectCount", s.get("collectCount").getAsInt() + collectors);
        return info;
    }

    private Map<String, Object> collectList(User u, JsonObject b) {
        List<Object> records = new ArrayList<>();
        for (long number : u.collected) {
            records.add(song(songs.get(number)));
        }
        return obj("records", paged(records, b), "total", records.size());
    }

    private Map<String, Object> collect(User u, JsonObject b) {
        JsonObject s = songs.get(num(b, "songNumber"));
        if (s == null || num(s, "albumNumber") != num(b, "albumNumber")) {
            throw new Fail(1, "歌曲不存在");
        }
        long type = num(b, "type");
        if (type == 1) {
            u.collected.add(num(s, "number"));
            return ok("收藏成功", null);
        } else if (type == 2) {
            u.collected.remove(num(s, "number"));
            return ok("已取消收藏", null);
        }
        throw new Fail(1, "操作类型错误");
    }

    private List<Object> cartoonAlbums() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cartoonAlbums")) {
            JsonObject album = e.getAsJsonObject();
            List<Object> cartoonList = new ArrayList<>();
            for (JsonElement c : album.getAsJsonArray("cartoons")) {
                JsonObject cartoon = pick(c.getAsJsonObject(), "number", "title", "subTitle", "coverUrl", "duration",
                        "videoNumber", "albumNumber", "viewCount");
                cartoon.addProperty("viewCount", cartoon.get("viewCount").getAsInt()
                        + views.getOrDefault(num(cartoon, "videoNumber"), 0));
                cartoonList.add(cartoon);
            }
            list.add(obj("albumNumber", album.get("albumNumber"), "albumTitle", album.get("albumTitle"),
                    "cartoonList", cartoonList));
        }
        return list;
    }

    /** Each play auth is a fresh one-off string for the video; asking for it counts a view. */
    private Map<String, Object> playAuth(long videoNumber) {
        JsonObject cartoon = need(videos, videoNumber, "视频不存在");
        String auth = Base64.getEncoder().encodeToString(randomHex(24).getBytes(StandardCharsets.UTF_8));
        views.merge(videoNumber, 1, Integer::sum);
        return obj("videoId", str(cartoon, "videoId"), "auth", auth, "expiration", 3000);
    }

    private Map<String, Object> submitFeedback(JsonObject b) {
        String content = str(b, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Fail(1, "反馈内容不能为空");
        }
        long type = str(b, "type") == null ? 1 : num(b, "type");
        if (type < 1 || type > 3) {
            throw new Fail(1, "反馈类型错误");
        }
        feedback.add(b);
        log("feedback (type " + type + ", contact " + str(b, "contact") + "): " + content);
        return ok("反馈成功", null);
    }

    // ---- object storage ----

    private Map<String, Object> preUpload(JsonObject b) {
        String bucket = str(b, "bucket");
        if (bucket == null || bucket.isEmpty()) {
            throw new Fail(1, "bucket不能为空");
        }
        Upload up = new Upload();
        up.fileNumber = nextNumber++;
        up.bucket = bucket;
        up.key = "upload/" + up.fileNumber;
        uploads.put(up.fileNumber, up);
        Map<String, Object> acs = null;
        if ("true".equals(str(b, "needAcs"))) {
            long expiration = now() + 3600;
            String[] sts = {"STS." + randomHex(8), randomHex(16), randomHex(24), String.valueOf(expiration)};
            credentials.put(sts[0], sts);
            acs = obj("accessKeyId", sts[0], "accessKeySecret", sts[1], "securityToken", sts[2],
                    "expiration", expiration);
        }
        return ok(obj("acs", acs, "bucket", bucket, "key", up.key, "fileNumber", up.fileNumber,
                "callback", CALLBACK_BODY, "callbackUrl", base + CALLBACK_PATH, "uploadUrl", ossEndpoint()));
    }

    /** Called by OssEndpoint for a PUT: checks the STS credentials and stores the bytes. Returns an OSS error code or null. */
    synchronized String putObject(String bucket, String key, String keyId, String securityToken, byte[] data,
                                  String contentType) {
        // Only the key id, the security token and their expiry are checked here; no request
        // signature made with the accessKeySecret reaches this method, whereas OSS rejects a PUT
        // whose signature does not match that secret.
        String[] sts = credentials.get(keyId);
        if (sts == null || !sts[2].equals(securityToken)) {
            return "InvalidAccessKeyId";
        }
        if (Long.parseLong(sts[3]) < now()) {
            return "SecurityTokenExpired";
        }
        Stored stored = new Stored();
        stored.data = data;
        stored.contentType = contentType == null ? "application/octet-stream" : contentType;
        objects.put(bucket + "/" + key, stored);
        log("OSS PUT " + bucket + "/" + key + " (" + data.length + " bytes)");
        return null;
    }

    /** Called by OssEndpoint with the callback URL and the filled-in callback body, as OSS would POST them. */
    synchronized String callback(String callbackUrl, String body) {
        // Only this server's own callback URL is handled, and any other callbackUrl gets null
        // here, whereas OSS sends its callback POST to whatever URL the upload names.
        if (!(base + CALLBACK_PATH).equals(callbackUrl)) {
            return null;
        }
        Map<String, Object> reply;
        try {
            reply = ossCallback(form(body));
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), null);
        }
        return gson.toJson(reply);
    }

    /** The callback's work: the uploaded object becomes the file of its fileNumber, with a URL served by GET. */
    private Map<String, Object> ossCallback(Map<String, String> p) {
        Upload up = uploads.get(num(p, "fileNumber"));
        String object = p.get("object");
        if (up == null || object == null || !object.startsWith(up.key)
                || !objects.containsKey(p.get("bucket") + "/" + object)) {
            throw new Fail(1, "上传文件不存在");
        }
        up.object = object;
        up.fileName = p.get("fileName");
        up.url = base + "oss/" + p.get("bucket") + "/" + object;
        return ok(obj("fileNumber", up.fileNumber, "url", up.url));
    }

    // ---- files ----

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        File f = new File(new File(dir, "media"), name);
        if (name.contains("/") || name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, contentType(name), Files.readAllBytes(f.toPath()));
    }

    private void serveObject(HttpExchange ex, String name) throws IOException {
        Stored stored;
        synchronized (this) {
            stored = objects.get(name);
        }
        if (stored == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, stored.contentType, stored.data);
    }

    /** The page a shared reading links to: the book's pages with the reader's own recordings. */
    private void serveShare(HttpExchange ex, String number) throws IOException {
        StringBuilder html = new StringBuilder();
        synchronized (this) {
            long[] share = number.matches("\\d+") ? shares.get(Long.parseLong(number)) : null;
            if (share == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject book = books.get(share[0]);
            User u = users.get(String.valueOf(share[1]));
            Map<Long, JsonObject> read = u.readings.getOrDefault(share[0], Collections.emptyMap());
            html.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>").append(esc(str(book, "title")))
                    .append("</title></head><body>\n<h1>").append(esc(str(book, "title"))).append("</h1>\n<p>")
                    .append(esc(u.nickName)).append("</p>\n");
            for (JsonElement e : book.getAsJsonArray("pages")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject mine = read.get(num(p, "number"));
                html.append("<div><img src=\"").append(str(p, "imgUrl")).append("\"><p>").append(str(p, "content"))
                        .append("</p><audio controls src=\"")
                        .append(mine != null ? str(mine, "audioUrl") : str(p, "audioUrl")).append("\"></audio></div>\n");
            }
            html.append("</body></html>\n");
        }
        send(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "wav":
                return "audio/wav";
            case "aac":
                return "audio/aac";
            case "mp3":
                return "audio/mpeg";
            case "lrc":
                return "text/plain; charset=utf-8";
            case "html":
                return "text/html; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    // ---- helpers ----

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private JsonObject json(String text) {
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "请求格式错误");
        }
    }

    static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String field) {
        return parse(field, str(o, field));
    }

    private static long num(Map<String, String> map, String field) {
        return parse(field, map.get(field));
    }

    private static long parse(String field, String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: " + field);
        }
    }

    private static JsonObject need(Map<Long, JsonObject> map, long number, String msg) {
        JsonObject o = map.get(number);
        if (o == null) {
            throw new Fail(1, msg);
        }
        return o;
    }

    private static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) {
                o.add(f, src.get(f));
            }
        }
        return o;
    }

    /** Page numbers start at 1 (0 reads as 1); a missing or zero size means all. */
    private static List<Object> paged(List<Object> all, JsonObject b) {
        long size = str(b, "size") == null ? 0 : num(b, "size");
        if (size <= 0) {
            return all;
        }
        long page = Math.max(1, str(b, "page") == null ? 1 : num(b, "page"));
        int from = (int) Math.min(all.size(), (page - 1) * size);
        return all.subList(from, (int) Math.min(all.size(), from + size));
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(0, "成功", data);
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return envelope(0, msg, data);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }
}
