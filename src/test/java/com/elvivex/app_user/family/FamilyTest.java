/*
 * Gives the family-area tests shared helpers on top of AppTest. These include taps that drain the
 * main looper, a depth-first view search, drivers for picker dialogs and the photo picker, access
 * to a screen's list adapter and its laid-out rows, the next started screen, and lookups in the
 * server's JSON state. Taps go through tap so that work the click posted has run before the test
 * reads the screen. pick and row depend on views and on a forced layout to reach widgets that are
 * not yet bound.
 */
package com.elvivex.app_user.family;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the family area's screens: taps, pickers, lists, started screens and the photo picker. */
abstract class FamilyTest extends AppTest {


    static void tap(View view) {
        // Idling the main looper for one second runs the work the click posted, including tasks
        // delayed by up to a second, so the screen's reaction is visible when tap returns.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps a picker's button, turns its wheels to the given rows and confirms. */
    static void pick(Activity activity, int button, int... rows) {
        tap(activity, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Wheels come back in the pre-order of views, so rows[i] drives the i-th picker in layout
        // order. Passing fewer rows than wheels leaves the rest unchanged, and passing none just
        // confirms the current values.
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < rows.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(rows[i]);
            // Setting the value does not notify the dialog here, so the test calls the listener
            // itself with the old and new row, as a user's scroll would.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, rows[i]);
        }
        tap(dialog.findViewById(R.id.tvSure));
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // The root is checked before its children, and each child's subtree is finished before the
        // next sibling, so the result follows layout order.
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    static String shown(Activity activity) {
        return texts(activity.findViewById(android.R.id.content));
    }

    static BaseQuickAdapter<?, ?> rows(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Lays the screen out tall enough to bind every row; binding a list's last row asks for its next page. */
    static View row(Activity activity, int position) {
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 30000);
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so
        // without the tall layout above, reading itemView would throw.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen that was started last, once it has been started. */
    static <T extends Activity> T next(Class<T> type) {
        // A one-slot array lets the lambda store the intent, because a lambda can only capture
        // effectively final locals. getNextStartedActivity removes the intent it returns, so each
        // started screen is seen once.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // setup() takes the new screen through create, start and resume with the started intent,
        // so it gets the same extras the caller put in.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Answers the image picker the screen opened with one picture file. */
    static File pickPhoto(Activity activity, byte[] bytes) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCutPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        // This takes the picker's launch off the started queue, and the result is then delivered
        // as if the picker had returned a single JPEG.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return file;
    }

    /** The stand-in's record of list key whose field is value. */
    static JsonObject record(String key, String field, String value) {
        // Scans the array named key in order and returns the first object whose field, read as a
        // string, equals value, or null when none does.
        for (JsonElement e : server.state().getAsJsonArray(key)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }
}
