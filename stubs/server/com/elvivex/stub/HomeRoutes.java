package com.elvivex.stub;

import com.elvivex.stub.StubServer.StubError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Home tab: dashboard, banners, health information, notifications, revisit reminders, consultation
 * records and doctor evaluations, follow-ups and expert meetings.
 */
class HomeRoutes {
    static final int UNREAD = 1, READ = 2;

    static void register(StubServer s) {
        s.route("GET", "platform/api2/getHomeTable", r -> {
            JsonObject a = s.login(r);
            JsonObject t = new JsonObject();
            JsonArray unread = mine(s, "homeMessages", a, m -> m.get("messageType").getAsInt() == UNREAD);
            if (unread.size() > 0) t.add("newsMessage", newestFirst(unread).get(0).getAsJsonObject().get("messageHeader"));
            t.addProperty("appointmentReferNum", mine(s, "homePalRecords", a, p -> p.get("consultationStart").getAsInt() == 1).size());
            t.addProperty("consultationAllNum", mine(s, "homeExpertMeetings", a, m -> m.get("consultType").getAsInt() == 1).size());
            t.addProperty("followNum", mine(s, "homeFollows", a, f -> f.get("followType").getAsInt() == 1).size());
            t.addProperty("subsequentVisitNum", mine(s, "homeVisitReminders", a, v -> true).size());
            JsonArray family = new JsonArray();
            for (JsonElement e : mine(s, "familyMembers", a, f -> true)) {
                JsonObject f = e.getAsJsonObject(), m = new JsonObject();
                m.add("familyId", f.get("familyId"));
                m.add("familyName", f.get("familyName"));
                if (f.has("imgUrl")) m.add("imgUrl", f.get("imgUrl"));
                family.add(m);
            }
            t.add("familyList", family);
            return ok(s, t);
        });

        s.route("GET", "platform/api2/getHosptalBanner", r -> ok(s, s.state.getAsJsonArray("homeBanners")));

        s.route("GET", "platform/api2/getInformationTypeList", r -> StubServer.ok(s.state.getAsJsonArray("homeInformationTypes")));

        s.route("GET", "platform/api2/getInformationByType", r -> {
            String type = r.require("informationType", "请选择资讯分类");
            JsonArray all = filter(s.state.getAsJsonArray("homeInformation"), i -> type.equals(i.get("informationType").getAsString()));
            return ok(s, rows("rows", StubServer.page(all, r), all.size()));
        });

        s.route("GET", "platform/api2/getMessageUserByType", r -> {
            JsonObject a = s.login(r);
            int type = r.intParam("messageType", UNREAD);
            String month = r.param("queryTime") == null || r.param("queryTime").length() < 7 ? "" : r.param("queryTime").substring(0, 7);
            JsonArray all = newestFirst(mine(s, "homeMessages", a, m -> m.get("messageType").getAsInt() == type
                    && m.get("createTime").getAsString().startsWith(month)));
            return StubServer.ok(rows("rows", StubServer.page(all, r), all.size()));
        });

        s.route("POST", "platform/api2/upMessageState", r -> {
            JsonObject a = s.login(r);
            String id = r.require("msgId", "消息不存在");
            JsonArray found = mine(s, "homeMessages", a, m -> id.equals(m.get("id").getAsString()));
            if (found.size() == 0) throw new StubError(500, "消息不存在");
            found.get(0).getAsJsonObject().addProperty("messageType", READ);
            return StubServer.ok("已读", "OK");
        });

        s.route("GET", "platform/api2/visitInquiryMessage", r -> {
            JsonArray all = mine(s, "homeVisitReminders", s.login(r), v -> true);
            return ok(s, rows("row", StubServer.page(all, r), all.size()));
        });

        s.route("GET", "platform/api2/getPalRecordByType", r -> {
            String start = r.param("consultationStart");
            JsonArray all = mine(s, "homePalRecords", s.login(r), p -> start == null || start.equals(p.get("consultationStart").getAsString()));
            return ok(s, rows("pcDoctorRecordVoList", StubServer.page(all, r), all.size()));
        });

        s.route("GET", "platform/api2/addDoctorEvaluate", r -> {
            JsonObject a = s.login(r);
            String doctorId = r.require("doctorId", "医生不存在");
            double score = Double.parseDouble(r.require("score", "请评价医生"));
            if (score <= 0 || score > 10) throw new StubError(500, "请评价医生");
            String typeId = r.param("typeId");
            JsonArray found = mine(s, "homePalRecords", a, p -> p.get("recordId").getAsString().equals(typeId)
                    && p.getAsJsonObject("doctorInfoVo").get("id").getAsString().equals(doctorId));
            if (found.size() == 0) throw new StubError(500, "咨询记录不存在");
            JsonObject record = found.get(0).getAsJsonObject();
            if (record.get("isComment").getAsInt() == 1) throw new StubError(500, "该咨询已评价");
            JsonObject e = new JsonObject();
            e.addProperty("doctorId", doctorId);
            e.add("userId", a.get("id"));
            e.addProperty("targetType", r.intParam("targetType", 1));
            e.addProperty("typeId", typeId);
            e.addProperty("starNum", score / 2);
            e.addProperty("content", r.param("evaluationContent") == null ? "" : r.param("evaluationContent"));
            e.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            JsonObject user = new JsonObject();
            user.add("familyName", a.get("nickname"));
            user.addProperty("imgUrl", a.has("img") ? AccountRoutes.fileUrl(s, a.get("img").getAsString()) : "");
            e.add("pcUserVo", user);
            s.state.getAsJsonArray("evaluations").add(e);
            record.addProperty("isComment", 1);
            return StubServer.ok("评价成功", "OK");
        });

        s.route("GET", "platform/api2/getFollowList", r -> {
            String type = r.param("followType");
            JsonArray all = mine(s, "homeFollows", s.login(r), f -> type == null || type.equals(f.get("followType").getAsString()));
            return ok(s, rows("pcFollowList", StubServer.page(all, r), all.size()));
        });

        s.route("GET", "platform/api2/getFollowDate", r -> {
            String id = r.require("followId", "随访不存在");
            JsonArray found = mine(s, "homeFollows", s.login(r), f -> id.equals(f.get("id").getAsString()));
            if (found.size() == 0) throw new StubError(500, "随访不存在");
            JsonObject f = found.get(0).getAsJsonObject().deepCopy();
            f.add("pcDoctorInfoVo", f.remove("pcDoctorVo"));
            return ok(s, f);
        });

        s.route("GET", "platform/api2/getConsultationAllList", r -> {
            String type = r.param("consultType");
            JsonArray all = mine(s, "homeExpertMeetings", s.login(r), m -> type == null || type.equals(m.get("consultType").getAsString()));
            return ok(s, rows("consultAllList", StubServer.page(all, r), all.size()));
        });

        s.route("GET", "platform/api2/getConsultationAllDetails", r -> {
            String id = r.require("consultationAllId", "会议不存在");
            JsonArray found = mine(s, "homeExpertMeetings", s.login(r), m -> id.equals(m.get("consultationAllId").getAsString()));
            if (found.size() == 0) throw new StubError(500, "会议不存在");
            JsonObject m = found.get(0).getAsJsonObject(), d = new JsonObject();
            d.add("pcFamilyVo", m.get("pcFamilyVo"));
            d.add("dateConsultationAllStr", m.get("consultationAllTime"));
            d.addProperty("peopleNumber", m.getAsJsonArray("consultationAllMember").size());
            d.add("message", m.get("message"));
            d.add("consultationAllMember", m.get("consultationAllMember"));
            return ok(s, d);
        });
    }

