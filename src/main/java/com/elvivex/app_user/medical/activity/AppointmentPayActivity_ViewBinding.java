/*
 * Binds AppointmentPayActivity's annotated view fields to views in its layout and routes taps on
 * the consulter row and the confirm button to target.onClick. The one-argument constructor
 * searches the window's decor view, so the activity's layout must already be set. Each required
 * lookup throws if the id is missing or the view has another type. unbind clears the fields and
 * both listeners and may run only once.
 */
package com.elvivex.app_user.medical.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AppointmentPayActivity_ViewBinding implements Unbinder {
    private AppointmentPayActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View btConsultNameView;
    private View btConfirmPayView;

    public AppointmentPayActivity_ViewBinding(AppointmentPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentPayActivity_ViewBinding(final AppointmentPayActivity target, View source) {
        this.target = target;

        target.tvRegistrationFee = Utils.findRequiredViewAsType(source, R.id.tvRegistrationFee,
                "field 'tvRegistrationFee'", TextView.class);
        target.tvCommunicationType = Utils.findRequiredViewAsType(source, R.id.tvCommunicationType,
                "field 'tvCommunicationType'", TextView.class);
        target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tvChooseTime,
                "field 'tvChooseTime'", TextView.class);

        target.tvConsultName = Utils.findRequiredViewAsType(source, R.id.tvConsultName,
                "field 'tvConsultName'", TextView.class);
        // btConsultName is both a bound field and a click source, so the view is found once, cast
        // to LinearLayout and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.btConsultName,
                "field 'btConsultName' and method 'onClick'");
        target.btConsultName = Utils.castView(view, R.id.btConsultName,
                "field 'btConsultName'", LinearLayout.class);
        btConsultNameView = view;
        // DebouncingOnClickListener ignores clicks that come too close after one it has passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.etDisease = Utils.findRequiredViewAsType(source, R.id.etDisease,
                "field 'etDisease'", EditText.class);


        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney,
                "field 'tvPayMoney'", TextView.class);

        // btConfirmPay has no field; its view is kept only to detach the listener later.
        View view2 = Utils.findRequiredView(source, R.id.btConfirmPay,
                "method 'onClick'");
        btConfirmPayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        AppointmentPayActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvRegistrationFee = null;
        target.tvCommunicationType = null;
        target.tvChooseTime = null;
        target.tvConsultName = null;
        target.btConsultName = null;
        target.etDisease = null;
        target.tvPayMoney = null;


        // Removing the listeners stops later taps from reaching the released activity.
        btConsultNameView.setOnClickListener(null);
        btConsultNameView = null;
        btConfirmPayView.setOnClickListener(null);
        btConfirmPayView = null;

    }
}
