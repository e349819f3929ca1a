/*
 * Serves an in-memory imitation of the family-health and wearable endpoints by registering
 * handlers on StubServer that read and change the JSON arrays held in its state. Each handler
 * finds the signed-in account through login, and member or one turn any record outside that
 * account's family members into a 500 StubError. Lists are picked out by matching one field with
 * list, ordered newest first by comparing a date string with sorted, and then paged. A vital
 * reading counts as normal only when every slash-separated part of its value lies inside the
 * matching range in familySignTypes. Those alarm counts feed the status, summary and detail
 * replies.
 */
package com.elvivex.stub;

import com.elvivex.stub.StubServer.Request;
import com.elvivex.stub.StubServer.StubError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/** Family members, their health records (consultations, reports, medicines, transfers) and wearables. */
class FamilyRoutes {
    private static final String[] MEMBER_FIELDS = {"imgUrl", "birthDate", "familyName", "outpatientNo", "bloodType",
            "identityCardNumber", "securityCard", "mobile", "oldDisease", "drugAllergy", "existingDisease", "familyDisease",
            "communityId", "livingSituation", "healthType", "diseaseNow", "familyBackground"};
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(StubServer s) {
        s.route("GET", "v3/platform/getFamliyList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : list(s, "familyMembers", "userId", s.login(r).get("id").getAsString())) {
                JsonObject row = copy(m, "familyId", "familyName", "outpatientNo", "sex");
                row.addProperty("imgUrl", url(s, m, "imgUrl"));
                row.add("phone", m.get("mobile"));
                row.addProperty("age", Period.between(LocalDate.parse(str(m, "birthDate")), LocalDate.now()).getYears());
                rows.add(row);
            }
            return paged(rows, r);
        });

        s.route("GET", "v3/platform/getFamilySelect", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : list(s, "familyMembers", "userId", s.login(r).get("id").getAsString())) {
                JsonObject row = copy(m, "familyName");
                row.add("id", m.get("familyId"));
                rows.add(row);
            }
            return StubServer.ok(rows);
        });

        s.route("POST", "v3/platform/addFamilyInfo", r -> {
            JsonObject a = s.login(r);
            JsonObject m = new JsonObject();
            String zb = r.param("targetFamilyId");
            if (zb != null) {
                if (zbPerson(s, a, zb) == null) throw new StubError(500, "转诊系统中没有该成员");
                if (!list(s, "familyMembers", "zbId", zb).isEmpty()) throw new StubError(500, "该成员已关联");
                m.addProperty("zbId", zb);
            }
            int id = 100;
            for (JsonElement e : s.state.getAsJsonArray("familyMembers")) id = Math.max(id, e.getAsJsonObject().get("familyId").getAsInt());
            m.addProperty("familyId", String.valueOf(id + 1));
            m.add("userId", a.get("id"));
            fill(m, r);
            s.state.getAsJsonArray("familyMembers").add(m);
            return StubServer.ok("添加成功", "OK");
        });

        s.route("POST", "v3/platform/upDateFamilyInfo", r -> {
            fill(member(s, r, r.param("familyId")), r);
            return StubServer.ok("修改成功", "OK");
        });

        s.route("GET", "v3/platform/getFamilyInfo", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            JsonObject info = copy(m, "imgUrl", "familyName", "sex", "bloodType", "outpatientNo", "mobile", "securityCard",
                    "identityCardNumber", "oldDisease", "familyDisease", "communityId", "healthType", "familyBackground",
                    "livingSituation", "diseaseNow");
            info.addProperty("img", url(s, m, "imgUrl"));
            info.add("birthday", m.get("birthDate"));
            info.add("disease", m.get("existingDisease"));
            info.add("allergyDrug", m.get("drugAllergy"));
            info.addProperty("communityName", communityName(s.state.getAsJsonObject("familyCommunity"), str(m, "communityId")));
            return StubServer.ok(info);
        });

        s.route("GET", "v3/platform/getFamliyDetails", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            JsonObject vo = copy(m, "familyName", "sex", "bloodType");
            vo.addProperty("imgUrl", url(s, m, "imgUrl"));
            vo.addProperty("age", Period.between(LocalDate.parse(str(m, "birthDate")), LocalDate.now()).getYears());
            vo.add("phone", m.get("mobile"));
            JsonObject record = copy(m, "bloodType", "drugAllergy", "urgencyLinkman");
            record.add("historyDisease", m.get("oldDisease"));
            JsonObject data = new JsonObject();
            data.add("pcFamilyVo", vo);
            data.add("personalRecord", record);
            return StubServer.ok(data);
        });

        s.route("GET", "v3/platform/community/list", r -> StubServer.ok(s.state.get("familyCommunity")));
        for (String dict : new String[]{"dwell_type", "common_disease", "family_background", "health_type"}) {
            s.route("GET", "v3/platform/community/dict/data/" + dict, r -> StubServer.ok(s.state.getAsJsonObject("familyDicts").get(dict)));
        }

        s.route("GET", "platform/api2/getZBFamilyList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : list(s, "familyZB", "userId", s.login(r).get("id").getAsString())) {
                if (list(s, "familyMembers", "zbId", str(p, "id")).isEmpty()) rows.add(copy(p, "id", "img", "familyName", "mobile"));
            }
            return StubServer.ok(rows);
        });

        s.route("GET", "platform/api2/getFamliyInfoZB", r -> {
            JsonObject p = zbPerson(s, s.login(r), r.param("targetFamilyId"));
            if (p == null) throw new StubError(500, "转诊系统中没有该成员");
            JsonObject info = p.deepCopy();
            info.remove("userId");
            return StubServer.ok(info);
        });

        s.route("GET", "platform/api2/getTaoken", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            JsonObject data = new JsonObject();
            data.addProperty("token", s.newToken(s.login(r)));
            data.add("version", s.state.get("familyZBVersion"));
            data.add("familyId", m.has("zbId") ? m.get("zbId") : m.get("familyId"));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getDetailsRecordList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : sorted(list(s, "familyConsults", "familyId", str(member(s, r, r.param("familyId")), "familyId")), "recordDate")) {
                JsonObject row = copy(c, "recordDateId", "doctorName", "departmentName", "recordDisease", "recordSuggest", "suggestMedication", "recordDate");
                JsonArray imgs = new JsonArray();
                for (JsonElement img : c.getAsJsonArray("imgList")) imgs.add(AccountRoutes.fileUrl(s, img.getAsString()));
                row.add("imgList", imgs);
                rows.add(row);
            }
            return paged(rows, r);
        });

        s.route("GET", "platform/api2/getConsultationFileDate", r -> {
            JsonObject c = one(s, r, "familyConsults", "recordDateId", r.param("consultationFileId"), "问诊记录不存在");
            JsonObject doctor = c.getAsJsonObject("doctor").deepCopy();
            doctor.addProperty("imgUrl", url(s, doctor, "imgUrl"));
            doctor.add("doctorName", c.get("doctorName"));
            doctor.add("departmentName", c.get("departmentName"));
            JsonObject data = copy(c, "fillTime");
            data.add("pcDoctorInfoVo", doctor);
            data.add("doctorSuggest", c.get("recordSuggest"));
            data.add("diseaseContent", c.get("recordDisease"));
            data.add("pharmacyRecord", c.get("suggestMedication"));
            data.add("consultationTime", c.get("recordDate"));
            if (c.has("checkId")) data.add("pcCheckData", check(s, list(s, "familyChecks", "id", str(c, "checkId")).get(0)));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getCheckDatalist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : sorted(list(s, "familyChecks", "familyId", str(member(s, r, r.param("familyId")), "familyId")), "checkDate")) {
                JsonObject row = check(s, c);
                row.add("id", c.get("id"));
                row.add("userId", c.get("familyId"));
                row.add("upType", c.get("upType"));
                row.add("departmentName", c.get("departmentName"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("pcCheckDataList", StubServer.page(rows, r));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getCheckDataInfoById", r -> {
            JsonObject c = one(s, r, "familyChecks", "id", r.param("checkId"), "检查报告不存在");
            JsonObject data = check(s, c);
            data.add("source", c.get("source"));
            return StubServer.ok(data);
        });

        s.route("POST", "platform/api2/addCheckData", r -> {
            JsonObject a = s.login(r);
            JsonObject m = member(s, r, r.param("familyId"));
            String title = r.require("title", "请输入检查项目名称");
            String checkDate = r.require("checkDate", "请选择检查时间");
            JsonObject c;
            if (r.param("id") != null) {
                c = one(s, r, "familyChecks", "id", r.param("id"), "检查报告不存在");
                if (c.get("upType").getAsInt() == 1) throw new StubError(500, "医生上传的报告不能修改");
            } else {
                c = new JsonObject();
                c.addProperty("id", "K" + System.nanoTime());
                c.addProperty("upType", 0);
                c.add("upName", a.get("nickname"));
                c.add("source", a.get("nickname"));
                c.addProperty("createTime", LocalDateTime.now().format(MINUTE));
                s.state.getAsJsonArray("familyChecks").add(c);
            }
            c.add("familyId", m.get("familyId"));
            c.addProperty("title", title);
            c.addProperty("checkDate", checkDate);
            JsonArray imgs = new JsonArray();
            if (r.param("imgs") != null) {
                for (String img : r.param("imgs").split(",")) imgs.add(img);
            }
            c.add("imgs", imgs);
            return StubServer.ok("保存成功", "OK");
        });

        s.route("GET", "platform/api2/getMedicineList", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            JsonArray rows = new JsonArray();
            for (JsonObject d : sorted(list(s, "familyMedicines", "familyId", str(m, "familyId")), "medicineDate")) {
                JsonObject row = copy(d, "pcDoctorInfo", "medicineDate", "medicineRecord");
                row.add("familyName", m.get("familyName"));
                rows.add(row);
            }
            return paged(rows, r);
        });

        s.route("GET", "platform/api2/addFamilyMedicine", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            JsonObject d = new JsonObject();
            d.add("familyId", m.get("familyId"));
            d.addProperty("medicineDate", LocalDate.now().toString());
            d.addProperty("medicineRecord", r.require("medicineCent", "请输入用药"));
            s.state.getAsJsonArray("familyMedicines").add(d);
            return StubServer.ok("添加成功", "OK");
        });

        s.route("GET", "platform/api2/getTransferDetails", r -> {
            JsonObject t = one(s, r, "familyTransfers", "record", r.param("record"), "转诊记录不存在").deepCopy();
            t.remove("record");
            t.remove("familyId");
            t.getAsJsonObject("pcTransferDoctorVo").addProperty("imgUrl", url(s, t.getAsJsonObject("pcTransferDoctorVo"), "imgUrl"));
            JsonArray imgs = new JsonArray();
            for (JsonElement img : t.getAsJsonObject("checkData").getAsJsonArray("imgList")) imgs.add(AccountRoutes.fileUrl(s, img.getAsString()));
            t.getAsJsonObject("checkData").add("imgList", imgs);
            return StubServer.ok(t);
        });

        wearables(s);
    }

    private static void wearables(StubServer s) {
        s.route("GET", "v3/platform/community/tml/getStatus", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            List<JsonObject> bound = list(s, "familyTerminals", "familyId", str(m, "familyId"));
            JsonObject data = new JsonObject();
            data.addProperty("state", 0);
            if (!bound.isEmpty()) {
                JsonObject t = bound.get(0);
                data = copy(t, "terminalId", "battery", "state");
                data.add("userId", m.get("familyId"));
                data.addProperty("usingDays", ChronoUnit.DAYS.between(LocalDate.parse(str(t, "bindDate")), LocalDate.now()));
                data.addProperty("signAlarmTimes", alarms(s, m, str(t, "terminalId")).size());
            }
            return StubServer.ok(data);
        });

        s.route("POST", "v3/platform/community/tml/binding", r -> {
            JsonObject m = member(s, r, r.param("peopleId"));
            List<JsonObject> found = list(s, "familyTerminals", "terminalId", r.require("terminalId", "请输入设备号"));
            if (found.isEmpty()) throw new StubError(500, "设备不存在，请核对设备号");
            if (found.get(0).has("familyId")) throw new StubError(500, "该设备已被绑定");
            if (!list(s, "familyTerminals", "familyId", str(m, "familyId")).isEmpty()) throw new StubError(500, "该成员已绑定设备");
            found.get(0).add("familyId", m.get("familyId"));
            found.get(0).addProperty("bindDate", LocalDate.now().toString());
            return StubServer.ok("绑定成功", "OK");
        });

        s.route("GET", "v3/platform/community/tml/unbound", r -> {
            List<JsonObject> bound = list(s, "familyTerminals", "familyId", str(member(s, r, r.param("userId")), "familyId"));
            if (bound.isEmpty()) throw new StubError(500, "该成员未绑定设备");
            bound.get(0).remove("familyId");
            bound.get(0).remove("bindDate");
            return StubServer.ok("解绑成功", "OK");
        });

        s.route("GET", "v3/platform/community/vitalSign/getLatest", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, JsonElement> type : s.state.getAsJsonObject("familySignTypes").entrySet()) {
                JsonObject meta = type.getValue().getAsJsonObject();
                List<JsonObject> readings = readings(s, m, null, v -> str(v, "signType").equals(type.getKey()));
                JsonObject row = new JsonObject();
                row.addProperty("signType", Integer.parseInt(type.getKey()));
                row.add("signTypeName", meta.get("name"));
                row.add("unit", meta.get("unit"));
                row.addProperty("signValue", readings.isEmpty() ? "" : str(readings.get(0), "value"));
                row.addProperty("timeAgo", readings.isEmpty() ? "" : ago(LocalDateTime.parse(str(readings.get(0), "time"), MINUTE)));
                row.addProperty("alarm", !readings.isEmpty() && !normal(meta, readings.get(0)));
                rows.add(row);
            }
            return StubServer.ok(rows);
        });

        s.route("GET", "v3/platform/community/vitalSign/getLatestSport", r -> {
            JsonObject m = member(s, r, r.param("familyId"));
            List<JsonObject> days = sorted(list(s, "familySports", "familyId", str(m, "familyId")), "date");
            JsonObject data = new JsonObject();
            if (!days.isEmpty()) {
                JsonObject d = days.get(0);
                data = copy(d, "terminalId", "step", "distance");
                data.add("calories", d.get("kcal"));
                data.addProperty("timeAgo", ago(LocalDate.parse(str(d, "date")).atTime(23, 59)));
                data.add("userId", m.get("familyId"));
                data.addProperty("signType", 4);
                data.addProperty("stepUnit", "步");
                data.addProperty("distanceUnit", "公里");
                data.addProperty("caloriesUnit", "千卡");
            }
            return StubServer.ok(data);
        });

        StubServer.Handler vitalDetail = r -> {
            JsonObject m = member(s, r, r.param("userId"));
            String type = r.require("signType", "请选择体征类型");
            JsonObject meta = s.state.getAsJsonObject("familySignTypes").getAsJsonObject(type);
            if (meta == null) throw new StubError(500, "体征类型不存在");
            String month = month(r);
            List<JsonObject> readings = readings(s, m, r.param("terminalId"), v -> str(v, "signType").equals(type) && str(v, "time").startsWith(month));
            JsonArray records = new JsonArray();
            int normal = 0;
            if (meta.has("perReading")) {
                for (JsonObject v : readings) {
                    String[] parts = str(v, "value").split("/");
                    JsonObject row = new JsonObject();
                    row.add("date", v.get("time"));
                    row.addProperty("maxVal", parts[0]);
                    row.addProperty("maxValNormal", inRange(meta, 0, parts[0]));
                    row.addProperty("minVal", parts.length > 1 ? parts[1] : str(v, "item"));
                    row.addProperty("minValNormal", parts.length == 1 || inRange(meta, 1, parts[1]));
                    if (normal(meta, v)) normal++;
                    records.add(row);
                }
                return StubServer.ok(vitalCounts(records, readings.size(), normal));
            }
            Map<String, List<Double>> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject v : readings) days.computeIfAbsent(str(v, "time").substring(0, 10), d -> new ArrayList<>()).add(Double.parseDouble(str(v, "value")));
            for (Map.Entry<String, List<Double>> day : days.entrySet()) {
                String min = number(day.getValue().stream().min(Double::compare).get());
                String max = number(day.getValue().stream().max(Double::compare).get());
                JsonObject row = new JsonObject();
                row.addProperty("date", day.getKey());
                row.addProperty("minVal", min);
                row.addProperty("maxVal", max);
                row.addProperty("minValNormal", inRange(meta, 0, min));
                row.addProperty("maxValNormal", inRange(meta, 0, max));
                if (inRange(meta, 0, min) && inRange(meta, 0, max)) normal++;
                records.add(row);
            }
            return StubServer.ok(vitalCounts(records, days.size(), normal));
        };
        s.route("GET", "v3/platform/community/stat/vitalSign/detail", vitalDetail);
        s.route("GET", "v3/platform/community/stat/vitalSign/bloodPre/detail", vitalDetail);

        s.route("GET", "v3/platform/community/stat/vitalSign/sport/detail", r -> {
            JsonObject m = member(s, r, r.param("userId"));
            String month = month(r), terminal = r.param("terminalId");
            JsonArray records = new JsonArray();
            int steps = 0, kcal = 0;
            double distance = 0;
            for (JsonObject d : sorted(list(s, "familySports", "familyId", str(m, "familyId")), "date")) {
                if (!str(d, "date").startsWith(month) || terminal != null && !terminal.equals(str(d, "terminalId"))) continue;
                JsonObject row = copy(d, "date", "step", "distance");
                row.add("heat", d.get("kcal"));
                records.add(row);
                steps += d.get("step").getAsInt();
                kcal += d.get("kcal").getAsInt();
                distance += d.get("distance").getAsDouble();
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalStep", String.valueOf(steps));
            data.addProperty("totalDistance", String.format("%.1f", distance));
            data.addProperty("totalKCals", String.valueOf(kcal));
            data.add("records", records);
            return StubServer.ok(data);
        });

        s.route("GET", "v3/platform/community/stat/alarm/summery", r -> {
            JsonObject m = member(s, r, r.param("userId"));
            int total = readings(s, m, r.param("terminalId"), v -> true).size();
            int alarms = alarms(s, m, r.param("terminalId")).size();
            JsonObject data = new JsonObject();
            data.addProperty("total", total);
            data.addProperty("normalTimes", total - alarms);
            data.addProperty("alarmTimes", alarms);
            return StubServer.ok(data);
        });

        s.route("GET", "v3/platform/community/stat/alarm/detail", r -> {
            JsonObject m = member(s, r, r.param("userId"));
            JsonObject types = s.state.getAsJsonObject("familySignTypes");
            JsonArray rows = new JsonArray();
            for (JsonObject v : alarms(s, m, r.param("terminalId"))) {
                JsonObject meta = types.getAsJsonObject(str(v, "signType"));
                JsonObject row = new JsonObject();
                row.addProperty("alarmInfo", str(meta, "name") + "异常：" + str(v, "value") + str(meta, "unit"));
                row.add("date", v.get("time"));
                rows.add(row);
            }
            return paged(rows, r);
        });
    }

    /** The signed-in account's family member with this id; an error for anyone else's. */
    static JsonObject member(StubServer s, Request r, String familyId) {
        String userId = s.login(r).get("id").getAsString();
        for (JsonObject m : list(s, "familyMembers", "familyId", familyId)) {
            if (str(m, "userId").equals(userId)) return m;
        }
        throw new StubError(500, "家庭成员不存在");
    }

    /** The record of list key whose field is value, if it belongs to one of the account's members. */
    private static JsonObject one(StubServer s, Request r, String key, String field, String value, String missing) {
        List<JsonObject> found = list(s, key, field, value);
        if (found.isEmpty()) throw new StubError(500, missing);
        member(s, r, str(found.get(0), "familyId"));
        return found.get(0);
    }

    private static JsonObject zbPerson(StubServer s, JsonObject account, String id) {
        for (JsonObject p : list(s, "familyZB", "id", id)) {
            if (p.get("userId").equals(account.get("id"))) return p;
        }
        return null;
    }

    private static void fill(JsonObject m, Request r) {
        r.require("familyName", "请输入姓名");
        r.require("birthDate", "请选择出生日期");
        String mobile = r.param("mobile");
        if (mobile != null && !mobile.isEmpty() && !mobile.matches("1[3-9]\\d{9}")) throw new StubError(500, "请输入正确的手机号");
        m.addProperty("sex", Integer.parseInt(r.require("sex", "请选择性别")));
        for (String f : MEMBER_FIELDS) {
            if (r.param(f) == null) m.remove(f);
            else m.addProperty(f, r.param(f));
        }
    }

    /** The labels of the district, street and community above a community id, as the app's picker joins them. */
    private static String communityName(JsonObject root, String id) {
        for (JsonElement district : root.getAsJsonArray("children").get(0).getAsJsonObject().getAsJsonArray("children")) {
            for (JsonElement street : district.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement c : street.getAsJsonObject().getAsJsonArray("children")) {
                    if (str(c.getAsJsonObject(), "value").equals(id)) {
                        return str(district.getAsJsonObject(), "label") + str(street.getAsJsonObject(), "label") + str(c.getAsJsonObject(), "label");
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject check(StubServer s, JsonObject c) {
        JsonObject data = copy(c, "title", "upName", "checkDate", "createTime");
        JsonArray imgs = new JsonArray();
        for (JsonElement img : c.getAsJsonArray("imgs")) {
            JsonObject i = new JsonObject();
            i.add("img", img);
            i.addProperty("imgUrl", AccountRoutes.fileUrl(s, img.getAsString()));
            imgs.add(i);
        }
        data.add("pcCheckImgList", imgs);
        return data;
    }

    /** The member's readings, newest first, of one terminal (or all when null) that pass the filter. */
    private static List<JsonObject> readings(StubServer s, JsonObject m, String terminal, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : sorted(list(s, "familyVitals", "familyId", str(m, "familyId")), "time")) {
            if ((terminal == null || terminal.equals(str(v, "terminalId"))) && filter.test(v)) out.add(v);
        }
        return out;
    }

    private static List<JsonObject> alarms(StubServer s, JsonObject m, String terminal) {
        JsonObject types = s.state.getAsJsonObject("familySignTypes");
        return readings(s, m, terminal, v -> !normal(types.getAsJsonObject(str(v, "signType")), v));
    }

    private static boolean normal(JsonObject meta, JsonObject reading) {
        String[] parts = str(reading, "value").split("/");
        for (int i = 0; i < parts.length; i++) {
            if (!inRange(meta, i, parts[i])) return false;
        }
        return true;
    }

    private static boolean inRange(JsonObject meta, int part, String value) {
        JsonArray range = meta.getAsJsonArray("ranges").get(part).getAsJsonArray();
        double x = Double.parseDouble(value);
        return x >= range.get(0).getAsDouble() && x <= range.get(1).getAsDouble();
    }

    private static JsonObject vitalCounts(JsonArray records, int total, int normal) {
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.addProperty("normalTimes", normal);
        data.addProperty("alarmTimes", total - normal);
        data.add("records", records);
        return data;
    }

    /** The request's searchDate ("2024-5" or "2024-05") as "2024-05"; this month without one. */
    private static String month(Request r) {
        String date = r.param("searchDate");
        if (date == null) return LocalDate.now().toString().substring(0, 7);
        String[] ym = date.split("-");
        return String.format("%s-%02d", ym[0], Integer.parseInt(ym[1]));
    }

    private static String ago(LocalDateTime time) {
        long minutes = Math.max(0, Duration.between(time, LocalDateTime.now()).toMinutes());
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        if (minutes < 30 * 24 * 60) return minutes / 60 / 24 + "天前";
        return time.toLocalDate().toString();
    }

    private static String number(double x) {
        return x == Math.rint(x) ? String.valueOf((long) x) : String.valueOf(x);
    }

    private static List<JsonObject> list(StubServer s, String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.state.getAsJsonArray(key)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String newestKey) {
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, newestKey)).reversed());
        return rows;
    }

    private static JsonObject paged(JsonArray rows, Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("rows", StubServer.page(rows, r));
        return StubServer.ok(data);
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) to.add(k, from.get(k));
        }
        return to;
    }

    private static String url(StubServer s, JsonObject o, String key) {
        return o.has(key) ? AccountRoutes.fileUrl(s, str(o, key)) : null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
