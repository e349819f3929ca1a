package com.elvivex.app_user.medical;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.dialog.DialogPay;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Steps the medical tests share: opening screens, lists, pickers and dialogs as a user does. */
abstract class MedicalTestBase extends AppTest {


    /** Signs in account 1 with a balance and the pay password 123456 (as md5). */
    static JsonObject payer(double balance) {
        signIn();
        JsonObject account = server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
        account.addProperty("ydQty", balance);
        account.addProperty("paymentPassword", "e10adc3949ba59abbe56e057f20f883e");
        return account;
    }

    static double balance() {
        return server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().get("ydQty").getAsDouble();
    }

    static DoctorDetailsActivity doctor(String id) {
        DoctorDetailsActivity activity = Robolectric.buildActivity(DoctorDetailsActivity.class,
                new Intent().putExtra("medicalWorkersId", id)).setup().get();
        // Signed in, the member picker comes with the family list, which answers on its own.
        waitUntil(() -> texts(activity.findViewById(R.id.tvDoctorName)).length() > 0
                && (MyApplication.userLogin == null || ReflectionHelpers.getField(activity, "pvConsultNameOptions") != null));
        return activity;
    }

    /** The view of the activity's fragment of that type, once shown. */
    static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    /** The activity the given one started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("did not open " + type.getSimpleName() + ": " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** Taps row position of a list, after laying out the window that shows it so that its rows exist. */
    static void tapRow(View window, RecyclerView list, int position) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 4000);
        int header = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.findViewHolderForAdapterPosition(position + header).itemView.performClick();
    }

    static void tapRow(Activity activity, int listId, int position) {
        tapRow(activity.getWindow().getDecorView(), activity.findViewById(listId), position);
    }

    /** Chooses a row on the option picker that is up and confirms it. */
    static void pick(int row) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View sure = dialog.findViewById(R.id.tvSure);
            if (dialog.isShowing() && sure != null) {
                first(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(row);
                sure.performClick();
                return;
            }
        }
        throw new AssertionError("no picker is up");
    }

    /** Enters the pay password into the pay dialog once it is up and confirms it. */
    static void payWith(String password) {
        waitUntil(() -> shown(DialogPay.class) != null);
        DialogPay dialog = shown(DialogPay.class);
        ((EditText) dialog.findViewById(R.id.etPayPass)).setText(password);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    /** Lets a second passes, so that a button that ignores quick repeat taps takes the next one. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }
}
