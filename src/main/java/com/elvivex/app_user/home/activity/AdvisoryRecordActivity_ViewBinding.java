/*
 * Binds AdvisoryRecordActivity's tab headers, underlines and fragment container, and routes clicks
 * on btUnderway and btEnd to onClickView. viewUnderway and viewEnd are bound as plain Views, and
 * btUnderway and btEnd are kept in this object so unbind can detach their listeners once the
 * activity's fields are cleared.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AdvisoryRecordActivity_ViewBinding implements Unbinder {
    private AdvisoryRecordActivity target;
    /**
     * view7f090115 holds btUnderway and view7f0900cf holds btEnd, for listener removal in unbind.
     */
    private View view7f090115;
    private View view7f0900cf;

    public AdvisoryRecordActivity_ViewBinding(AdvisoryRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing under source or, for typed lookups, if the
     * view has another class.
     */
    public AdvisoryRecordActivity_ViewBinding(final AdvisoryRecordActivity target, View source) {
        this.target = target;
        target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tvUnderway, "field 'tvUnderway'", TextView.class);
        target.viewUnderway = Utils.findRequiredView(source, R.id.viewUnderway, "field 'viewUnderway'");
        View view = Utils.findRequiredView(source, R.id.btUnderway, "field 'btUnderway' and method 'onClickView'");
        target.btUnderway = Utils.castView(view, R.id.btUnderway, "field 'btUnderway'", LinearLayout.class);
        this.view7f090115 = view;
        // Rapid repeat taps are suppressed before onClickView runs, so a double tap cannot queue
        // two page switches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
        target.viewEnd = Utils.findRequiredView(source, R.id.viewEnd, "field 'viewEnd'");
        view = Utils.findRequiredView(source, R.id.btEnd, "field 'btEnd' and method 'onClickView'");
        target.btEnd = Utils.castView(view, R.id.btEnd, "field 'btEnd'", LinearLayout.class);
        this.view7f0900cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AdvisoryRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvUnderway = null;
            target.viewUnderway = null;
            target.btUnderway = null;
            target.tvEnd = null;
            target.viewEnd = null;
            target.btEnd = null;
            target.flContainer = null;
            this.view7f090115.setOnClickListener(null);
            this.view7f090115 = null;
            this.view7f0900cf.setOnClickListener(null);
            this.view7f0900cf = null;
        }
    }
}
