/*
 * Checks the family member details screen and the screens it opens. The profile loads for member
 * 101, each record button starts its screen with that member's id, and the QR screen's bitmap is
 * decoded back into a JSON payload. The referral page loads with a token that the server accepts,
 * and its JavaScript bridge runs a scan whose result goes back to the page as a callback. Transfer
 * details show for their own member and are refused after the record is moved to another member.
 */
package com.elvivex.app_user.family;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.home.activity.AgentWebActivity;
import com.elvivex.app_user.home.activity.HealthMonitorActivity;
import com.elvivex.app_user.home.activity.MemberDetailsActivity;
import com.elvivex.app_user.home.activity.MyQrActivity;
import com.elvivex.app_user.home.activity.TransferDetailsActivity;
import com.elvivex.app_user.home.fragment.ConsultRecordFragment;
import com.elvivex.app_user.home.fragment.InspectionReportFragment;
import com.elvivex.app_user.home.fragment.MedicalRecordsFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberDetailsTest extends FamilyTest {

    @Test
    public void detailsShowProfileAndOpenEachEntry() throws Exception {
        signIn();
        MemberDetailsActivity details = Robolectric.buildActivity(MemberDetailsActivity.class, new Intent().putExtra("familyId", "101")).setup().get();
        waitUntil(() -> shown(details).contains("张建国"));
        assertTrue(shown(details).contains("13800000011"));

        // The two arrays are read in step, so buttons[i] must start screens[i].
        // getNextStartedActivity takes each launch off the queue, so each pass of the loop sees
        // only its own launch.
        Class<?>[] screens = {ConsultRecordFragment.class, InspectionReportFragment.class, MedicalRecordsFragment.class, HealthMonitorActivity.class};
        int[] buttons = {R.id.btConsultRecord, R.id.btCheckReport, R.id.btMedicalRecords, R.id.btHealthMonitor};
        for (int i = 0; i < buttons.length; i++) {
            tap(details, buttons[i]);
            Intent started = shadowOf(details).getNextStartedActivity();
            assertEquals(screens[i].getName() + " 101", started.getComponent().getClassName() + " " + started.getStringExtra("familyId"));
        }

        tap(details, R.id.btQr);
        Bitmap qr = ((BitmapDrawable) ((ImageView) next(MyQrActivity.class).findViewById(R.id.imgQr)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource expects for the ZXing decode.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The pattern accepts both key orders because the order of fields in the JSON payload is
        // not fixed.
        assertTrue(code, code.matches("\\{(\"id\":\"101\",\"type\":\"family\"|\"type\":\"family\",\"id\":\"101\")}"));
    }

    @Test
    public void referralPageLoadsWithTokenAndScansThroughTheBridge() throws Exception {
        signIn();
        MemberDetailsActivity details = Robolectric.buildActivity(MemberDetailsActivity.class, new Intent().putExtra("familyId", "101")).setup().get();
        tap(details, R.id.btZhuanBing);
        AgentWebActivity page = next(AgentWebActivity.class);
        // Idling lets the page finish setting up its WebView before the loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = views(page.findViewById(R.id.mLinearLayout), WebView.class).get(0);
        // Group 1 matches either host, and group 2 captures the token that the URL hands to the
        // page.
        Matcher url = Pattern.compile("https://(debug|release)\\.example/#/User/UserLogin\\?token=(\\w+)&familyId=ZB01&version=2\\.1\\.0")
                .matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl(), url.matches());
        // The page signs in with the token it was given.
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "prod-api/v3/platform/getFamilySelect").openConnection();
        call.setRequestProperty("token", url.group(2));
        try (InputStream in = call.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
        }

        // Granting the camera permission first lets appScan go straight to the scanner instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method scan = bridge.getClass().getMethod("appScan");
        // setAccessible lets the call go through even if the bridge's class is not public.
        scan.setAccessible(true);
        scan.invoke(bridge);
        CaptureActivity scanner = next(CaptureActivity.class);
        views(scanner.getWindow().getDecorView(), EditText.class).get(0).setText("DOC-7");
        tap(views(scanner.getWindow().getDecorView(), Button.class).get(0));
        // The scanner's result is forwarded to the page by hand, using the scanner's own intent,
        // result code and data.
        shadowOf(page).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The escaped quotes show that the scan result reaches the page as a JSON string inside
        // the callback call, with code "1" and the scanned text.
        assertTrue(js, js.startsWith("appScanCallBack(") && js.contains("\\\"code\\\":\\\"1\\\"") && js.contains("DOC-7"));
    }

    @Test
    public void transferDetailsShowEachSection() {
        signIn();
        TransferDetailsActivity transfer = Robolectric.buildActivity(TransferDetailsActivity.class, new Intent().putExtra("record", "TR1001")).setup().get();
        waitUntil(() -> shown(transfer).contains("刘洋"));
        String text = shown(transfer);
        assertTrue(text, text.contains("心内科 | 主任医师") && text.contains("血压控制不佳") && text.contains("原发性高血压2级")
                && text.contains("24小时动态血压") && text.contains("北京市朝阳医院"));

        // Editing the server's state moves the same transfer to member 201. The same request then
        // ends in the member-missing toast and shows none of the record.
        server.state().getAsJsonArray("familyTransfers").get(0).getAsJsonObject().addProperty("familyId", "201");
        Activity other = Robolectric.buildActivity(TransferDetailsActivity.class, new Intent().putExtra("record", "TR1001")).setup().get();
        waitUntil(() -> "家庭成员不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(other).contains("刘洋"));
    }
}