    /** The records under key that belong to the account and pass p (live objects, not copies). */
    static JsonArray mine(StubServer s, String key, JsonObject account, Predicate<JsonObject> p) {
        JsonArray all = s.state.has(key) ? s.state.getAsJsonArray(key) : new JsonArray();
        String id = account.get("id").getAsString();
        return filter(all, o -> o.has("userId") && id.equals(o.get("userId").getAsString()) && p.test(o));
    }

    static JsonArray filter(JsonArray all, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonArray newestFirst(JsonArray messages) {
        List<JsonElement> list = new ArrayList<>();
        messages.forEach(list::add);
        list.sort(Comparator.comparing((JsonElement m) -> m.getAsJsonObject().get("createTime").getAsString()).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject rows(String name, JsonArray rows, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.add(name, rows);
        return o;
    }

    /** The answer with every stored file path ("/profile/...") in it as a full address on this server. */
    static JsonObject ok(StubServer s, JsonElement data) {
        return StubServer.ok(urls(s, data.deepCopy()));
    }

    private static JsonElement urls(StubServer s, JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("/profile/")) return new JsonPrimitive(AccountRoutes.fileUrl(s, e.getAsString()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, urls(s, e.getAsJsonArray().get(i)));
        if (e.isJsonObject()) for (String k : e.getAsJsonObject().keySet()) e.getAsJsonObject().add(k, urls(s, e.getAsJsonObject().get(k)));
        return e;
    }
}
