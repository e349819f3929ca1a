/*
 * ButterKnife binding for AddInspectionReportActivity. It fills the title, date, member, image
 * list and submit fields from the given root and sends clicks on the submit, time and member
 * buttons to onClickView. It keeps each clicked view so that unbind can detach its listener and
 * null the activity's fields, once only.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class AddInspectionReportActivity_ViewBinding implements Unbinder {
  private AddInspectionReportActivity target;

  private View btConfirmSubmitView;
  private View btSelectTimeView;
  private View btMembersSelectionView;

  public AddInspectionReportActivity_ViewBinding(AddInspectionReportActivity target) {
    // Binding against the decor view means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddInspectionReportActivity_ViewBinding(final AddInspectionReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Submit is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btConfirmSubmit, "field 'btConfirmSubmit' and method 'onClickView'");
    target.btConfirmSubmit = Utils.castView(view, R.id.btConfirmSubmit, "field 'btConfirmSubmit'", TextView.class);
    btConfirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The time and member buttons have no field; their views are kept only so unbind can detach
    // them.
    view = Utils.findRequiredView(source, R.id.btSelectTime, "method 'onClickView'");
    btSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btMembersSelection, "method 'onClickView'");
    btMembersSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInspectionReportActivity target = this.target;
    // Calling unbind a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvCheckDate = null;
    target.tvFamilyName = null;
    target.recyclerView = null;
    target.btConfirmSubmit = null;

    // Removing the listeners stops these views from calling onClickView on the released activity.
    btConfirmSubmitView.setOnClickListener(null);
    btConfirmSubmitView = null;
    btSelectTimeView.setOnClickListener(null);
    btSelectTimeView = null;
    btMembersSelectionView.setOnClickListener(null);
    btMembersSelectionView = null;
  }
}
