package com.elvivex.stub;

import com.elvivex.stub.StubServer.Request;
import com.elvivex.stub.StubServer.StubError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The "my" tab: profile and balance, ledger, recharge orders, doctors' applications, devices,
 * emergency contacts, hospitalization requests, WeChat binding, pay password and logout.
 */
class MyRoutes {

    static void register(StubServer s) {
        s.route("GET", "v3/platform/getMyUserList", r -> {
            JsonObject a = s.login(r);
            JsonObject u = new JsonObject();
            if (a.has("img")) u.addProperty("img", AccountRoutes.fileUrl(s, a.get("img").getAsString()));
            u.add("nickname", a.get("nickname"));
            u.add("mobile", a.get("mobile"));
            u.addProperty("ydQty", a.has("ydQty") ? a.get("ydQty").getAsDouble() : 0);
            u.addProperty("paymentPassword", a.has("paymentPassword") ? "1" : "0");
            u.addProperty("isBoundWx", a.has("openid") ? "1" : "0");
            u.addProperty("familyNameQty", mine(s, "familyMembers", a).size());
            return StubServer.ok(u);
        });

        s.route("GET", "v3/platform/getSaveUserInfo", r -> {
            JsonObject a = s.login(r);
            JsonObject user = new JsonObject();
            user.add("nickname", a.get("nickname"));
            if (a.has("img")) {
                user.addProperty("img", AccountRoutes.fileUrl(s, a.get("img").getAsString()));
                user.add("relativeImg", a.get("img"));
            }
            JsonObject data = new JsonObject();
            data.add("pcUser", user);
            return StubServer.ok(data);
        });

        s.route("POST", "v3/platform/savePcUserInfo", r -> {
            JsonObject a = s.login(r);
            String img = r.require("img", "请上传头像");
            String nickname = r.require("nickname", "请输入名字");
            a.addProperty("img", img);
            a.addProperty("nickname", nickname);
            return StubServer.ok("保存成功", "OK");
        });

        s.route("GET", "platform/api2/getDetailed", r -> {
            JsonObject a = s.login(r);
            String from = r.param("beginTime"), to = r.param("endTime");
            List<JsonObject> ledger = mine(s, "myLedger", a);
            ledger.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject e : ledger) {
                String time = e.get("createTime").getAsString();
                if (from != null && !from.isEmpty() && time.compareTo(from) < 0) continue;
                if (to != null && !to.isEmpty() && time.substring(0, Math.min(time.length(), to.length())).compareTo(to) > 0) continue;
                rows.add(e);
            }
            return StubServer.ok(paged(rows, r));
        });

        s.route("GET", "platform/api2/getDetails", r -> {
            JsonObject a = s.login(r);
            for (JsonObject e : mine(s, "myLedger", a)) {
                if (e.get("orderId").getAsString().equals(r.param("orderId"))) return StubServer.ok(e);
            }
            throw new StubError(500, "订单不存在");
        });

