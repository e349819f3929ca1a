package com.elvivex.stub;

import com.elvivex.stub.StubServer.Request;
import com.elvivex.stub.StubServer.StubError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hospitals, departments, doctors and their bookable times, reviews, "my doctors", appointment
 * orders paid from the account's balance (ydQty) with its pay password (paymentPassword, md5),
 * and gifts to doctors.
 */
class MedicalRoutes {
    /** The family area's members: {familyId, userId, familyName, ...}. */
    static final String FAMILIES = "familyMembers";

    static void register(StubServer s) {
        s.route("GET", "platform/api2/getHospitalList", r -> StubServer.ok(paged(list(s, "medicalHospitals"), r)));

        s.route("GET", "platform/api2/getHospitalInfo", r -> StubServer.ok(hospital(s, r.param("hospitalId"))));

        s.route("GET", "platform/api2/getHospitalOneself", r -> {
            JsonObject a = s.login(r);
            String id = a.has("hospitalId") ? str(a, "hospitalId") : str(list(s, "medicalHospitals").get(0).getAsJsonObject(), "id");
            return StubServer.ok(hospital(s, id));
        });

        s.route("GET", "platform/api2/getDepartmentInfo", r -> StubServer.ok(paged(list(s, "medicalDepartments"), r)));

        s.route("GET", "platform/api2/getMedicalWorkersApply", r -> {
            String hospitalId = r.param("hospitalId"), departmentId = r.param("departmentId"), name = r.param("nickname");
            String day = r.intParam("monthType", 2) == 1 ? r.param("dayTime") : null;
            JsonArray found = new JsonArray();
            for (JsonElement e : list(s, "medicalDoctors")) {
                JsonObject d = e.getAsJsonObject();
                if (hospitalId != null && !hospitalId.equals(str(d, "hospitalId"))) continue;
                if (departmentId != null && !departmentId.equals(str(d, "departmentId"))) continue;
                if (name != null && !str(d, "doctorName").contains(name.trim())) continue;
                JsonArray times = day == null ? null : times(s, d, day);
                if (times != null && times.size() == 0) continue;
                JsonObject row = new JsonObject();
                row.add("medicalWorkersId", d.get("id"));
                row.add("img", d.get("imgUrl"));
                row.add("nickname", d.get("doctorName"));
                row.add("phone", d.get("phone"));
                row.addProperty("departmentName", departmentName(s, d));
                row.add("titleName", d.get("titleName"));
                row.addProperty("starNum", stars(reviews(s, str(d, "id"))));
                row.add("goodList", d.get("goodList"));
                if (times != null) row.addProperty("isMark", hasRoom(times) ? 1 : 2);
                found.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            data.add("medicalWorkersApplyList", StubServer.page(found, r));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getMedicalWorkersDetails", r -> {
            JsonObject a = s.login(r);
            JsonObject d = doctor(s, r.param("medicalWorkersId"));
            JsonArray reviews = reviews(s, str(d, "id"));
            JsonObject vo = d.deepCopy();
            vo.remove("slots");
            vo.remove("chargeConfig");
            vo.addProperty("departmentName", departmentName(s, d));
            vo.addProperty("starNum", stars(reviews));
            vo.addProperty("score", stars(reviews));
            JsonObject data = new JsonObject();
            data.addProperty("commentNumber", reviews.size());
            data.addProperty("isFriend", myDoctor(s, a, str(d, "id")) == null ? 2 : 1);
            data.add("pcDoctorVo", vo);
            data.add("pcChargeConfig", d.get("chargeConfig"));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/addMyDoctor", r -> {
            JsonObject a = s.login(r);
            JsonObject d = doctor(s, r.param("doctorId"));
            if (myDoctor(s, a, str(d, "id")) != null) throw new StubError(500, "该医生已是您的医生");
            MyRoutes.addMyDoctor(s, a, str(d, "id"));
            return StubServer.ok("添加成功", "OK");
        });

        s.route("GET", "platform/api2/getDoctorSetTimeList", r -> {
            JsonObject d = doctor(s, r.param("doctorId"));
            JsonArray times = times(s, d, r.require("doctorTime", "请选择日期"));
            JsonObject data = new JsonObject();
            data.addProperty("isStart", times.size() == 0 || num(d, "isCall") == 1 ? 2 : 1);
            data.addProperty("isHaveMark", hasRoom(times) ? 1 : 2);
            data.add("pcDoctorSetTimeList", times);
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getAppraiseList", r -> {
            JsonObject d = doctor(s, r.param("doctorId"));
            JsonArray all = reviews(s, str(d, "id"));
            int served = num(d, "serveNum");
            for (JsonElement e : list(s, "reservations")) {
                if (str(d, "id").equals(str(e.getAsJsonObject(), "doctorId"))) served++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("serveNum", String.valueOf(served));
            data.addProperty("allscore", String.valueOf(stars(all)));
            data.add("pcUserList", paged(all, r));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getConsultationDetails", r -> {
            JsonObject a = s.login(r);
            JsonObject d = doctor(s, r.param("doctorId"));
            String day = r.require("chooseTime", "请选择预约日期");
            JsonObject time = r.param("setTimeId") == null ? null : time(s, d, day, r.param("setTimeId"));
            JsonArray people = new JsonArray();
            for (JsonObject f : families(s, a)) {
                JsonObject p = new JsonObject();
                p.add("id", f.get("familyId"));
                p.add("familyName", f.get("familyName"));
                people.add(p);
            }
            JsonObject data = new JsonObject();
            data.add("peopleList", people);
            data.addProperty("registrationFee", fee(d, time));
            data.addProperty("communicationType", "到院就诊");
            data.addProperty("recordTime", day + " ");
            if (time != null) data.addProperty("recordDate", str(time, "beginDate") + "-" + str(time, "endDate"));
            return StubServer.ok(data);
        });

        s.route("POST", "platform/api2/patientAppointmentCounsel", r -> {
            JsonObject a = s.login(r);
            JsonObject d = doctor(s, r.param("doctorId"));
            if (num(d, "isCall") == 1) throw new StubError(500, "该医生已经停止接诊");
            String familyId = r.require("peopleId", "请选择咨询人");
            if (family(s, a, familyId) == null) throw new StubError(500, "咨询人不存在");
            String disease = r.require("disease", "请输入病症信息");
            String day = r.require("chooseTime", "请选择预约日期");
            String setTimeId = r.param("setTimeId");
            JsonObject time = setTimeId == null ? null : bookable(s, d, day, setTimeId);
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "YY" + System.currentTimeMillis() + list(s, "medicalOrders").size());
            order.add("userId", a.get("id"));
            order.add("doctorId", d.get("id"));
            order.addProperty("familyId", familyId);
            order.addProperty("disease", disease);
            order.addProperty("chooseTime", day);
            if (setTimeId != null) order.addProperty("setTimeId", setTimeId);
            order.addProperty("orderMoney", fee(d, time));
            order.addProperty("createTime", now());
            order.addProperty("paid", false);
            list(s, "medicalOrders").add(order);
            JsonObject data = new JsonObject();
            data.add("orderNo", order.get("orderNo"));
            data.addProperty("isMentPassWord", hasPayPassword(a) ? 1 : 0);
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/payConsult", r -> {
            JsonObject a = s.login(r);
            JsonObject order = null;
            for (JsonElement e : list(s, "medicalOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "orderNo").equals(r.param("orderNo")) && str(o, "userId").equals(str(a, "id"))) order = o;
            }
            if (order == null) {
                JsonObject expert = ChatRoutes.expertOrder(s, a, r.param("orderNo"));
                if (expert == null) throw new StubError(500, "订单不存在");
                pay(a, r.param("password"), ChatRoutes.expertFee(expert));
                expert.addProperty("paid", true);
                return StubServer.ok("支付成功", "OK");
            }
            if (order.get("paid").getAsBoolean()) throw new StubError(500, "订单已支付");
            JsonObject d = doctor(s, str(order, "doctorId"));
            JsonObject time = order.has("setTimeId") ? bookable(s, d, str(order, "chooseTime"), str(order, "setTimeId")) : null;
            pay(a, r.param("password"), Double.parseDouble(str(order, "orderMoney")));
            order.addProperty("paid", true);
            list(s, "reservations").add(reservation(s, a, order, d, time));
            return StubServer.ok("支付成功", "OK");
        });

        s.route("GET", "platform/api2/getPcPresentList", r -> {
            JsonObject a = s.login(r);
            JsonObject data = new JsonObject();
            data.add("presentTab", list(s, "medicalPresents"));
            data.addProperty("ydQty", balance(a));
            return StubServer.ok(data);
        });

        s.route("POST", "platform/api2/redEnvelopes", r -> {
            JsonObject a = s.login(r);
            JsonObject present = find(list(s, "medicalPresents"), "id", r.param("presentId"));
            if (present == null) throw new StubError(500, "礼物不存在");
            JsonObject d = doctor(s, r.param("doctorId"));
            pay(a, r.form.get("payPassWord"), Double.parseDouble(str(present, "numerical")));
            JsonObject gift = present.deepCopy();
            gift.remove("id");
            gift.add("presentId", present.get("id"));
            gift.add("userId", a.get("id"));
            gift.add("doctorId", d.get("id"));
            gift.addProperty("createTime", now());
            list(s, "medicalGifts").add(gift);
            return StubServer.ok("赠送成功", "OK");
        });
    }

    /** Checks the pay password and takes money from the balance. */
    private static void pay(JsonObject a, String password, double money) throws Exception {
        if (!hasPayPassword(a)) throw new StubError(500, "请先设置支付密码");
        if (password == null || !md5(password).equalsIgnoreCase(str(a, "paymentPassword"))) throw new StubError(500, "支付密码错误");
        if (balance(a) < money) throw new StubError(500, "余额不足，请先充值");
        a.addProperty("ydQty", balance(a) - money);
    }

    private static boolean hasPayPassword(JsonObject a) {
        return str(a, "paymentPassword") != null && !str(a, "paymentPassword").isEmpty();
    }

    /** A paid appointment as the reservations list and its details show it. */
    private static JsonObject reservation(StubServer s, JsonObject a, JsonObject order, JsonObject d, JsonObject time) {
        JsonObject f = family(s, a, str(order, "familyId"));
        JsonObject familyVo = new JsonObject();
        for (String key : new String[]{"familyName", "sex", "bloodType", "outpatientNo"}) {
            if (f.has(key)) familyVo.add(key, f.get(key));
        }
        if (f.has("imgUrl")) familyVo.addProperty("imgUrl", AccountRoutes.fileUrl(s, str(f, "imgUrl")));
        if (f.has("birthDate")) familyVo.addProperty("age", Period.between(LocalDate.parse(str(f, "birthDate")), LocalDate.now()).getYears());
        familyVo.add("disease", order.get("disease"));
        JsonObject doctorVo = new JsonObject();
        doctorVo.add("doctorName", d.get("doctorName"));
        doctorVo.add("imgUrl", d.get("imgUrl"));
        doctorVo.addProperty("departmentName", departmentName(s, d));
        doctorVo.add("titleName", d.get("titleName"));
        doctorVo.add("phoneNumber", d.get("phone"));
        JsonObject orderInfo = new JsonObject();
        for (String key : new String[]{"orderNo", "createTime", "orderMoney"}) orderInfo.add(key, order.get(key));
        JsonObject info = new JsonObject();
        info.addProperty("auditState", 1);
        info.addProperty("title", time == null ? "加号" : "预约挂号");
        info.add("disease", order.get("disease"));
        if (time != null) {
            info.addProperty("biginDate", str(time, "beginDate"));
            info.addProperty("endDate", str(time, "endDate"));
        }
        JsonObject row = new JsonObject();
        row.add("recordId", order.get("orderNo"));
        row.add("userId", a.get("id"));
        row.add("doctorId", d.get("id"));
        row.add("familyId", order.get("familyId"));
        row.add("setTimeId", order.get("setTimeId"));
        row.add("chooseTime", order.get("chooseTime"));
        row.addProperty("choiceType", 1);
        row.add("recordTitle", info.get("title"));
        row.addProperty("auditState", 0);
        row.addProperty("recordDate", str(order, "chooseTime") + (time == null ? "" : " " + str(time, "beginDate") + "-" + str(time, "endDate")));
        row.add("doctorName", d.get("doctorName"));
        row.add("departmentName", doctorVo.get("departmentName"));
        row.add("pcFamilyVo", familyVo);
        row.add("pcDoctorVo", doctorVo);
        row.add("orderInfo", orderInfo);
        row.add("appointmentInfoVo", info);
        return row;
    }

    /** The doctor's times on a day (yyyy-MM-dd) with how many are booked (upPerson). */
    private static JsonArray times(StubServer s, JsonObject d, String day) {
        int weekday;
        try {
            weekday = LocalDate.parse(day).getDayOfWeek().getValue();
        } catch (DateTimeParseException e) {
            throw new StubError(500, "日期格式错误");
        }
        JsonArray times = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("slots")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!t.remove("days").getAsJsonArray().contains(new JsonPrimitive(weekday))) continue;
            int booked = 0;
            for (JsonElement b : list(s, "reservations")) {
                JsonObject res = b.getAsJsonObject();
                if (str(t, "id").equals(str(res, "setTimeId")) && day.equals(str(res, "chooseTime"))) booked++;
            }
            t.addProperty("upPerson", booked);
            if (!t.has("isStart")) t.addProperty("isStart", 2);
            times.add(t);
        }
        return times;
    }

