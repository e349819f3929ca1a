/*
 * Binds VisitRemindActivity's list and refresh views by id and releases them in unbind. The
 * one-argument constructor searches the activity's decor view. A second unbind throws because the
 * target is cleared first.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class VisitRemindActivity_ViewBinding implements Unbinder {
    private VisitRemindActivity target;

    public VisitRemindActivity_ViewBinding(VisitRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitRemindActivity_ViewBinding(VisitRemindActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Throws if the view with id swipeRefresh is missing or is not a SwipeRefreshLayout.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VisitRemindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefresh = null;
    }
}
