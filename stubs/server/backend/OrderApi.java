// Backend stand-in, consultations and orders: video-consultation and
// free-clinic orders, their payment (wallet with pay password, bank card with SMS, WeChat/Alipay started
// here and completed by the provider's notice, see payExternal), the waiting room and video tokens,
// return visits and IM history, registrations and clinic appointments, order lists, cancellation with
// refund, and comments. The doctor side has no client here: callPatient/finishOrder/remoteConsultation stand for it.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Err;
import static backend.BackendServer.Req;
import static backend.BackendServer.User;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;
import static backend.BackendServer.yuan;

final class OrderApi {

    private OrderApi() {
    }

    static final String UNPAID = "10", CANCELLED = "20", PAID = "30", CALLING = "41", IN_VIDEO = "43", DONE = "50";
    /** The picture-and-text chat a video consultation keeps after the video ends (seconds). */
    static final long IM_SECONDS = 24 * 3600;
    /** Free messages a day in a return visit's chat. */
    static final int FREE_MESSAGES = 10;
    static final String[] TYPE_DESC = {"", "视频问诊", "义诊", "复诊", "远程会诊", "线下面诊", "预约挂号", "转诊预约"};

    static String date(Object millis) {
        return millis == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((Number) millis).longValue()));
    }

    /** A time as the server's Date text that the app's DateUtil.formatGmt* read, e.g. "Tue Dec 15 09:30:00 GMT 2026" (read back as local time). */
    static String gmt(Object millis) {
        return new SimpleDateFormat("EEE MMM dd HH:mm:ss 'GMT' yyyy", java.util.Locale.US).format(new Date(((Number) millis).longValue()));
    }

    static String statusDesc(String st) {
        switch (st) {
            case UNPAID: return "待支付";
            case CANCELLED: return "已取消";
            case DONE: return "已完成";
            default: return "服务中";
        }
    }

    /** The list status the order tabs filter by (10 unpaid, 20 cancelled, 40 in service, 50 completed). */
    static String listStatus(Map<String, Object> o) {
        String st = text(o.get("status"));
        return st.equals(UNPAID) || st.equals(CANCELLED) || st.equals(DONE) ? st : "40";
    }

    /** A new order of the user for a doctor of data.json (doctorUid may be empty for registrations). */
    static Map<String, Object> newOrder(BackendServer s, User u, int type, String doctorUid, long fen, Map<String, Object> patient) {
        long now = System.currentTimeMillis();
        Map<String, Object> o = map("orderNo", BackendServer.newId(), "orderType", Integer.toString(type), "bizType", type == 2 ? 4 : 1,
                "status", fen == 0 ? PAID : UNPAID, "payStatus", fen == 0 ? "30" : "00", "amount", fen, "created", now,
                "payExpire", now + 15 * 60_000L, "imRoomId", "R" + s.nextId(), "doctorUid", doctorUid, "duration", 900,
                "patient", patient, "paymentMethod", fen == 0 ? "free" : "");
        if (!doctorUid.isEmpty()) {
            Map<String, Object> d = CareApi.doctorByUid(s, doctorUid, u);
            o.put("expert", map("uid", doctorUid, "image", d.get("image"), "name", d.get("name"), "titleName", d.get("titleName"),
                    "hospitalName", d.get("hospitalName"), "hospitalLevelName", d.get("hospitalLevelName"), "deptName", d.get("deptName"),
                    "price", d.get("vcPrice"), "fcPrice", d.get("fcPrice"), "status", 1, "sex", d.get("sex")));
        }
        if (fen == 0) o.put("paid", now);
        u.orders.add(0, o);
        return o;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> expert(Map<String, Object> o) {
        Object e = o.get("expert");
        return e == null ? map() : (Map<String, Object>) e;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> patientOf(Map<String, Object> o) {
        Object p = o.get("patient");
        return p == null ? map() : (Map<String, Object>) p;
    }

    /** An order named by its number, payment number or chat room. */
    static boolean named(Map<String, Object> o, String no) {
        return no.equals(o.get("orderNo")) || no.equals(o.get("paySn")) || no.equals(o.get("imRoomId"));
    }

    static Map<String, Object> order(User u, String orderNo) {
        for (Map<String, Object> o : u.orders) if (named(o, orderNo)) return o;
        throw new Err("900100", "订单不存在");
    }

    static Map<String, Object> order(Req r) {
        String no = r.any("orderNo", "orderPaySn", "billNo", "roomId");
        if (r.token == null) {
            for (User u : r.s.usersByMobile.values()) {
                for (Map<String, Object> o : u.orders) if (named(o, no)) r.owner = u;
            }
        }
        return order(r.user(), no);
    }

    /** When the order last changed (created, paid, cancelled, video started or ended). */
    static long updated(Map<String, Object> o) {
        long t = 0;
        for (String k : new String[]{"created", "paid", "cancelled", "videoStart", "videoEnd"}) {
            if (o.get(k) != null) t = Math.max(t, ((Number) o.get(k)).longValue());
        }
        return t;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.computeIfAbsent("messages", k -> new ArrayList<Map<String, Object>>());
    }

    /** The return-visit view (QueryReturnVisitBaseInfoResBean): chat service type 2, the free messages left today. */
    static Map<String, Object> returnVisit(User u, Map<String, Object> o) {
        int sent = 0;
        String today = BackendServer.now().substring(0, 10);
        for (Map<String, Object> m : messages(o)) if (u.uid.equals(m.get("from")) && date(m.get("timestamp")).startsWith(today)) sent++;
        Object name = patientOf(o).get("name");
        return map("imRoomId", o.get("imRoomId"), "serviceNo", o.get("orderNo"), "serviceType", 2,
                "serviceStatus", DONE.equals(o.get("status")) ? 2 : 1, "doctorCode", o.get("doctorUid"), "doctorName", expert(o).get("name"),
                "userCode", u.uid, "userName", text(name).isEmpty() ? u.nickname : name, "restrict", true, "returnVisitType", 1,
                "quantity", FREE_MESSAGES, "surplusQuantity", Math.max(0, FREE_MESSAGES - sent), "duration", o.get("duration"));
    }

    /** The row of the order lists (OrderAllListResponse and the comment lists). */
    static Map<String, Object> listItem(Map<String, Object> o) {
        Map<String, Object> e = expert(o);
        String type = text(o.get("orderType")), st = listStatus(o);
        return map("orderNo", o.get("orderNo"), "createTime", date(o.get("created")), "doctorName", e.get("name"),
                "doctorImage", e.get("image"), "doctorTitleName", e.get("titleName"), "doctorDeptName", e.get("deptName"),
                "doctorHospitalName", e.get("hospitalName"), "doctorUid", o.get("doctorUid"), "orderDesc", patientOf(o).get("symptom"),
                "orderStatus", st, "orderStatusDesc", statusDesc(st), "orderType", type,
                "orderTypeDesc", TYPE_DESC[Math.min(Integer.parseInt(type), TYPE_DESC.length - 1)],
                "code", o.get("commentCode"), "score", o.get("score"), "payAmount", yuan(((Number) o.get("amount")).longValue()));
    }

    /** The waiting-room view (AppointmentDetailBean / VideoPayDetailResponseBean / VideoOrderDetail). */
    static Map<String, Object> videoDetail(Map<String, Object> o, User u) {
        long now = System.currentTimeMillis(), fen = ((Number) o.get("amount")).longValue();
        int position = 1;
        for (Map<String, Object> x : u.orders) {
            if (x != o && PAID.equals(x.get("status")) && text(x.get("doctorUid")).equals(o.get("doctorUid"))
                    && ((Number) x.get("created")).longValue() < ((Number) o.get("created")).longValue()) position++;
        }
        Map<String, Object> m = new LinkedHashMap<>(o);
        m.remove("messages");
        m.put("systemTime", now);
        m.put("createTime", o.get("created"));
        m.put("payExpireTime", o.get("payExpire"));
        m.put("payWaitTime", Math.max(0, (((Number) o.get("payExpire")).longValue() - now) / 1000));
        m.put("callExpireTime", now + 90_000);
        m.put("orderDuration", o.get("duration"));
        m.put("serviceDuration", o.get("duration"));
        m.put("orderImDuration", IM_SECONDS);
        m.put("updatedTime", updated(o));
        m.put("lastValidPay", map("status", o.get("payStatus")));
        m.put("queue", map("position", position));
        m.put("isComment", o.containsKey("score"));
        m.put("comment", map("content", o.get("commentContent"), "score", o.get("score")));
        m.put("payItems", java.util.Collections.singletonList(map("duration", o.get("duration"), "unitPrice", fen / 100,
                "orderAmount", fen / 100, "discountAmount", 0, "payAmount", fen / 100, "type", 1)));
        m.put("duration", o.get("duration"));
        m.put("startTime", date(o.get("videoStart")));
        m.put("endTime", date(o.get("videoEnd")));
        m.put("refundAmount", yuan(o.containsKey("refunded") ? fen : 0));
        return m;
    }

    /** The order-detail JSON of ConsultOrderListDetailActivity. */
    static Map<String, Object> orderDetail(Map<String, Object> o) {
        Map<String, Object> m = listItem(o);
        Map<String, Object> p = patientOf(o);
        long fen = ((Number) o.get("amount")).longValue();
        m.put("roomId", o.get("imRoomId"));
        m.put("paymentStatus", o.get("payStatus"));
        m.put("serviceType", m.get("orderTypeDesc"));
        m.put("overduePaymentTime", o.get("payExpire"));
        m.put("serviceTime", ((Number) o.get("duration")).intValue() / 60 + "分钟");
        long coupon = ((Number) o.getOrDefault("couponAmount", 0)).longValue(), discount = ((Number) o.getOrDefault("discountAmount", 0)).longValue();
        m.put("paidAmount", yuan(fen - coupon - discount));
        m.put("orderAmount", yuan(fen));
        m.put("couponPaidAmount", yuan(coupon));
        m.put("discountAmount", yuan(discount));
        m.put("cancelTime", date(o.get("cancelled")));
        m.put("paymentMethod", o.get("paymentMethod"));
        m.put("paidTime", date(o.get("paid")));
        m.put("videoStartTime", date(o.get("videoStart")));
        m.put("payExpireTime", o.get("payExpire"));
        m.put("systemTime", System.currentTimeMillis());
        Map<String, Object> e = expert(o);
        int sex = p.get("sex") instanceof Number ? ((Number) p.get("sex")).intValue() : 0;
        Map<String, Object> data = map("disease", p.get("symptom"), "diseaseDesc", p.get("symptom"), "diagnose", p.get("diagnose"),
                "diseaseImages", p.getOrDefault("imageList", new ArrayList<>()), "patientName", p.get("name"),
                "patientSex", sex == 0 ? "男" : "女",
                "patientAge", text(p.get("age")), "patientCode", p.get("patientCode"), "doctor", e, "caseCode", p.get("caseCode"),
                "doctorImage", e.get("image"), "doctorName", e.get("name"), "doctorDeptName", e.get("deptName"),
                "doctorTitleName", e.get("titleName"), "doctorHospitalName", e.get("hospitalName"));
        m.put("consultationData", data);
        m.put("appointmentDetail", data);
        @SuppressWarnings("unchecked") Map<String, Object> reg = (Map<String, Object>) o.get("registration");
        Map<String, Object> regData = new LinkedHashMap<>(data);
        if (reg != null) regData.putAll(reg);
        m.put("registrationData", regData);
        return m;
    }

    /** Moves a paid order on and books the payment in the user's ledger. */
    static void markPaid(BackendServer s, User u, Map<String, Object> o, String method) {
        long fen = ((Number) o.get("amount")).longValue();
        if (!UNPAID.equals(o.get("status"))) return;
        o.put("status", "7".equals(o.get("orderType")) || "5".equals(o.get("orderType")) ? "40" : PAID);
        o.put("payStatus", "30");
        o.put("paid", System.currentTimeMillis());
        o.put("paymentMethod", method);
        if (!"wallet".equals(method)) s.ledger(u, fen, 1, "充值(" + method + ")", text(o.get("orderNo")));
        s.ledger(u, -fen, 2, "支付" + TYPE_DESC[Integer.parseInt(text(o.get("orderType")))], text(o.get("orderNo")));
        BackendServer.badge(u, 1);
        if (!text(o.get("doctorUid")).isEmpty()) chatItem(u, o, "订单已支付，请等待医生接诊");
    }

    /** The order's chat in the user's discovery list (chat service type 2 for a return visit, else 1). */
    static void chatItem(User u, Map<String, Object> o, String text) {
        u.messages.add(0, map("imGroupId", o.get("imRoomId"), "imGroupName", expert(o).get("name"), "itemType", 1, "type", 1,
                "serviceType", "3".equals(o.get("orderType")) ? 2 : 1, "serviceNo", o.get("orderNo"), "newMsgCount", 0,
                "lastMsgContent", text, "lastMsgTimestamp", System.currentTimeMillis(),
                "members", java.util.Arrays.asList(u.uid, o.get("doctorUid"))));
    }

    /** The wallet payment of an order, after checking the pay password and the balance. */
    static Map<String, Object> walletPay(BackendServer s, Req r, Map<String, Object> o) {
        User u = r.user();
        MoneyApi.checkPayPassword(s, u, r.str("payPassword"));
        long fen = ((Number) o.get("amount")).longValue();
        if (u.balance < fen) throw new Err("200109", "余额不足");
        markPaid(s, u, o, "wallet");
        return map("orderPaySn", o.get("orderNo"), "resultData", BackendServer.GSON.toJson(map("payStatus", "30")), "payStatus", "30");
    }

    /** Starts a WeChat/Alipay/UnionPay payment: the order waits ("10") until payExternal reports the result. */
    static Map<String, Object> externalPay(BackendServer s, Map<String, Object> o, String method) {
        String sn = "P" + BackendServer.newId();
        o.put("paySn", sn);
        o.put("payStatus", "10");
        o.put("payMethodPending", method);
        // The WeChat fields here carry a fixed appid and partnerid and a sign built only from the
        // payment number, so nothing in them is signed over the other fields, unlike WeChat's app
        // payment, whose sign covers appid, partnerid, prepayid, package, noncestr and timestamp
        // with the merchant key; the order moves on only when payExternal is called.
        Map<String, Object> req = map("appid", "wx-local", "partnerid", "local", "prepayid", sn, "noncestr", Long.toHexString(s.nextId()),
                "timestamp", Long.toString(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", PatientApi.sign(s, sn));
        // The Alipay text here has no method, biz_content, sign_type or sign, unlike Alipay's app
        // payment order string, which puts out_trade_no and total_amount inside a signed
        // biz_content.
        return map("orderPaySn", sn, "rechargeBillNo", sn, "resultData", "wechat".equals(method) ? BackendServer.GSON.toJson(req)
                : "app_id=local&out_trade_no=" + sn + "&total_amount=" + yuan(((Number) o.get("amount")).longValue()));
    }

    /** Cancels an order; a paid one is refunded to the wallet. */
    static void cancel(BackendServer s, User u, Map<String, Object> o) {
        String st = text(o.get("status"));
        if (CANCELLED.equals(st) || DONE.equals(st)) throw new Err("200121", "订单已结束");
        if (IN_VIDEO.equals(st)) throw new Err("900100", "视频进行中，不能取消");
        o.put("status", CANCELLED);
        o.put("cancelled", System.currentTimeMillis());
        long fen = ((Number) o.get("amount")).longValue();
        if (o.containsKey("paid") && fen > 0) {
            o.put("refunded", System.currentTimeMillis());
            o.put("refundNo", "RF" + BackendServer.newId());
            s.ledger(u, fen, 3, "退款", text(o.get("refundNo")));
        }
    }

    /** A refund (statuses 00 applied, 10 audited, 40 refunding, 50 refunded); a cancelled order is refunded at once to the wallet. */
    static Map<String, Object> refundView(Map<String, Object> o) {
        Map<String, Object> e = expert(o);
        return map("refundNo", o.get("refundNo"), "orderNo", o.get("orderNo"), "applyTime", date(o.get("cancelled")),
                "refundAmount", yuan(((Number) o.get("amount")).longValue()), "refundExplain", "取消订单退款", "refundStatus", "50",
                "refundStatusDesc", "退款成功", "billNo", o.get("refundNo"), "amount", yuan(((Number) o.get("amount")).longValue()),
                "createTime", date(o.get("refunded")), "status", 50, "statusDesc", "退款成功", "refundReason", "取消订单",
                "accountName", "账户余额", "orderType", String.format("%02d", Integer.parseInt(text(o.get("orderType")))),
                "consultation", map("doctorName", e.get("name"), "doctorImage", e.get("image"), "doctorDeptName", e.get("deptName"),
                        "doctorTitleName", e.get("titleName"), "doctorHospitalName", e.get("hospitalName")),
                "registration", o.get("registration"));
    }

    static Map<String, Object> channel(BackendServer s, Map<String, Object> o, User u) {
        Map<String, Object> e = expert(o), p = patientOf(o);
        String channel = "ch-" + o.get("orderNo");
        Map<String, Object> m = map("channelId", channel, "channelToken", PatientApi.sign(s, channel + u.uid), "channelKey", PatientApi.sign(s, channel + u.uid),
                "token", PatientApi.sign(s, channel + u.uid), "imRoomId", o.get("imRoomId"), "recordToken", PatientApi.sign(s, channel),
                "orderDuration", o.get("duration"), "videoPatientUid", u.uid, "waitingTime", 90, "prohibitPay", false,
                "orderDoctor", map("dept", e.get("deptName"), "hospital", e.get("hospitalName"), "image", e.get("image"),
                        "name", e.get("name"), "sex", e.get("sex"), "level", e.get("titleName"), "uid", e.get("uid"), "price", e.get("price")),
                "patient", map("image", u.image, "name", p.get("name"), "sex", p.get("sex"), "uid", u.uid));
        if (o.containsKey("partInDoctor")) m.put("partInDoctor", o.get("partInDoctor"));
        return m;
    }

    /** A remote consultation the doctors arranged on the user's case: the expert serves, the applying doctor takes part. */
    static String remoteConsultation(BackendServer s, String mobile, String expertUid, String applyDoctorUid, int startsInMinutes, long fen) {
        User u = s.usersByMobile.get(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        Map<String, Object> me = PatientApi.self(u), a = CareApi.doctorByUid(s, applyDoctorUid, u);
        Map<String, Object> o = newOrder(s, u, 4, expertUid, fen, me != null ? me : map("name", u.name, "sex", u.sex, "uid", u.uid));
        o.put("consultTime", System.currentTimeMillis() + startsInMinutes * 60_000L);
        o.put("partInDoctor", map("uid", applyDoctorUid, "name", a.get("name"), "image", a.get("image"), "sex", a.get("sex"),
                "hospitalName", a.get("hospitalName")));
        return text(o.get("orderNo"));
    }

    /** A row of the remote-consultation list (RemoteConsultRespBean.DataBean): status 1 to come, 2 under way, 3 ended. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> remoteView(Map<String, Object> o) {
        long at = ((Number) o.get("consultTime")).longValue();
        String st = text(o.get("status"));
        Map<String, Object> e = expert(o), a = (Map<String, Object>) o.get("partInDoctor");
        return map("orderNo", o.get("orderNo"), "consultTime", at, "payStatus", o.get("payStatus"), "createTime", date(o.get("created")),
                "status", DONE.equals(st) || CANCELLED.equals(st) ? 3 : at > System.currentTimeMillis() ? 1 : 2,
                "apply", map("patientName", patientOf(o).get("name"), "uid", a.get("uid"), "name", a.get("name"), "hospitalName", a.get("hospitalName")),
                "service", map("doctorUid", o.get("doctorUid"), "name", e.get("name"), "image", e.get("image"), "titleName", e.get("titleName"),
                        "hospitalName", e.get("hospitalName"), "hospitalLevelName", e.get("hospitalLevelName"), "deptName", e.get("deptName")));
    }

    static void register(BackendServer s) {
        // buying a video consultation or free clinic
        BackendServer.Handler confirm = r -> {
            User u = r.user();
            boolean free = r.path.contains("free-clinic");
            if (u.certStatus != 2) throw new Err("100408", "请先实名认证");
            String doctorUid = r.need("doctorUid").str("doctorUid");
            Map<String, Object> d = CareApi.doctorByUid(s, doctorUid, u);
            for (Map<String, Object> o : u.orders) {
                String st = text(o.get("status"));
                if (!free && !st.equals(CANCELLED) && !st.equals(DONE) && !st.equals(UNPAID) && "1".equals(o.get("orderType"))) {
                    throw new Err("200108", "您有未完成的视频服务");
                }
                if (free && "2".equals(o.get("orderType")) && !st.equals(CANCELLED)
                        && date(o.get("created")).startsWith(BackendServer.now().substring(0, 10))) {
                    throw new Err("200127", "每天只能体验一次爱心义诊");
                }
            }
            if (free && ((Number) d.get("todayLeftCount")).intValue() <= 0) throw new Err("200124", "今日义诊已约满");
            Map<String, Object> p = PatientApi.patientOf(u, r);
            p = new LinkedHashMap<>(p);
            for (String k : new String[]{"caseCode", "symptom", "diagnose", "partInDoctorUid", "partInDoctorName"}) p.put(k, r.str(k));
            p.put("imageList", r.body.has("imageList") ? BackendServer.GSON.fromJson(r.body.get("imageList"), List.class) : new ArrayList<>());
            long fen = free ? 0 : Math.round(((Number) d.get("packagePrice")).doubleValue() * 100); // the package the pay screen shows
            Map<String, Object> o = newOrder(s, u, free ? 2 : 1, doctorUid, fen, p);
            return map("orderNo", o.get("orderNo"), "payExpireTime", o.get("payExpire"), "systemTime", System.currentTimeMillis(),
                    "isRepeat", false);
        };
        s.on("/order/v2/video-consultation/confirm-patient", confirm);
        s.on("/order/v2/free-clinic/confirm-patient", confirm);
        s.on("/srv/v1/video-consultation/pay-detail", r -> videoDetail(order(r), r.user()));
        s.on("/srv/v2/order/video-consultation/wallet-pay", r -> walletPay(s, r, order(r)));
        s.on("/srv/v1/order/emergency/wallet-pay", r -> walletPay(s, r, order(r)));
        s.on("/srv/v2/order/video-consultation/weixin-pay", r -> externalPay(s, order(r), "wechat"));
        s.on("/srv/v2/order/video-consultation/alipay-pay", r -> externalPay(s, order(r), "alipay"));
        s.on("/srv/v1/order/video-consultation/resend-union-pay-sms", r -> {
            User u = r.user();
            Map<String, Object> o = order(r);
            Map<String, Object> card = MoneyApi.card(u, r.any("paymentCode", "bankCode", "cardNo"));
            s.issueCode(text(card.get("mobile")), "union-pay");
            o.put("paySn", "U" + BackendServer.newId());
            o.put("payCard", card.get("mobile"));
            return map("orderPaySn", o.get("paySn"), "resultData", "");
        });
        s.on("/srv/v1/order/video-consultation/union-pay-check-sms", r -> {
            User u = r.user();
            Map<String, Object> o = order(r);
            s.checkCode(text(o.get("payCard")), r.any("smsCode", "code"));
            markPaid(s, u, o, "unionpay");
            return map("orderPaySn", o.get("paySn"), "payStatus", "30", "resultData", BackendServer.GSON.toJson(map("payStatus", "30")));
        });
        s.on("/srv/v1/order/video-consultation/notify-pay-status", r -> {
            String no = r.any("orderNo", "orderPaySn", "rechargeBillNo", "billNo");
            if (MoneyApi.RECHARGES.containsKey(no)) return map("payStatus", "10");
            User u = r.userOrNull();
            if (u != null) for (Map<String, Object> e : u.ledger) if (no.equals(e.get("bizBillNo"))) return map("payStatus", "30");
            return map("payStatus", order(r).get("payStatus"));
        });
        s.on("/srv/v1/order/video-consultation/cancel", r -> {
            cancel(s, r.user(), order(r));
            return ok();
        });

        // waiting room, call and video
        s.on("/srv/v2/video-consultation/order-detail", r -> videoDetail(order(r), r.user()));
        s.on("/srv/v3/video-consultation/order-info", r -> videoDetail(order(r), r.user()));
        s.on("/srv/v1/video-consultation/patient-detail", r -> patientOf(order(r)));
        // by orderNo (video helper) or roomId (chat screens: the chat lasts imDuration seconds after endTime)
        s.on("/srv/v1/order/video-consultation/duration", r -> {
            Map<String, Object> o = order(r);
            long now = System.currentTimeMillis(), duration = ((Number) o.get("duration")).longValue();
            long start = o.containsKey("videoStart") ? ((Number) o.get("videoStart")).longValue() : 0;
            long end = o.containsKey("videoEnd") ? ((Number) o.get("videoEnd")).longValue() : (start == 0 ? now : start) + duration * 1000;
            long used = start == 0 ? 0 : (Math.min(now, end) - start) / 1000;
            return map("duration", duration, "usedDuration", used, "leftDuration", Math.max(0, duration - used), "startTime", start,
                    "endTime", end, "systemTime", now, "imDuration", IM_SECONDS);
        });
        BackendServer.Handler list = r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            boolean free = r.path.contains("free-clinic");
            for (Map<String, Object> o : r.user().orders) {
                if (!(free ? "2" : "1").equals(o.get("orderType")) || CANCELLED.equals(o.get("status"))) continue;
                Map<String, Object> m = videoDetail(o, r.user()), p = patientOf(o);
                m.putAll(map("name", p.get("name"), "symptom", p.get("symptom"), "diagnose", p.get("diagnose"), "doctor", expert(o),
                        "createdTime", date(o.get("created"))));
                all.add(m);
            }
            Map<String, Object> m = CareApi.pageOf(r, all);
            m.put("systemTime", System.currentTimeMillis());
            return m;
        };
        s.on("/order/v1/video-consultation/appointment-list", list);
        s.on("/srv/v1/order/free-clinic/appointment-list", list);
        s.onPrefix("/order/v1/consultation/", r -> {
            User u = r.user();
            String[] parts = r.tail.split("/");
            Map<String, Object> o = order(u, parts[0]);
            String action = parts.length > 2 ? parts[2] : "";
            if (action.equals("reject")) o.put("status", PAID);
            if (action.equals("enter")) {
                o.put("status", IN_VIDEO);
                o.putIfAbsent("videoStart", System.currentTimeMillis());
            }
            if (action.equals("token") && CALLING.equals(o.get("status"))) o.put("status", "42");
            return channel(s, o, u);
        });
        BackendServer.Handler key = r -> {
            User u = r.user();
            String no = r.any("orderNo", "channelName", "channelId").replace("ch-", "");
            return channel(s, order(u, no), u);
        };
        s.on("/keygen/api/v1/video/getChannelKey", key);
        s.on("/keygen/jkapi/v1/video/getChannelKey", key);
        s.on("/srv/v1/consultation-video/member/video-info", key);
        s.on("/srv/v1/doctor/appointed-patient/prepare", key);
        s.on("/order/v1/doctor/video-device/client", r -> map("isSwitch", IN_VIDEO.equals(order(r.user(), r.any("channelName", "orderNo")).get("status"))));
        BackendServer.Handler record = r -> { // {channelName, rType}: the channel is the order's number
            Map<String, Object> o = order(r.user(), r.any("channelName", "orderNo").replace("ch-", ""));
            o.put(r.path.endsWith("startRecord") ? "recordStart" : "recordStop", System.currentTimeMillis());
            return map("recordId", "rec-" + o.get("orderNo"));
        };
        for (String p : new String[]{"/record/api/v1/record/startRecord", "/record/api/v1/record/stopRecord",
                "/record/jkapi/v1/record/startRecord", "/record/jkapi/v1/record/stopRecord"}) s.on(p, record);
        s.on("/order/v2/consultation-order/appointment-list", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> o : r.user().orders) {
                if ("4".equals(o.get("orderType"))) all.add(remoteView(o));
            }
            Map<String, Object> m = CareApi.pageOf(r, all);
            m.put("rcPrice", s.data.get("remoteConsultPrice").getAsInt());
            m.put("systemTime", System.currentTimeMillis());
            return m;
        });

        // return visits and IM history
        s.on("/mem/v1/return-visit/apply", r -> {
            User u = r.user();
            String doctorUid = r.any("doctorCode", "doctorUid");
            if (doctorUid.isEmpty()) throw new Err("900100", "缺少参数 doctorCode");
            for (Map<String, Object> o : u.orders) {
                if (doctorUid.equals(o.get("doctorUid")) && "3".equals(o.get("orderType")) && !DONE.equals(o.get("status"))) return returnVisit(u, o);
            }
            Map<String, Object> o = newOrder(s, u, 3, doctorUid, 0, PatientApi.patientOf(u, r));
            chatItem(u, o, "复诊已开通，您可以与医生沟通");
            return returnVisit(u, o);
        });
        s.onPrefix("/mem/v1/return-visits/", r -> returnVisit(r.user(), order(r.user(), r.tail)));
        BackendServer.Handler send = r -> {
            User u = r.user();
            String group = r.any("imGroupId", "groupId", "to", "roomId");
            Map<String, Object> msg = map("msgId", Long.toString(s.nextId()), "from", u.uid, "to", group,
                    "timestamp", System.currentTimeMillis(), "ext", r.body.has("ext") ? r.body.get("ext") : null,
                    "content", r.any("content", "msg"), "type", r.str("type"));
            Map<String, Object> answer = map("msgId", msg.get("msgId"));
            for (Map<String, Object> o : u.orders) {
                if (group.equals(o.get("imRoomId")) || group.equals(o.get("orderNo"))) {
                    messages(o).add(msg);
                    if ("3".equals(o.get("orderType"))) {
                        Map<String, Object> rv = returnVisit(u, o);
                        answer.put("restrict", rv.get("restrict"));
                        answer.put("surplusQuantity", rv.get("surplusQuantity"));
                    }
                }
            }
            return answer;
        };
        s.on("/mem/v1/im-msg/send", send);
        s.on("/mem/v1/return-visit/send-msg", send);
        s.on("/mem/v1/im/messages", r -> {
            User u = r.user();
            String group = r.any("imGroupId", "groupId", "roomId", "orderNo");
            for (Map<String, Object> o : u.orders) {
                if (group.equals(o.get("imRoomId")) || group.equals(o.get("orderNo"))) {
                    @SuppressWarnings("unchecked") List<Map<String, Object>> msgs = (List<Map<String, Object>>) o.getOrDefault("messages", new ArrayList<>());
                    Map<String, Object> m = CareApi.pageOf(r, msgs);
                    m.put("title", expert(o).get("name"));
                    m.put("members", java.util.Arrays.asList(map("uid", u.uid, "name", u.name, "image", u.image, "type", 1),
                            map("uid", o.get("doctorUid"), "name", expert(o).get("name"), "image", expert(o).get("image"), "type", 2)));
                    return m;
                }
            }
            throw new Err("900100", "会话不存在");
        });

        // order lists, details, cancellation, comments, refunds
        s.on("/order/v1/orders", r -> {
            String want = r.str("orderStatus");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> o : r.user().orders) if (want.isEmpty() || want.equals(listStatus(o))) all.add(listItem(o));
            return CareApi.pageOf(r, all);
        });
        s.onPrefix("/order/v1/orders/", r -> orderDetail(order(r.user(), r.tail)));
        s.on("/order/v1/order/cancel", r -> {
            cancel(s, r.user(), order(r));
            return ok();
        });
        s.on("/order/v1/comments-waiting", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> o : r.user().orders) if (DONE.equals(o.get("status")) && !o.containsKey("score")) all.add(listItem(o));
            return CareApi.pageOf(r, all);
        });
        s.on("/order/v1/comments", r -> CareApi.pageOf(r, r.user().comments));
        s.onPrefix("/order/v1/comments/", r -> {
            for (Map<String, Object> c : r.user().comments) if (r.tail.equals(c.get("code")) || r.tail.equals(c.get("orderNo"))) return c;
            throw new Err("900100", "评价不存在");
        });
        s.on("/order/v1/order-comment/to-doctor", r -> {
            User u = r.user();
            Map<String, Object> o = order(r);
            if (o.containsKey("score")) throw new Err("900100", "已评价");
            int score = Math.max(1, Math.min(5, r.num("score", 5)));
            o.put("score", score);
            o.put("commentContent", r.any("content", "comment"));
            o.put("commentCode", "CM" + s.nextId());
            Map<String, Object> c = listItem(o);
            c.put("score", score);
            c.put("comment", o.get("commentContent"));
            c.put("content", o.get("commentContent"));
            c.put("commentTime", BackendServer.now());
            c.put("patientName", patientOf(o).get("name"));
            c.put("patientImage", u.image);
            c.put("patientSex", patientOf(o).get("sex"));
            c.put("isReply", false);
            u.comments.add(0, c);
            return map("code", o.get("commentCode"));
        });
        s.on("/order/v1/refunds", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> o : r.user().orders) if (o.containsKey("refunded")) all.add(refundView(o));
            return CareApi.pageOf(r, all);
        });
        s.onPrefix("/order/v1/refunds/", r -> {
            for (Map<String, Object> o : r.user().orders) if (r.tail.equals(o.get("refundNo"))) return refundView(o);
            throw new Err("900100", "退款不存在");
        });
        s.on("/order/v2/refund/detail", r -> {
            String no = r.any("refundNo", "billNo", "bizBillNo");
            for (Map<String, Object> o : r.user().orders) if (no.equals(o.get("refundNo"))) return refundView(o);
            throw new Err("900100", "退款不存在");
        });
        s.on("/order/v2/refund/unfinished-refund-bill", r -> map("data", new ArrayList<>()));
        // the video services (types 1-3) that have ended: statusCategory 1 completed (5x), 2 cancelled (2x), else both
        s.on("/order/v1/service-order/list", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            String want = r.num("statusCategory", 0) == 1 ? DONE : r.num("statusCategory", 0) == 2 ? CANCELLED : "";
            for (Map<String, Object> o : r.user().orders) {
                String st = text(o.get("status"));
                if (Integer.parseInt(text(o.get("orderType"))) > 3 || !(st.equals(DONE) || st.equals(CANCELLED))
                        || !want.isEmpty() && !want.equals(st)) continue;
                Map<String, Object> m = listItem(o);
                Object start = o.containsKey("videoStart") ? o.get("videoStart") : o.get("created");
                m.put("startTime", gmt(start));
                m.put("endTime", gmt(o.containsKey("videoEnd") ? o.get("videoEnd") : o.getOrDefault("cancelled", start)));
                m.put("status", Integer.parseInt(st));
                m.put("bizType", o.get("bizType"));
                Map<String, Object> p = new LinkedHashMap<>(patientOf(o));
                p.putIfAbsent("diagnose", "");
                m.put("patient", p);
                all.add(m);
            }
            return CareApi.pageOf(r, all);
        });

        // registrations and clinic appointments
        s.on("/order/v1/register/acquire-details", r -> map("data", s.table("referralServices")));
        s.on("/order/v1/registration/confirm", r -> {
            User u = r.user();
            if (u.certStatus != 2) throw new Err("100408", "请先实名认证");
            Map<String, Object> service = s.row("referralServices", "serviceTypeSubNo", r.str("serviceTypeSubNo"));
            long fen = (service == null ? r.num("price", r.num("orderAmount", 0)) : ((Number) service.get("price")).longValue()) * 100L;
            if (fen <= 0) throw new Err("900100", "请选择服务");
            Map<String, Object> o = newOrder(s, u, 7, "", fen, PatientApi.patientOf(u, r));
            o.put("registration", map("expectDoctorName", r.any("expectAttendanceDoctorName", "expectDoctorName"),
                    "expectHospitalName", r.any("expectAttendanceHospitalName", "expectHospitalName"), "diseaseDesc", r.str("diseaseDesc"),
                    "serviceName", service == null ? "" : service.get("serviceName"),
                    "serviceExplain", service == null ? "" : service.get("serviceExplain"), "phone", r.any("phone", "mobile")));
            return map("orderNo", o.get("orderNo"), "isRepeat", false, "payExpireTime", o.get("payExpire"), "systemTime", System.currentTimeMillis());
        });
        s.on("/order/v1/registration/detail", r -> appointmentView(order(r), r.user()));
        BackendServer.Handler appoint = r -> {
            User u = r.user();
            Map<String, Object> x = CareApi.session(s, r.str("servicePublishId"));
            if (x == null) throw new Err("900100", "出诊信息不存在");
            if (((Number) x.get("surplusSeat")).intValue() <= 0) throw new Err("900100", "该出诊已约满");
            Map<String, Object> o = newOrder(s, u, 5, text(x.get("userCode")), Math.round(CareApi.sessionPrice(x) * 100), PatientApi.patientOf(u, r));
            o.put("servicePublishId", x.get("id"));
            o.put("attendanceTime", x.get("startTime"));
            o.put("attendanceHospital", x.get("attendanceHospital"));
            o.put("disease", r.any("disease", "diseaseDesc", "symptom"));
            return map("orderNo", o.get("orderNo"), "isRepeat", false, "payExpireTime", o.get("payExpire"), "systemTime", System.currentTimeMillis(),
                    "payValidate", "0", "isAlert", false, "message", "");
        };
        s.on("/order/v1/appointment/confirm", appoint);
        s.on("/order/v1/appointment/clinics-confirm", appoint);
        s.on("/order/v1/appointment/detail", r -> appointmentView(order(r), r.user()));
        s.on("/order/v1/appointment/list", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> o : r.user().orders) if ("5".equals(o.get("orderType")) || "7".equals(o.get("orderType"))) all.add(appointmentView(o, r.user()));
            return CareApi.pageOf(r, all);
        });
        s.on("/order/v1/payment/weixin/pay", r -> externalPay(s, order(r), "wechat"));
        s.on("/order/v1/payment/alipay/pay", r -> externalPay(s, order(r), "alipay"));
        s.on("/order/v1/payment/status", r -> map("payStatus", order(r).get("payStatus")));
        s.on("/order/v1/payment/validate", r -> {
            Map<String, Object> o = order(r);
            if (System.currentTimeMillis() > ((Number) o.get("payExpire")).longValue() && UNPAID.equals(o.get("status"))) {
                o.put("status", CANCELLED);
                throw new Err("200121", "订单已超时");
            }
            return map("payStatus", o.get("payStatus"));
        });
    }

    static Map<String, Object> appointmentView(Map<String, Object> o, User u) {
        Map<String, Object> m = listItem(o);
        Map<String, Object> e = expert(o), p = patientOf(o);
        long fen = ((Number) o.get("amount")).longValue();
        m.putAll(map("createTime", o.get("created"), "updateTime", updated(o), "paidTime", o.get("paid") == null ? 0 : o.get("paid"),
                "orderAmount", fen / 100, "paidAmount", fen / 100, "havePaidAmount", o.containsKey("paid") ? fen / 100 : 0,
                "originalPrice", fen / 100, "refundAmount", o.containsKey("refunded") ? fen / 100 : 0, "paymentStatus", o.get("payStatus"),
                "paymentStatusName", "30".equals(o.get("payStatus")) ? "已支付" : "未支付", "paymentMethod", o.get("paymentMethod"),
                "orderStatusName", m.get("orderStatusDesc"), "orderTypeName", m.get("orderTypeDesc"), "doctorCode", o.get("doctorUid"),
                "orderType", String.format("%02d", Integer.parseInt(text(o.get("orderType")))),
                "doctorHospitalLevelName", e.get("hospitalLevelName"), "attendanceHospitalName", o.getOrDefault("attendanceHospital", e.get("hospitalName")),
                "attendanceDeptName", e.get("deptName"), "attendanceTime", o.getOrDefault("attendanceTime", 0L), "disease", o.get("disease"), "diseaseDesc", o.get("disease"),
                "patientName", p.get("name"), "patientCode", p.get("patientCode"), "age", p.get("age"), "userAge", p.get("age"),
                "userSex", p.get("sex"), "nickName", p.get("nickName"), "memCode", u.uid, "phone", p.get("mobile"), "userAvatar", u.image));
        @SuppressWarnings("unchecked") Map<String, Object> reg = (Map<String, Object>) o.get("registration");
        if (reg != null) m.putAll(reg);
        return m;
    }

    /** The payment provider's notice for a WeChat/Alipay payment started by the app (tests call this). */
    static void payExternal(BackendServer s, String paySn, boolean success) {
        for (User u : s.usersByMobile.values()) {
            for (Map<String, Object> o : u.orders) {
                if (paySn.equals(o.get("paySn"))) {
                    if (success) markPaid(s, u, o, text(o.get("payMethodPending")));
                    else o.put("payStatus", "91");
                    return;
                }
            }
        }
        MoneyApi.rechargeDone(s, paySn, success);
    }
}
