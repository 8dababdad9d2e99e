// Backend stand-in, start-up and account endpoints: SMS/WeChat/password login,
// the member's own data, settings, passwords, log-off, push switches, badges, the discovery list and
// the keep-alive address. Part of the local backend in BackendServer.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Err;
import static backend.BackendServer.User;
import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.yuan;

final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer s) {
        // SMS codes: the current login screen, WeChat binding, the legacy screens and password recovery
        for (String p : new String[]{"/mem/v1/auth/getAuthCode", "/mem/v1/member/login-code"}) {
            s.on(p, r -> {
                s.issueCode(r.need("mobile").str("mobile"), p);
                return ok();
            });
        }
        s.on("/mem/v1/auth/login/authCode", r -> {
            String mobile = r.need("mobile").str("mobile");
            s.checkCode(mobile, r.any("smsCode", "code", "authCode"));
            return s.login(s.userByMobile(mobile, true));
        });
        s.on("/mem/v1/auth/login/password", r -> {
            User u = s.userByMobile(r.need("mobile").str("mobile"), false);
            if (u == null) throw new Err("400104", "该帐号还未设置密码");
            checkPassword(s, u, r.any("password", "pwd"));
            return s.login(u);
        });
        // one-key login: the carrier's token names the number the sign-in service verified
        s.on("/mem/v1/auth/login/verifyToken", r -> {
            String mobile = s.verifiedMobiles.get(r.need("verifyToken").str("verifyToken"));
            if (mobile == null) throw new Err("400110", "一键登录失败，请使用其他方式登录");
            return s.login(s.userByMobile(mobile, true));
        });
        s.on("/mem/v1/auth/login/weChat", r -> {
            User u = byWechat(s, r.any("unionid", "openid"));
            if (u == null) throw new Err("400109", "该微信未绑定手机号");
            return s.login(u);
        });
        s.on("/mem/v1/auth/login/bind/weChat", r -> {
            String mobile = r.need("mobile", "smsCode").str("mobile");
            s.checkCode(mobile, r.str("smsCode"));
            User u = s.userByMobile(mobile, true);
            u.wechatOpenid = r.any("unionid", "openid");
            return s.login(u);
        });
        // legacy login screens (LoginInputSmsCodeActivity, LoginUsePwdActivity, password recovery)
        s.on("/mem/v2/member/sms-login", r -> {
            String mobile = r.need("mobile").str("mobile");
            s.checkCode(mobile, r.any("smsCode", "code"));
            return legacyLogin(s, s.userByMobile(mobile, true));
        });
        s.on("/mem/v1/member/login", r -> {
            User u = s.userByMobile(r.str("mobile"), false);
            if (u == null) throw new Err("400106", "账号不存在");
            if (u.loginPwd == null || !u.loginPwd.equals(s.plain(r.any("password", "pwd")))) {
                throw new Err("400102", "手机号或密码错误");
            }
            return legacyLogin(s, u);
        });
        s.on("/mem/v1/member/wechat-login", r -> {
            User u = byWechat(s, r.any("unionid", "openid"));
            if (u == null) throw new Err("400109", "该微信未绑定手机号");
            return legacyLogin(s, u);
        });
        s.on("/mem/v1/doctor/logout", r -> {
            User u = r.user();
            s.usersByToken.remove(u.token);
            u.token = null;
            return ok();
        });

        // legacy SMS code of the older screens (AutoCodeManager): "success" in the answer means sent
        s.on("/index.php?r=patient/common/pushmsg", r -> {
            s.issueCode(r.need("mobile").str("mobile"), "legacy-" + r.str("type"));
            return map("status", "success");
        });
        s.on("/index.php?r=patient/common/checkpushmsg", r -> {
            s.checkCode(r.any("phoneNum", "mobile"), r.str("smsCode"));
            return map("status", "success");
        });
        s.on("/mem/v1/suggestion/feedback", r -> {
            User u = r.user();
            String code = "S" + s.nextId();
            u.questions.add(0, map("questionCode", code, "code", code, "type", "feedback", "content", r.any("content", "suggestion"),
                    "images", r.body.has("images") ? r.body.get("images") : new ArrayList<>(), "status", 1, "createTime", now(),
                    "messages", new ArrayList<Map<String, Object>>()));
            return map("code", code);
        });

        // the member's own data
        s.on("/mem/v1/member/patient-data", r -> {
            User u = r.user();
            u.extra.put("since", r.body.get("since"));
            long t = System.currentTimeMillis();
            List<Map<String, Object>> modify = new ArrayList<>();
            for (int type = 1001; type <= 1007; type++) modify.add(map("type", type, "timestamp", t));
            return map("data", map("mobile", u.mobile, "servicePhone", s.data.get("servicePhone").getAsString(),
                    "name", u.name, "realnameType", u.certType, "realnameStatus", u.certStatus, "image", u.image,
                    "nickName", u.nickname, "location", PatientApi.areaName(s.regions, u.area), "isSetPayPassword", u.payPwd != null,
                    "isSetLoginPassword", u.loginPwd != null), "modify", modify);
        });
        s.on("/mem/v1/member/home", r -> {
            User u = r.user();
            return map("name", u.name, "nickName", u.nickname, "realnameStatus", u.certStatus, "realnameType", u.certType,
                    "sex", u.sex, "image", u.image, "patientNum", u.patients.size(), "caseNum", u.cases.size(),
                    "balance", u.balance / 100.0, "bankCardNum", u.cards.size(), "mobile", u.mobile,
                    "unofficialCaseNum", 0, "officialCaseNum", u.cases.size(), "suggestionNum", u.questions.size(),
                    "vip", u.extra.containsKey("vipCard") ? 1 : 0);
        });
        s.on("/mem/v1/member/setting", r -> {
            User u = r.user();
            return map("account", u.mobile, "isReceiveNewMsg", u.receiveMsg, "isSetLoginPassword", u.loginPwd != null,
                    "realnameStatus", u.certStatus);
        });
        s.on("/push/v1/getMark", r -> map("isReceive", r.user().receiveMsg));
        s.on("/push/v1/mark", r -> {
            User u = r.user();
            u.receiveMsg = !"false".equals(r.str("isReceive"));
            return map("isReceive", u.receiveMsg);
        });
        s.on("/push/v1/alias/bind", r -> map("alias", r.user().uid, "registrationId", r.str("registrationId")));

        // passwords
        s.on("/mem/v1/member/password/check", r -> {
            User u = r.user();
            checkPassword(s, u, r.nth(0));
            return ok();
        });
        s.on("/mem/v1/member/password/update", r -> {
            User u = r.user();
            checkPassword(s, u, r.nth(1));
            u.loginPwd = s.plain(r.nth(0));
            notice(u, "-2", "登录密码已修改");
            return ok();
        });
        s.on("/mem/v1/member/password/reset", r -> {
            User u = r.user();
            u.loginPwd = s.plain(r.any("password", "pwd"));
            notice(u, "-2", "登录密码已设置");
            return ok();
        });

        // log-off
        s.on("/mem/v1/user/logout/apply/info", r -> {
            User u = r.user();
            return u.logoffApplied == null ? "" : map("auditStatus", "1", "applyTime", u.logoffApplied);
        });
        s.on("/mem/v1/user/logout/apply/sms-code", r -> {
            s.issueCode(r.user().mobile, "logout");
            return ok();
        });
        s.on("/mem/v1/user/logout/apply", r -> {
            User u = r.user();
            s.checkCode(u.mobile, r.any("captcha", "smsCode"));
            // the app asks for the pay password only from a verified user (JKUser.authStatus 2)
            if (u.certStatus == 2 && u.payPwd != null && !u.payPwd.equals(s.plain(r.str("payPassword")))) {
                throw new Err("410001", "支付密码错误");
            }
            u.logoffApplied = now();
            return map("auditStatus", "1", "reason", r.str("reason"));
        });
        s.on("/mem/v1/user/logout/apply/cancel", r -> {
            r.user().logoffApplied = null;
            return ok();
        });

        // start-up calls
        s.on("/keep/jkapi/v1/keepScheduler/getServerUrl", r -> map("server", "127.0.0.1", "port", s.socketPort()));
        s.on("/app-version/v1/AndroidPatientVersionCheck", r -> {
            Map<String, Object> v = s.table("appVersion").get(0);
            String latest = BackendServer.text(v.get("version"));
            boolean older = compareVersions(r.str("version"), latest) < 0;
            boolean must = compareVersions(r.str("version"), BackendServer.text(v.get("minVersion"))) < 0;
            return map("error", 0, "info", v.get("info"), "version", latest, "must_update", must,
                    "tip_update", older, "down_load_url", s.base + "/files/patient-" + latest + ".apk");
        });
        s.on("/mem/v2/badges", r -> {
            User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Integer, long[]> e : u.badges.entrySet()) {
                out.add(map("type", e.getKey(), "count", e.getValue()[0], "timestamp", e.getValue()[1]));
            }
            return map("badges", out);
        });
        s.on("/emergency/jkapi/v1/LBS/UpdateLoc", r -> {
            if (r.userOrNull() != null && r.body.has("center")) r.userOrNull().extra.put("location", r.body.get("center").toString());
            return map("longitude", r.str("longitude"), "latitude", r.str("latitude"));
        });
        s.on("/order/v1/video-consultation/invite", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.user().orders) {
                if ("calling".equals(o.get("videoState"))) out.add(o);
            }
            return map("data", out);
        });
        s.on("/mem/v1/activity/first-order-reward/amount", r -> {
            User u = r.userOrNull();
            boolean first = u == null || u.orders.isEmpty();
            return map("activityCode", "first-order", "imageUrl", s.url("/img/first-order.png"), "rewardAmount", first ? 10 : 0);
        });
        // tab 2 (discovery): message groups the backend keeps per user (orders' chats, safety and money notices)
        s.on("/mem/v1/doctor/notice/home", r -> {
            User u = r.userOrNull();
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(map("imGroupId", "-5", "imGroupName", "客服小助手", "itemType", 2, "type", 2, "newMsgCount", 0,
                    "lastMsgContent", "有问题，找客服", "lastMsgTimestamp", System.currentTimeMillis()));
            if (u != null) items.addAll(u.messages);
            return map("data", items, "modify", new ArrayList<>());
        });
        // every notice, newest first (type "10xx" reminders, "21xx" real-name results)
        s.on("/mem/v1/system-msg/list", r -> {
            Map<String, Object> m = CareApi.pageOf(r, r.user().notices);
            m.put("lastTime", System.currentTimeMillis());
            return m;
        });
    }

    /** Checks a login password the app sent: errCode 400104 when the user has set none, 400106 when it is wrong. */
    private static void checkPassword(BackendServer s, User u, String sent) {
        if (u.loginPwd == null) throw new Err("400104", "该帐号还未设置密码");
        if (!u.loginPwd.equals(s.plain(sent))) throw new Err("400106", "密码错误");
    }

    private static User byWechat(BackendServer s, String id) {
        for (User u : s.usersByMobile.values()) {
            if (id != null && id.equals(u.wechatOpenid)) return u;
        }
        return null;
    }

    /** The older login answer (LoginUseSmsResponseBean): the user's fields with the tokens in tokenData. */
    private static Map<String, Object> legacyLogin(BackendServer s, User u) {
        Map<String, Object> m = s.login(u);
        return map("uid", u.uid, "patientCode", u.patientCode, "name", u.name, "image", u.image, "mobile", u.mobile,
                "realnameStatus", u.certStatus, "isSetLoginPassword", u.loginPwd != null, "resultCode", 0,
                "tokenData", map("access_token", m.get("accessToken"), "token_type", "Bearer",
                        "refresh_token", m.get("refreshToken"), "expires_in", 7200, "scope", "patient"));
    }

    /** Puts a notice into the user's discovery list ("-2" safety, "-3" money), raising its unread count. */
    static void notice(User u, String group, String text) {
        Map<String, Object> item = null;
        for (Map<String, Object> m : u.messages) {
            if (group.equals(m.get("imGroupId"))) item = m;
        }
        if (item == null) {
            item = map("imGroupId", group, "imGroupName", "-2".equals(group) ? "安全提醒" : "资金变动",
                    "itemType", "-2".equals(group) ? 3 : 4, "type", "-2".equals(group) ? 3 : 4, "newMsgCount", 0);
            u.messages.add(item);
        }
        item.put("newMsgCount", ((Number) item.get("newMsgCount")).intValue() + 1);
        item.put("lastMsgContent", text);
        item.put("lastMsgTimestamp", System.currentTimeMillis());
        u.notices.add(0, map("title", item.get("imGroupName"), "content", text, "createTime", item.get("lastMsgTimestamp"),
                "type", text.contains("认证") ? "2101" : "-2".equals(group) ? "1001" : "1002"));
        BackendServer.badge(u, 4);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(long fen) {
        return yuan(fen);
    }
}
