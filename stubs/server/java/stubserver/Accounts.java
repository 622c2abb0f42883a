package stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sign-in stand-in: users, tokens, SMS and picture codes, WeChat grants, function signs and
 * orders, all in memory for the life of the server. Nothing is paid and nothing is sent.
 */
final class Accounts {
    static final String LOGIN_EXPIRED = "登录已失效，请重新登录";

    /** One account; info() gives the UserInfoBean fields the app reads. */
    static final class User {
        final String id;
        String username;
        String nickname;
        String mobile = "";
        String avatar = "";
        String openId = "";
        String vip = "0";
        String vipType = "0";
        final long created = System.currentTimeMillis() / 1000;
        final Map<String, Integer> uses = new ConcurrentHashMap<>();

        User(String id, String name) {
            this.id = id;
            this.username = name;
            this.nickname = name;
        }

        Map<String, Object> info(String token) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("username", username);
            m.put("nickname", nickname);
            m.put("mobile", mobile);
            m.put("avatar", avatar);
            m.put("score", "0");
            m.put("vip", vip);
            m.put("vip_type", vipType);
            m.put("vip_et", "");
            m.put("token", token);
            m.put("user_id", id);
            m.put("createtime", String.valueOf(created));
            m.put("expiretime", String.valueOf(created + TOKEN_SECONDS));
            m.put("expires_in", String.valueOf(TOKEN_SECONDS));
            m.put("vip_et_t", "");
            return m;
        }
    }

    /** A one-time sign for one function, issued by tx/token or set_auth. */
    static final class Sign {
        final User user;
        final String type;
        final long expires;

        Sign(User user, String type, long expires) {
            this.user = user;
            this.type = type;
            this.expires = expires;
        }
    }

    private static final long TOKEN_SECONDS = 30L * 24 * 3600;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byKey = new ConcurrentHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, Sign> signs = new ConcurrentHashMap<>();
    private final Map<String, String> wxGrants = new ConcurrentHashMap<>();
    private final Map<String, String> wxNames = new ConcurrentHashMap<>();
    private final Map<String, String> wxUsedCodes = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    private final long codeMillis;
    private int nextId = 10000;

    Accounts(int codeMinutes) {
        this.codeMillis = codeMinutes * 60_000L;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** The user stored under key, made with the given name prefix when new. */
    synchronized User user(String key, String namePrefix) {
        User user = byKey.get(key);
        if (user == null) {
            String id = String.valueOf(nextId++);
            user = new User(id, namePrefix + id);
            byKey.put(key, user);
        }
        return user;
    }

    User byMobile(String mobile) {
        for (User user : byKey.values()) {
            if (mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    /** Signs the user in: a new token, and the UserBaseBean the login endpoints answer. */
    Map<String, Object> login(User user) {
        String token = randomHex(16);
        byToken.put(token, user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userinfo", user.info(token));
        return data;
    }

    User byToken(String token) {
        return token == null || token.isEmpty() ? null : byToken.get(token);
    }

    void logout(String token) {
        byToken.remove(token);
    }

    /** Closes the account: the user and every token of it are gone. */
    void remove(User user) {
        byKey.values().removeIf(u -> u == user);
        byToken.values().removeIf(u -> u == user);
    }

    // ---- SMS and picture codes ----

    String issueCode(String key) {
        String code = digits(6);
        codes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis() + codeMillis)});
        return code;
    }

    String lastCode(String key) {
        String[] entry = codes.get(key);
        return entry == null ? null : entry[0];
    }

    /** True once for a matching, unexpired code. */
    boolean useCode(String key, String code) {
        String[] entry = codes.get(key);
        if (entry == null || Long.parseLong(entry[1]) < System.currentTimeMillis() || !entry[0].equals(code)) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    String issueCaptcha(String text) {
        String token = randomHex(12);
        captchas.put(token, text);
        return token;
    }

    String captcha(String token) {
        return captchas.get(token);
    }

    boolean useCaptcha(String token, String typed) {
        String text = captchas.remove(token);
        return text != null && text.equalsIgnoreCase(typed);
    }

    /** The request token the bind screen sends: MD5 three times of the number with the salt after its first digit. */
    static boolean tokenvvMatches(String mobile, String tokenvv) {
        if (mobile.length() < 2) {
            return false;
        }
        String seed = mobile.charAt(0) + "SALT_PLACEHOLDER" + mobile.substring(1);
        String lower = md5(md5(md5(seed, false), false), false);
        String upper = md5(md5(md5(seed, true), true), true);
        return tokenvv.equals(lower) || tokenvv.equals(upper);
    }

    static String md5(String text, boolean upper) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            String hex = String.format("%032x", new BigInteger(1, hash));
            return upper ? hex.toUpperCase() : hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- function signs and free uses ----

    String issueSign(User user, String type) {
        String sign = randomHex(16);
        signs.put(sign, new Sign(user, type, System.currentTimeMillis() + 30 * 60_000L));
        return sign;
    }

    /** Takes a sign once; counts one use of its function for its user. */
    Sign redeem(String sign) {
        Sign s = sign == null ? null : signs.remove(sign);
        if (s == null || s.expires < System.currentTimeMillis()) {
            return null;
        }
        s.user.uses.merge(s.type, 1, Integer::sum);
        return s;
    }

    static boolean isVip(User user) {
        return !user.vip.isEmpty() && !"0".equals(user.vip);
    }

    // ---- WeChat stand-in ----

    /** Exchanges an authorization code once: [access_token, openid], or null for a used or empty code. */
    String[] wxGrant(String appId, String code) {
        // Any non-empty code not seen before is accepted. WeChat only accepts a code it issued to
        // that app, and lets it lapse after five minutes, while codes here never expire.
        if (code.isEmpty() || wxUsedCodes.putIfAbsent(code, appId) != null) {
            return null;
        }
        String openId = "o" + sha256(appId + "|" + code).substring(0, 27);
        String accessToken = randomHex(24);
        wxGrants.put(accessToken, openId);
        wxNames.putIfAbsent(openId, "微信用户" + openId.substring(openId.length() - 4));
        return new String[]{accessToken, openId};
    }

    /**
     * A grant stays valid for the life of the server, unlike a WeChat access_token, which lapses
     * after the 7200 seconds the stub announces.
     */
    boolean wxValid(String accessToken, String openId) {
        return openId.equals(wxGrants.get(accessToken));
    }

    String wxName(String openId) {
        return wxNames.getOrDefault(openId, "微信用户");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