    private static JsonObject time(StubServer s, JsonObject d, String day, String id) {
        JsonObject t = find(times(s, d, day), "id", id);
        if (t == null) throw new StubError(500, "该时段不可预约");
        return t;
    }

    /** The time if it still takes an appointment. */
    private static JsonObject bookable(StubServer s, JsonObject d, String day, String id) {
        JsonObject t = time(s, d, day, id);
        if (num(t, "isStart") == 1) throw new StubError(500, "该时段已停诊");
        if (num(t, "upPerson") >= num(t, "numberPerson")) throw new StubError(500, "该时段已约满");
        return t;
    }

    private static boolean hasRoom(JsonArray times) {
        for (JsonElement e : times) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "isStart") != 1 && num(t, "upPerson") < num(t, "numberPerson")) return true;
        }
        return false;
    }

    /** A time's fee, or the extra-appointment fee without one. */
    private static String fee(JsonObject d, JsonObject time) {
        String fee = str(d.getAsJsonObject("chargeConfig"), time == null ? "consultPlusMoney" : "consultingMoeny");
        return fee == null || fee.isEmpty() ? "0" : fee;
    }

    /** The doctor's reviews, newest first. */
    private static JsonArray reviews(StubServer s, String doctorId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(s, "evaluations")) {
            if (doctorId.equals(str(e.getAsJsonObject(), "doctorId"))) found.add(e.getAsJsonObject());
        }
        found.sort((x, y) -> String.valueOf(str(y, "createdDate")).compareTo(String.valueOf(str(x, "createdDate"))));
        JsonArray sorted = new JsonArray();
        found.forEach(sorted::add);
        return sorted;
    }

    /** The mean of the reviews' stars to one decimal, 0 without reviews. */
    private static float stars(JsonArray reviews) {
        float sum = 0;
        for (JsonElement e : reviews) sum += e.getAsJsonObject().get("starNum").getAsFloat();
        return reviews.size() == 0 ? 0 : Math.round(sum * 10 / reviews.size()) / 10f;
    }

    /** The account's row for this doctor among its doctors, or null. */
    static JsonObject myDoctor(StubServer s, JsonObject a, String doctorId) {
        for (JsonElement e : list(s, "myDoctors")) {
            JsonObject m = e.getAsJsonObject();
            if (str(a, "id").equals(str(m, "userId")) && doctorId.equals(str(m, "id"))) return m;
        }
        return null;
    }

    private static List<JsonObject> families(StubServer s, JsonObject a) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(s, FAMILIES)) {
            if (str(a, "id").equals(str(e.getAsJsonObject(), "userId"))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject family(StubServer s, JsonObject a, String id) {
        for (JsonObject f : families(s, a)) {
            if (str(f, "familyId").equals(id)) return f;
        }
        return null;
    }

    private static JsonObject hospital(StubServer s, String id) {
        JsonObject h = find(list(s, "medicalHospitals"), "id", id);
        if (h == null) throw new StubError(500, "医院不存在");
        return h;
    }

    private static JsonObject doctor(StubServer s, String id) {
        JsonObject d = find(list(s, "medicalDoctors"), "id", id);
        if (d == null) throw new StubError(500, "医生不存在");
        return d;
    }

    private static String departmentName(StubServer s, JsonObject d) {
        JsonObject dep = find(list(s, "medicalDepartments"), "id", str(d, "departmentId"));
        return dep == null ? null : str(dep, "departmentName");
    }

    /** A list of the state, made empty when no seed holds it. */
    static JsonArray list(StubServer s, String key) {
        if (!s.state.has(key)) s.state.add(key, new JsonArray());
        return s.state.getAsJsonArray(key);
    }

    private static JsonObject paged(JsonArray all, Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", StubServer.page(all, r));
        return data;
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static double balance(JsonObject a) {
        return a.has("ydQty") ? a.get("ydQty").getAsDouble() : 0;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
