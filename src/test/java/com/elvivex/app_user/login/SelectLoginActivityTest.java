package com.elvivex.app_user.login;

import android.app.Dialog;

import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.dialog.DialogAgreement;
import com.elvivex.app_user.dialog.DialogMessageUpdate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SelectLoginActivityTest extends AppTest {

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
        waitUntil(() -> SelectLoginActivity.versionData != null);
        assertNotNull(activity.findViewById(R.id.btLogin));
        return shown(DialogMessageUpdate.class);
    }

    @Test
    public void consentDialogShowsUntilAgreed() {
        Robolectric.buildActivity(SelectLoginActivity.class).setup();
        Dialog consent = shown(DialogAgreement.class);
        assertNotNull(consent);
        consent.findViewById(R.id.btYes).performClick();
        assertTrue(MyApplication.preferences.getBoolean("isConsent", false));

        ShadowDialog.reset();
        Robolectric.buildActivity(SelectLoginActivity.class).setup();
        assertNull(shown(DialogAgreement.class));
    }

    @Test
    public void updatePromptOnlyForNewerVersion() {
        SelectLoginActivity.versionData = null;
        assertNull(launchAndCheckVersion());

        server.state().getAsJsonObject("version").getAsJsonObject("versionInfo").addProperty("versionNumber", "1.2.0");
        SelectLoginActivity.versionData = null;
        Dialog update = launchAndCheckVersion();
        assertNotNull(update);
        assertTrue(texts(update.getWindow().getDecorView()).contains("首次发布"));

        // Declining an optional update keeps the same version from being offered again.
        update.findViewById(R.id.btNo).performClick();
        assertEquals("1.2.0", MyApplication.preferences.getString("oldVersion", null));
        ShadowDialog.reset();
        SelectLoginActivity.versionData = null;
        assertNull(launchAndCheckVersion());
        assertFalse(update.isShowing());
    }
}
