package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend and the outside services it calls (document conversion poll,
 * WeChat sign-in, cloud storage) on 127.0.0.1. Answers only the endpoints the app calls, in the
 * BaseBean envelope {code (1 = success), msg, data}; config, banners and the latest version come
 * from settings.json beside this class (or the file named by -Dstub.settings). Start with
 * {@link #start(int)} or {@link #shared()}, or run {@link #main}.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** PDFBox logs each substituted standard font; kept here so the level set on it stays. */
    private static final java.util.logging.Logger PDFBOX_LOG = java.util.logging.Logger.getLogger("org.apache.pdfbox");

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject settings;
    private final Accounts accounts;
    private final Recognition recognition = new Recognition();
    private final Documents documents;
    private final FileServer downloads;

    /** Thrown by a handler to answer with code and message (HTTP status 401 for a lost login). */
    private static final class Refusal extends RuntimeException {
        final int code;
        final int status;

        Refusal(int code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    private interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A body that is not JSON: bytes with their content type. */
    private static final class Raw {
        final String type;
        final byte[] data;

        Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        PDFBOX_LOG.setLevel(java.util.logging.Level.SEVERE);
        // POI logs through log4j-api only; its simple logger keeps it from warning about a missing backend
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }
        String file = System.getProperty("stub.settings");
        try (InputStream in = file != null ? Files.newInputStream(java.nio.file.Paths.get(file))
                : StubServer.class.getResourceAsStream("settings.json")) {
            settings = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        accounts = new Accounts(settings.get("sms_code_minutes").getAsInt());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        documents = new Documents(Files.createTempDirectory("stubserver"), recognition, pool);
        downloads = new FileServer(this::download, pool);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        routes();
    }

    /** Starts on 127.0.0.1 at port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    private static StubServer shared;

    /** One server for the whole test run, started on -Dstub.port (0 when unset) at the first call and left running. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(Integer.getInteger("stub.port", 0));
        }
        return shared;
    }

    /** The root address, ending in "/": what config's baseacturl gives the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (shared == this) shared = null;
        }
        http.stop(0);
        downloads.close();
        pool.shutdownNow();
        documents.clear();
    }

    /** The last SMS code issued to a number for a sign-in ("mobilelogin") or a bind ("bind"), as the log shows it. */
    public String smsCode(String event, String mobile) {
        return accounts.lastCode(event + ":" + mobile);
    }

    /** The text of the picture code issued under a captcha token. */
    public String captchaText(String token) {
        return accounts.captcha(token);
    }

    /** Runs alone: port from the first argument, else -Dstub.port, else 18080. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 18080);
        StubServer server = start(port);
        System.out.println("[stubserver] listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Req req = new Req(exchange);
            Handler handler = routes.get(req.path);
            if (handler == null) {
                for (Map.Entry<String, Handler> prefix : prefixes.entrySet()) {
                    if (req.path.startsWith(prefix.getKey())) {
                        handler = prefix.getValue();
                        break;
                    }
                }
            }
            if (handler == null) {
                send(exchange, 404, envelope(0, "接口不存在", null));
                return;
            }
            Object result = handler.handle(req);
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                send(exchange, 200, raw.type, raw.data);
            } else {
                send(exchange, 200, result);
            }
        } catch (Refusal r) {
            send(exchange, r.status, envelope(r.code, r.getMessage(), null));
        } catch (Exception e) {
            System.out.println("[stubserver] " + exchange.getRequestURI() + ": " + e);
            send(exchange, 200, envelope(0, "服务异常：" + e.getMessage(), null));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(1, "success", data);
    }

    private static Refusal fail(String msg) {
        return new Refusal(0, msg, 200);
    }

    private static void send(HttpExchange exchange, int status, Object json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, data.length == 0 || head ? -1 : data.length);
        if (data.length > 0 && !head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private Accounts.User user(Req req) {
        Accounts.User user = accounts.byToken(req.header("token"));
        if (user == null) {
            throw new Refusal(401, Accounts.LOGIN_EXPIRED, 401);
        }
        return user;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    private String absolute(String link) {
        return link.startsWith("http://") || link.startsWith("https://") ? link : baseUrl() + link;
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    // ---- routes ----

    private void routes() {
        routes.put("/app/v1/config_android", req -> {
            Map<String, Object> config = GSON.fromJson(settings.get("config"), LinkedHashMap.class);
            config.put("baseacturl", baseUrl());
            config.put("kefu_url", absolute((String) config.get("kefu_url")));
            return ok(config);
        });
        routes.put("/app/v1/banner", req -> {
            List<Object> banners = new ArrayList<>();
            for (JsonElement e : settings.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(map("title", b.get("title").getAsString(),
                        "image_url", baseUrl() + "banner/" + b.get("image").getAsString(),
                        "link_url", "web".equals(b.get("category").getAsString())
                                ? absolute(b.get("link").getAsString()) : b.get("link").getAsString(),
                        "description", b.get("description").getAsString(),
                        "category", b.get("category").getAsString()));
            }
            return ok(banners);
        });
        routes.put("/app/v1/checkupdateandroid", this::checkUpdate);
        prefixes.put("/banner/", req -> new Raw("image/png", picture(req.path.substring(8), 750, 300)));
        prefixes.put("/avatar/", req -> new Raw("image/png", picture(req.path.substring(8), 200, 200)));
        JsonObject pages = settings.getAsJsonObject("pages");
        for (String page : pages.keySet()) {
            JsonObject content = pages.getAsJsonObject(page);
            routes.put("/" + page, req -> new Raw("text/html; charset=utf-8",
                    html(content.get("title").getAsString(), content.get("body").getAsString())));
        }
        signIn();
        account();
        payment();
        functions();
        storage();
        wechat();
    }

    private Object checkUpdate(Req req) {
        JsonObject update = settings.getAsJsonObject("update");
        String latest = update.get("version").getAsString();
        String current = "";
        try {
            current = JsonParser.parseString(req.header("user-session")).getAsJsonObject().get("version").getAsString();
        } catch (RuntimeException ignored) {
            // no session header: every version counts as older
        }
        return ok(map("update", compareVersions(latest, current) > 0 ? "1" : "0",
                "version", latest,
                "content", update.get("content").getAsString(),
                "downurl", downloads.baseUrl() + "download/" + update.get("file").getAsString(),
                "forceupdate", update.get("forceupdate").getAsString()));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void signIn() {
        routes.put("/app/v1/sms", req -> {
            String mobile = req.param("mobile");
            if (!isMobile(mobile)) {
                throw fail("手机号格式不正确");
            }
            String event = req.param("event").isEmpty() ? "mobilelogin" : req.param("event");
            String code = accounts.issueCode(event + ":" + mobile);
            System.out.println("[stubserver] 短信验证码 " + mobile + " (" + event + "): " + code);
            return envelope(1, "发送成功", map());
        });
        routes.put("/app/v1/mobilelogin", req -> {
            String mobile = req.param("mobile");
            if (!accounts.useCode("mobilelogin:" + mobile, req.param("captcha"))) {
                throw fail("验证码不正确");
            }
            Accounts.User user = accounts.byMobile(mobile);
            if (user == null) {
                user = accounts.user("mobile:" + mobile, "用户");
                user.mobile = mobile;
            }
            return ok(accounts.login(user));
        });
        routes.put("/app/v1/oneclicklogin", req -> {
            String token = req.param("token");
            if (token.isEmpty() || req.param("accessToken").isEmpty()) {
                throw fail("一键登录失败，请使用其他方式登录");
            }
            // the carrier's number for this token: a stand-in derives one from it
            String mobile = "1" + new java.math.BigInteger(Accounts.sha256(token), 16).mod(java.math.BigInteger.TEN.pow(10))
                    .add(java.math.BigInteger.TEN.pow(10)).toString().substring(1);
            Accounts.User user = accounts.byMobile(mobile);
            if (user == null) {
                user = accounts.user("mobile:" + mobile, "用户");
                user.mobile = mobile;
            }
            return ok(accounts.login(user));
        });
        routes.put("/app/v1/guest_login", req -> {
            String device = req.header("Device-Id");
            String key = device == null || device.isEmpty() ? "guest:" + accounts.randomHex(8) : "guest:" + device;
            return ok(accounts.login(accounts.user(key, "游客")));
        });
        routes.put("/app/v1/sync_login", req -> {
            String openId = req.param("openid");
            if (!"wechat".equals(req.param("platform")) || !accounts.wxValid(req.param("access_token"), openId)) {
                throw fail("微信授权失败");
            }
            Accounts.User user = accounts.user("wechat:" + openId, "微信用户");
            user.openId = openId;
            user.nickname = accounts.wxName(openId);
            if (user.avatar.isEmpty()) {
                user.avatar = baseUrl() + "avatar/" + openId + ".png";
            }
            return ok(accounts.login(user));
        });
        routes.put("/v1/sms/image", req -> {
            String chars = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
            Random random = new Random();
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                text.append(chars.charAt(random.nextInt(chars.length())));
            }
            String token = accounts.issueCaptcha(text.toString());
            System.out.println("[stubserver] 图片验证码 " + token + ": " + text);
            return ok(map("token", token, "code", Base64.getEncoder().encodeToString(captcha(text.toString(), random))));
        });
        routes.put("/v1/sendsms", req -> {
            String mobile = req.param("mobile");
            if (!isMobile(mobile)) {
                throw fail("手机号格式不正确");
            }
            if (!accounts.useCaptcha(req.param("captchatoken"), req.param("captchacode"))) {
                throw fail("图片验证码不正确");
            }
            if (!Accounts.tokenvvMatches(mobile, req.param("tokenvv"))) {
                throw fail("请求校验失败");
            }
            String code = accounts.issueCode("bind:" + mobile);
            System.out.println("[stubserver] 短信验证码 " + mobile + " (bind): " + code);
            return envelope(1, "发送成功", map());
        });
    }

    private void account() {
        routes.put("/app/v1/check", req -> ok(map("user_id", user(req).id)));
        routes.put("/app/v1/refreshuinfo", req -> {
            Accounts.User user = user(req);
            return ok(map("userinfo", user.info(req.header("token"))));
        });
        routes.put("/app/v1/profile", req -> {
            Accounts.User user = user(req);
            if (!req.param("username").isEmpty()) {
                user.username = req.param("username");
            }
            if (!req.param("nickname").isEmpty()) {
                user.nickname = req.param("nickname");
            }
            if (!req.param("avatar").isEmpty()) {
                user.avatar = req.param("avatar");
            }
            return envelope(1, "修改成功", map());
        });
        routes.put("/app/v1/logout", req -> {
            user(req);
            accounts.logout(req.header("token"));
            return envelope(1, "已退出登录", map());
        });
        // the close-account page: the settings' "cancel" page with the user's token in place of {token}; its button
        // posts that token back here, which removes the account, and then calls app.close('1')
        routes.put("/cancel", req -> {
            Accounts.User user = user(req);
            if ("POST".equals(req.method)) {
                accounts.remove(user);
                return envelope(1, "注销成功", map());
            }
            JsonObject page = settings.getAsJsonObject("pages").getAsJsonObject("cancel");
            return new Raw("text/html; charset=utf-8", html(page.get("title").getAsString(),
                    page.get("body").getAsString().replace("{token}", req.header("token"))));
        });
        routes.put("/v1/bind", req -> {
            Accounts.User user = user(req);
            if (!req.param("openid").isEmpty()) {
                user.openId = req.param("openid");
                return envelope(1, "绑定成功", map());
            }
            String mobile = req.param("mobile");
            if (!accounts.useCode("bind:" + mobile, req.param("code"))) {
                throw fail("验证码不正确");
            }
            Accounts.User owner = accounts.byMobile(mobile);
            if (owner != null && owner != user) {
                throw fail("该手机号已绑定其他账号");
            }
            user.mobile = mobile;
            return envelope(1, "绑定成功", map());
        });
        routes.put("/v1/edit/username", req -> {
            Accounts.User user = user(req);
            String name = req.param("username").isEmpty() ? req.param("nickname") : req.param("username");
            if (name.isEmpty()) {
                throw fail("用户名不能为空");
            }
            user.username = name;
            user.nickname = name;
            return envelope(1, "修改成功", map());
        });
        routes.put("/v1/cgibin", req -> {
            String cgiToken = req.header("cgitoken");
            if (cgiToken == null || cgiToken.isEmpty()) {
                throw fail("无权限");
            }
            return ok(map("access_token", Accounts.sha256(cgiToken).substring(0, 32)));
        });
    }

    /** Billing stand-in: orders are made, nothing is ever paid. */
    private void payment() {
        routes.put("/app/v1/createpay", req -> {
            Accounts.User user = user(req);
            String type = req.param("type");
            if (!"wechat".equals(type) && !"alipay".equals(type)) {
                throw fail("不支持的支付方式");
            }
            String no = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + accounts.digits(6);
            Map<String, String> order = new LinkedHashMap<>(req.params);
            order.put("user_id", user.id);
            accounts.orders.put(no, order);
            String page = baseUrl() + "pay/" + no;
            String data = "wechat".equals(type) ? page
                    : "<form action=\"" + page + "\" method=\"get\"><input type=\"submit\" value=\"支付宝支付\"/></form>";
            return ok(map("data", data, "out_trade_no", no));
        });
        routes.put("/app/v1/checkpayorder", req -> {
            if (!accounts.orders.containsKey(req.param("out_trade_no"))) {
                throw fail("订单不存在");
            }
            throw fail("订单未支付");
        });
        routes.put("/v1/orderVerify", req -> {
            throw fail("订单未支付");
        });
        routes.put("/v1/vip", req -> {
            user(req);
            throw fail("未支付，无法开通会员");
        });
        prefixes.put("/pay/", req -> {
            Map<String, String> order = accounts.orders.get(req.path.substring(5));
            if (order == null) {
                throw fail("订单不存在");
            }
            return new Raw("text/html; charset=utf-8", html("支付", "<p>订单 " + req.path.substring(5) + " 金额 "
                    + order.getOrDefault("money", "") + " 元</p><p>本地模拟支付服务：订单未支付，不会扣款。</p>"));
        });
    }

    private static final List<String> METERED = List.of("ocr", "img2doc", "translate_image", "translate_text");

    /** A sign for a function; a non-member past the free uses gets code 1001. */
    private String sign(Accounts.User user, String type) {
        int free = settings.get("free_uses").getAsInt();
        if (METERED.contains(type) && !Accounts.isVip(user) && user.uses.getOrDefault(type, 0) >= free) {
            throw new Refusal(1001, "免费次数已用完，开通会员后可继续使用", 200);
        }
        return accounts.issueSign(user, type);
    }

    private Accounts.Sign redeem(Req req) {
        Accounts.Sign sign = accounts.redeem(req.param("sign"));
        if (sign == null) {
            throw fail("签名无效，请重试");
        }
        return sign;
    }

    private static Req.Part image(Req req) {
        Req.Part part = req.files.get("image");
        if (part == null || part.data.length == 0) {
            throw fail("请上传图片");
        }
        return part;
    }

    private void functions() {
        routes.put("/app/v1/tx/token", req -> {
            Accounts.User user = user(req);
            String type = req.param("type");
            String bucket = "stub-" + user.id;
            long now = System.currentTimeMillis() / 1000;
            return ok(map("tmpSecretId", "stub" + accounts.randomHex(8), "tmpSecretKey", accounts.randomHex(16),
                    "tmpToken", accounts.randomHex(24), "bucket", bucket, "cdn", baseUrl() + "cos/" + bucket,
                    "region", "ap-stub", "expires", now + 1800, "add_time", now, "sign", sign(user, type)));
        });
        routes.put("/app/v1/set_auth", req -> ok(map("sign", sign(user(req), req.param("type")))));
        routes.put("/api/ocr/image", req -> {
            redeem(req);
            Recognition.Page page = recognition.recognize(image(req).data, "chi_sim+eng");
            if (page.lines.isEmpty()) {
                throw fail("未检测到文字");
            }
            return ok(Recognition.ocrEntries(page));
        });
        routes.put("/api/img2doc", req -> {
            redeem(req);
            Recognition.Page page = recognition.recognize(image(req).data, "chi_sim+eng");
            if (page.words.isEmpty()) {
                throw fail("未检测到表格");
            }
            return ok(Base64.getEncoder().encodeToString(Recognition.tableXls(page)));
        });
        routes.put("/api/translate/image", req -> {
            redeem(req);
            String from = req.param("from"), to = req.param("to");
            if (to.isEmpty()) {
                throw fail("请选择目标语言");
            }
            byte[] data = image(req).data;
            Recognition.Page page = recognition.recognize(data, Recognition.languages(from));
            String paste = req.param("paste").isEmpty() ? "1" : req.param("paste");
            return ok(Recognition.translation(page, data, from, to, paste));
        });
        routes.put("/api/translate/text", req -> {
            redeem(req);
            String txt = req.param("txt"), to = req.param("to");
            if (txt.isEmpty() || to.isEmpty()) {
                throw fail("翻译内容为空");
            }
            List<String> lines = new ArrayList<>();
            for (String line : txt.split("\\r?\\n")) {
                lines.add(Recognition.mark(to, line));
            }
            return ok(lines);
        });
        routes.put("/app/v1/pdf2doc", req -> {
            String url = req.param("pdf_url"), type = req.param("type");
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                throw fail("文件地址无效");
            }
            if (!List.of("docx", "doc", "ppt", "pptx", "txt").contains(type)) {
                throw fail("不支持的转换类型");
            }
            String name = req.param("outfilename").isEmpty() ? "document" : req.param("outfilename");
            String token = accounts.randomHex(16);
            documents.start(token, url, name, type, baseUrl());
            return ok(map("token", token));
        });
        // the document-conversion service the app polls with the token (its address is a setting of the app)
        routes.put("/q", req -> {
            String[] status = documents.status(req.param("token"));
            return map("result", map("status", status[0], "fileurl", status[1]));
        });
    }

    /** Cloud storage: PUT or POST /cos/{bucket}/{key} stores the body (or its "file" part); GET serves it. */
    private void storage() {
        prefixes.put("/cos/", req -> {
            String[] segments = URLDecoder.decode(req.path.substring(1), "UTF-8").split("/");
            StringBuilder key = new StringBuilder("cos");
            for (int i = 1; i < segments.length; i++) {
                key.append('/').append(Documents.safe(segments[i]));
            }
            if ("GET".equals(req.method) || "HEAD".equals(req.method)) {
                byte[] data = documents.get(key.toString());
                if (data == null) {
                    throw new Refusal(0, "文件不存在", 404);
                }
                return new Raw(contentType(key.toString()), data);
            }
            if (segments.length < 3) {
                throw fail("缺少存储桶或文件名");
            }
            Req.Part part = req.files.get("file");
            byte[] data = part != null ? part.data : req.body;
            documents.put(key.toString(), data);
            StringBuilder url = new StringBuilder(baseUrl() + "cos");
            for (int i = 1; i < segments.length; i++) {
                url.append('/').append(Documents.encode(Documents.safe(segments[i])));
            }
            req.exchange.getResponseHeaders().set("ETag", "\"" + Accounts.md5(new String(data, StandardCharsets.ISO_8859_1), false) + "\"");
            // Tencent COS answers a PUT Object with an empty body and this MD5 ETag; this stub
            // also returns a JSON envelope with the file's address and size.
            return ok(map("url", url.toString(), "size", data.length));
        });
        prefixes.put("/files/", req -> {
            String relative = URLDecoder.decode(req.path.substring(1), "UTF-8");
            byte[] data = documents.get(relative);
            if (data == null) {
                throw new Refusal(0, "文件不存在", 404);
            }
            return new Raw(contentType(relative), data);
        });
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".pdf")) return "application/pdf";
        if (lower.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (lower.endsWith(".docx") || lower.endsWith(".doc")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        if (lower.endsWith(".pptx") || lower.endsWith(".ppt")) return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        return "application/octet-stream";
    }

    /** WeChat's sns/oauth2/access_token and sns/userinfo, answered in WeChat's own JSON (no envelope). */
    private void wechat() {
        routes.put("/sns/oauth2/access_token", req -> {
            // Only appid and code are read. WeChat also requires the app secret and
            // grant_type=authorization_code, and rejects a request without them.
            String[] grant = accounts.wxGrant(req.param("appid"), req.param("code"));
            if (grant == null) {
                return map("errcode", 40029, "errmsg", "invalid code");
            }
            return map("access_token", grant[0], "expires_in", 7200, "refresh_token", accounts.randomHex(24),
                    "openid", grant[1], "scope", "snsapi_userinfo", "unionid", "u" + grant[1].substring(1));
        });
        routes.put("/sns/userinfo", req -> {
            String openId = req.param("openid");
            if (!accounts.wxValid(req.param("access_token"), openId)) {
                return map("errcode", 40001, "errmsg", "invalid credential");
            }
            return map("openid", openId, "nickname", accounts.wxName(openId), "sex", 0, "province", "", "city", "",
                    "country", "", "headimgurl", baseUrl() + "avatar/" + openId + ".png", "privilege", new ArrayList<>(),
                    "unionid", "u" + openId.substring(1));
        });
    }

    // ---- generated content ----

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** A picture for a banner or avatar: a colour from the name, with the name's first letters. */
    private static byte[] picture(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        String label = name.replaceAll("\\..*", "");
        label = label.substring(0, Math.min(label.length(), width > height ? 12 : 2)).toUpperCase();
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, height / 3));
        g.drawString(label, (width - g.getFontMetrics().stringWidth(label)) / 2, height / 2 + g.getFontMetrics().getAscent() / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] captcha(String text, Random random) throws IOException {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(235, 240, 250));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            g.drawString(String.valueOf(text.charAt(i)), 10 + i * 26, 32 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The update package, served by {@link FileServer}: a small archive named as the settings name it (else null). */
    private byte[] download(String name) throws IOException {
        JsonObject update = settings.getAsJsonObject("update");
        if (!URLDecoder.decode(name, "UTF-8").equals(update.get("file").getAsString())) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("version " + update.get("version").getAsString() + "\n" + update.get("content").getAsString() + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