        s.route("POST", "platform/api2/weixinPay", r -> {
            JsonObject a = s.login(r);
            BigDecimal total;
            try {
                total = new BigDecimal(r.require("total", "请选择金额"));
            } catch (NumberFormatException e) {
                total = BigDecimal.ZERO;
            }
            if (total.signum() <= 0) throw new StubError(500, "请输入正确的金额");
            String orderNo = "CZ" + System.currentTimeMillis();
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.add("userId", a.get("id"));
            order.addProperty("total", total);
            order.addProperty("description", r.param("description"));
            order.addProperty("status", 0);
            list(s, "myRechargeOrders").add(order);
            // The WeChat Pay fields below are made up here rather than fetched from WeChat. The
            // appid and partnerid are fixed strings. The prepayid is just "wx" plus the local
            // order number, so it names no real prepay order that the WeChat SDK could open.
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "wx_stub_app");
            pay.addProperty("partnerid", "1900000001");
            pay.addProperty("prepayid", "wx" + orderNo);
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay signs these fields with MD5 or HMAC-SHA256 over the sorted key=value
            // pairs plus the merchant key. This stub instead takes the hex of String.hashCode of
            // the order number and total, so the WeChat SDK would reject a payment made with these
            // parameters.
            pay.addProperty("sign", Integer.toHexString((orderNo + total).hashCode()).toUpperCase());
            return StubServer.ok(pay);
        });

        s.route("GET", "platform/api2/getMyDoctor", r -> {
            JsonObject a = s.login(r);
            JsonArray rows = toArray(mine(s, "myDoctors", a));
            JsonObject data = new JsonObject();
            data.addProperty("total", rows.size());
            data.add("pcMyWorkersApplyList", StubServer.page(rows, r));
            return StubServer.ok(data);
        });

        s.route("GET", "platform/api2/getAppointmentList", r -> {
            List<JsonObject> rows = mine(s, "reservations", s.login(r));
            rows.sort((x, y) -> created(y).compareTo(created(x)));
            return StubServer.ok(paged(toArray(rows), r));
        });

        s.route("GET", "platform/api2/getAppointmentDetails", r -> {
            JsonObject a = s.login(r);
            String id = r.require("appointmentId", "预约不存在");
            for (JsonObject res : mine(s, "reservations", a)) {
                if (res.get("recordId").getAsString().equals(id)) return StubServer.ok(res);
            }
            throw new StubError(500, "预约不存在");
        });

        s.route("GET", "platform/api2/getDoctorFamilyUpList", r -> {
            JsonObject a = s.login(r);
            JsonArray rows = new JsonArray();
            for (JsonObject apply : mine(s, "myDoctorApplies", a)) {
                JsonObject row = apply.deepCopy();
                JsonObject d = find(list(s, "medicalDoctors"), apply.get("doctorId").getAsString());
                if (d != null) {
                    row.add("imgUrl", d.get("imgUrl"));
                    row.add("doctorName", d.get("doctorName"));
                    row.add("departmentName", department(s, d));
                    row.add("titleName", d.get("titleName"));
                }
                rows.add(row);
            }
            return StubServer.ok(paged(rows, r));
        });

        s.route("GET", "platform/api2/updateDoctorFamilyStatus", r -> {
            JsonObject a = s.login(r);
            JsonObject apply = own(s, "myDoctorApplies", a, r.require("doctorFamilyUpId", "申请不存在"), "申请不存在");
            if (apply.get("status").getAsInt() != 3) throw new StubError(500, "该申请已处理");
            String status = r.require("status", "请选择同意或拒绝");
            if (status.equals("2")) {
                apply.addProperty("reason", r.require("reason", "请输入拒绝原因"));
            } else if (status.equals("1")) {
                addMyDoctor(s, a, apply.get("doctorId").getAsString());
            } else {
                throw new StubError(500, "状态不正确");
            }
            apply.addProperty("status", Integer.parseInt(status));
            return StubServer.ok("操作成功", "OK");
        });

        s.route("GET", "platform/api2/getEquipmentList", r -> {
            JsonObject a = s.login(r);
            return StubServer.ok(toArray(mine(s, "myEquipment", a)));
        });

        // One device per family member: the app deletes by the member's familyId.
        s.route("GET", "platform/api2/addEquipmentByFamily", r -> {
            JsonObject a = s.login(r);
            String familyId = r.require("familyId", "请选择成员");
            String equipmentNo = r.require("equipmentNo", "请输入设备号");
            if (mine(s, "familyMembers", a).stream().noneMatch(f -> f.get("familyId").getAsString().equals(familyId))) {
                throw new StubError(500, "成员不存在");
            }
            for (JsonElement e : list(s, "myEquipment")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("equipmentNo").getAsString().equals(equipmentNo)) throw new StubError(500, "该设备已被绑定");
                if (d.get("familyId").getAsString().equals(familyId)) throw new StubError(500, "该成员已绑定设备");
            }
            JsonObject device = new JsonObject();
            device.add("userId", a.get("id"));
            device.addProperty("familyId", familyId);
            device.addProperty("equipmentName", r.param("equipmentName"));
            device.addProperty("equipmentNo", equipmentNo);
            device.addProperty("reason", r.param("remark"));
            list(s, "myEquipment").add(device);
            return StubServer.ok("添加成功", "OK");
        });

        s.route("GET", "platform/api2/delectEquipment", r -> {
            JsonObject a = s.login(r);
            String familyId = r.require("equipmentId", "设备不存在");
            for (JsonObject d : mine(s, "myEquipment", a)) {
                if (d.get("familyId").getAsString().equals(familyId)) {
                    list(s, "myEquipment").remove(d);
                    return StubServer.ok("删除成功", "OK");
                }
            }
            throw new StubError(500, "设备不存在");
        });

        s.route("GET", "v3/platform/getFamliyUrgencyList", r -> {
            JsonObject a = s.login(r);
            return StubServer.ok(toArray(mine(s, "myUrgency", a)));
        });

        // The app sends its whole list; it replaces the stored one.
        s.route("POST", "v3/platform/addFamilyUrgency", r -> {
            JsonObject a = s.login(r);
            JsonArray sent = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement e : sent) {
                JsonObject c = e.getAsJsonObject();
                if (text(c, "urgentName").isEmpty()) throw new StubError(500, "请输入姓名");
                if (text(c, "urgentPhone").isEmpty()) throw new StubError(500, "请输入电话号码");
            }
            JsonArray all = list(s, "myUrgency");
            int id = nextId(all);
            List<String> kept = new ArrayList<>();
            for (JsonObject old : mine(s, "myUrgency", a)) {
                kept.add(old.get("id").getAsString());
                all.remove(old);
            }
            for (JsonElement e : sent) {
                String old = text(e.getAsJsonObject(), "id");
                JsonObject c = new JsonObject();
                c.addProperty("id", kept.contains(old) ? old : String.valueOf(id++));
                c.add("userId", a.get("id"));
                c.addProperty("urgentName", text(e.getAsJsonObject(), "urgentName"));
                c.addProperty("urgentPhone", text(e.getAsJsonObject(), "urgentPhone"));
                all.add(c);
            }
            return StubServer.ok("保存成功", "OK");
        });

        s.route("GET", "v3/platform/delectFamliyUrgency", r -> {
            JsonObject a = s.login(r);
            list(s, "myUrgency").remove(own(s, "myUrgency", a, r.require("urgentId", "联系人不存在"), "联系人不存在"));
            return StubServer.ok("删除成功", "OK");
        });

        s.route("GET", "platform/api2/getHospitalizationTable", r -> {
            s.login(r);
            return StubServer.ok(list(s, "myHospitals"));
        });

        s.route("POST", "platform/api2/submitHospitalizationTable", r -> {
            JsonObject a = s.login(r);
            String hospital = r.require("pcHospitalization", "请选择医院");
            if (find(list(s, "myHospitals"), hospital) == null) throw new StubError(500, "医院不存在");
            String date = r.require("pcHospitalData", "请选择住院时间");
            String phone = r.require("phone", "请输入手机号码");
            if (!phone.matches("1[3-9]\\d{9}")) throw new StubError(500, "请输入正确的手机号");
            JsonObject request = new JsonObject();
            request.add("userId", a.get("id"));
            request.addProperty("pcHospitalization", hospital);
            request.addProperty("pcHospitalData", date);
            request.addProperty("phone", phone);
            request.addProperty("remark", r.param("remark"));
            list(s, "myHospitalRequests").add(request);
            return StubServer.ok("提交成功", "OK");
        });

        s.route("GET", "wx/login/setBoundWxByToken", r -> {
            JsonObject a = s.login(r);
            String openid = AccountRoutes.openidFor(r.require("code", "微信授权失败"));
            if (a.has("openid")) throw new StubError(500, "已绑定微信");
            if (s.accountBy("openid", openid) != null) throw new StubError(500, "该微信已绑定其他账号");
            a.addProperty("openid", openid);
            return StubServer.ok("绑定成功", "OK");
        });

        s.route("GET", "wx/login/relieveWXToken", r -> {
            JsonObject a = s.login(r);
            if (!a.has("openid")) throw new StubError(500, "未绑定微信");
            a.remove("openid");
            return StubServer.ok("解绑成功", "OK");
        });

        s.route("POST", "platform/api2/payPwd", r -> {
            JsonObject a = s.login(r);
            if (a.has("paymentPassword")) throw new StubError(500, "已设置支付密码");
            a.addProperty("paymentPassword", r.require("payPassword", "请输入支付密码"));
            return StubServer.ok("设置成功", "OK");
        });

        s.route("POST", "platform/api2/updatePayPwd", r -> {
            JsonObject a = s.login(r);
            if (!a.has("paymentPassword")) throw new StubError(500, "请先设置支付密码");
            if (!a.get("paymentPassword").getAsString().equalsIgnoreCase(String.valueOf(r.param("oldPayPassword")))) {
                throw new StubError(500, "原支付密码错误");
            }
            a.addProperty("paymentPassword", r.require("newPayPassword", "请输入新支付密码"));
            return StubServer.ok("修改成功", "OK");
        });

        s.route("POST", "platform/api2/updatePayCodePwd", r -> {
            JsonObject a = s.login(r);
            String mobile = r.require("mobile", "请输入手机号");
            if (!mobile.equals(a.get("mobile").getAsString())) throw new StubError(500, "手机号不正确");
            s.checkSmsCode(mobile, r.require("code", "请输入验证码"));
            s.grants.add("payPwd:" + a.get("id").getAsString());
            return StubServer.ok("验证成功", "OK");
        });

        s.route("POST", "platform/api2/updatePaySubmitPwd", r -> {
            JsonObject a = s.login(r);
            String password = r.require("newPayPassword", "请输入新支付密码");
            if (!s.grants.remove("payPwd:" + a.get("id").getAsString())) throw new StubError(500, "验证已失效，请重新获取验证码");
            a.addProperty("paymentPassword", password);
            return StubServer.ok("修改成功", "OK");
        });

        s.route("GET", "v3/platform/quitUserInfo", r -> {
            s.login(r);
            s.tokens.remove(r.headers.get("token"));
            return StubServer.ok("退出成功", "OK");
        });
    }

    /** Makes the doctor one of the account's doctors, as a row that the my-doctors list reads. */
    static void addMyDoctor(StubServer s, JsonObject a, String doctorId) {
        JsonObject d = find(list(s, "medicalDoctors"), doctorId);
        if (d == null || MedicalRoutes.myDoctor(s, a, doctorId) != null) return;
        float sum = 0;
        int n = 0;
        for (JsonElement e : list(s, "evaluations")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("doctorId") && o.get("doctorId").getAsString().equals(doctorId)) {
                sum += o.get("starNum").getAsFloat();
                n++;
            }
        }
        JsonObject mine = new JsonObject();
        mine.add("userId", a.get("id"));
        mine.add("id", d.get("id"));
        mine.add("nickname", d.get("doctorName"));
        mine.add("imgUrl", d.get("imgUrl"));
        mine.add("departmentName", department(s, d));
        mine.add("pcTitle", d.get("titleName"));
        mine.addProperty("starNum", n == 0 ? 0 : Math.round(sum * 10 / n) / 10f);
        mine.add("goodList", d.get("goodList"));
        list(s, "myDoctors").add(mine);
    }

    private static String created(JsonObject reservation) {
        return reservation.getAsJsonObject("orderInfo").get("createTime").getAsString();
    }

    private static JsonElement department(StubServer s, JsonObject doctor) {
        JsonObject d = find(list(s, "medicalDepartments"), doctor.get("departmentId").getAsString());
        return d == null ? null : d.get("departmentName");
    }

    private static JsonArray list(StubServer s, String key) {
        if (!s.state.has(key)) s.state.add(key, new JsonArray());
        return s.state.getAsJsonArray(key);
    }

    /** The records of a list that belong to the account (field userId). */
    private static List<JsonObject> mine(StubServer s, String key, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(s, key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("userId") && o.get("userId").getAsString().equals(a.get("id").getAsString())) out.add(o);
        }
        return out;
    }

    /** The account's record with this id, or an error with msg. */
    private static JsonObject own(StubServer s, String key, JsonObject a, String id, String msg) {
        for (JsonObject o : mine(s, key, a)) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new StubError(500, msg);
    }

    private static JsonObject find(JsonArray all, String id) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** {total, rows} of one page. */
    private static JsonObject paged(JsonArray all, Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.add("rows", StubServer.page(all, r));
        return data;
    }

    private static int nextId(JsonArray all) {
        int id = 0;
        for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        return id + 1;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }
}
