package com.elvivex.app_user.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivex.app_user.AppTest;
import com.elvivex.app_user.R;


import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps the home-tab tests share. */
public abstract class HomeTest extends AppTest {

    /** Taps a view bound by ButterKnife and lets the fragment switches it commits happen. */
    static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button and names the screen it opened. */
    static Class<?> opened(Activity from, int button) {
        tap(from, button);
        return classOf(shadowOf(from).getNextStartedActivity());
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the screen out at phone size so that lists make their item views. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The list of the fragment of this type that is on screen. */
    static RecyclerView shownList(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isVisible()).findFirst().get();
        return shown.getView().findViewById(R.id.recyclerView);
    }

    /** The rows a list's adapter holds. */
    static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
