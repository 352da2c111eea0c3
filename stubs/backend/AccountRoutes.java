/*
 * Stand-in for the app's backend server: the endpoints of jobs A: sign-in, phone binding, session, account closure, settings, server switch.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void install(BackendServer s) {
        // A2: WeChat's one-time code names a WeChat account (openId); its user is signed in, or
        // signed up when the account is new. The code is used up.
        s.openRoute("GET", "user/user/userAppAuthLogin", call -> {
            JsonObject grant = take(s, "wxAuthCodes", "code", call.query.get("code"));
            if (grant == null) {
                throw new BackendServer.Refusal(-1, "微信授权码无效");
            }
            String openId = grant.get("openId").getAsString();
            JsonObject user = first(s.list("users"), "wxOpenId", openId);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", nextId(s.list("users")));
                user.addProperty("nickName", "微信用户");
                user.addProperty("phone", "");
                user.addProperty("headUrl", "");
                user.addProperty("wxOpenId", openId);
                s.data.getAsJsonArray("users").add(user);
            }
            user.addProperty("deviceToken", call.query.get("deviceToken"));
            JsonObject login = new JsonObject();
            login.add("id", user.get("id"));
            login.addProperty("token", s.issueToken(user.get("id").getAsString()));
            login.add("phone", user.get("phone"));
            return login;
        });
        // A3: an SMS code for a phone, kept in smsCodes (where a test reads it).
        s.route("POST", "user/user/sendCode", guarded(s, call -> {
            JsonObject body = call.json();
            String phone = Routes.str(body, "sendPhone");
            if (phone.isEmpty()) {
                throw new BackendServer.Refusal(-1, "请输入手机号码");
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("userId", call.user);
            sms.addProperty("phone", phone);
            sms.addProperty("countryCode", Routes.str(body, "countryCode"));
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            s.collection("smsCodes").add(sms);
            return null;
        }));
        s.route("GET", "user/user/getPhoneCode", guarded(s, call -> s.list("countryCodes")));
        s.route("POST", "user/user/loginBindPhone", guarded(s, call -> bindBySms(s, call, false)));
        s.route("POST", "user/user/rebindingPhone", guarded(s, call -> bindBySms(s, call, true)));
        // A4: the carrier's one-tap token stands for the phone of the SIM; it is used up.
        s.route("POST", "user/user/loginQuickBindPhone", guarded(s, call -> {
            JsonObject carrier = take(s, "verifyTokens", "token", Routes.str(call.json(), "umengToken"));
            if (carrier == null) {
                throw new BackendServer.Refusal(-1, "一键绑定失败，请使用验证码绑定");
            }
            bind(s, call.user, carrier.get("phone").getAsString());
            return null;
        }));
        // A6: a closure request waits in accountClosures until it is withdrawn.
        s.route("POST", "user/user/close/createClose", guarded(s, call -> {
            String reason = Routes.str(call.json(), "closeReason");
            if (reason.trim().isEmpty()) {
                throw new BackendServer.Refusal(-1, "请填写注销原因");
            }
            if (first(s.list("accountClosures"), "userId", call.user) != null) {
                throw new BackendServer.Refusal(-1, "注销申请已提交，请勿重复提交");
            }
            JsonObject closure = new JsonObject();
            closure.addProperty("userId", call.user);
            closure.addProperty("closeReason", reason);
            s.collection("accountClosures").add(closure);
            return null;
        }));
        s.route("GET", "user/user/close/isClosed", guarded(s,
                call -> first(s.list("accountClosures"), "userId", call.user) != null));
        s.route("GET", "user/user/close/stopClose", guarded(s, call -> {
            if (take(s, "accountClosures", "userId", call.user) == null) {
                throw new BackendServer.Refusal(-1, "没有待处理的注销申请");
            }
            return null;
        }));
        // A7: the newest version of the platform against the caller's versionNo.
        s.openRoute("GET", "common-server/common/getAppVersion", call -> {
            JsonObject latest = null;
            for (JsonObject v : where(s.list("appVersions"), "mobileType", call.query.get("mobileType"))) {
                if (latest == null || v.get("versionNo").getAsInt() > latest.get("versionNo").getAsInt()) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new BackendServer.Refusal(-1, "没有版本信息");
            }
            JsonObject out = latest.deepCopy();
            out.remove("mobileType");
            out.addProperty("isUpdate", latest.get("versionNo").getAsInt() > call.intParam("versionNo", 0) ? 1 : 2);
            return out;
        });
    }

    /**
     * The account's state comes before the endpoint: a banned account is answered -403, one the
     * platform signed out (forceLogout, set by a test) -510 once.
     */
    private static BackendServer.Handler guarded(BackendServer s, BackendServer.Handler handler) {
        return call -> {
            JsonObject user = Routes.user(s, call.user);
            if (user.has("banned") && user.get("banned").getAsBoolean()) {
                throw new BackendServer.Refusal(-403, "账号已被禁用");
            }
            if (user.has("forceLogout") && user.get("forceLogout").getAsBoolean()) {
                user.remove("forceLogout");
                throw new BackendServer.Refusal(-510, "账号已在其他设备登录，请重新登录");
            }
            return handler.handle(call);
        };
    }

    /** loginBindPhone / rebindingPhone: the last code sent to the phone for this user, once. */
    private static Object bindBySms(BackendServer s, BackendServer.Call call, boolean rebind)
            throws BackendServer.Refusal {
        JsonObject body = call.json();
        String phone = Routes.str(body, "phone");
        JsonObject sms = null;
        for (JsonObject c : where(s.list("smsCodes"), "phone", phone)) {
            if (c.get("userId").getAsString().equals(call.user)) {
                sms = c;
            }
        }
        if (sms == null || !sms.get("code").getAsString().equals(Routes.str(body, "code"))) {
            throw new BackendServer.Refusal(-1, "验证码错误");
        }
        if (rebind && Routes.str(Routes.user(s, call.user), "phone").isEmpty()) {
            throw new BackendServer.Refusal(-1, "尚未绑定手机号");
        }
        bind(s, call.user, phone);
        s.collection("smsCodes").remove(sms);
        return null;
    }

    private static void bind(BackendServer s, String userId, String phone) throws BackendServer.Refusal {
        JsonObject owner = first(s.list("users"), "phone", phone);
        if (owner != null && !owner.get("id").getAsString().equals(userId)) {
            throw new BackendServer.Refusal(-303, "该手机号已绑定其他账号");
        }
        Routes.user(s, userId).addProperty("phone", phone);
    }

    private static JsonObject first(List<JsonObject> rows, String field, String value) {
        List<JsonObject> found = where(rows, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Removes and returns the first row of the collection whose field equals the value. */
    private static synchronized JsonObject take(BackendServer s, String name, String field, String value) {
        JsonObject row = first(s.list(name), field, value);
        if (row != null) {
            s.collection(name).remove(row);
        }
        return row;
    }

    private static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        return Routes.where(rows, field, value == null ? "" : value);
    }

    /** The next free user id of jobs A's range (1000-1999). */
    private static int nextId(List<JsonObject> users) {
        int id = 1000;
        for (JsonObject u : users) {
            int n = u.get("id").getAsInt();
            if (n >= id && n < 2000) {
                id = n + 1;
            }
        }
        return id;
    }
}
