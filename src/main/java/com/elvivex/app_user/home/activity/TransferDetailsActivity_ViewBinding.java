/*
 * Connects TransferDetailsActivity's view fields to views found by id, and later disconnects them.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor accepts any root view, assigns each field with a type-checked lookup and remembers
 * the target. unbind clears the target reference before nulling every field, so calling it a
 * second time throws instead of running twice.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

/**
 * Implementing Unbinder lets whoever performed the binding release the views later through one
 * call.
 */
public class TransferDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private TransferDetailsActivity target;

    public TransferDetailsActivity_ViewBinding(TransferDetailsActivity target) {
        // The decor view is the root of the whole window, so the search covers the content view
        // set for the activity.
        this(target, target.getWindow().getDecorView());
    }

    public TransferDetailsActivity_ViewBinding(TransferDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent under source or the view is not of
        // the given class; the quoted description names the field in that error.
        target.doctorImgUrl = Utils.findRequiredViewAsType(source, R.id.doctorImgUrl, "field 'doctorImgUrl'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorSex = Utils.findRequiredViewAsType(source, R.id.tvDoctorSex, "field 'tvDoctorSex'", TextView.class);
        target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
        // The layout element with this id must be a LinearLayout or a subclass of it, or the
        // checked cast fails.
        target.btDoctorDetails = Utils.findRequiredViewAsType(source, R.id.btDoctorDetails, "field 'btDoctorDetails'", LinearLayout.class);
        target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tvAppointmentDate, "field 'tvAppointmentDate'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
        target.tvConsultDisease = Utils.findRequiredViewAsType(source, R.id.tvConsultDisease, "field 'tvConsultDisease'", TextView.class);
        target.tvConsultSuggest = Utils.findRequiredViewAsType(source, R.id.tvConsultSuggest, "field 'tvConsultSuggest'", TextView.class);
        target.tvSuggestedPharmacy = Utils.findRequiredViewAsType(source, R.id.tvSuggestedPharmacy, "field 'tvSuggestedPharmacy'", TextView.class);
        target.tvFillTime = Utils.findRequiredViewAsType(source, R.id.tvFillTime, "field 'tvFillTime'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
        target.tvCreationTime = Utils.findRequiredViewAsType(source, R.id.tvCreationTime, "field 'tvCreationTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.tvReferralSex = Utils.findRequiredViewAsType(source, R.id.tvReferralSex, "field 'tvReferralSex'", TextView.class);
        // The id is tvReferralEntryTime but the description names tvReferralAge, so a lookup error
        // reports the field name.
        target.tvReferralAge = Utils.findRequiredViewAsType(source, R.id.tvReferralEntryTime, "field 'tvReferralAge'", TextView.class);
        target.tvReferralDepartmentTitleName = Utils.findRequiredViewAsType(source, R.id.tvReferralDepartmentTitleName, "field 'tvReferralDepartmentTitleName'", TextView.class);
        target.tvtransferMessage = Utils.findRequiredViewAsType(source, R.id.tvTransferMessage, "field 'tvtransferMessage'", TextView.class);
        target.tvTransferDate = Utils.findRequiredViewAsType(source, R.id.tvTransferDate, "field 'tvTransferDate'", TextView.class);
        target.tvReferralType = Utils.findRequiredViewAsType(source, R.id.tvReferralType, "field 'tvReferralType'", TextView.class);
        target.layoutReferral = Utils.findRequiredViewAsType(source, R.id.layoutReferral, "field 'layoutReferral'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
        target.transferImaUrl = Utils.findRequiredViewAsType(source, R.id.transferImaUrl, "field 'transferImaUrl'", ImageView.class);
        target.tvTransferName = Utils.findRequiredViewAsType(source, R.id.tvTransferName, "field 'tvTransferName'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields on an activity that
        // may already have been rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes a repeated call hit the guard
        // above.
        this.target = null;

        // Nulling each field stops the activity from keeping view references after unbinding.
        target.doctorImgUrl = null;
        target.tvDoctorName = null;
        target.tvDoctorSex = null;
        target.tvDepartmentName = null;
        target.btDoctorDetails = null;
        target.tvAppointmentDate = null;
        target.tvDisease = null;
        target.tvConsultDisease = null;
        target.tvConsultSuggest = null;
        target.tvSuggestedPharmacy = null;
        target.tvFillTime = null;
        target.tvProjectName = null;
        target.tvSource = null;
        target.tvCheckDate = null;
        target.tvCreationTime = null;
        // Only bound views are cleared; the activity's adapter field is not a binding and keeps
        // its value.
        target.recyclerView = null;
        target.layout3 = null;
        target.tvReferralSex = null;
        target.tvReferralAge = null;
        target.tvReferralDepartmentTitleName = null;
        target.tvtransferMessage = null;
        target.tvTransferDate = null;
        target.tvReferralType = null;
        target.layoutReferral = null;
        target.tvOrderNo = null;
        target.tvCreateTime = null;
        target.tvOrderMoney = null;
        target.tvOrderState = null;
        target.transferImaUrl = null;
        target.tvTransferName = null;
    }
}
