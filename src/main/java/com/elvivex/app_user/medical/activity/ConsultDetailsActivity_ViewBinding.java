/*
 * Binds ConsultDetailsActivity's annotated view fields to views found by id and clears them on
 * unbind; it has no click bindings. The one-argument constructor searches the activity window's
 * decor view, so it must run after the layout is set. Each lookup throws if its id is missing or
 * the view is of another type, naming the field in the message. All 21 fields bound here are
 * nulled again in unbind.
 */
package com.elvivex.app_user.medical.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class ConsultDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private ConsultDetailsActivity target;

    public ConsultDetailsActivity_ViewBinding(ConsultDetailsActivity target) {
        // The decor view holds the whole window, so every id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched under source; passing a smaller view limits lookups to that subtree,
     * and any id outside it fails.
     */
    public ConsultDetailsActivity_ViewBinding(ConsultDetailsActivity target, View source) {
        this.target = target;

        // A missing view or wrong type fails here, when the activity is bound, rather than on
        // first use of the field.
        target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", ImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
        target.tvDoctorSuggest = Utils.findRequiredViewAsType(source, R.id.tvDoctorSuggest, "field 'tvDoctorSuggest'", TextView.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tvFillInTime = Utils.findRequiredViewAsType(source, R.id.tvFillInTime, "field 'tvFillInTime'", TextView.class);
        target.tvPharmacyRecord = Utils.findRequiredViewAsType(source, R.id.tvPharmacyRecord, "field 'tvPharmacyRecord'", TextView.class);
        target.tvInspectionReport = Utils.findRequiredViewAsType(source, R.id.tvInspectionReport, "field 'tvInspectionReport'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
        target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
        target.tvInspectCreateTime = Utils.findRequiredViewAsType(source, R.id.tvInspectCreateTime, "field 'tvInspectCreateTime'", TextView.class);
        // recyclerView must be bound before initAdapter runs in initView, which sets its layout
        // manager and adapter.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // layoutInspectionReport and tvInspectionReport are the views getConsultationFileDate
        // shows or hides together.
        target.layoutInspectionReport = Utils.findRequiredViewAsType(source, R.id.layoutInspectionReport, "field 'layoutInspectionReport'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released.
        ConsultDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so even a failure below leaves the binding marked as released.
        this.target = null;

        // Once cleared, any activity code that still calls a method on these views throws
        // NullPointerException.
        target.ivImgUrl = null;
        target.tvDoctorName = null;
        target.tvTitle = null;
        target.tvSex = null;
        target.tvPhoneNumber = null;
        target.tvHospitalName = null;
        target.tvTitleName = null;
        target.tvDisease = null;
        target.tvDoctorSuggest = null;
        target.tvTimeTitle = null;
        target.tvCreateTime = null;
        target.layout = null;
        target.tvFillInTime = null;
        target.tvPharmacyRecord = null;
        target.tvInspectionReport = null;
        target.tvProjectName = null;
        target.tvUpName = null;
        target.tvCheckDate = null;
        target.tvInspectCreateTime = null;
        target.recyclerView = null;
        target.layoutInspectionReport = null;
    }
}
