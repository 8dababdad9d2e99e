// Backend stand-in, patients and records: the profile, real-name verification
// (ID number, bank-card four elements with SMS, ID photos), family members and friends, medical cases,
// and the cloud bucket (upload tokens, form upload, download URLs on this server). Part of BackendServer.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.Err;
import static backend.BackendServer.Req;
import static backend.BackendServer.User;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

final class PatientApi {

    private PatientApi() {
    }

    /** Checks an 18-character resident ID number (GB 11643 check digit); errCode 100401 when it is not one. */
    static String idCard(String id) {
        id = id.trim().toUpperCase();
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        if (!id.matches("\\d{17}[0-9X]")) throw new Err("100401", "身份证信息不正确");
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) throw new Err("100401", "身份证信息不正确");
        return id;
    }

    static int age(String id) {
        if (id == null || id.length() < 10) return 0;
        int year = Integer.parseInt(id.substring(6, 10));
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - year;
    }

    /** The province, city and district names of an area code in the region data, e.g. "广东省 深圳市 南山区" for 440305 ("" for none). */
    static String areaName(com.google.gson.JsonArray regions, String code) {
        for (com.google.gson.JsonElement e : regions) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            String name = o.get("name").getAsString();
            if (code.equals(o.get("id").getAsString())) return name;
            String sub = o.has("cityList") ? areaName(o.getAsJsonArray("cityList"), code) : "";
            if (!sub.isEmpty()) return name + " " + sub;
        }
        return "";
    }

    /** The sex an ID number gives, as the app codes it: 0 male, 1 female. */
    static int sex(String id) {
        return id == null || id.length() < 17 ? 0 : ((id.charAt(16) - '0') % 2 == 1 ? 0 : 1);
    }

    static String mask(String s) {
        return s == null || s.length() < 8 ? s : s.substring(0, 3) + "***********" + s.substring(s.length() - 4);
    }

    /** The user who holds this ID number as a verified real name, if any. */
    static User holder(BackendServer s, String id) {
        for (User x : s.usersByMobile.values()) {
            if (x.certStatus == 2 && id.equals(x.idCard)) return x;
        }
        return null;
    }

    /** The user's own patient entry, created on real-name verification. */
    static Map<String, Object> self(User u) {
        for (Map<String, Object> p : u.patients) if (Boolean.TRUE.equals(p.get("isSelf"))) return p;
        return null;
    }

    /** Verifies the user's real name and makes them their own (default, if first) patient. */
    static void certify(User u, String name, String id, int type) {
        u.name = name;
        u.idCard = id;
        u.certStatus = 2;
        u.certType = type;
        u.sex = sex(id);
        u.extra.remove("idPhoto");
        AccountApi.notice(u, "-2", "实名认证已通过");
        if (self(u) == null) {
            Map<String, Object> p = patient(u.patientCode, u.uid, name, id, u.mobile, u.patients.isEmpty(), false);
            p.put("isSelf", true);
            p.put("image", u.image);
            p.put("nickName", u.nickname);
            u.patients.add(0, p);
        }
        self(u).put("realnameType", type);
    }

    /** Ends the review of the user's ID photos: level 2 when they pass, else status 3 with the remark. */
    @SuppressWarnings("unchecked")
    static void reviewPhoto(User u, boolean pass, String remark) {
        Map<String, Object> photo = (Map<String, Object>) u.extra.get("idPhoto");
        if (pass) {
            certify(u, text(photo.get("name")), text(photo.get("idCard")), 2);
        } else {
            photo.put("status", 3);
            photo.put("remark", remark);
            if (u.certStatus == 1) u.certStatus = 0;
            AccountApi.notice(u, "-2", "身份证照片认证未通过：" + remark);
        }
    }

    static Map<String, Object> patient(long code, String uid, String name, String id, String mobile, boolean isDefault, boolean family) {
        return map("patientCode", code, "patientUid", uid, "uid", uid, "name", name, "nickName", name, "image", "",
                "sex", sex(id), "age", age(id), "idCard", id, "mobile", mobile, "realnameStatus", 2, "realnameType", 0,
                "isDefault", isDefault, "isMyFamily", family, "isMyPatient", true, "isSelf", false, "location", "",
                "channel", 0, "addStatus", 1, "createTime", BackendServer.now());
    }

    static Map<String, Object> find(User u, String code) {
        for (Map<String, Object> p : u.patients) {
            if (code.equals(text(p.get("patientCode"))) || code.equals(text(p.get("patientUid")))) return p;
        }
        return null;
    }

    /** A patient of the user by code or uid (the user's own code when none is given); errCode 900100 if not theirs. */
    static Map<String, Object> patientOf(User u, Req r) {
        String code = r.any("patientCode", "patientUid", "uid");
        if ("0".equals(code)) code = r.any("patientUid", "uid"); // patientCode 0: the uid names the person
        if (code.isEmpty() || code.equals(u.uid) || code.equals(Long.toString(u.patientCode))) {
            Map<String, Object> me = self(u);
            if (me != null) return me;
            return map("patientCode", u.patientCode, "patientUid", u.uid, "name", u.name, "nickName", u.nickname,
                    "image", u.image, "sex", u.sex, "age", 0, "mobile", u.mobile, "realnameStatus", u.certStatus,
                    "realnameType", u.certType, "isDefault", false, "isMyFamily", false, "isMyPatient", false,
                    "isSelf", true, "location", areaName(r.s.regions, u.area), "channel", 0);
        }
        Map<String, Object> p = find(u, code);
        if (p == null) throw new Err("900100", "就诊人不存在");
        return p;
    }

    /** Adds (or returns) the patient for this verified person, as family or friend. */
    static Map<String, Object> add(BackendServer s, User u, String name, String id, String mobile, boolean family) {
        for (Map<String, Object> p : u.patients) if (id.equals(p.get("idCard"))) throw new Err("900100", "该就诊人已添加");
        User other = holder(s, id); // the person of this ID number, if they are a verified user
        long code = other != null ? other.patientCode : 890000000L + s.nextId();
        Map<String, Object> p = patient(code, other != null ? other.uid : Long.toString(code), name, id, mobile, u.patients.isEmpty(), family);
        u.patients.add(p);
        return p;
    }

    static Map<String, Object> pre(BackendServer s, User u, Req r) {
        String id = idCard(r.need("name", "idCard").str("idCard"));
        User bound = holder(s, id);
        User byMobile = s.userByMobile(r.str("mobile"), false);
        return map("isValid", true, "isExist", byMobile != null, "isBind", bound != null && bound != u,
                "bindUserMobile", bound == null ? "" : mask(bound.mobile), "bindUserImage", bound == null ? "" : bound.image,
                "bindUserUid", bound == null ? "" : bound.uid, "bindPatientCode", bound == null ? 0 : bound.patientCode,
                "isBindUserMyPatient", bound != null && find(u, bound.uid) != null, "realnameLevel", bound == null ? 0 : bound.certType);
    }

    static Map<String, Object> cases(BackendServer s, User u, Req r) {
        String code = r.str("patientCode");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : u.cases) {
            if (code.isEmpty() || code.equals(text(c.get("patientCode")))) all.add(c);
        }
        Map<String, Object> p = patientOf(u, r);
        Map<String, Object> m = CareApi.pageOf(r, all);
        m.put("patient", map("name", p.get("name"), "age", p.get("age"), "sex", p.get("sex"), "image", p.get("image"),
                "patientCode", p.get("patientCode"), "isSelf", p.get("isSelf")));
        m.put("lastTimestamp", System.currentTimeMillis());
        m.put("modifiedCount", all.size());
        return m;
    }

    static Map<String, Object> caseOf(User u, String code) {
        for (Map<String, Object> c : u.cases) if (code.equals(c.get("caseCode"))) return c;
        throw new Err("900100", "病历不存在");
    }

    /** An upload token in the cloud SDK's form "key:sign:base64url(policy)", signed with this server's secret. */
    static String uploadToken(BackendServer s, String bucket) {
        String policy = BackendServer.GSON.toJson(map("scope", bucket, "deadline", System.currentTimeMillis() / 1000 + 3600));
        String enc = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        return "local:" + sign(s, enc) + ":" + enc;
    }

    static String sign(BackendServer s, String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(s.base.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendServer s) {
        // profile
        BackendServer.Handler detail = r -> {
            User u = r.user();
            String code = r.any("patientCode", "patientUid", "uid");
            Map<String, Object> p = null;
            if (find(u, code) == null) { // someone not (yet) my patient, e.g. from a scanned QR code
                for (User x : s.usersByMobile.values()) {
                    if (x != u && (code.equals(Long.toString(x.patientCode)) || code.equals(x.uid))) {
                        p = patient(x.patientCode, x.uid, x.name, x.idCard == null ? "" : x.idCard, mask(x.mobile), false, false);
                        p.put("isMyPatient", false);
                        p.put("realnameStatus", x.certStatus);
                        p.put("nickName", x.nickname);
                        p.put("image", x.image);
                        p.remove("idCard");
                    }
                }
            }
            if (p == null) p = new LinkedHashMap<>(patientOf(u, r));
            if (Boolean.TRUE.equals(p.get("isSelf"))) {
                p.put("nickName", u.nickname);
                p.put("image", u.image);
                p.put("location", areaName(s.regions, u.area));
            }
            return p;
        };
        s.on("/mem/v2/patient/detail", detail);
        s.on("/mem/v2/patient/nickname", r -> {
            User u = r.user();
            Map<String, Object> p = patientOf(u, r);
            String nick = r.need("nickName").str("nickName");
            p.put("nickName", nick);
            if (Boolean.TRUE.equals(p.get("isSelf"))) u.nickname = nick;
            return map("nickName", nick);
        });
        s.on("/mem/v1/patient/image", r -> {
            User u = r.user();
            String img = r.any("image", "imageUrl", "url");
            if (img.isEmpty()) img = r.nth(0);
            u.image = img.startsWith("http") ? img : s.base + "/files/" + img;
            Map<String, Object> me = self(u);
            if (me != null) me.put("image", u.image);
            return map("image", u.image);
        });
        s.on("/mem/v1/patient/area", r -> {
            User u = r.user();
            u.area = r.any("location", "area", "areaCode");
            if (u.area.isEmpty()) u.area = r.nth(0);
            return map("location", areaName(s.regions, u.area));
        });

        // real-name verification
        s.on("/account/v1/certification/realname/validate", r -> {
            User u = r.user();
            String id = idCard(r.need("name", "idCard").str("idCard"));
            User bound = holder(s, id);
            if (bound != null && bound != u) {
                return map("isBind", true, "bindUserMobile", mask(bound.mobile), "bindUserImage", bound.image, "realnameLevel", bound.certType);
            }
            // a special job cannot be checked against the ID register: the bank card or ID photos follow
            if (!"true".equals(r.str("isSpecialJob")) && u.certStatus != 2) certify(u, r.str("name"), id, 0);
            return map("isBind", false, "bindUserMobile", "", "bindUserImage", "", "realnameLevel", u.certType);
        });
        // level -1 until verified; status -1 none, 1 in review, 2 verified, 3 review failed (with remark)
        BackendServer.Handler verifyDetail = r -> {
            User u = r.user();
            @SuppressWarnings("unchecked") Map<String, Object> photo = (Map<String, Object>) u.extra.get("idPhoto");
            int status = photo != null ? ((Number) photo.get("status")).intValue() : u.certStatus == 0 ? -1 : u.certStatus;
            return map("name", u.name, "idCard", u.idCard, "realnameType", u.certStatus == 2 ? u.certType : -1, "status", status,
                    "remark", status == 1 ? "证件照片审核中" : photo != null ? photo.get("remark") : "");
        };
        s.on("/account/v1/certification/realname/verify-detail", verifyDetail);
        s.on("/account/v1/certification/realname/detail", verifyDetail);
        s.on("/account/v1/certification/realname/check", r -> {
            User u = r.user();
            if (u.certStatus != 2 || !u.name.equals(r.str("name")) || !u.idCard.equalsIgnoreCase(r.str("idCard"))) {
                throw new Err("100401", "身份信息不匹配");
            }
            return ok();
        });
        // ID photos wait for review (see BackendServer.reviewIdPhoto); a verified user keeps the level they have meanwhile
        s.on("/account/v1/certification/realname/id-card-pic", r -> {
            User u = r.user();
            String name = u.certStatus == 2 ? u.name : r.need("name").str("name"), id = u.certStatus == 2 ? u.idCard : idCard(r.str("idCard"));
            u.extra.put("idPhoto", map("name", name, "idCard", id, "status", 1, "remark", "",
                    "pics", r.body.has("idCardPics") ? r.body.get("idCardPics").toString() : "[]"));
            if (u.certStatus != 2) {
                u.name = name;
                u.idCard = id;
                u.certStatus = 1;
            }
            return map("status", 1);
        });
        // bank-card four elements: check, SMS to the card's mobile, SMS check, then create the real name
        s.on("/account/v1/certification/bank-realname/check-four-element", r -> {
            User u = r.user();
            if (!r.need("bankCardNo").str("bankCardNo").matches("\\d{12,19}")) throw new Err("110410", "银行卡号不正确");
            if (u.certStatus == 2 && u.certType >= 1) throw new Err("100409", "已完成高等级实名认证");
            String id = u.certStatus == 2 ? u.idCard : idCard(r.need("name", "idCard").str("idCard"));
            if (u.certStatus == 2 && !id.equalsIgnoreCase(r.str("idCard"))) throw new Err("100406", "银行验证信息不匹配");
            if (CHECKED.remove(u.uid) == null) s.checkCode(r.str("mobile"), r.str("smsCode"));
            certify(u, u.certStatus == 2 ? u.name : r.str("name"), id, 1);
            return map("isValid", true, "realnameType", u.certType, "status", u.certStatus);
        });
        // the app names no number on its first request: the code then goes to the user's own mobile
        s.on("/account/v1/certification/bank-realname/sms-code", r -> {
            User u = r.user();
            s.issueCode(r.str("mobile").isEmpty() ? u.mobile : r.str("mobile"), "bank-realname");
            return ok();
        });
        BackendServer.Handler smsCheck = r -> {
            r.user();
            String mobile = r.any("mobile", "bankCardMobile");
            String code = r.any("smsCode", "code");
            if (mobile.isEmpty() || mobile.contains("*")) mobile = lastMobileFor(s, code);
            s.checkCode(mobile, code);
            CHECKED.put(r.user().uid, mobile);
            return ok();
        };
        s.on("/account/v1/certification/bank-realname/sms-check", smsCheck);
        s.on("/account/v1/certification/bank-realname/check", smsCheck);
        BackendServer.Handler special = r -> {
            User u = r.user();
            String id = idCard(r.need("name", "idCard").str("idCard"));
            String mobile = r.any("bankCardMobile", "mobile");
            if (!r.str("smsCode").isEmpty() && !mobile.equals(CHECKED.get(u.uid))) s.checkCode(mobile, r.str("smsCode"));
            CHECKED.remove(u.uid);
            if (u.certStatus != 2) {
                certify(u, r.str("name"), id, 1);
                return self(u);
            }
            Map<String, Object> p = add(s, u, r.str("name"), id, r.str("mobile"), "true".equals(r.str("myFamily")));
            p.put("realnameType", 1); // verified by bank card
            return p;
        };
        s.on("/mem/v2/patient/bank-realname/create-or-add-special", special);

        // patients: list, family, friends
        s.on("/mem/v3/patient/list", r -> {
            User u = r.user();
            List<Map<String, Object>> def = new ArrayList<>(), fam = new ArrayList<>(), fr = new ArrayList<>();
            for (Map<String, Object> p : u.patients) {
                if (Boolean.TRUE.equals(p.get("isDefault"))) def.add(p);
                else if (Boolean.TRUE.equals(p.get("isMyFamily")) || Boolean.TRUE.equals(p.get("isSelf"))) fam.add(p);
                else fr.add(p);
            }
            Map<String, Object> me = self(u);
            return map("defaultList", def, "familyList", fam, "friendList", fr, "patientCount", u.patients.size(),
                    "myRealnameInfo", me != null ? me : map("patientCode", u.patientCode, "name", u.name, "nickName", u.nickname,
                            "image", u.image, "realnameStatus", u.certStatus));
        });
        s.on("/mem/v1/patient/pre-add", r -> pre(s, r.user(), r));
        s.on("/mem/v1/patient/family-member/pre-add", r -> pre(s, r.user(), r));
        s.on("/mem/v1/patient/add-patient-sms", r -> {
            r.user();
            s.issueCode(r.need("mobile").str("mobile"), "add-patient");
            return ok();
        });
        s.on("/mem/v1/patient/family-member/create-or-add", r -> {
            User u = r.user();
            s.checkCode(r.need("mobile", "name", "idCard").str("mobile"), r.str("smsCode"));
            return add(s, u, r.str("name"), idCard(r.str("idCard")), r.str("mobile"), true);
        });
        s.on("/mem/v1/patient/create-or-add", r -> {
            User u = r.user();
            if (r.str("idCard").isEmpty()) { // a verified member named by uid or mobile: the name and ID are theirs
                User other = s.userByUid(r.str("patientUid"));
                if (other == null) other = s.userByMobile(r.need("mobile").str("mobile"), false);
                if (other == null || other.certStatus != 2) throw new Err("900100", "该用户未实名认证");
                s.checkCode(r.need("mobile").str("mobile"), r.str("smsCode"));
                return add(s, u, other.name, other.idCard, other.mobile, false);
            }
            s.checkCode(r.need("mobile", "name", "idCard").str("mobile"), r.str("smsCode"));
            if (u.certStatus != 2 && r.str("patientUid").equals(u.uid)) {
                certify(u, r.str("name"), idCard(r.str("idCard")), 0);
                return self(u);
            }
            return add(s, u, r.str("name"), idCard(r.str("idCard")), r.str("mobile"), false);
        });
        s.on("/mem/v2/patient/is-add", r -> {
            User u = r.user();
            User other = s.userByMobile(r.need("mobile").str("mobile"), false);
            if (other == null) return map("isSelf", false, "isMyPatient", false, "isRealname", false); // the app then asks for the person's real name
            return map("isSelf", other == u, "patientCode", other.patientCode, "isMyPatient", find(u, other.uid) != null,
                    "isRealname", other.certStatus == 2, "patientUid", other.uid);
        });
        s.on("/mem/v2/patient/add-as", r -> {
            User u = r.user();
            User other = s.userByUid(r.need("patientCode").str("patientCode"));
            if (other == null || other.certStatus != 2) throw new Err("900100", "该用户未实名认证");
            if (other == u) throw new Err("900100", "不能添加自己");
            Map<String, Object> p = add(s, u, other.name, other.idCard, other.mobile, false);
            p.put("image", other.image);
            return p;
        });
        s.on("/mem/v2/patient/add-history", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : r.user().patients) if (!Boolean.TRUE.equals(p.get("isSelf"))) out.add(p);
            return map("data", out);
        });
        s.on("/mem/v2/patient/set-default", r -> {
            User u = r.user();
            Map<String, Object> p = patientOf(u, r);
            for (Map<String, Object> x : u.patients) x.put("isDefault", x == p);
            return p;
        });
        s.on("/mem/v2/patient/set-family", r -> {
            Map<String, Object> p = patientOf(r.user(), r);
            String v = r.any("isFamily", "isMyFamily", "family");
            p.put("isMyFamily", v.isEmpty() ? !Boolean.TRUE.equals(p.get("isMyFamily")) : "true".equals(v) || "1".equals(v));
            return p;
        });

        // medical cases
        s.on("/mem/v2/case/upload", r -> {
            User u = r.user();
            String code = r.str("caseCode");
            Map<String, Object> c = null;
            for (Map<String, Object> x : u.cases) if (code.equals(x.get("caseCode"))) c = x;
            if (c == null) {
                c = map("caseCode", "C" + s.nextId());
                u.cases.add(0, c);
            }
            Map<String, Object> p = patientOf(u, r);
            for (String k : new String[]{"symptom", "diagnose", "treatTime", "hospitalName", "departName", "doctorName", "doctorUid"}) {
                c.put(k, r.str(k));
            }
            c.put("patientCode", p.get("patientCode"));
            c.put("name", p.get("name"));
            c.put("age", p.get("age"));
            c.put("sex", p.get("sex"));
            c.put("isPublic", !"false".equals(r.str("isPublic")));
            c.put("uploaderName", u.name.isEmpty() ? u.nickname : u.name);
            c.put("uploaderUid", u.uid);
            c.put("updateTime", System.currentTimeMillis());
            List<String> images = new ArrayList<>(); // bucket URLs the app builds (http://<bucket>.files.example/<key>) are served here as /files/<key>
            if (r.body.has("imageList")) for (com.google.gson.JsonElement e : r.body.getAsJsonArray("imageList")) images.add(e.getAsString().replaceFirst("^https?://[^/]*\\.files\\.example/", s.base + "/files/"));
            c.put("imageList", images);
            c.put("suggestList", new ArrayList<>());
            c.put("offlineDoctor", map("doctorName", r.str("doctorName"), "hospitalName", r.str("hospitalName"), "departName", r.str("departName"),
                    "treatTime", r.str("treatTime")));
            c.put("serviceDoctor", r.str("doctorUid").isEmpty() ? null : map("uid", r.str("doctorUid"), "doctorName", r.str("doctorName"),
                    "departName", r.str("departName"), "hospitalName", r.str("hospitalName"), "serviceTime", r.str("treatTime").isEmpty() ? "" : OrderApi.gmt(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(r.str("treatTime")).getTime())));
            c.put("partInDoctorUid", r.str("doctorUid"));
            c.put("partInDoctorName", r.str("doctorName"));
            return map("caseCode", c.get("caseCode"));
        });
        s.on("/mem/v2/case/list", r -> cases(s, r.user(), r));
        s.on("/mem/v1/case/remove", r -> {
            User u = r.user();
            u.cases.remove(caseOf(u, r.need("caseCode").str("caseCode")));
            return ok();
        });
        s.on("/mem/v1/case/info", r -> caseOf(r.user(), r.need("caseCode").str("caseCode")));
        s.on("/mem/v1/case/default", r -> {
            User u = r.user();
            for (Map<String, Object> c : u.cases) {
                if (r.str("patientCode").isEmpty() || r.str("patientCode").equals(text(c.get("patientCode")))) return c;
            }
            return map("caseCode", "", "diagnose", "", "patientCode", r.str("patientCode"));
        });
        s.on("/mem/v2/patient/realname-list/with-case", r -> {
            User u = r.user();
            List<Map<String, Object>> first = new ArrayList<>();
            if (!u.patients.isEmpty()) {
                Object code = u.patients.get(0).get("patientCode");
                for (Map<String, Object> c : u.cases) if (text(code).equals(text(c.get("patientCode")))) first.add(c);
            }
            for (Map<String, Object> p : u.patients) {
                int n = 0;
                for (Map<String, Object> c : u.cases) if (text(p.get("patientCode")).equals(text(c.get("patientCode")))) n++;
                p.put("modifiedCount", n);
                p.put("lastTimestamp", System.currentTimeMillis());
            }
            return map("firstPatientCaseList", first, "realnamePatientList", u.patients, "modify", new ArrayList<>());
        });

        // legacy record screens (index.php routes)
        s.on("/index.php?r=patient/archives/case-list", r -> cases(s, r.user(), r));
        s.on("/index.php?r=patient/common/uploadimg", r -> {
            r.user();
            String key = "img" + s.nextId();
            s.files.put(key, java.util.Base64.getMimeDecoder().decode(r.any("image", "img", "file")));
            return map("url", s.base + "/files/" + key, "status", 1);
        });

        // cloud bucket: upload token, the SDK's form upload (POST / multipart: token, key, file), download URLs
        s.on("/keygen/api/v1/cloud/getUploadUrl", r -> map("token", uploadToken(s, r.str("bucket").isEmpty() ? "memberdata" : r.str("bucket"))));
        BackendServer.Handler download = r -> {
            List<String> out = new ArrayList<>();
            if (r.body.has("urls")) {
                for (com.google.gson.JsonElement e : r.body.getAsJsonArray("urls")) {
                    String k = e.isJsonNull() ? "" : e.getAsString();
                    out.add(k.isEmpty() || k.startsWith("http") ? k : s.base + "/files/" + k);
                }
            }
            return map("downloadUrls", out, "urls", out);
        };
        s.on("/keygen/api/v1/cloud/getDownloadUrl", download);
        s.on("/", r -> {
            if (!r.contentType.startsWith("multipart/form-data")) throw new Err("404", "no such endpoint: /");
            Map<String, byte[]> parts = multipart(r);
            String token = new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8);
            String[] t = token.split(":");
            // Only the HMAC over the encoded policy is compared; the policy's deadline is never
            // decoded, so a token past its deadline still uploads here, unlike a real upload
            // service, which rejects an expired upload token.
            if (t.length != 3 || !t[1].equals(sign(s, t[2]))) throw new Err("403", "上传凭证无效");
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : "f" + s.nextId();
            byte[] file = parts.getOrDefault("file", new byte[0]);
            s.files.put(key, file);
            return map("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        });
    }

    static final Map<String, String> CHECKED = new java.util.concurrent.ConcurrentHashMap<>();

    /** The mobile that the given code was issued to (the app sends only a masked number on some screens). */
    private static String lastMobileFor(BackendServer s, String code) {
        for (Map.Entry<String, String[]> e : s.smsCodes.entrySet()) if (e.getValue()[0].equals(code)) return e.getKey();
        return "";
    }

    /** The parts of a multipart/form-data body, by field name. */
    static Map<String, byte[]> multipart(Req r) {
        String boundary = "--" + r.contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] b = r.raw, sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> out = new LinkedHashMap<>();
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int next = indexOf(b, sep, pos + sep.length);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, pos, headEnd - pos, StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (m.find()) out.put(m.group(1), java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2)));
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
