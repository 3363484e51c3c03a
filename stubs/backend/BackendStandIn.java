// Stand-in for the app's backend (api/1.0/...): an HTTP server on 127.0.0.1 that signs in by phone with
// the code it issues, and refuses coupons, orders and payments. Point the app at start()'s URL with -Dbebocam.api.url.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStandIn {

    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static String url;

    // mobile -> code issued by sendSms or deleteAccountStart
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    // token -> account
    private static final Map<String, Account> accounts = new ConcurrentHashMap<>();

    private static final class Account {
        final long id;
        final String token;
        final String ctime;
        String mobile;

        Account(long id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.token = "token-" + id + "-" + Long.toHexString(RANDOM.nextLong());
            this.ctime = String.valueOf(System.currentTimeMillis() / 1000);
        }
    }

    private BackendStandIn() {
    }

    /** Starts the server once (later calls return the same URL), e.g. http://127.0.0.1:41234/mu/ */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/mu/", BackendStandIn::handle);
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/mu/";
        }
        return url;
    }

    /** The code last issued for this number, or null. */
    public static String issuedCode(String mobile) {
        return codes.get(mobile);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/mu/".length());
        JsonObject body = null;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = GSON.fromJson(reader, JsonObject.class);
        } catch (RuntimeException ignored) {
        }
        if (body == null) {
            body = new JsonObject();
        }
        Account account = accounts.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        Object reply = answer(path, body, account);
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object answer(String path, JsonObject body, Account account) {
        String mobile = text(body, "mobile");
        switch (path) {
            case "api/1.0/Bebo/serverTime": {
                Map<String, Object> time = new LinkedHashMap<>();
                time.put("time", String.valueOf(System.currentTimeMillis() / 1000));
                return ok(time);
            }
            case "api/1.0/Bebo/sendSms":
                if (mobile.length() != 11) {
                    return failed(1, "invalid mobile number");
                }
                codes.put(mobile, newCode());
                return ok("sent");
            case "api/1.0/Bebo/login": {
                if (!codeMatches(mobile, text(body, "code"))) {
                    return failed(1, "wrong verification code");
                }
                codes.remove(mobile);
                Account signedIn = null;
                for (Account a : accounts.values()) {
                    if (mobile.equals(a.mobile)) {
                        signedIn = a;
                    }
                }
                if (signedIn == null) {
                    signedIn = new Account(accounts.size() + 1, mobile);
                    accounts.put(signedIn.token, signedIn);
                }
                Map<String, Object> login = new LinkedHashMap<>();
                login.put("token", signedIn.token);
                login.put("userId", signedIn.id);
                login.put("user", user(signedIn));
                return ok(login);
            }
            case "api/1.0/Bebo/checkMobile": {
                boolean bound = false;
                for (Account a : accounts.values()) {
                    bound |= mobile.equals(a.mobile);
                }
                return ok(bind(bound));
            }
            case "api/1.0/Bebo/bindMobile":
                if (!codeMatches(mobile, text(body, "code"))) {
                    return failed(1, "wrong verification code");
                }
                codes.remove(mobile);
                if (account == null) {
                    account = new Account(accounts.size() + 1, mobile);
                    accounts.put(account.token, account);
                }
                account.mobile = mobile;
                return ok(bind(true));
            case "api/1.0/Bebo/deleteAccountStart":
                if (account == null) {
                    return failed(1001, "login required");
                }
                codes.put(account.mobile, newCode());
                return ok("sent");
            case "api/1.0/Bebo/deleteAccountDo":
                if (account == null) {
                    return failed(1001, "login required");
                }
                if (!codeMatches(account.mobile, text(body, "code"))) {
                    return failed(1, "wrong verification code");
                }
                codes.remove(account.mobile);
                accounts.remove(account.token);
                return ok("deleted");
            case "api/1.0/Bebo/online":
                return account == null ? failed(1001, "login required") : ok(user(account));
            case "api/1.0/Bebo/coupon":
                return failed(1, "invalid redeem code");
            case "api/1.0/Bebo/productList":
                return ok(new ArrayList<>());
            case "api/1.0/Bebo/bindWechat":
            case "api/1.0/Bebo/bindOpenid":
                return failed(1, "WeChat is not available");
            case "api/1.0/Bebo/orderNew":
            case "api/1.0/BeboPay/wechat":
                return failed(1, "payment unavailable");
            default:
                return null;
        }
    }

    private static boolean codeMatches(String mobile, String code) {
        String issued = codes.get(mobile);
        return issued != null && issued.equals(code);
    }

    private static String newCode() {
        return String.valueOf(1000 + RANDOM.nextInt(9000));
    }

    private static Map<String, Object> user(Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("ctime", account.ctime);
        user.put("isVip", false);
        user.put("openid", "");
        user.put("vip", new ArrayList<>());
        user.put("bindMobile", account.mobile != null);
        user.put("bindWechat", false);
        user.put("showMobile", account.mobile == null ? "" : account.mobile.substring(0, 3) + "****" + account.mobile.substring(7));
        return user;
    }

    private static Map<String, Object> bind(boolean bound) {
        Map<String, Object> bind = new LinkedHashMap<>();
        bind.put("bind", bound);
        return bind;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", 0);
        reply.put("message", "ok");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> failed(int error, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", error);
        reply.put("message", message);
        return reply;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
