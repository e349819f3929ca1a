/*
 * Covers the first login screen: the consent dialog shown until agreed, the version check and its
 * update prompt, WeChat login driven by posting WXCode events on the default EventBus, and
 * skipping straight to the main screen for a stored user. SelectLoginActivity.versionData is
 * static, so the tests clear it before each launch that must check the version again.
 * ShadowDialog.reset clears the record of dialogs from earlier launches, so shown finds only new
 * ones.
 */
package com.elvivex.app_user.login;

import android.app.Dialog;
import android.content.Intent;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.dialog.DialogAgreement;
import com.elvivex.app_user.dialog.DialogMessageUpdate;
import com.elvivex.app_user.model.WXCode;
import com.dranerex.lutilmodule.view.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectLoginActivityTest extends LoginTest {

    /**
     * Returns the first recorded dialog of the given class that is still showing, or null;
     * dismissed dialogs in the record are skipped.
     */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Lets the version check answer, then tells whether the update prompt is up. */
    private static Dialog launchAndCheckVersion() {
        SelectLoginActivity activity = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        // versionData is filled when the version reply arrives, so the decision about the prompt
        // has been made by the time this returns.
        waitUntil(() -> SelectLoginActivity.versionData != null);
        assertNotNull(activity.findViewById(R.id.btLogin));
        return shown(DialogMessageUpdate.class);
    }

    @Test
    public void consentDialogShowsUntilAgreed() {
        // Consent is not yet stored, so the agreement dialog appears on setup.
        Robolectric.buildActivity(SelectLoginActivity.class).setup();
        Dialog consent = shown(DialogAgreement.class);
        assertNotNull(consent);
        consent.findViewById(R.id.btYes).performClick();
        assertTrue(MyApplication.preferences.getBoolean("isConsent", false));

        // Clears the dialog record so that the second launch is judged on its own dialogs only.
        ShadowDialog.reset();
        Robolectric.buildActivity(SelectLoginActivity.class).setup();
        assertNull(shown(DialogAgreement.class));
    }

    @Test
    public void updatePromptOnlyForNewerVersion() {
        // Cleared so that this launch fetches the version afresh instead of reusing an earlier
        // answer.
        SelectLoginActivity.versionData = null;
        assertNull(launchAndCheckVersion());

        // Raising the server's version to 1.2.0 makes the next check offer an update, as the
        // following assertions show.
        server.state().getAsJsonObject("version").getAsJsonObject("versionInfo").addProperty("versionNumber", "1.2.0");
        SelectLoginActivity.versionData = null;
        Dialog update = launchAndCheckVersion();
        assertNotNull(update);
        assertTrue(texts(update.getWindow().getDecorView()).contains("首次发布"));

        // Declining an optional update keeps the same version from being offered again.
        update.findViewById(R.id.btNo).performClick();
        // Declining stores the offered version under oldVersion, which the next launch compares
        // against.
        assertEquals("1.2.0", MyApplication.preferences.getString("oldVersion", null));
        ShadowDialog.reset();
        SelectLoginActivity.versionData = null;
        assertNull(launchAndCheckVersion());
        // The declined dialog was dismissed as well.
        assertFalse(update.isShowing());
    }

    @Test
    public void weChatLoginOpensMain() {
        SelectLoginActivity screen = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        // An event with state 1 for a user the server knows logs in and stores the encoded
        // session.
        EventBus.getDefault().post(new WXCode("zhangsan", "1"));
        assertTrue(isMain(nextScreen(screen)));
        assertTrue(MyApplication.preferences.getString("ub64", "").length() > 0);
        assertTrue(MyApplication.userLogin.getToken().length() > 0);
    }

    @Test
    public void unknownWeChatUserRegistersAndOtherStatesAreIgnored() {
        // Consent is stored first so that no agreement dialog takes the place of the loading
        // dialog as the latest one.
        MyApplication.preferences.edit().putBoolean("isConsent", true).apply();
        SelectLoginActivity screen = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        // The version check's loading dialog: the screen shows it again for any request it sends.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingView);
        waitUntil(() -> !loading.isShowing());
        // An event with state 2 is ignored: no request goes out, so the loading dialog does not
        // reappear.
        EventBus.getDefault().post(new WXCode("zhangsan", "2"));
        assertFalse(loading.isShowing());

        // An unknown user with state 1 is sent to registration with the openid the server
        // returned, and no session is stored.
        EventBus.getDefault().post(new WXCode("lisi", "1"));
        Intent next = nextScreen(screen);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx_lisi", next.getStringExtra("openid"));
        assertNull(MyApplication.userLogin);
    }

    @Test
    public void storedUserSkipsTheLoginScreensOnNextStart() {
        String token = signIn().getToken();
        MyApplication.userLogin = null;
        // Simulates a restart: the in-memory user is dropped and the application's onCreate
        // restores the same token from what signIn stored.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(token, MyApplication.userLogin.getToken());

        SelectLoginActivity screen = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        // With a stored user, the screen starts main and finishes itself at once.
        assertTrue(isMain(shadowOf(screen).getNextStartedActivity()));
        assertTrue(screen.isFinishing());
    }
}
