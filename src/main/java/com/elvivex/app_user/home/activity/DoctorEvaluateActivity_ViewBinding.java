/*
 * Binds DoctorEvaluateActivity's rating bar and comment field and forwards debounced clicks on
 * btSave to onClickView; unbind releases them once.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;

public class DoctorEvaluateActivity_ViewBinding implements Unbinder {
  private DoctorEvaluateActivity target;

  /**
   * Kept so unbind can detach the save listener; the activity holds no field for this button.
   */
  private View btSaveView;

  public DoctorEvaluateActivity_ViewBinding(DoctorEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorEvaluateActivity_ViewBinding(final DoctorEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The layout's ratingBar must be the RatingBar type imported here, or the lookup throws.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.etEvaluate, "field 'etEvaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onClickView'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorEvaluateActivity target = this.target;
    // A second unbind throws here instead of touching the already-cleared btSaveView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.etEvaluate = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
