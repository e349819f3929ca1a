/*
 * Edits the account from the My tab. Saving without an avatar is refused. A PNG written to a temp
 * file is then returned as if picked from the picture selector. A blank nickname is refused and a
 * new one is saved, after which the server holds an uploaded image path. Pausing and resuming the
 * main activity makes the My tab show the new nickname.
 */
package com.elvivex.app_user.my;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.my.activity.EditAccountActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditAccountActivityTest extends MyTest {

    @Test
    public void avatarAndNicknameAreSavedAndTheMyTabShowsThem() throws Exception {
        signIn();
        ActivityController<MainActivity> main = MyFragmentTest.openMyTab();
        tap(main.get().findViewById(R.id.btInfo));
        EditAccountActivity edit = next(main.get(), EditAccountActivity.class);
        EditText nickname = edit.findViewById(R.id.etNickName);
        waitUntil(() -> nickname.getText().toString().equals("张三"));
        View save = edit.findViewById(R.id.fragment_appbar_btnRight);
        tap(save);
        toast("请上传头像");

        tap(edit.findViewById(R.id.ivImageUrl));
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 bitmap compressed to PNG gives the upload a real image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // The same file serves as both the original path and the cropped path of the picked item.
        picked.setCutPath(photo.getPath());
        picked.setMimeType("image/png");
        // Answers the activity the avatar tap started with RESULT_OK and a result intent holding
        // the one picked item.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        nickname.setText("");
        // Tapping save inside the condition retries it until the name toast shows, rather than
        // relying on a single tap.
        waitUntil(() -> {
            tap(save);
            return "请输入名字".equals(ShadowToast.getTextOfLatestToast());
        });
        nickname.setText("张三丰");
        tap(save);
        toast("保存成功");
        assertTrue(edit.isFinishing());
        // The stored img must be a path under /profile/upload/ made of word characters and ending
        // in .png.
        assertTrue(account().get("img").getAsString().matches("/profile/upload/\\w+\\.png"));

        // Pausing and resuming the main activity makes the My tab read the account again.
        main.pause().resume();
        waitUntil(() -> MyFragmentTest.text(main.get(), R.id.tvNickName).equals("张三丰"));
    }
}
