package com.elvivex.stub;

import com.elvivex.stub.StubServer.Request;
import com.elvivex.stub.StubServer.StubError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/** Version check, sign-in, registration, SMS codes, passwords, phone change, profile and upload. */
class AccountRoutes {
    private static final Random RANDOM = new Random();
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    /** The openid the stand-in gives a WeChat authorization code. */
    static String openidFor(String code) {
        // Builds the openid from the code itself, so the same code always finds the same account.
        // With WeChat, an openid comes only from exchanging the code through its OAuth token call.
        return "wx_" + code;
    }

    static void register(StubServer s) {
        s.route("GET", "platform/api2/getVersionNum", r -> {
            JsonObject latest = s.state.getAsJsonObject("version").deepCopy();
            String newest = latest.getAsJsonObject("versionInfo").get("versionNumber").getAsString();
            String mine = r.param("versionNum");
            if (mine != null && compareVersion(newest, mine) <= 0) latest.addProperty("isCoercesUpdate", 0);
            return StubServer.ok(latest);
        });

        s.route("GET", "v3/uauth/captchaImage", r -> {
            String account = r.require("account", "请输入手机号或账号");
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 4; i++) text.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
            s.captchas.put(account.toLowerCase(), text.toString());
            JsonObject data = new JsonObject();
            data.addProperty("img", Base64.getEncoder().encodeToString(drawCaptcha(text.toString())));
            data.addProperty("code", UUID.randomUUID().toString());
            return StubServer.ok(data);
        });

        s.route("POST", "v3/uauth/userLogin", r -> {
            String account = r.require("account", "请输入手机号或账号");
            String kept = s.captchas.get(account.toLowerCase());
            String failure = null;
            JsonObject a = s.accountBy("mobile", account);
            if (a == null) a = s.accountBy("account", account);
            if (kept == null) {
                failure = "验证码已失效，请刷新";
            } else if (!kept.equalsIgnoreCase(String.valueOf(r.param("imgCode")).trim())) {
                failure = "验证码错误";
            } else if (a == null || !a.get("password").getAsString().equalsIgnoreCase(String.valueOf(r.form.get("password")))) {
                failure = "账号或密码错误";
            }
            if (failure != null) {
                // code 500 with msg "失敗" hands data to the app, which then shows its msg and redraws the captcha
                JsonObject answer = StubServer.error(500, "失敗");
                answer.add("data", StubServer.error(500, failure));
                return answer;
            }
            return StubServer.ok(signIn(s, a, r));
        });

        s.route("GET", "v3/platform/getVerificationCode", r -> {
            String mobile = mobile(r, "phoneNumber");
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            s.smsCodes.put(mobile, code);
            // Prints the code to the server's console instead of sending a text message.
            System.out.println("[stub] SMS code for " + mobile + ": " + code);
            return StubServer.ok("验证码已发送", "send success!");
        });

        s.route("POST", "v3/uauth/loginByCode", r -> {
            String mobile = mobile(r, "mobile");
            s.checkSmsCode(mobile, r.require("code", "请输入验证码"));
            JsonObject a = s.accountBy("mobile", mobile);
            if (a == null) throw new StubError(500, "该手机号未注册");
            return StubServer.ok(signIn(s, a, r));
        });

        s.route("POST", "v3/uauth/register", r -> {
            String mobile = mobile(r, "mobile");
            String password = r.field("password", "请输入密码");
            s.checkSmsCode(mobile, r.require("code", "请输入验证码"));
            if (s.accountBy("mobile", mobile) != null) throw new StubError(500, "该手机号已注册");
            newAccount(s, mobile, password);
            return StubServer.ok("app账号添加成功", "OK");
        });

        s.route("GET", "wx/login/wxLogin", r -> {
            String openid = openidFor(r.require("code", "微信授权失败"));
            JsonObject a = s.accountBy("openid", openid);
            if (a != null) return StubServer.ok(signIn(s, a, r));
            JsonObject data = new JsonObject();
            data.addProperty("ret", 0);
            data.addProperty("bindingType", 2);
            data.addProperty("openid", openid);
            return StubServer.ok(data);
        });

