/*
 * Connects SportRecordActivity's annotated fields to the three total labels, the date label and
 * the list, and routes taps on the date button to onCLickView. The one-argument constructor
 * searches the window decor view; each lookup is required and throws if its id is missing. unbind
 * clears the fields and the listener and throws on a second call.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class SportRecordActivity_ViewBinding implements Unbinder {
  private SportRecordActivity target;

  /**
   * Only the date button's view is kept, because it has a listener but no field in the activity,
   * and unbind needs it to detach that listener.
   */
  private View btDateView;

  public SportRecordActivity_ViewBinding(SportRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportRecordActivity_ViewBinding(final SportRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotalStep = Utils.findRequiredViewAsType(source, R.id.tvTotalStep, "field 'tvTotalStep'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tvTotalDistance, "field 'tvTotalDistance'", TextView.class);
    target.tvTotalKCals = Utils.findRequiredViewAsType(source, R.id.tvTotalKCals, "field 'tvTotalKCals'", TextView.class);
    target.tvSearchDate = Utils.findRequiredViewAsType(source, R.id.tvSearchDate, "field 'tvSearchDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btDate, "method 'onCLickView'");
    btDateView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens the picker only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCLickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SportRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a later unbind fails the check above.
    this.target = null;

    target.tvTotalStep = null;
    target.tvTotalDistance = null;
    target.tvTotalKCals = null;
    target.tvSearchDate = null;
    target.recyclerView = null;

    btDateView.setOnClickListener(null);
    btDateView = null;
  }
}
