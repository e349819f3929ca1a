package com.elvivex.stub;

import com.elvivex.stub.StubServer.Request;
import com.elvivex.stub.StubServer.StubError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** IM account, chats with doctors, expert-consultation groups, their details, fees and reports. */
class ChatRoutes {
    static void register(StubServer s) {
        s.route("GET", "platform/api2/getUsersigInfo", r -> {
            JsonObject a = s.login(r);
            JsonObject data = new JsonObject();
            String userId = "user" + a.get("id").getAsString();
            data.addProperty("userId", userId);
            // Unlike a UserSig issued for the Tencent IM service, which is signed with the
            // application's secret key, the userSig here is only the hex hash code of "sig:" plus
            // the user id, so the IM service cannot verify it.
            data.addProperty("userSig", Integer.toHexString(("sig:" + userId).hashCode()));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getDoctorRecordList", r -> {
            String account = s.login(r).get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state.getAsJsonArray("chatDoctorChats")) {
                JsonObject chat = e.getAsJsonObject();
                JsonObject row = doctor(s, chat.get("doctorId").getAsString());
                if (!chat.get("userId").getAsString().equals(account) || !matches(row, "doctorName", r)) continue;
                row.add("newMess", chat.get("newMess"));
                row.add("messageDate", chat.get("messageDate"));
                rows.add(row);
            }
            return StubServer.ok(pageOf(rows, "row", r));
        });

