// Stand-in for the app's account and payment server, which does not exist here. It answers the calls
// that the app's client (app.pressure.core.net.ApiClient) makes, on loopback at a free port, and keeps
// its users in memory. Nobody pays here: a user is VIP only after a test's own call to setVip.
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountServer {
    private static class User {
        final String id;
        final String password;
        final String nickname;
        boolean vip;

        User(String id, String password, String nickname) {
            this.id = id;
            this.password = password;
            this.nickname = nickname;
        }
    }

    private final HttpServer server;
    private final Map<String, User> usersByAccount = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByWeChatCode = new HashMap<>();
    private final Map<String, JSONObject> packages = new LinkedHashMap<>();
    private final List<String> orders = Collections.synchronizedList(new ArrayList<>());

    private AccountServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        addPackage("m1", 1, "月度会员", 19.9, 30);
        addPackage("m2", 2, "季度会员", 49, 90);
        addPackage("m3", 3, "年度会员", 98, 198);
        addPackage("m4", 4, "永久会员", 168, 398);
    }

    /** Starts a server on a free loopback port. */
    public static AccountServer start() throws IOException {
        AccountServer accountServer = new AccountServer();
        accountServer.server.start();
        return accountServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address that the app's server setting takes, ending in "/". */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/";
    }

    public synchronized void addUser(String account, String password, String nickname) {
        usersByAccount.put(account, new User("u" + (usersByAccount.size() + 1), password, nickname));
    }

    /** The code that WeChat hands the app when this account's owner allows the login. */
    public synchronized void addWeChatCode(String code, String account) {
        usersByWeChatCode.put(code, usersByAccount.get(account));
    }

    public synchronized void setVip(String account, boolean vip) {
        usersByAccount.get(account).vip = vip;
    }

    public synchronized void addPackage(String memId, int type, String memDesc, double todayPrice, double originalPrice) {
        try {
            packages.put(memId, new JSONObject().put("memId", memId).put("type", type).put("memDesc", memDesc)
                    .put("todayPrice", todayPrice).put("originalPrice", originalPrice));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The packages ordered so far, as "userId:memId". */
    public List<String> orders() {
        return new ArrayList<>(orders);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath(), request, usersByToken.get(token));
            }
        } catch (JSONException e) {
            answer = error("400", "请求格式错误");
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, JSONObject request, User caller) throws JSONException {
        switch (path) {
            case "/user/login": {
                User user = usersByAccount.get(request.optString("account"));
                if (user == null || !user.password.equals(request.optString("password"))) {
                    return error("1001", "账号或密码错误");
                }
                return session(user);
            }
            case "/user/wxLogin": {
                // A code serves one login, as WeChat's do.
                User user = usersByWeChatCode.remove(request.optString("code"));
                return user == null ? error("1002", "微信授权已失效，请重新授权") : session(user);
            }
            case "/user/info": {
                if (caller == null || !caller.id.equals(request.optString("userId"))) {
                    return error("401", "登录已失效，请重新登录");
                }
                return ok(new JSONObject().put("nikeName", caller.nickname).put("iconPath", "").put("isVip", caller.vip));
            }
            case "/vip/packages": {
                JSONArray types = request.getJSONArray("types");
                JSONArray list = new JSONArray();
                for (int i = 0; i < types.length(); i++) {
                    for (JSONObject info : packages.values()) {
                        if (info.getInt("type") == types.getInt(i)) {
                            list.put(info);
                        }
                    }
                }
                return ok(new JSONObject().put("packages", list));
            }
            case "/vip/order": {
                if (caller == null) {
                    return error("401", "请先登录");
                }
                String memId = request.optString("memId");
                if (!packages.containsKey(memId)) {
                    return error("1003", "套餐不存在");
                }
                orders.add(caller.id + ":" + memId);
                JSONObject pay = new JSONObject().put("appid", "standin").put("partnerid", "standin")
                        .put("prepayid", UUID.randomUUID().toString()).put("package", "Sign=WXPay")
                        .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                        .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                return ok(pay.put("sign", sign(pay)));
            }
            default:
                return error("404", "没有这个接口");
        }
    }

    private JSONObject session(User user) throws JSONException {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return ok(new JSONObject().put("authorization", token).put("userId", user.id));
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", "0").put("data", data);
    }

    private static JSONObject error(String code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The order's parameters, hashed as a merchant signs them. */
    private static String sign(JSONObject pay) {
        try {
            // WeChat Pay's own sign hashes the key=value pairs sorted by name, with the merchant
            // key appended, and gives uppercase hex. This hashes the JSON text alone and gives
            // lowercase hex without leading zeros.
            return new BigInteger(1, MessageDigest.getInstance("MD5").digest(pay.toString().getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