        s.route("GET", "wx/login/setPhoneByopenID", r -> {
            String mobile = mobile(r, "phone");
            String password = r.require("passWord", "请输入密码");
            String openid = r.require("openId", "微信授权失败");
            s.checkSmsCode(mobile, r.require("phoneCode", "请输入验证码"));
            if (s.accountBy("openid", openid) != null) throw new StubError(500, "该微信已绑定其他账号");
            JsonObject a = s.accountBy("mobile", mobile);
            if (a == null) {
                a = newAccount(s, mobile, password);
            } else if (a.has("openid")) {
                throw new StubError(500, "该手机号已绑定其他微信");
            } else if (!a.get("password").getAsString().equalsIgnoreCase(password)) {
                throw new StubError(500, "密码错误");
            }
            a.addProperty("openid", openid);
            return StubServer.ok(signIn(s, a, r));
        });

        StubServer.Handler codePwd = r -> {
            String mobile = mobile(r, "mobile");
            s.checkSmsCode(mobile, r.require("code", "请输入验证码"));
            JsonObject a = s.accountBy("mobile", mobile);
            if (a == null) throw new StubError(500, "该手机号未注册");
            s.grants.add("resetPwd:" + a.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.add("id", a.get("id"));
            return StubServer.ok(data);
        };
        s.route("POST", "v3/platform/updateCodePwd", codePwd);
        s.route("POST", "platform/api2/updateCodePwd", codePwd);

        s.route("POST", "v3/platform/updateSubmitPwd", r -> {
            String password = r.field("newPassword", "请输入新密码");
            JsonObject a;
            if (r.intParam("isLogin", 0) == 1) {
                a = s.login(r);
            } else {
                a = s.accountBy("id", r.param("userId"));
                if (a == null || !s.grants.contains("resetPwd:" + a.get("id").getAsString())) {
                    throw new StubError(500, "验证已失效，请重新获取验证码");
                }
            }
            s.grants.remove("resetPwd:" + a.get("id").getAsString());
            a.addProperty("password", password);
            return StubServer.ok("密码修改成功", "OK");
        });

        s.route("POST", "v3/platform/updatePwd", r -> {
            JsonObject a = s.login(r);
            if (!a.get("password").getAsString().equalsIgnoreCase(String.valueOf(r.form.get("oldPassword")))) {
                throw new StubError(500, "原密码错误");
            }
            a.addProperty("password", r.field("newPassword", "请输入新密码"));
            return StubServer.ok("密码修改成功", "OK");
        });

        s.route("POST", "v3/platform/updateOldMobileCode", r -> {
            JsonObject a = s.login(r);
            String mobile = mobile(r, "oldMobile");
            if (!mobile.equals(a.get("mobile").getAsString())) throw new StubError(500, "原手机号不正确");
            s.checkSmsCode(mobile, r.require("code", "请输入验证码"));
            s.grants.add("newMobile:" + a.get("id").getAsString());
            return StubServer.ok("验证成功", "OK");
        });

        s.route("POST", "v3/platform/updateNewMobileCode", r -> {
            JsonObject a = s.login(r);
            String mobile = mobile(r, "newMobile");
            if (!s.grants.contains("newMobile:" + a.get("id").getAsString())) throw new StubError(500, "请先验证原手机号");
            if (s.accountBy("mobile", mobile) != null) throw new StubError(500, "该手机号已注册");
            s.checkSmsCode(mobile, r.require("code", "请输入验证码"));
            s.grants.remove("newMobile:" + a.get("id").getAsString());
            if (a.get("account").getAsString().equals(a.get("mobile").getAsString())) a.addProperty("account", mobile);
            a.addProperty("mobile", mobile);
            return StubServer.ok("手机号更换成功", "OK");
        });

        s.route("POST", "platform/api2/saveUserInfo", r -> {
            JsonObject a = s.login(r);
            String img = r.require("img", "请上传头像");
            String nickname = r.require("nickname", "请填写姓名");
            String mobile = mobile(r, "mobile");
            String area = r.require("area", "请填写你所在的区域");
            String age = r.require("age", "请填写你的年龄");
            String outpatientNo = r.param("outpatientNo");
            a.addProperty("img", img);
            a.addProperty("nickname", nickname);
            a.addProperty("contactMobile", mobile);
            a.addProperty("area", area);
            a.addProperty("sex", r.intParam("sex", 0));
            a.addProperty("age", age);
            if (outpatientNo == null) a.remove("outpatientNo");
            else a.addProperty("outpatientNo", outpatientNo);
            a.addProperty("isDetailUpStatus", 0);
            return StubServer.ok(user(a));
        });

        s.route("GET", "platform/api2/getSavePerfectUserInfo", r -> {
            JsonObject a = s.login(r);
            JsonObject info = new JsonObject();
            for (String key : new String[]{"nickname", "area", "sex", "age", "outpatientNo"}) {
                if (a.has(key)) info.add(key, a.get(key));
            }
            info.add("mobile", a.has("contactMobile") ? a.get("contactMobile") : a.get("mobile"));
            if (a.has("img")) info.addProperty("routeImg", fileUrl(s, a.get("img").getAsString()));
            JsonObject data = new JsonObject();
            data.add("getInformation", info);
            return StubServer.ok(data);
        });

        s.route("POST", "common/upload", r -> {
            Object[] file = StubServer.multipart(r).get("file");
            if (file == null) throw new StubError(500, "上传文件不能为空");
            String name = String.valueOf(file[0]);
            String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
            String fileName = "/profile/upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
            s.files.put("/prod-api" + fileName, (byte[]) file[2]);
            s.fileTypes.put("/prod-api" + fileName, (String) file[1]);
            JsonObject answer = StubServer.error(200, "操作成功");
            answer.addProperty("url", fileUrl(s, fileName));
            answer.addProperty("fileName", fileName);
            return answer;
        });
    }

