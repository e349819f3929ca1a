/*
 * Binds PersonalFileFragment's three text views and contact list from a view tree and attaches
 * onClickView to the btEditFile view. unbind then nulls those four fields and detaches the
 * listener, throwing if the binding was already cleared.
 */
package com.elvivex.app_user.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class PersonalFileFragment_ViewBinding implements Unbinder {
  private PersonalFileFragment target;

  private View btEditFileView;

  @UiThread
  public PersonalFileFragment_ViewBinding(PersonalFileFragment target) {
    // Uses the window's decor view, so the four fields and the edit button are found in the layout
    // the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalFileFragment_ViewBinding(final PersonalFileFragment target, View source) {
    this.target = target;

    View view;
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tvBloodType, "field 'tvBloodType'", TextView.class);
    target.tvHistoryDisease = Utils.findRequiredViewAsType(source, R.id.tvHistoryDisease, "field 'tvHistoryDisease'", TextView.class);
    target.tvDrugAllergy = Utils.findRequiredViewAsType(source, R.id.tvDrugAllergy, "field 'tvDrugAllergy'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // btEditFile has no field on the target, so this view is held only in btEditFileView, which
    // unbind needs to remove the listener.
    view = Utils.findRequiredView(source, R.id.btEditFile, "method 'onClickView'");
    btEditFileView = view;
    // Taps go through Butter Knife's debouncing listener before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFileFragment target = this.target;
    // The first unbind nulls target, so calling it again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBloodType = null;
    target.tvHistoryDisease = null;
    target.tvDrugAllergy = null;
    target.recyclerView = null;

    btEditFileView.setOnClickListener(null);
    btEditFileView = null;
  }
}
