/*
 * Finds the launcher class by name from the package's launch intent, so the run follows the
 * manifest, and starts it against the test server. After a timed wait the decor view is drawn into
 * a bitmap the size of the window, and each showing dialog is drawn centred over a dimmed copy
 * before the PNG is written.
 */
package com.elvivex.app_user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start: launches the manifest's launcher activity against the server stand-in, prints the
 * texts on the screen and saves a picture of it to target/start.png. Run it with the README's
 * start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // waitUntil loops only while its condition is false, so a deadline condition turns it into
        // a 1.5-second run of the main looper, letting startup requests answer.
        long settle = System.nanoTime() + 1_500_000_000L;
        waitUntil(() -> System.nanoTime() > settle);

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        System.out.println("== " + launcher.getSimpleName() + " ==\n" + texts(screen));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // Each showing dialog first dims everything drawn so far with a translucent black
                // layer, then is drawn centred on the picture.
                canvas.drawColor(Color.argb(100, 0, 0, 0));
                canvas.save();
                canvas.translate((picture.getWidth() - window.getWidth()) / 2f, (picture.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
                System.out.println("== dialog ==\n" + texts(window));
            }
        }
        // The target directory must already exist; FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }
}
