/*
 * Exercises the profile-completion screen end to end. It loads the signed-in account's details,
 * refuses to save until an avatar is chosen, uploads a picked image, edits name, age and sex, and
 * saves. The gallery pick is simulated by answering the started picker intent with a
 * PictureSelector result that wraps a temp PNG file. After saving, the test checks that the main
 * screen no longer redirects here, reads the account back from the server, and reopens the screen
 * to confirm that the new values round-trip.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompleteInfoActivityTest extends LoginTest {

    /**
     * Returns only once the mobile field has text, which the tests take as the sign that the
     * profile request has answered.
     */
    private static CompleteInfoActivity open() {
        CompleteInfoActivity screen = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        EditText mobile = screen.findViewById(R.id.etMobile);
        waitUntil(() -> mobile.length() > 0);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void savesTheProfileWithAnUploadedAvatar() throws Exception {
        signIn().setIsDetailUpStatus(1);
        CompleteInfoActivity screen = open();
        assertEquals("张三", text(screen, R.id.etNickName));
        assertEquals("男", text(screen, R.id.tvSex));
        assertEquals("35", text(screen, R.id.etAge));
        // With the fields prefilled but no avatar, save is refused with a toast asking for one.
        tap(screen, R.id.btSave);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.imageUrl);
        // Tapping the avatar starts the picker; its intent is kept so that a result can be
        // delivered back to it.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        File photo = File.createTempFile("avatar", ".png");
        // The file holds only the four leading bytes of a PNG header, under a .png name.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        picked.setMimeType("image/png");
        // Delivers RESULT_OK with a one-item list to the picker intent, in the form
        // PictureSelector uses for a choice; the real and compress paths both point at the temp
        // file.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));

        type(screen, R.id.etNickName, "张小三");
        type(screen, R.id.etAge, "36");
        tap(screen, R.id.btSex);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Index 1 of the dialog's first NumberPicker confirms as 女, and the server later stores it
        // as sex 1.
        first(picker, NumberPicker.class).setValue(1);
        picker.findViewById(R.id.tvSure).performClick();
        assertEquals("女", text(screen, R.id.tvSex));
        // Saving is refused until the upload has answered.
        waitUntil(() -> {
            tap(screen, R.id.btSave);
            return !"请上传头像".equals(ShadowToast.getTextOfLatestToast());
        });
        // Once the upload has answered and save is accepted, the screen moves on to the main
        // activity.
        Intent main = nextScreen(screen);
        assertTrue(isMain(main));
        // Once saved, the profile is not asked for again.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class, main).setup().get()).getNextStartedActivity());

        // Reads the stored account back from the server to check what the save sent.
        JsonObject account = server.accountBy("id", "1");
        assertEquals("张小三", account.get("nickname").getAsString());
        assertEquals(1, account.get("sex").getAsInt());
        // The stored avatar is a server upload path made of word characters and ending in the .png
        // of the picked file.
        assertTrue(account.get("img").getAsString().matches("/profile/upload/\\w+\\.png"));
        // A fresh screen must load the saved values rather than reuse the first screen's fields.
        CompleteInfoActivity again = open();
        assertEquals("张小三", text(again, R.id.etNickName));
        assertEquals("女", text(again, R.id.tvSex));
        assertEquals("36", text(again, R.id.etAge));
    }
}
