// Backend stand-in, find-care and help endpoints: banners and home
// icons, search, doctors, hospitals, departments, cities, follows, comments, help centre, questions
// and share payloads. Doctors, hospitals and the rest come from data.json. Part of BackendServer.
package backend;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.Err;
import static backend.BackendServer.Req;
import static backend.BackendServer.User;
import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.text;

final class CareApi {

    private CareApi() {
    }

    /** One page of a list in the shape most list beans share: data, totalCount, page, pageSize. */
    static Map<String, Object> pageOf(Req r, List<?> all) {
        int size = r.num("pageSize", r.num("size", 20));
        return map("data", BackendServer.page(r, all), "totalCount", all.size(), "total", all.size(),
                "page", r.num("page", r.num("pageNo", 1)), "pageSize", size <= 0 ? 20 : size,
                "isMatch", !all.isEmpty(), "modify", new ArrayList<>());
    }

    /** A doctor of data.json as the beans read it, with the caller's follow state and counts from the orders. */
    static Map<String, Object> doctor(BackendServer s, Map<String, Object> d, User u) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        String uid = text(d.get("uid"));
        int orders = 0, today = 0;
        List<Map<String, Object>> comments = comments(s, uid);
        for (User x : s.usersByMobile.values()) {
            for (Map<String, Object> o : x.orders) {
                if (uid.equals(o.get("doctorUid"))) {
                    orders++;
                    if (OrderApi.date(o.get("created")).startsWith(now().substring(0, 10))) today++;
                }
            }
        }
        double score = ((Number) d.get("score")).doubleValue();
        for (Map<String, Object> c : comments) score += ((Number) c.get("score")).doubleValue();
        score = Math.round(score / (comments.size() + 1) * 10) / 10.0;
        boolean vc = ((Number) d.get("vcPrice")).doubleValue() > 0, fc = Boolean.TRUE.equals(d.get("freeClinic"));
        m.put("uid", uid);
        m.put("doctorUid", uid);
        m.put("image", s.url(d.get("image")));
        m.put("title", d.get("titleName"));
        m.put("departName", d.get("deptName"));
        m.put("price", d.get("vcPrice"));
        m.put("score", score);
        m.put("orderCount", orders);
        m.put("serviceCount", orders);
        m.put("patientCommentCount", comments.size());
        m.put("todayLeftCount", Math.max(0, 10 - today));
        m.put("isFollow", u != null && u.follows.contains(uid));
        m.put("isOnline", vc);
        m.put("status", 1);
        m.put("isSpecialExpert", "主任医师".equals(d.get("titleName")));
        m.put("physicianAuthStatus", 2);
        m.put("completeStatus", map("imageStatus", 1, "specialStatus", 1, "biographyStatus", 1, "academicAchievementsStatus", 1));
        for (String k : new String[]{"canOpenVC", "isOpenVC", "canOpenRET", "isOpenRET"}) m.put(k, vc);
        for (String k : new String[]{"canOpenFC", "isOpenFC", "canOpenPMD", "isOpenPMD"}) m.put(k, fc);
        m.put("waittingCount", orders - today);
        m.put("packagePrice", ((Number) d.get("vcPrice")).doubleValue() * 3);
        m.put("packageUnitPrice", d.get("vcPrice"));
        m.put("packageDuration", 30);
        m.put("fcDuration", 15);
        m.put("isTopHospital", "三级甲等".equals(d.get("hospitalLevelName")));
        return m;
    }

    static Map<String, Object> doctorByUid(BackendServer s, String uid, User u) {
        Map<String, Object> d = s.row("doctors", "uid", uid);
        if (d == null) throw new Err("900100", "医生不存在");
        return doctor(s, d, u);
    }

    /** The patients' comments on a doctor, newest first, from every user's orders. */
    static List<Map<String, Object>> comments(BackendServer s, String doctorUid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User x : s.usersByMobile.values()) {
            for (Map<String, Object> c : x.comments) {
                if (doctorUid.equals(c.get("doctorUid"))) out.add(c);
            }
        }
        return out;
    }

    static Map<String, Object> hospital(BackendServer s, Map<String, Object> h) {
        Map<String, Object> m = new LinkedHashMap<>(h);
        String code = text(h.get("code"));
        Set<String> depts = new LinkedHashSet<>();
        List<Map<String, Object>> deptList = new ArrayList<>();
        int experts = 0;
        for (Map<String, Object> d : s.where("doctors", "hospitalCode", code)) {
            experts++;
            if (depts.add(text(d.get("deptName")))) {
                deptList.add(map("code", d.get("deptCode"), "name", d.get("deptName"),
                        "expertCount", s.where("doctors", "deptCode", text(d.get("deptCode"))).stream()
                                .filter(x -> code.equals(text(x.get("hospitalCode")))).count()));
            }
        }
        m.put("image", s.url(h.get("image")));
        m.put("hospitalCode", code);
        m.put("hospitalName", h.get("name"));
        m.put("hospitalImage", m.get("image"));
        m.put("url", s.base + h.get("appointUrl"));
        m.put("appointmentUrl", m.get("url"));
        m.put("expertCount", experts);
        m.put("deptList", new ArrayList<>(depts));
        m.put("depts", deptList);
        return m;
    }

    /** Doctors matching the filters the list screens send (city, department, hospital, keyword), as views. */
    static List<Map<String, Object>> doctors(BackendServer s, Req r, String flag) {
        User u = r.userOrNull();
        String city = r.str("cityCode"), dept = r.str("deptCode"), hosp = r.str("hospitalCode"), kw = r.str("keyword").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.table("doctors")) {
            if (flag != null && !Boolean.TRUE.equals(d.get(flag))) continue;
            if (!city.isEmpty() && !city.equals("0") && !city.equals(d.get("cityCode"))) continue;
            if (!dept.isEmpty() && !dept.equals("0") && !text(d.get("deptCode")).startsWith(dept)) continue;
            if (!hosp.isEmpty() && !hosp.equals(d.get("hospitalCode"))) continue;
            if (!kw.isEmpty() && !String.valueOf(d).contains(kw)) continue;
            if ("true".equals(r.str("isOnlyOnline")) && ((Number) d.get("vcPrice")).doubleValue() <= 0) continue;
            out.add(doctor(s, d, u));
        }
        if ("1".equals(r.str("sort"))) out.sort((a, b) -> Double.compare((Double) b.get("score"), (Double) a.get("score")));
        return out;
    }

    static List<Map<String, Object>> hospitals(BackendServer s, Req r) {
        String city = r.str("cityCode"), cat = r.any("categoryCode", "hospitalCategoryCode"), kw = r.str("keyword").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : s.table("hospitals")) {
            if (!city.isEmpty() && !city.equals("0") && !city.equals(h.get("cityCode"))) continue;
            if (!cat.isEmpty() && !cat.equals("0") && !cat.equals(h.get("categoryCode"))) continue;
            if (!kw.isEmpty() && !String.valueOf(h).contains(kw)) continue;
            out.add(hospital(s, h));
        }
        return out;
    }

    static List<Map<String, Object>> flatDepts(BackendServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> big : s.table("departments")) {
            for (Object c : (List<?>) big.get("children")) {
                @SuppressWarnings("unchecked") Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) c);
                m.put("bigCode", big.get("code"));
                m.put("bigName", big.get("name"));
                m.put("departCode", m.get("code"));
                m.put("departName", m.get("name"));
                out.add(m);
            }
        }
        return out;
    }

    static void register(BackendServer s) {
        // home
        s.on("/bdt/v1/banner/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : s.where("banners", "advLocation", r.str("advLocation"))) {
                String img = s.url(b.get("advImage")), url = "0".equals(text(b.get("urlType"))) ? s.url(b.get("advUrl")) : text(b.get("advUrl"));
                Map<String, Object> m = new LinkedHashMap<>(b);
                m.put("advImage", img);
                m.put("advUrl", url);
                m.put("image", img);
                m.put("activity", url);
                list.add(m);
            }
            return map("bannerList", list);
        });
        BackendServer.Handler ops = r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : s.table("homeActivity")) {
                o.put("androidImage", s.url(o.get("androidImage")));
                o.put("iosImage", o.get("androidImage"));
                if ("0".equals(text(o.get("urlType")))) o.put("androidUrl", s.url(o.get("androidUrl")));
                o.put("iosUrl", o.get("androidUrl"));
                list.add(o);
            }
            return map("data", list);
        };
        s.on("/mem/v1/patient/home/activity", ops);
        s.on("/mem/v1/patient/home/icon", ops);

        // search
        s.on("/search/v1/keywords/hot", r -> map("hotKeywords", s.data.get("hotKeywords"), "data", flatDepts(s)));
        s.on("/search/v7/autocomplete/list", r -> {
            String kw = r.str("keyword").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            if (!kw.isEmpty()) {
                for (Map<String, Object> d : s.table("doctors")) if (String.valueOf(d).contains(kw)) out.add(map("name", d.get("name"), "type", 1));
                for (Map<String, Object> h : s.table("hospitals")) if (String.valueOf(h).contains(kw)) out.add(map("name", h.get("name"), "type", 2));
                for (Map<String, Object> d : flatDepts(s)) if (String.valueOf(d).contains(kw)) out.add(map("name", d.get("name"), "type", 3));
            }
            return map("data", out);
        });
        s.on("/search/v7/doctor/list", r -> {
            List<Map<String, Object>> all = doctors(s, r, null);
            boolean none = all.isEmpty(); // no match: the list carries recommendations, flagged
            Map<String, Object> m = pageOf(r, none ? doctors(s, new Req0(s, r), null) : all);
            m.put("recommendResult", none);
            return m;
        });
        s.on("/search/v2/hospital/search", r -> {
            List<Map<String, Object>> all = hospitals(s, r);
            Map<String, Object> m = pageOf(r, all);
            m.put("recommendHospitalList", all.isEmpty() ? hospitals(s, new Req0(s, r)) : new ArrayList<>());
            return m;
        });
        s.on("/index.php?r=patient/index/hotsearch", r -> map("data", map("hotKeywords", s.data.get("hotKeywords"))));

        // doctors
        BackendServer.Handler recommend = r -> pageOf(r, doctors(s, r, null));
        s.on("/search/v2/recommend-doctor/list", recommend);
        s.on("/search/v2/no-auth-recommend-doctor/list", recommend);
        s.on("/search/v1/free-clinic-doctor/list", r -> pageOf(r, doctors(s, r, "freeClinic")));
        s.on("/search/v1/doctor/duty", r -> pageOf(r, doctors(s, r, "duty")));
        // visiting experts: each doctor's next session with seats left (ReservationDoctorListCommonResponseBean)
        s.on("/mem/v1/remote-clinics-doctor/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : doctors(s, r, "serviceFace")) {
                for (Map<String, Object> x : sessions(s, d, "")) {
                    if (!Boolean.TRUE.equals(x.get("isOpen"))) continue;
                    d.put("isFollow", Boolean.TRUE.equals(d.get("isFollow")) ? 1 : 0);
                    for (String k : new String[]{"id", "startTime", "surplusSeat", "attendanceHospital", "hospital", "price"}) d.put(k, x.get(k));
                    rows.add(d);
                    break;
                }
            }
            return pageOf(r, rows);
        });
        s.on("/mem/v3/doctor/detail", r -> doctorByUid(s, r.any("doctorUid", "uid"), r.userOrNull()));
        s.on("/mem/v1/member/frindship/follow-doctor", r -> {
            User u = r.user();
            String uid = r.any("doctorUid", "uid");
            doctorByUid(s, uid, u);
            if (!u.follows.contains(uid)) u.follows.add(0, uid);
            return map("isFollow", true);
        });
        s.on("/mem/v1/member/frindship/unfollow-doctor", r -> {
            User u = r.user();
            if (!u.follows.remove(r.any("doctorUid", "uid"))) throw new Err("900100", "未关注该医生");
            return map("isFollow", false);
        });
        s.on("/mem/v1/member/frindship/doctor-list", r -> {
            User u = r.user();
            List<Map<String, Object>> all = new ArrayList<>();
            for (String uid : u.follows) all.add(doctorByUid(s, uid, u));
            return pageOf(r, all);
        });
        s.onPrefix("/bdt/v1/share-doctor/detail/", r -> {
            Map<String, Object> d = doctorByUid(s, r.tail, r.userOrNull());
            return map("title", d.get("name") + " " + d.get("titleName"), "content", d.get("hospitalName") + " " + d.get("deptName"),
                    "image", d.get("image"), "url", s.base + "/h5/doctor/" + r.tail);
        });
        s.on("/order/v1/comment/from-patients", r -> pageOf(r, comments(s, r.any("doctorUid", "uid"))));
        s.on("/mem/v1/patient/my-doctor/offline-service", r -> {
            User u = r.user();
            List<Map<String, Object>> all = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (Map<String, Object> o : u.orders) {
                if (seen.add(text(o.get("doctorUid")))) all.add(doctorByUid(s, text(o.get("doctorUid")), u));
            }
            return pageOf(r, all);
        });
        // face-to-face doctors
        s.on("/mem/v1/doctor/service-face/list", r -> pageOf(r, doctors(s, r, "serviceFace")));
        s.on("/mem/v1/doctor/service-face/visit-hospital", r -> pageOf(r, hospitals(s, r)));
        s.on("/mem/v1/doctor/service-face/detail", r -> {
            Map<String, Object> d = doctorByUid(s, r.any("doctorCode", "doctorUid", "uid"), r.userOrNull());
            d.put("isFollow", Boolean.TRUE.equals(d.get("isFollow")) ? 1 : 0);
            d.put("serviceFaceList", sessions(s, d, r.str("hospitalCode")));
            return d;
        });

        // hospitals, departments, cities
        s.on("/search/v1/hospital/list", r -> pageOf(r, hospitals(s, r)));
        s.on("/search/v1/hospital/famous", r -> map("data", hospitals(s, r)));
        s.on("/search/v1/hospital/poverty", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> h : hospitals(s, r)) if (Boolean.TRUE.equals(h.get("poverty"))) out.add(h);
            return out; // a bare list (HotHospitalListTypeToken)
        });
        s.on("/search/v1/hospital/appointment", r -> pageOf(r, hospitals(s, r)));
        s.on("/search/v1/hospital/category-recommend-list", r -> map("hospitalCategoryList", s.table("hospitalCategories"),
                "newCategoryList", hospitals(s, r), "newHospitalCount", s.table("hospitals").size()));
        s.on("/search/v2/hospital/detail", r -> {
            String code = r.any("hospitalCode", "code");
            Map<String, Object> h = s.row("hospitals", "code", code);
            if (h == null) throw new Err("900100", "医院不存在");
            Map<String, Object> hv = hospital(s, h);
            hv.put("deptList", hv.remove("depts"));
            List<Map<String, Object>> docs = doctors(s, new Req0(s, r).with("hospitalCode", code), null);
            List<Object> deptNames = new ArrayList<>(); // the app shows new departments by name
            for (Object d : (List<?>) hv.get("deptList")) deptNames.add(((Map<?, ?>) d).get("name"));
            return map("hospital", hv, "modify", new ArrayList<>(), "newDeptList", deptNames,
                    "newExpertCount", docs.size(), "firstDeptExpertList", docs);
        });
        s.on("/search/v1/hospital/dept/expert-list", r -> map("expertList", doctors(s, new Req0(s, r)
                .with("hospitalCode", r.any("hospitalCode", "code").isEmpty() ? r.nth(0) : r.any("hospitalCode", "code"))
                .with("deptCode", r.body.has("deptCode") ? r.str("deptCode") : r.nth(1)), null)));
        s.on("/search/v1/hospital-doctor/list", r -> pageOf(r, doctors(s, r, null)));
        s.on("/bdt/v1/district/list", r -> {
            List<Map<String, Object>> c = s.table("cities");
            return map("districtList", c, "data", c);
        });
        s.on("/bdt/v1/hospital-category/list", r -> map("hospitalCategoryList", s.table("hospitalCategories")));
        s.on("/bdt/v2/department/list", r -> map("last_Modified", now(), "data", s.table("departments")));
        s.on("/bdt/v1/department/list", r -> map("data", flatDepts(s)));
        s.on("/bdt/v1/department/hot", r -> map("data", flatDepts(s)));
        s.on("/bdt/v1/department/search", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : flatDepts(s)) if (String.valueOf(d.get("name")).contains(r.str("keyword"))) out.add(d);
            return map("data", out);
        });
        s.on("/index.php?r=patient/hospital/department", r -> map("data", s.table("departments")));
        s.on("/bdt/v2/department/hospital-dept", r -> { // the department tree, narrowed to the hospital's departments
            Map<String, Object> h = s.row("hospitals", "code", r.any("hospitalCode", "code"));
            List<Object> held = new ArrayList<>();
            if (h != null) for (Object d : (List<?>) hospital(s, h).get("depts")) held.add(((Map<?, ?>) d).get("code"));
            List<Map<String, Object>> tree = new ArrayList<>();
            for (Map<String, Object> big : s.table("departments")) {
                List<Object> children = new ArrayList<>();
                for (Object c : (List<?>) big.get("children")) if (held.contains(((Map<?, ?>) c).get("code"))) children.add(c);
                big.put("children", children);
                if (!children.isEmpty()) tree.add(big);
            }
            return map("data", tree);
        });

        // help centre, customer service, questions
        s.on("/bdt/v1/customer-service/info", r -> {
            String phone = s.data.get("servicePhone").getAsString();
            List<Map<String, Object>> one = new ArrayList<>();
            one.add(map("phone", phone));
            return map("data", one, "phone", phone);
        });
        s.on("/help/v1/home/index", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.table("helpDocs")) out.add(map("title", d.get("title"), "id", d.get("id"), "url", s.base + "/h5/help/" + d.get("id")));
            return map("data", out);
        });
        s.on("/help/v1/help-doc/index", r -> {
            Map<String, Map<String, Object>> cats = new java.util.TreeMap<>(); // by cateCode
            for (Map<String, Object> d : s.table("helpDocs")) {
                Map<String, Object> c = cats.computeIfAbsent(text(d.get("category")), k -> map("cateTitle", d.get("categoryName"),
                        "cateIcon", s.url("/img/help" + k + ".png"), "cateCode", k, "docList", new ArrayList<>()));
                @SuppressWarnings("unchecked") List<Object> docs = (List<Object>) c.get("docList");
                docs.add(map("title", d.get("title"), "url", s.base + "/h5/help/" + d.get("id")));
            }
            return map("data", new ArrayList<>(cats.values()));
        });
        s.on("/help/v1/help-doc/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : s.where("helpDocs", "category", r.any("cateCode", "category"))) {
                d.put("url", s.base + "/h5/help/" + d.get("id"));
                out.add(d);
            }
            return pageOf(r, out);
        });
        s.on("/help/v1/help-video", r -> {
            List<Map<String, Object>> v = s.table("helpVideos");
            Map<String, Object> m = v.get(Math.floorMod(r.num("type", 0), v.size()));
            String id = text(m.get("id"));
            return map("id", id, "title", m.get("title"), "url", s.url(m.get("url")), "thumbnailUrl", s.url(m.get("image")),
                    "duration", 60, "size", 1024, "hits", VIDEO_HITS.getOrDefault(id, 0));
        });
        s.on("/help/v1/help-video/hit", r -> map("hits", VIDEO_HITS.merge(r.any("id", "videoId"), 1, Integer::sum)));
        // a question is a chat with customer service: status 0 unanswered, 1 answered, 2 resolved
        s.on("/help/v1/question/create", r -> {
            User u = r.user();
            String code = "Q" + BackendServer.newId();
            JsonArray tags = r.body.has("tags") && r.body.get("tags").isJsonArray() ? r.body.getAsJsonArray("tags") : new JsonArray();
            String title = r.num("type", 0) == 1 && !r.str("orderNo").isEmpty() ? "订单号" + r.str("orderNo")
                    : tags.size() > 0 ? "问题类型—" + tags.get(0).getAsString() : "问题反馈";
            long t = System.currentTimeMillis();
            Map<String, Object> q = map("questionCode", code, "code", code, "imGroupId", "Q" + s.nextId(), "title", title,
                    "content", r.str("content"), "images", r.body.has("images") ? r.body.get("images") : new ArrayList<>(), "status", 0,
                    "createTime", now(), "created", t, "updated", t, "orderNo", r.str("orderNo"), "type", r.str("type"),
                    "messages", new ArrayList<Map<String, Object>>());
            u.questions.add(0, q);
            return map("questionCode", code, "imGroupId", q.get("imGroupId"));
        });
        s.on("/help/v1/question/list", r -> {
            long since = r.body.has("since") && r.body.get("since").isJsonObject()
                    ? r.body.getAsJsonObject("since").get("timestamp").getAsLong() : 0;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : r.user().questions) {
                if (!q.containsKey("imGroupId") || ((Number) q.get("updated")).longValue() <= since) continue;
                List<Map<String, Object>> msgs = messages(q);
                Map<String, Object> last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
                int fresh = 0;
                for (Map<String, Object> m : msgs) {
                    if (SERVICE.equals(m.get("from")) && ((Number) m.get("timestamp")).longValue() > since) fresh++;
                }
                rows.add(map("imGroupId", q.get("imGroupId"), "title", q.get("title"), "status", q.get("status"), "newMsgCount", fresh,
                        "lastMsgContent", last == null ? q.get("content") : ((Map<?, ?>) last.get("ext")).get("content"),
                        "lastMsgTimestamp", last == null ? q.get("created") : last.get("timestamp")));
            }
            Map<String, Object> m = pageOf(r, rows);
            m.put("modify", map("type", 0, "timestamp", System.currentTimeMillis()));
            return m;
        });
        s.on("/help/v1/question/close", r -> {
            Map<String, Object> q = question(r);
            q.put("status", 2);
            q.put("updated", System.currentTimeMillis());
            return null;
        });
        s.on("/help/v1/im/msg-list", r -> {
            Map<String, Object> q = question(r);
            return map("modify", map("type", 0, "timestamp", System.currentTimeMillis()),
                    "question", map("code", q.get("questionCode"), "content", q.get("content"), "images", q.get("images")),
                    "data", q.get("messages"));
        });
        s.on("/help/v1/im/send-msg", r -> {
            Map<String, Object> q = question(r);
            Object ext = r.body.has("ext") ? BackendServer.GSON.fromJson(r.body.get("ext"), LinkedHashMap.class) : map("type", 0, "content", r.str("content"));
            return map("msgId", addMessage(q, r.any("from").isEmpty() ? r.user().uid : r.str("from"), ext, Long.toString(r.s.nextId())));
        });

        // the H5 pages this server's answers link to (help articles, banners, share and QR pages)
        s.onPrefix("/h5/", r -> {
            String title = r.tail, body = r.tail;
            if (r.tail.startsWith("help/")) {
                Map<String, Object> d = s.row("helpDocs", "id", r.tail.substring(5));
                if (d == null) throw new Err("404", "页面不存在");
                title = text(d.get("title"));
                body = text(d.get("content"));
            } else if (r.tail.startsWith("appoint/")) {
                Map<String, Object> h = s.row("hospitals", "code", r.tail.substring(8));
                if (h == null) throw new Err("404", "页面不存在");
                @SuppressWarnings("unchecked") List<String> depts = (List<String>) hospital(s, h).get("deptList");
                title = h.get("name") + " 预约挂号";
                body = h.get("levelName") + "　" + h.get("address") + "　电话 " + h.get("phone") + "<br>" + h.get("intro")
                        + "<br>科室：" + String.join("、", depts);
            } else if (r.tail.startsWith("doctor/")) {
                Map<String, Object> d = doctorByUid(s, r.tail.substring(7), null);
                title = d.get("name") + " " + d.get("titleName");
                body = d.get("hospitalName") + " " + d.get("deptName") + "：" + d.get("biography");
            }
            return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + body + "</p></body></html>";
        });

        // share payloads, mall, red packet
        s.on("/mem/v1/share/gujia", r -> map("title", "健康估价", "content", "测一测你的健康值", "image", s.url("/img/share.png"),
                "urlDate", s.base + "/h5/gujia?uid=" + (r.userOrNull() == null ? "" : r.userOrNull().uid)));
        s.on("/mem/v1/share/qrcode/patient", r -> {
            User u = r.user();
            return map("urlDate", s.base + "/h5/qr?biz=patient&inviterType=patient&patientCode=" + u.patientCode,
                    "patientUserData", map("name", u.name, "nickName", u.nickname, "mobile", u.mobile, "image", u.image, "realNameStatus", u.certStatus,
                            "patientCode", u.patientCode, "sex", u.sex));
        });
        s.on("/mem/v1/shop/client-id", r -> map("client_id", r.userOrNull() == null ? "guest" : "patient-" + r.userOrNull().uid));
        s.onPrefix("/mem/v1/hongbao/", r -> map("title", "现金红包", "content", "邀请好友领红包", "image", s.url("/img/hongbao.png"),
                "urlDate", s.base + "/h5/hongbao?uid=" + r.str("uid"), "url", s.base + "/h5/hongbao?uid=" + r.str("uid")));
    }

    /**
     * A doctor's face-to-face sessions on the next three mornings, at the hospital given or the doctor's own:
     * 10 seats each, the first 4 booked at the preferential price; seats taken are the users' orders for it.
     */
    static List<Map<String, Object>> sessions(BackendServer s, Map<String, Object> d, String hospitalCode) {
        Map<String, Object> h = s.row("hospitals", "code", hospitalCode);
        if (h == null) h = s.row("hospitals", "code", text(d.get("hospitalCode")));
        double price = ((Number) d.get("vcPrice")).doubleValue();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 9);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            long start = c.getTimeInMillis();
            String id = "SP" + d.get("uid") + "-" + h.get("code") + "-" + new java.text.SimpleDateFormat("yyyyMMdd").format(c.getTime());
            int taken = 0;
            for (User x : s.usersByMobile.values()) {
                for (Map<String, Object> o : x.orders) if (id.equals(o.get("servicePublishId")) && !OrderApi.CANCELLED.equals(o.get("status"))) taken++;
            }
            out.add(map("id", id, "serverId", id, "userCode", d.get("uid"), "attendanceHospital", h.get("name"), "hospital", h.get("code"),
                    "startTime", start, "endTime", start + 3 * 3_600_000L, "totalSeat", 10, "initSeat", 4, "surplusSeat", 10 - taken,
                    "isOpen", taken < 10, "price", price, "preferentialPrice", Math.round(price * 80) / 100.0));
        }
        return out;
    }

    /** The price of a session for the next booking: preferential while its first seats last (as the app shows it). */
    static double sessionPrice(Map<String, Object> x) {
        int total = ((Number) x.get("totalSeat")).intValue(), init = ((Number) x.get("initSeat")).intValue();
        return ((Number) x.get(total - init < ((Number) x.get("surplusSeat")).intValue() ? "preferentialPrice" : "price")).doubleValue();
    }

    /** A session by its id ("SP" doctor-hospital-day), or null. */
    static Map<String, Object> session(BackendServer s, String id) {
        String[] p = id.startsWith("SP") ? id.substring(2).split("-") : new String[0];
        Map<String, Object> d = p.length == 3 ? s.row("doctors", "uid", p[0]) : null;
        if (d != null) for (Map<String, Object> x : sessions(s, d, p[1])) if (id.equals(x.get("id"))) return x;
        return null;
    }

    static final Map<String, Integer> VIDEO_HITS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The sender name of customer service's replies. */
    static final String SERVICE = "service";

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(Map<String, Object> q) {
        return (List<Map<String, Object>>) q.get("messages");
    }

    /** Appends a message to a question's chat; a reply of customer service marks an open question answered. */
    static String addMessage(Map<String, Object> q, String from, Object ext, String id) {
        long t = System.currentTimeMillis();
        messages(q).add(map("msgId", id, "from", from, "to", q.get("imGroupId"), "timestamp", t, "ext", ext));
        if (SERVICE.equals(from) && Integer.valueOf(0).equals(q.get("status"))) q.put("status", 1);
        q.put("updated", t);
        return id;
    }

    private static Map<String, Object> question(Req r) {
        String code = r.any("questionCode", "code", "imGroupId", "to");
        for (Map<String, Object> q : r.user().questions) {
            if (code.equals(q.get("questionCode")) || code.equals(q.get("imGroupId"))) return q;
        }
        throw new Err("900100", "问题不存在");
    }

    /** A copy of a request without its filters (for "recommended" lists), or with some set. */
    static final class Req0 extends Req {
        Req0(BackendServer s, Req from) {
            super(s, from);
        }

        Req0 with(String k, String v) {
            body.addProperty(k, v);
            return this;
        }
    }
}