        s.route("GET", "platform/api2/getExpertGroupList", r -> {
            String account = s.login(r).get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.state.getAsJsonArray("chatExpertGroups")) {
                JsonObject group = e.getAsJsonObject();
                if (group.get("userId").getAsString().equals(account) && matches(group, "consultationAllTitle", r)) rows.add(group);
            }
            return StubServer.ok(pageOf(rows, "rows", r));
        });

        s.route("GET", "jyzCommons/api/getGruopIdByApply", r -> {
            String account = s.login(r).get("id").getAsString();
            int applyType = r.intParam("applyType", 0);
            JsonObject data = new JsonObject();
            if (applyType == 2) {
                data.add("gruopId", expertGroup(s, r.require("applyId", "缺少会诊编号"), account).get("groupId"));
                return StubServer.ok(data);
            }
            // A family-doctor chat (5) is one member with one doctor; the others belong to a record.
            String[] keys = applyType == 5 ? new String[]{"familyId", "doctorId"} : new String[]{"applyId"};
            JsonArray groups = s.state.getAsJsonArray("chatGroups");
            JsonObject group = null;
            for (JsonElement e : groups) {
                JsonObject g = e.getAsJsonObject();
                boolean same = g.get("applyType").getAsInt() == applyType && g.get("userId").getAsString().equals(account);
                for (String key : keys) same &= g.has(key) && g.get(key).getAsString().equals(r.param(key));
                if (same) group = g;
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("gruopId", "@TGS#" + applyType + "_" + (groups.size() + 1));
                group.addProperty("applyType", applyType);
                group.addProperty("userId", account);
                for (String key : keys) group.addProperty(key, r.require(key, "缺少会话参数"));
                groups.add(group);
            }
            data.add("gruopId", group.get("gruopId"));
            if (group.has("state")) data.add("state", group.get("state"));
            return StubServer.ok(data);
        });

        s.route("GET", "jyzCommons/api/getRoomByGruopId", r -> {
            JsonObject group = find(s, "chatExpertGroups", "groupId", r.require("gruopId", "缺少群组编号"));
            if (group == null) throw new StubError(500, "群组不存在");
            JsonObject data = new JsonObject();
            data.add("roomNum", group.get("roomNum"));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getDoctorTop", r -> StubServer.ok(doctor(s, r.require("doctorId", "缺少医生编号"))));

        s.route("GET", "platform/api2/getConsultationtRecordDetails", r -> {
            String account = s.login(r).get("id").getAsString();
            JsonObject record = find(s, "chatRecordDetails", "recordId", r.require("recordId", "缺少记录编号"));
            if (record == null || !record.get("userId").getAsString().equals(account)) throw new StubError(500, "记录不存在");
            return StubServer.ok(record);
        });

        s.route("GET", "platform/api/consultationAllByAllId", r -> {
            JsonObject group = expertGroup(s, r.require("allId", "缺少会诊编号"), s.login(r).get("id").getAsString());
            JsonObject fee = new JsonObject();
            fee.add("orderNo", group.get("orderNo"));
            fee.add("consultationTime", group.get("consultationAllTime"));
            JsonArray doctors = new JsonArray();
            for (JsonElement e : group.getAsJsonArray("doctors")) {
                JsonObject d = doctor(s, e.getAsJsonObject().get("doctorId").getAsString());
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.add("nickname", d.get("doctorName"));
                row.add("img", d.get("imgUrl"));
                row.add("hospitalName", d.get("hospitalName"));
                row.add("departmentName", d.get("departmentName"));
                row.add("consultationTime", group.get("consultationAllTime"));
                doctors.add(row);
            }
            fee.addProperty("totalNum", expertFee(group));
            fee.add("pcDoctorRecordVoList", doctors);
            return StubServer.ok(fee);
        });

        s.route("GET", "platform/api2/getConsultationAllDate", r -> {
            String account = s.login(r).get("id").getAsString();
            JsonObject report = find(s, "chatReports", "subId", r.require("subId", "缺少报告编号"));
            if (report == null || !report.get("userId").getAsString().equals(account)) throw new StubError(500, "报告不存在");
            return HomeRoutes.ok(s, report);
        });
    }

    /**
     * The expert consultation whose order is orderNo, for payConsult (MedicalRoutes) to charge
     * expertFee and mark "paid"; null when no consultation of the account has that order.
     */
    static JsonObject expertOrder(StubServer s, JsonObject account, String orderNo) {
        JsonObject group = find(s, "chatExpertGroups", "orderNo", orderNo);
        if (group == null || !group.get("userId").getAsString().equals(account.get("id").getAsString())) return null;
        if (group.has("paid") && group.get("paid").getAsBoolean()) throw new StubError(500, "订单已支付");
        return group;
    }

    /** The sum of the consulting doctors' fees. */
    static double expertFee(JsonObject group) {
        double total = 0;
        for (JsonElement e : group.getAsJsonArray("doctors")) total += e.getAsJsonObject().get("communicationPrice").getAsDouble();
        return total;
    }

    /** A doctor of the medical area's list, with department and hospital names as the chat screens show them. */
    private static JsonObject doctor(StubServer s, String id) {
        JsonObject d = find(s, "medicalDoctors", "id", id);
        if (d == null) throw new StubError(500, "医生不存在");
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"id", "doctorName", "sex", "titleName", "phone"}) if (d.has(key)) vo.add(key, d.get(key));
        if (d.has("imgUrl")) vo.addProperty("imgUrl", AccountRoutes.fileUrl(s, d.get("imgUrl").getAsString()));
        vo.add("departmentName", find(s, "medicalDepartments", "id", d.get("departmentId").getAsString()).get("departmentName"));
        vo.add("hospitalName", find(s, "medicalHospitals", "id", d.get("hospitalId").getAsString()).get("hospitalName"));
        return vo;
    }

    /** The expert consultation with this id when the account takes part in it. */
    private static JsonObject expertGroup(StubServer s, String id, String account) {
        JsonObject group = find(s, "chatExpertGroups", "consultationAllId", id);
        if (group == null || !group.get("userId").getAsString().equals(account)) throw new StubError(500, "会诊不存在");
        return group;
    }

    static JsonObject find(StubServer s, String list, String key, String value) {
        for (JsonElement e : s.state.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** True without a queryName, else when the field contains it. */
    private static boolean matches(JsonObject o, String field, Request r) {
        String q = r.param("queryName");
        return q == null || q.isEmpty() || o.get(field).getAsString().contains(q);
    }

    private static JsonObject pageOf(JsonArray all, String rowsKey, Request r) {
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        page.add(rowsKey, StubServer.page(all, r));
        return page;
    }
}
