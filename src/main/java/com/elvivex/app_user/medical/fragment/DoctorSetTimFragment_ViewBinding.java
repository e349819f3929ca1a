/*
 * Finds the fragment's four views in the inflated layout and assigns them straight into its
 * package-private fields. It also routes clicks on the apply-plus view to the fragment's onClick.
 * unbind reverses this, and it may run only once per binding.
 */
package com.elvivex.app_user.medical.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CTextView;

public class DoctorSetTimFragment_ViewBinding implements Unbinder {
  private DoctorSetTimFragment target;

  private View tvApplyPlusView;

  public DoctorSetTimFragment_ViewBinding(final DoctorSetTimFragment target, View source) {
    this.target = target;

    target.recyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.recyclerViewWeek, "field 'recyclerViewWeek'", RecyclerView.class);
    target.recyclerViewTime = Utils.findRequiredViewAsType(source, R.id.recyclerViewTime, "field 'recyclerViewTime'", RecyclerView.class);
    // The plain View is kept in tvApplyPlusView so unbind can later remove the click listener it
    // sets here.
    View view = Utils.findRequiredView(source, R.id.tvApplyPlus, "field 'tvApplyPlus' and method 'onClick'");
    target.tvApplyPlus = Utils.castView(view, R.id.tvApplyPlus, "field 'tvApplyPlus'", CTextView.class);
    tvApplyPlusView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still being handled, so a quick double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorSetTimFragment target = this.target;
    // A second unbind on the same binding throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewWeek = null;
    target.recyclerViewTime = null;
    target.tvApplyPlus = null;
    target.textView = null;

    // The listener holds the fragment, so it is detached before the view reference is dropped.
    tvApplyPlusView.setOnClickListener(null);
    tvApplyPlusView = null;
  }
}
