/*
 * Binds each view field of FollowDetailsActivity to the view with the matching id under a root
 * view, and clears those fields again on unbind. The constructor looks up every id as a required
 * view of the stated type, so the layout must contain all of them before binding. unbind() works
 * only once: it drops its link to the activity first and throws on any later call. The
 * one-argument constructor takes the window's decor view as the root, so it must run after the
 * activity's content view has been set.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;

public class FollowDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is non-null from construction until the first
   * unbind(), and null after that marks the bindings as cleared.
   */
  private FollowDetailsActivity target;

  /**
   * Uses the whole window as the search root, so every id below must be found somewhere in the
   * activity's current content view.
   */
  public FollowDetailsActivity_ViewBinding(FollowDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of another type fails here with an
   * exception that names the field from its description string. No field is left null on success.
   */
  public FollowDetailsActivity_ViewBinding(FollowDetailsActivity target, View source) {
    this.target = target;

    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.userImaUrl = Utils.findRequiredViewAsType(source, R.id.userImaUrl, "field 'userImaUrl'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tvUserSex, "field 'tvUserSex'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tvUserAge, "field 'tvUserAge'", TextView.class);
    target.tvOutpatientNo = Utils.findRequiredViewAsType(source, R.id.tvOutpatientNo, "field 'tvOutpatientNo'", TextView.class);
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tvBloodType, "field 'tvBloodType'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.doctorImgUrl = Utils.findRequiredViewAsType(source, R.id.doctorImgUrl, "field 'doctorImgUrl'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorSex = Utils.findRequiredViewAsType(source, R.id.tvDoctorSex, "field 'tvDoctorSex'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    // This is the RatingBar from the com.hedgehog library, not android.widget.RatingBar, so the
    // layout must declare that class for this cast to pass.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvTimeLag = Utils.findRequiredViewAsType(source, R.id.tvTimeLag, "field 'tvTimeLag'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tvDisease, "field 'tvDisease'", TextView.class);
    target.tvFollowState = Utils.findRequiredViewAsType(source, R.id.tvFollowState, "field 'tvFollowState'", TextView.class);
    // The RecyclerView is only bound here; its adapter and layout manager have to be set by the
    // activity after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDoctorSuggest = Utils.findRequiredViewAsType(source, R.id.tvDoctorSuggest, "field 'tvDoctorSuggest'", TextView.class);
    target.tvMedication = Utils.findRequiredViewAsType(source, R.id.tvMedication, "field 'tvMedication'", TextView.class);
    target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tvCheckTitle, "field 'tvCheckTitle'", TextView.class);
    target.tvCheckUpName = Utils.findRequiredViewAsType(source, R.id.tvCheckUpName, "field 'tvCheckUpName'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    target.tvCheckCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCheckCreateTime, "field 'tvCheckCreateTime'", TextView.class);
    target.tvFileCreateTime = Utils.findRequiredViewAsType(source, R.id.tvFileCreateTime, "field 'tvFileCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second call
    // finds null and throws instead of clearing twice.
    FollowDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the activity's views be released after teardown, and any
    // later use of these fields in the activity fails with a NullPointerException.
    target.layout2 = null;
    target.layout3 = null;
    target.userImaUrl = null;
    target.tvUserName = null;
    target.tvUserSex = null;
    target.tvUserAge = null;
    target.tvOutpatientNo = null;
    target.tvBloodType = null;
    target.tvUserPhone = null;
    target.doctorImgUrl = null;
    target.tvDoctorName = null;
    target.tvDoctorSex = null;
    target.tvDepartmentName = null;
    target.tvSource = null;
    target.ratingBar = null;
    target.tvTimeLag = null;
    target.tvCreateTime = null;
    target.tvTitleName = null;
    target.tvDisease = null;
    target.tvFollowState = null;
    target.recyclerView = null;
    target.tvDoctorSuggest = null;
    target.tvMedication = null;
    target.tvCheckTitle = null;
    target.tvCheckUpName = null;
    target.tvCheckDate = null;
    target.tvCheckCreateTime = null;
    target.tvFileCreateTime = null;
  }
}
