/*
 * Binds the views of a doctor report details screen into the fields of
 * DoctorReportDetailsActivity, and releases them again. The constructor looks up each required
 * view by resource id in the source hierarchy and casts it to the field's type. Later, unbind sets
 * every field back to null so the activity stops holding those views. The constructor must run
 * after the activity's layout is in place, and unbind may be called only once per binding.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CircleImageViewPD;

public class DoctorReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it and then treats null as the sign that the bindings are
   * already gone.
   */
  private DoctorReportDetailsActivity target;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content; the activity's layout should already be set when this runs.
   */
  public DoctorReportDetailsActivity_ViewBinding(DoctorReportDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorReportDetailsActivity_ViewBinding(DoctorReportDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing, or the view is not of the stated class, Utils
    // reports an error that uses the quoted text to name the field, instead of leaving the field
    // null.
    target.ivImgUrl = Utils.findRequiredViewAsType(source, R.id.ivImgUrl, "field 'ivImgUrl'", CircleImageViewPD.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvDiseaseContent = Utils.findRequiredViewAsType(source, R.id.tvDiseaseContent, "field 'tvDiseaseContent'", TextView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
    target.tvDoctorSuggest = Utils.findRequiredViewAsType(source, R.id.tvDoctorSuggest, "field 'tvDoctorSuggest'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvFillInTime = Utils.findRequiredViewAsType(source, R.id.tvFillInTime, "field 'tvFillInTime'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    target.tvInspectCreateTime = Utils.findRequiredViewAsType(source, R.id.tvInspectCreateTime, "field 'tvInspectCreateTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutInspectionReport = Utils.findRequiredViewAsType(source, R.id.layoutInspectionReport, "field 'layoutInspectionReport'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the member is cleared, so its fields can still be
    // nulled below; a second call finds null and throws IllegalStateException.
    DoctorReportDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the activity's references to these views, so they are not held
    // after unbinding.
    target.ivImgUrl = null;
    target.tvDoctorName = null;
    target.tvTitle = null;
    target.tvSex = null;
    target.tvPhoneNumber = null;
    target.tvHospitalName = null;
    target.tvTitleName = null;
    target.tvDiseaseContent = null;
    target.tvDisease = null;
    target.tvDoctorSuggest = null;
    target.tvTimeTitle = null;
    target.tvCreateTime = null;
    target.tvFillInTime = null;
    target.tvProjectName = null;
    target.tvUpName = null;
    target.tvCheckDate = null;
    target.tvInspectCreateTime = null;
    target.recyclerView = null;
    target.layoutInspectionReport = null;
    target.layout = null;
  }
}
