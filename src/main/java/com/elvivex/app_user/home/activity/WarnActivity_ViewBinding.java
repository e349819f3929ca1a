/*
 * Binds WarnActivity's three counters and its list by id, looking them up in the activity's decor
 * view unless a root view is given, and releases them in unbind.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class WarnActivity_ViewBinding implements Unbinder {
    private WarnActivity target;

    public WarnActivity_ViewBinding(WarnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WarnActivity_ViewBinding(WarnActivity target, View source) {
        this.target = target;

        // Throws if tvTotal is missing or is not a TextView; the quoted text names the field in
        // the error.
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.tvNormalTimes = Utils.findRequiredViewAsType(source, R.id.tvNormalTimes, "field 'tvNormalTimes'", TextView.class);
        target.tvAlarmTimes = Utils.findRequiredViewAsType(source, R.id.tvAlarmTimes, "field 'tvAlarmTimes'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WarnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind hit the guard above.
        this.target = null;

        target.tvTotal = null;
        target.tvNormalTimes = null;
        target.tvAlarmTimes = null;
        target.recyclerView = null;
    }
}