    /** A stored file path ("/profile/...") as a full address on this server; full addresses stay. */
    static String fileUrl(StubServer s, String path) {
        return path.startsWith("/") ? s.baseUrl() + "prod-api" + path : path;
    }

    private static String mobile(Request r, String name) {
        String mobile = r.require(name, "请输入手机号");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new StubError(500, "请输入正确的手机号");
        return mobile;
    }

    private static JsonObject newAccount(StubServer s, String mobile, String password) {
        int id = 0;
        for (JsonElement e : s.accounts()) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject a = new JsonObject();
        a.addProperty("id", id + 1);
        a.addProperty("account", mobile);
        a.addProperty("mobile", mobile);
        a.addProperty("password", password);
        a.addProperty("nickname", "用户" + mobile.substring(7));
        a.addProperty("isDetailUpStatus", 1);
        s.accounts().add(a);
        return a;
    }

    private static JsonObject signIn(StubServer s, JsonObject a, Request r) {
        String registrationId = r.param("registrationId");
        if (registrationId != null) a.addProperty("registrationId", registrationId);
        JsonObject u = user(a);
        u.addProperty("token", s.newToken(a));
        return u;
    }

    /** The account as the app reads a user: everything but the password, with ret 1. */
    static JsonObject user(JsonObject a) {
        JsonObject u = a.deepCopy();
        u.remove("password");
        u.add("userId", a.get("id"));
        u.addProperty("ret", 1);
        return u;
    }

    private static byte[] drawCaptcha(String text) throws IOException {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2F5FA));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)).brighter());
            g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(44), RANDOM.nextInt(120), RANDOM.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < text.length(); i++) {
            g.setColor(new Color(RANDOM.nextInt(150), RANDOM.nextInt(150), RANDOM.nextInt(150)));
            g.drawString(String.valueOf(text.charAt(i)), 10 + i * 26, 32 + RANDOM.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p > q ? 1 : -1;
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
