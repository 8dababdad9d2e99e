// Backend stand-in, money endpoints: wallet balance and ledger, pay password (set with an
// SMS code, check with a 5-error lock, change, reset), bank cards (bound through the UnionPay page this
// server serves), recharge (bank card with SMS, or WeChat/Alipay completed by the provider's notice),
// withdrawals, default payment order, VIP cards and the micro-agency. Part of BackendServer.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Err;
import static backend.BackendServer.Req;
import static backend.BackendServer.User;
import static backend.BackendServer.fen;
import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;
import static backend.BackendServer.yuan;

/**
 * Each endpoint is registered on the BackendServer, and all money state is kept in memory, on the
 * User objects and in the static RECHARGES map. A recharge or agency fee goes into RECHARGES under
 * a new bill number and ends in rechargeDone, either after the SMS check or when the provider's
 * notice arrives; bills starting "RC" raise the agency grade instead of crediting the wallet. A
 * new card starts with bindStatus "0" and only the signed /h5/unionpay/bind/ page sets it to "1",
 * which card(), paymentList and the card list require. A withdrawal is recorded with status "0"
 * and debits the ledger only on confirm, after the pay password check.
 */
final class MoneyApi {

    private MoneyApi() {
    }

    /** Pending recharges (WeChat/Alipay) by bill number: {user, fen, vipCode}. */
    static final Map<String, Object[]> RECHARGES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Checks the pay password: errCode 110104 when wrong, 110105 after five wrong tries (locked). */
    static void checkPayPassword(BackendServer s, User u, String sent) {
        if (u.payPwd == null) throw new Err("110101", "未设置支付密码");
        if (u.payPwdErrors >= 5) throw new Err("110105", "支付密码错误次数过多，已锁定");
        if (!u.payPwd.equals(s.plain(sent))) {
            u.payPwdErrors++;
            throw new Err(u.payPwdErrors >= 5 ? "110105" : "110104", "支付密码错误");
        }
        u.payPwdErrors = 0;
    }

    /** A bound card of the user by its payment code, card number or tail; the first card when none is named. */
    static Map<String, Object> card(User u, String code) {
        for (Map<String, Object> c : u.cards) {
            if (!"1".equals(c.get("bindStatus"))) continue;
            if (code.isEmpty() || code.equals(c.get("code")) || code.equals(c.get("bankCardNo")) || code.equals(c.get("bankCardTailNo"))) return c;
        }
        throw new Err("200114", "银行卡不存在");
    }

    /** A ledger entry in the names of the wallet screens' beans. */
    static Map<String, Object> entry(Map<String, Object> e) {
        String amt = text(e.get("amount"));
        boolean in = !amt.startsWith("-");
        Map<String, Object> m = new java.util.LinkedHashMap<>(e);
        m.putAll(map("direction", in ? 1 : 2, "serialNo", e.get("bizBillNo"), "txAmt", amt.replace("-", ""), "txTime", e.get("createTime"),
                "txType", e.get("type"), "txDesc", e.get("desc"), "remark", e.get("desc"), "bizTypeDesc", e.get("desc"),
                "remarkType", e.get("type"), "billNo", e.get("bizBillNo"), "payBillNo", e.get("bizBillNo"), "accountSummary", e.get("desc"),
                "billStatus", 1, "status", 1, "bizType", e.get("type")));
        return m;
    }

    static Map<String, Object> ledgerEntry(User u, String billNo) {
        for (Map<String, Object> e : u.ledger) if (billNo.equals(e.get("bizBillNo"))) return entry(e);
        throw new Err("900100", "账单不存在");
    }

    /** The payment ways in the user's order: balance first (type "00"), then the bound cards (type 2). */
    static List<Map<String, Object>> paymentList(BackendServer s, User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(map("name", "余额", "type", "00", "code", "balance", "balance", u.balance / 100.0, "logo", s.url("/img/balance.png"),
                "disabledLogo", s.url("/img/balance_off.png"), "bankCode", "", "bankCardTailNo", ""));
        for (Map<String, Object> c : u.cards) if ("1".equals(c.get("bindStatus"))) out.add(c);
        @SuppressWarnings("unchecked") List<String> order = (List<String>) u.extra.get("paymentOrder");
        if (order != null) out.sort(java.util.Comparator.comparingInt(m -> order.indexOf(text(m.get("code")))));
        return out;
    }

