/*
 * Binds AgentWebActivity's mLinearLayout, the container the web view is attached to, and clears
 * that field on unbind. The lookup throws if the layout has no such id or the view is not a
 * LinearLayout.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
    private AgentWebActivity target;

    public AgentWebActivity_ViewBinding(AgentWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgentWebActivity_ViewBinding(AgentWebActivity target, View source) {
        this.target = target;
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgentWebActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mLinearLayout = null;
        }
    }
}
