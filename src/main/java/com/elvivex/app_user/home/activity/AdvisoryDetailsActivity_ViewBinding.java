/*
 * Binds the views of an AdvisoryDetailsActivity's layout into the activity's fields and connects
 * four clickable views to its onClick method. The constructor searches a root view for each id, by
 * default the window's decor view, and assigns the result to the matching field. Views that carry
 * a click handler are also kept in this object's own fields, because unbind needs them to detach
 * their listeners after it has cleared the activity's fields. unbind must run at most once: the
 * first call clears target, and a second call then throws.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AdvisoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; it becomes null after unbind, which is how a second unbind
     * call is detected.
     */
    private AdvisoryDetailsActivity target;
    /**
     * Holds btDoctorDetails so unbind can remove its listener; view7f0900c9, view7f090119 and
     * view7f0900d4 do the same for btDoctorPhone, btUserPhone and btFamily.
     */
    private View view7f0900c5;
    private View view7f0900c9;
    private View view7f090119;
    private View view7f0900d4;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or every required lookup below fails.
     */
    public AdvisoryDetailsActivity_ViewBinding(AdvisoryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is not under source or the view is not of
     * the given class; the quoted text only names the field in that error.
     */
    public AdvisoryDetailsActivity_ViewBinding(final AdvisoryDetailsActivity target, View source) {
        this.target = target;
        target.doctorImgUrl = Utils.findRequiredViewAsType(source, R.id.doctorImgUrl, "field 'doctorImgUrl'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorSex = Utils.findRequiredViewAsType(source, R.id.tvDoctorSex, "field 'tvDoctorSex'", TextView.class);
        target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
        // btDoctorDetails is both a field and a click target, so the view is fetched once without
        // a type, cast to LinearLayout for the field, and kept raw for the listener.
        View view = Utils.findRequiredView(source, R.id.btDoctorDetails, "field 'btDoctorDetails' and method 'onClick'");
        target.btDoctorDetails = Utils.castView(view, R.id.btDoctorDetails, "field 'btDoctorDetails'", LinearLayout.class);
        view7f0900c5 = view;
        // The debouncing listener suppresses a rapid repeat click and passes the clicked view to
        // onClick; all four buttons share that one method, so it must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The lookups below fill fields only and attach no listeners, so unbind just sets them to
        // null.
        target.userImaUrl = Utils.findRequiredViewAsType(source, R.id.userImaUrl, "field 'userImaUrl'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tvUserSex, "field 'tvUserSex'", TextView.class);
        target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tvUserAge, "field 'tvUserAge'", TextView.class);
        target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tvBloodType, "field 'tvBloodType'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tvAppointmentDate, "field 'tvAppointmentDate'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.tvReferralSex = Utils.findRequiredViewAsType(source, R.id.tvReferralSex, "field 'tvReferralSex'", TextView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
        target.tvReferralDepartmentTitleName = Utils.findRequiredViewAsType(source, R.id.tvReferralDepartmentTitleName, "field 'tvReferralDepartmentTitleName'", TextView.class);
        target.tvReferralMessage = Utils.findRequiredViewAsType(source, R.id.tvReferralMessage, "field 'tvReferralMessage'", TextView.class);
        target.tvReferralTime = Utils.findRequiredViewAsType(source, R.id.tvReferralTime, "field 'tvReferralTime'", TextView.class);
        target.tvReferralType = Utils.findRequiredViewAsType(source, R.id.tvReferralType, "field 'tvReferralType'", TextView.class);
        target.layoutReferral = Utils.findRequiredViewAsType(source, R.id.layoutReferral, "field 'layoutReferral'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
        target.tvProposalDisease = Utils.findRequiredViewAsType(source, R.id.tvProposalDisease, "field 'tvProposalDisease'", TextView.class);
        target.tvProposalDoctorSuggest = Utils.findRequiredViewAsType(source, R.id.tvProposalDoctorSuggest, "field 'tvProposalDoctorSuggest'", TextView.class);
        target.tvProposalPharmacyRecord = Utils.findRequiredViewAsType(source, R.id.tvProposalPharmacyRecord, "field 'tvProposalPharmacyRecord'", TextView.class);
        target.tvProposalCreateTime = Utils.findRequiredViewAsType(source, R.id.tvProposalCreateTime, "field 'tvProposalCreateTime'", TextView.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tvCheckTitle, "field 'tvCheckTitle'", TextView.class);
        target.tvCheckSource = Utils.findRequiredViewAsType(source, R.id.tvCheckSource, "field 'tvCheckSource'", TextView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
        target.referralIma = Utils.findRequiredViewAsType(source, R.id.referralIma, "field 'referralIma'", ImageView.class);
        target.tvReferralDoctorName = Utils.findRequiredViewAsType(source, R.id.tvReferralDoctorName, "field 'tvReferralDoctorName'", TextView.class);
        target.doctorPhone = Utils.findRequiredViewAsType(source, R.id.doctorPhone, "field 'doctorPhone'", TextView.class);
        target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layoutOrder, "field 'layoutOrder'", LinearLayout.class);
        // btDoctorPhone, btUserPhone and btFamily have no field in the activity, only the click
        // method, so the view stays untyped and is referenced only by this binding.
        view = Utils.findRequiredView(source, R.id.btDoctorPhone, "method 'onClick'");
        view7f0900c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btUserPhone, "method 'onClick'");
        view7f090119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btFamily, "method 'onClick'");
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdvisoryDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.doctorImgUrl = null;
            target.tvDoctorName = null;
            target.tvDoctorSex = null;
            target.tvDepartmentName = null;
            target.btDoctorDetails = null;
            target.userImaUrl = null;
            target.tvUserName = null;
            target.tvUserSex = null;
            target.tvUserAge = null;
            target.tvBloodType = null;
            target.tvUserPhone = null;
            target.tvAppointmentDate = null;
            target.tvDisease = null;
            target.recyclerView = null;
            target.layout3 = null;
            target.tvReferralSex = null;
            target.tvTypeTitle = null;
            target.tvReferralDepartmentTitleName = null;
            target.tvReferralMessage = null;
            target.tvReferralTime = null;
            target.tvReferralType = null;
            target.layoutReferral = null;
            target.tvOrderNo = null;
            target.tvCreateTime = null;
            target.tvOrderMoney = null;
            target.tvOrderState = null;
            target.tvProposalDisease = null;
            target.tvProposalDoctorSuggest = null;
            target.tvProposalPharmacyRecord = null;
            target.tvProposalCreateTime = null;
            target.layout2 = null;
            target.tvCheckTitle = null;
            target.tvCheckSource = null;
            target.tvCheckDate = null;
            target.referralIma = null;
            target.tvReferralDoctorName = null;
            target.doctorPhone = null;
            target.layoutOrder = null;
            // Within each pair, the listener is removed before the field is set to null; reversing
            // the two steps would throw a NullPointerException.
            this.view7f0900c5.setOnClickListener(null);
            this.view7f0900c5 = null;
            this.view7f0900c9.setOnClickListener(null);
            this.view7f0900c9 = null;
            this.view7f090119.setOnClickListener(null);
            this.view7f090119 = null;
            this.view7f0900d4.setOnClickListener(null);
            this.view7f0900d4 = null;
        }
    }
}