    /** Ends a WeChat/Alipay recharge when the provider's notice arrives (see OrderApi.payExternal). */
    static void rechargeDone(BackendServer s, String billNo, boolean success) {
        Object[] r = RECHARGES.remove(billNo);
        if (r != null && billNo.startsWith("RC")) { // an agency fee: the level, not the wallet
            User u = (User) r[0];
            Object grade = u.extra.put("recruit:" + billNo, success ? "PAID" : "FAILURE");
            if (success && grade instanceof Integer) {
                u.extra.put("grade", Math.max((Integer) grade, ((Number) u.extra.getOrDefault("grade", 0)).intValue()));
                fees(u).add(map("tradeNo", billNo, "fen", r[1], "paid", System.currentTimeMillis()));
            }
            return;
        }
        if (r == null || !success) return;
        User u = (User) r[0];
        long fen = (Long) r[1];
        s.ledger(u, fen, 1, "充值", billNo);
        AccountApi.notice(u, "-3", "充值" + yuan(fen) + "元已到账");
        if (r[2] != null) buyVip(s, u, (String) r[2]);
    }

    static void buyVip(BackendServer s, User u, String code) {
        Map<String, Object> card = s.row("vipCards", "cardCode", code);
        if (card == null) return;
        long fen = Math.round(((Number) card.get("price")).doubleValue() * 100);
        s.ledger(u, -fen, 2, "购买" + card.get("name"), "V" + BackendServer.newId());
        long days = ((Number) card.get("days")).longValue();
        u.extra.put("vipCard", code);
        u.extra.put("vipUntil", System.currentTimeMillis() + days * 86_400_000L);
    }

    static Map<String, Object> recharge(BackendServer s, Req r, String method) {
        User u = r.user();
        String vip = r.any("vipCode", "activityCode");
        Map<String, Object> card = vip.isEmpty() ? null : s.row("vipCards", "cardCode", vip);
        long fen = card != null ? Math.round(((Number) card.get("price")).doubleValue() * 100) : fen(r.need("amount").str("amount"));
        if (fen <= 0) throw new Err("900100", "金额不正确");
        String bill = "RB" + BackendServer.newId();
        RECHARGES.put(bill, new Object[]{u, fen, card == null ? null : vip});
        return payRequest(s, bill, fen, method);
    }

