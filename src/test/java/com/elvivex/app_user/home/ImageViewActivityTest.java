/*
 * Writes a 40 by 30 pixel PNG to a temporary file, opens ImageViewActivity with that path as the
 * url extra, and checks that the image shows with its proportions kept and that tapping it
 * finishes the activity.
 */
package com.elvivex.app_user.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.view.ImageViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageViewActivityTest extends HomeTest {

    @Test
    public void showsTheImageItIsGivenUntilTapped() throws Exception {
        File picture = File.createTempFile("check", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class,
                new Intent().putExtra("url", picture.getPath())).setup().get();
        ImageView image = activity.findViewById(R.id.imageView);
        waitUntil(() -> image.getDrawable() != null);
        // Cross-multiplying compares aspect ratios without division: 30 × width equals 40 × height
        // holds for 40×30 at any scale, so 80×60 gives 2400 on both sides.
        assertEquals(30 * image.getDrawable().getIntrinsicWidth(), 40 * image.getDrawable().getIntrinsicHeight());

        image.performClick();
        assertTrue(activity.isFinishing());
    }
}
