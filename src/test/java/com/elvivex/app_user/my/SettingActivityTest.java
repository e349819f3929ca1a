/*
 * Robolectric tests of the settings screen: the version badge, the agreement and push-settings
 * links, closing the account, logout, and opening an update download. open() writes the newest
 * version into the server state and fetches it synchronously into the static
 * MainActivity.versionData. Only then does it build SettingActivity, so the screen sees the
 * fetched value when it is created.
 */
package com.elvivex.app_user.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.ApiServer;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseException;
import com.elvivex.app_user.login.SelectLoginActivity;
import com.elvivex.app_user.login.UserAgreementActivity;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.my.activity.PushSettingsActivity;
import com.elvivex.app_user.my.activity.SettingActivity;
import com.elvivex.app_user.utils.Parameters;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends MyTest {

    private static SettingActivity open(String newestVersion) {
        server.state().getAsJsonObject("version").getAsJsonObject("versionInfo").addProperty("versionNumber", newestVersion);
        MainActivity.versionData = ApiRetrofit.getInstance().getApiService().getVersionNum(Parameters.type, "1.0.0").blockingFirst();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void versionAgreementsPushSettingsAndClosingTheAccount() {
        signIn();
        SettingActivity current = open("1.0.0");
        assertEquals("V1.0.0", ((TextView) current.findViewById(R.id.tvVersionName)).getText().toString());
        // The newest version equals the installed 1.0.0, so no update mark shows; the next open,
        // with 1.2.0, shows it.
        assertEquals(View.GONE, current.findViewById(R.id.updateImg).getVisibility());

        SettingActivity settings = open("1.2.0");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.updateImg).getVisibility());
        tap(settings.findViewById(R.id.btPrivacyAgreement));
        // The privacy link passes type 2 as an extra; if the extra were missing, the default 0
        // would fail this check.
        assertEquals(2, shadowOf(settings).getNextStartedActivity().getIntExtra("type", 0));
        tap(settings.findViewById(R.id.btUserAgreement));
        next(settings, UserAgreementActivity.class);
        tap(settings.findViewById(R.id.btPushSettings));
        assertTrue(texts(next(settings, PushSettingsActivity.class).findViewById(android.R.id.content)).contains("接收新消息通知"));

        // Confirming the close-account dialog only submits a request: the toast reads 已提交 and the
        // user stays signed in.
        tap(dialogAfter(settings.findViewById(R.id.btCloseAccount), R.id.tvConfirm).findViewById(R.id.tvConfirm));
        toast("已提交");
        assertNotNull(MyApplication.userLogin);
    }

    @Test
    public void logoutEndsTheSessionEverywhereAndTheNextStartShowsLogin() {
        UserLogin user = signIn();
        // Logging in to the IM SDK first lets the test check that logout ends that session too.
        V2TIMManager.getInstance().login("1", "sig", null);
        SettingActivity settings = open("1.0.0");
        tap(settings.findViewById(R.id.btQuitLogin));
        toast("退出成功");
        assertNull(MyApplication.userLogin);
        // Logout must clear the stored ub64 entry, not just the in-memory user.
        assertNull(MyApplication.preferences.getString("ub64", null));
        assertNull(V2TIMManager.getInstance().getLoginUser());
        SelectLoginActivity login = next(settings, SelectLoginActivity.class);
        // The login screen starts nothing further on its own, so the user stays on login.
        assertNull(shadowOf(login).getNextStartedActivity());

        // Puts the old user back to send one request with its token, which the server must refuse
        // with 401.
        MyApplication.userLogin = user;
        ApiServer api = ApiRetrofit.getInstance().getApiService();
        try {
            api.getMyUserList(Parameters.type).blockingFirst();
            fail("the old token still works");
        } catch (RuntimeException e) {
            assertEquals(401, ((BaseException) e.getCause()).getCode());
        }
    }

    @Test
    public void aReleaseWhosePartGrowsToTwoDigitsOpensItsDownload() {
        signIn();
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // The installed version is 1.0.9 and the newest is 1.0.10. As text, "1.0.10" sorts before
        // "1.0.9", so the update is offered only if the parts are compared as numbers, where 10 is
        // above 9.
        shadowOf(packages).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.9";
        SettingActivity settings = open("1.0.10");
        String url = MainActivity.versionData.getVersionInfo().getDownloadUrl();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity for viewing the download URL, so the ACTION_VIEW intent has a
        // handler in Robolectric's package manager.
        shadowOf(packages).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        tap(settings.findViewById(R.id.btUpdate));
        // The started intent must carry the download URL from the fetched version data, unchanged.
        assertEquals(url, shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