    /** What the app hands to the WeChat or Alipay SDK for a bill of this server. */
    static Map<String, Object> payRequest(BackendServer s, String bill, long fen, String method) {
        Map<String, Object> req = map("appid", "wx-local", "partnerid", "local", "prepayid", bill, "noncestr", Long.toHexString(s.nextId()),
                "timestamp", Long.toString(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", PatientApi.sign(s, bill));
        return map("rechargeBillNo", bill, "orderPaySn", bill, "resultData", "wechat".equals(method) ? BackendServer.GSON.toJson(req)
                : "app_id=local&out_trade_no=" + bill + "&total_amount=" + yuan(fen));
    }

    static void register(BackendServer s) {
        // wallet
        s.on("/account/v1/wallet/member-index", r -> {
            User u = r.user();
            return map("balance", u.balance / 100.0, "isSetPayPassword", u.payPwd != null, "bankCardNum", u.cards.size(),
                    "realnameType", u.certType, "realnameStatus", u.certStatus, "rechargeActivityList", s.table("rechargeActivities"));
        });
        BackendServer.Handler ledger = r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            int type = r.num("type", r.num("bizType", 0));
            for (Map<String, Object> e : r.user().ledger) {
                if (type == 0 || type > 3 || type == ((Number) e.get("type")).intValue()) all.add(entry(e));
            }
            Map<String, Object> m = CareApi.pageOf(r, all);
            m.put("lastTime", System.currentTimeMillis());
            return m;
        };
        s.on("/account/v1/account/fund-detail/paging-query", r -> { // this list's beans: direction D in / C out, txTime in ms, txType by name
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) ledger.handle(r);
            for (Object o : (List<?>) m.get("data")) {
                @SuppressWarnings("unchecked") Map<String, Object> e = (Map<String, Object>) o;
                e.put("direction", Integer.valueOf(1).equals(e.get("direction")) ? "D" : "C");
                e.put("txTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(e.get("createTime"))).getTime());
                e.put("txType", new String[]{"", "recharge", "expense", "refund", "withdraw"}[((Number) e.get("type")).intValue()]);
            }
            return m;
        });
        s.on("/account/v1/predeposit/list", ledger);
        s.on("/account/v1/predeposit/log", ledger);
        s.on("/index.php?r=patient/balance/recordsdetail", ledger);
        BackendServer.Handler billDetail = r -> ledgerEntry(r.user(), r.any("billNo", "payBillNo", "rechargeBillNo", "bizBillNo", "rewardBillNo"));
        s.on("/account/v1/predeposit/pay-bill/detail", billDetail);
        s.on("/account/v1/predeposit/recharge-bill/detail", r -> { // this screen reads the time as the server's Date text
            @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) billDetail.handle(r);
            m.put("createTime", OrderApi.gmt(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(m.get("createTime"))).getTime()));
            return m;
        });
        s.on("/account/v1/predeposit/reward/detail", billDetail);
        s.on("/account/v1/predeposit/unfinished-recharge-bill", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Object[]> e : RECHARGES.entrySet()) {
                if (e.getValue()[0] == r.user()) out.add(map("billNo", e.getKey(), "desc", "充值" + yuan((Long) e.getValue()[1]) + "元", "status", 10, "createTime", now()));
            }
            return map("data", out);
        });
        s.on("/index.php?r=patient/coupon/list", r -> map("data", new ArrayList<>()));
        s.on("/account/v1/wallet/payment/list", r -> map("paymentList", paymentList(s, r.user())));
        s.on("/account/v1/wallet/payment/update-sort", r -> {
            List<String> order = new ArrayList<>();
            for (com.google.gson.JsonElement e : r.body.has("paymentList") ? r.body.getAsJsonArray("paymentList")
                    : r.body.has("codes") ? r.body.getAsJsonArray("codes") : new com.google.gson.JsonArray()) {
                order.add(e.isJsonObject() ? e.getAsJsonObject().get("code").getAsString() : e.getAsString());
            }
            r.user().extra.put("paymentOrder", order);
            return ok();
        });
        BackendServer.Handler defaultWay = r -> {
            User u = r.user();
            boolean balanceOnly = "true".equals(r.str("onlyBalancePay"));
            List<Map<String, Object>> ways = paymentList(s, u);
            return balanceOnly || ways.size() == 1 ? ways.get(0) : ways.get(ways.get(0).get("code").equals("balance") && u.balance == 0 ? 1 : 0);
        };
        s.on("/account/v1/payment/default/bank", r -> { // the first bound card in the user's order
            for (Map<String, Object> w : paymentList(s, r.user())) if (!"balance".equals(w.get("code"))) return w;
            return map();
        });
        s.on("/account/v1/payment/default/detail", defaultWay);

        // pay password
        BackendServer.Handler payCode = r -> {
            s.issueCode(r.user().mobile, "pay-password");
            return ok();
        };
        s.on("/account/v1/predeposit/pay-password/code", payCode);
        s.on("/account/v1/predeposit/pay-password/forget", payCode);
        BackendServer.Handler payCodeCheck = r -> {
            User u = r.user();
            s.checkCode(u.mobile, r.any("smsCode", "code"));
            u.payPwdCodeOk = true;
            return ok();
        };
        s.on("/account/v1/predeposit/pay-password/code/check", payCodeCheck);
        s.on("/account/v1/predeposit/forget-pwd-code/check", payCodeCheck);
        s.on("/account/v1/predeposit/pay-password", r -> {
            User u = r.user();
            String p1 = s.plain(r.need("password").str("password")), p2 = s.plain(r.any("againPassword", "password"));
            if (!p1.equals(p2)) throw new Err("900100", "两次密码不一致");
            if (!p1.matches("\\d{6}")) throw new Err("900100", "支付密码须为6位数字");
            if (u.payPwd != null && !u.payPwdCodeOk) throw new Err("500104", "请先验证短信验证码");
            u.payPwd = p1;
            u.payPwdErrors = 0;
            u.payPwdCodeOk = false;
            AccountApi.notice(u, "-2", "支付密码已设置");
            return ok();
        });
        s.on("/account/v1/predeposit/pay-password/check", r -> {
            checkPayPassword(s, r.user(), r.any("payPassword", "password"));
            return ok();
        });
        s.on("/account/v1/predeposit/pay-password/update", r -> {
            User u = r.user();
            checkPayPassword(s, u, r.str("oldPayPassword"));
            String p = s.plain(r.need("newPayPassword").str("newPayPassword"));
            if (!p.matches("\\d{6}")) throw new Err("900100", "支付密码须为6位数字");
            u.payPwd = p;
            AccountApi.notice(u, "-2", "支付密码已修改");
            return ok();
        });

        // bank cards: binding finishes on the UnionPay page this server serves
        s.on("/account/v1/bank-card/bind", r -> {
            User u = r.user();
            String no = r.any("bankCardNo", "cardNo").isEmpty() ? r.nth(1) : r.any("bankCardNo", "cardNo");
            if (!no.matches("\\d{12,19}")) throw new Err("200114", "银行卡号不正确");
            List<Map<String, Object>> banks = s.table("banks");
            Map<String, Object> bank = banks.get(Math.floorMod(no.hashCode(), banks.size()));
            Map<String, Object> c = map("code", "BC" + s.nextId(), "paymentCode", null, "type", 2, "bankCardNo", no,
                    "bankCardTailNo", no.substring(no.length() - 4), "bankCardNoSuffix", no.substring(no.length() - 4),
                    "bankCode", bank.get("bankCode"), "bankName", bank.get("bankName"), "name", bank.get("bankName"),
                    "logo", s.url(bank.get("logo")), "disabledLogo", s.url(bank.get("logo")), "cardType", "储蓄卡",
                    "mobile", u.mobile, "bindStatus", "0", "holder", u.name);
            c.put("paymentCode", c.get("code"));
            u.cards.removeIf(x -> x.get("bankCardNo").equals(no) && !"1".equals(x.get("bindStatus")));
            u.cards.add(c);
            String url = s.base + "/h5/unionpay/bind/" + c.get("code") + "?sign=" + PatientApi.sign(s, text(c.get("code")));
            return map("bankCardNo", no, "htmlDate", "<html><body><form action=\"" + url + "\" method=\"get\">"
                    + "<p>" + bank.get("bankName") + " 尾号" + c.get("bankCardTailNo") + "</p><button type=\"submit\">确认开通</button></form>"
                    + "<a href=\"" + url + "\">确认开通</a></body></html>");
        });
        s.onPrefix("/h5/unionpay/bind/", r -> {
            if (!PatientApi.sign(s, r.tail).equals(r.str("sign"))) throw new Err("403", "签名无效");
            for (User u : s.usersByMobile.values()) {
                for (Map<String, Object> c : u.cards) {
                    if (r.tail.equals(c.get("code"))) {
                        c.put("bindStatus", "1");
                        return "<html><body>绑定成功</body></html>";
                    }
                }
            }
            throw new Err("900100", "绑卡请求不存在");
        });
        s.on("/account/v1/bank-card/bind/query", r -> {
            String no = r.any("bankCardNo", "cardNo");
            if (no.isEmpty()) no = r.nth(0);
            for (Map<String, Object> c : r.user().cards) if (no.equals(c.get("bankCardNo"))) return map("bindStatus", c.get("bindStatus"));
            return map("bindStatus", "-1");
        });
        s.on("/account/v1/bank-card/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.user().cards) if ("1".equals(c.get("bindStatus"))) out.add(c);
            return map("data", out, "bankCardList", out);
        });
        s.on("/index.php?r=patient/balance/addcard", r -> map("status", 1, "data", map("name", r.user().name, "isRealName", r.user().certStatus == 2)));

        // recharge: bank card with SMS, or WeChat/Alipay
        s.on("/account/v1/predeposit/recharge", r -> {
            User u = r.user();
            Map<String, Object> c = card(u, r.str("paymentCode"));
            checkPayPassword(s, u, r.str("payPassword"));
            long fen = fen(r.need("amount").str("amount"));
            String bill = "RB" + BackendServer.newId();
            RECHARGES.put(bill, new Object[]{u, fen, r.str("vipCode").isEmpty() ? null : r.str("vipCode")});
            s.issueCode(text(c.get("mobile")), "recharge");
            return map("rechargeBillNo", bill, "resultData", "");
        });
        s.on("/account/v1/predeposit/recharge/resend-union-pay-sms", r -> {
            User u = r.user();
            String bill = r.any("rechargeBillNo", "billNo", "orderPaySn");
            if (!RECHARGES.containsKey(bill)) throw new Err("900100", "充值单不存在");
            s.issueCode(text(card(u, "").get("mobile")), "recharge");
            return map("rechargeBillNo", bill, "resultData", "");
        });
        s.on("/account/v1/predeposit/recharge/union-pay-check-sms", r -> {
            User u = r.user();
            String bill = r.any("rechargeBillNo", "billNo", "orderPaySn");
            if (bill.isEmpty()) bill = r.nth(0);
            if (!RECHARGES.containsKey(bill)) throw new Err("900100", "充值单不存在");
            s.checkCode(text(card(u, "").get("mobile")), r.any("smsCode", "code"));
            rechargeDone(s, bill, true);
            return map("orderPaySn", bill, "resultData", BackendServer.GSON.toJson(map("payStatus", "30")));
        });
        s.on("/account/v1/predeposit/recharge/weixin-pay", r -> recharge(s, r, "wechat"));
        s.on("/account/v1/predeposit/recharge/alipay-pay", r -> recharge(s, r, "alipay"));

        // withdrawals
        s.on("/account/v1/withdraw/apply/user-pre-data", r -> {
            User u = r.user();
            Map<String, Object> c = null;
            for (Map<String, Object> x : u.cards) if ("1".equals(x.get("bindStatus"))) c = x;
            return map("userId", u.uid, "availableAmt", yuan(u.balance), "effectiveAmountMin", "1.00", "effectiveAmountMax", "5000.00",
                    "minWithdrawAmount", 1, "maxWithdrawAmount", 5000, "serviceRate", 0, "minServiceFee", 0,
                    "paymentCode", c == null ? "" : c.get("code"), "bankName", c == null ? "" : c.get("bankName"),
                    "bankIcon", c == null ? "" : c.get("logo"), "bankCardNoSuffix", c == null ? "" : c.get("bankCardTailNo"),
                    "bankCardLastFour", c == null ? "" : c.get("bankCardTailNo"), "withdrawInstructions", "提现1-3个工作日到账");
        });
        BackendServer.Handler apply = r -> {
            User u = r.user();
            long fen = fen(r.need("txAmt").str("txAmt"));
            if (fen < 100) throw new Err("900100", "提现金额不能少于1元");
            if (fen > u.balance) throw new Err("900100", "可提现余额不足");
            String bankName = r.str("bankName"), tail = "";
            if (r.str("bankCardNo").isEmpty()) {
                Map<String, Object> c = card(u, r.str("payCode"));
                bankName = text(c.get("bankName"));
                tail = text(c.get("bankCardTailNo"));
            } else {
                tail = r.str("bankCardNo").substring(Math.max(0, r.str("bankCardNo").length() - 4));
            }
            Map<String, Object> w = map("withdrawId", "W" + s.nextId(), "txAmt", yuan(fen), "arrivalAmt", yuan(fen), "chargeAmt", "0.00",
                    "taxAmt", "0.00", "bankName", bankName, "bankCardNoSuffix", tail, "withdrawStatus", "0", "withdrawDesc", "待确认",
                    "remark", "", "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis(), "fen", fen);
            u.withdrawals.add(0, w);
            return w;
        };
        s.on("/account/v1/withdraw/apply/user", apply);
        s.on("/account/v1/withdraw/apply/user-no-bank-card", apply);
        s.on("/account/v1/withdraw/confirm/user", r -> {
            User u = r.user();
            String id = r.need("withdrawId").str("withdrawId");
            for (Map<String, Object> w : u.withdrawals) {
                if (id.equals(w.get("withdrawId"))) {
                    if (!"0".equals(w.get("withdrawStatus"))) throw new Err("110701", "该提现已处理");
                    checkPayPassword(s, u, r.str("payPassword"));
                    long fen = (Long) w.get("fen");
                    if (fen > u.balance) throw new Err("900100", "可提现余额不足");
                    s.ledger(u, -fen, 4, "提现", id);
                    w.put("withdrawStatus", "processing");
                    w.put("withdrawDesc", "处理中");
                    w.put("updateTime", System.currentTimeMillis());
                    return w;
                }
            }
            throw new Err("900100", "提现申请不存在");
        });
        s.on("/account/v1/withdraw/record/paging-query", r -> CareApi.pageOf(r, r.user().withdrawals));

        // VIP cards
        s.on("/mem/v1/vip/card-list", r -> {
            User u = r.user();
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> c : s.table("vipCards")) {
                cards.add(map("code", c.get("cardCode"), "title", c.get("name"), "validity", c.get("days"), "price", c.get("price"),
                        "discount", c.get("discount"), "select", cards.isEmpty(), "isRecommended", cards.isEmpty(), "imDuration", 30));
            }
            Object until = u.extra.get("vipUntil");
            return map("name", u.name, "sex", u.sex, "image", u.image, "bankCardNum", u.cards.size(), "isSetPayPassword", u.payPwd != null,
                    "savedAmount", 0, "vipDiscount", 90, "data", cards, "realnameStatus", u.certStatus, "realnameType", u.certType,
                    "vip", until != null && (Long) until > System.currentTimeMillis() ? 1 : 0,
                    "validityDate", until == null ? "" : OrderApi.date(until), "vipImDuration", 30);
        });

        // micro-agency
        s.on("/mem/v1/recruit/info", r -> {
            User u = r.user();
            int grade = ((Number) u.extra.getOrDefault("grade", 0)).intValue();
            Map<String, Object> g = grade == 0 ? null : s.row("recruitGrades", "grade", Integer.toString(grade));
            List<User> team = team(s, u);
            long today = 0, total = 0;
            for (Map<String, Object> e : income(s, u)) {
                long fen = (Long) e.get("fen");
                total += fen;
                if (text(e.get("updateTime")).startsWith(now().substring(0, 10))) today += fen;
            }
            return map("userId", u.uid, "nickname", u.nickname, "headImage", u.image, "sex", u.sex, "gradeId", Integer.toString(grade),
                    "gradeIndex", grade, "gradeName", g == null ? "普通用户" : g.get("gradeName"), "buyStatus", grade > 0 ? "buySuccess" : "notBuy",
                    "gradeUserIcon", s.url("/img/recruit" + grade + ".png"), "recruitDetailImage", s.url("/img/recruit_intro.png"),
                    "androidFreeMaskImage", "", "freeMaskIcon", "",
                    "availableAmt", u.balance / 100.0, "availableAmtString", yuan(u.balance), "todayAmt", today / 100.0, "todayAmtString", yuan(today),
                    "totalAmt", total / 100.0, "totalAmtString", yuan(total), "todayRecruitUsers", 0, "totalRecruitUsers", team.size(),
                    "taskPlanList", new ArrayList<>(), "taskPlans", map("title", "本月任务", "taskPeopleCount", team.size(),
                            "targetTaskPeopleCount", 10, "taskFinishPeople", team.size() >= 10, "sumAmt", 0, "targetSumAmt", 1000,
                            "taskFinishPayAmt", false));
        });
        s.on("/mem/v1/recruit/grade/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : s.table("recruitGrades")) {
                if (((Number) g.get("grade")).intValue() <= r.num("gradeIndex", 0)) continue; // an upgrade lists the higher levels
                g.put("gradeId", text(g.get("grade")));
                g.put("name", g.get("gradeName"));
                g.put("amt", g.get("price"));
                g.put("remark", "邀请好友返佣" + g.get("rate") + "%");
                g.put("icon", s.url("/img/recruit" + g.get("grade") + ".png"));
                out.add(g);
            }
            return map("data", out, "gradeList", out,
                    "gradeProtocol", "开通前请阅读《AB医生绿通卡会员申请协议》，\\n同意后支付会员费用，支付成功即开通对应级别。");
        });
        s.on("/mem/v1/recruit/buy", r -> {
            User u = r.user();
            Map<String, Object> grade = s.row("recruitGrades", "grade", r.need("gradeId").str("gradeId"));
            if (grade == null) throw new Err("900100", "代理等级不存在");
            long fen = Math.round(((Number) grade.get("price")).doubleValue() * 100);
            if (fen != fen(r.need("payAmount").str("payAmount"))) throw new Err("900100", "支付金额不正确");
            String bill = "RC" + BackendServer.newId();
            RECHARGES.put(bill, new Object[]{u, fen, null});
            u.extra.put("recruit:" + bill, ((Number) grade.get("grade")).intValue());
            Map<String, Object> m = payRequest(s, bill, fen, "WeChat".equals(r.str("paymentMethod")) ? "wechat" : "alipay");
            m.put("serialNum", bill);
            return m;
        });
        s.on("/mem/v1/recruit/buy/finish", r -> {
            User u = r.user();
            Object st = u.extra.get("recruit:" + r.need("serialNum").str("serialNum"));
            if (st == null) throw new Err("900100", "订单不存在");
            return map("paymentStatus", st instanceof String ? st : "UNPAID");
        });
        s.on("/mem/v1/recruit/grade/upgrade", r -> { // a grade rises when its fee is paid (rechargeDone), never past it
            r.user();
            return ok();
        });
        s.on("/mem/v1/recruit/certificate", r -> {
            User u = r.user();
            int grade = ((Number) u.extra.getOrDefault("grade", 0)).intValue();
            if (grade == 0) throw new Err("900100", "尚未开通微代理");
            return map("nickname", u.nickname, "gradeName", s.row("recruitGrades", "grade", Integer.toString(grade)).get("gradeName"),
                    "companyName", "健康服务平台", "certificateCode", "AG" + u.uid, "certificateDate", now().substring(0, 10),
                    "validity", "一年", "remark", "", "recruitQR", s.base + "/h5/qr?inviter=" + u.uid);
        });
        BackendServer.Handler members = r -> {
            User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (User x : team(s, u)) {
                out.add(map("recruitUserId", x.uid, "nickname", x.nickname, "headImage", x.image, "sex", x.sex, "phone", PatientApi.mask(x.mobile),
                        "buyStatus", ((Number) x.extra.getOrDefault("grade", 0)).intValue() > 0 ? "1" : "0", "forMeIncomeAmt", 0,
                        "username", x.nickname, "fromUserId", x.uid, "inviterLevel", 1, "updateTime", now()));
            }
            return map("successCount", out.size(), "totalRecruitPeople", out.size(), "recruitUsers", out, "count", Integer.toString(out.size()),
                    "inviterCount", out.size(), "inviters", out, "data", out, "totalCount", out.size());
        };
        for (String p : new String[]{"/mem/v1/recruit/inviter/info", "/mem/v1/recruit/inviter/income-top",
                "/mem/v1/recommend/list-all"}) s.on(p, members);
        s.on("/mem/v1/recruit/total-amt", r -> {
            List<Map<String, Object>> in = income(s, r.user());
            return map("inviterCount", in.size(), "inviters", in);
        });
        s.on("/mem/v1/recruit/total-detail", r -> {
            User u = r.user();
            for (Map<String, Object> e : income(s, u)) {
                if (r.str("incomeDetailId").equals(e.get("incomeDetailId"))) {
                    e.put("availableAmt", yuan(u.balance));
                    return e;
                }
            }
            throw new Err("900100", "收入明细不存在");
        });
        s.on("/mem/v1/recruit/inviter/ta-home", r -> {
            User x = s.userByUid(r.any("recruitUserId", "userId", "uid"));
            if (x == null) throw new Err("900100", "用户不存在");
            return map("userId", x.uid, "nickname", x.nickname, "headImage", x.image, "sex", x.sex, "totalRecruitUsers", team(s, x).size());
        });
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> fees(User u) { // the agency fees the user paid
        return (List<Map<String, Object>>) u.extra.computeIfAbsent("agencyFees", k -> new ArrayList<Map<String, Object>>());
    }

    /** What the user earned: at the rate of the user's grade, a share of each agency fee paid by a user he invited. */
    static List<Map<String, Object>> income(BackendServer s, User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> g = s.row("recruitGrades", "grade", text(u.extra.get("grade")));
        for (User x : g == null ? new ArrayList<User>() : team(s, u)) {
            for (Map<String, Object> f : fees(x)) {
                long fen = ((Number) f.get("fen")).longValue() * ((Number) g.get("rate")).longValue() / 100;
                out.add(map("incomeDetailId", f.get("tradeNo"), "tradeNo", f.get("tradeNo"), "fromUserId", x.uid, "inviterLevel", 1,
                        "username", x.nickname, "headImage", x.image, "sex", x.sex, "fen", fen, "forMeIncomeAmt", fen / 100.0,
                        "forMeIncomeAmtString", yuan(fen), "amt", yuan(fen), "updateTime", OrderApi.date(f.get("paid")),
                        "remark", x.nickname + "加入绿通会员"));
            }
        }
        return out;
    }

    /** The users this user invited (set when a user joins through this user's invitation). */
    static List<User> team(BackendServer s, User u) {
        List<User> out = new ArrayList<>();
        for (User x : s.usersByMobile.values()) if (u.uid.equals(x.extra.get("inviter"))) out.add(x);
        return out;
    }
}
