/*
 * Binds DoctorFollowActivity's two tab labels, underline views and tab buttons to the layout, and
 * routes clicks on both buttons to onClickView, which picks the tab by view id. unbind clears
 * every field and listener and may be called only once.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class DoctorFollowActivity_ViewBinding implements Unbinder {
  private DoctorFollowActivity target;

  /**
   * Kept apart from the activity's fields so unbind still has the views after clearing those
   * fields.
   */
  private View btUnderwayView;

  private View btEndView;

  public DoctorFollowActivity_ViewBinding(DoctorFollowActivity target) {
    // Searches the window's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorFollowActivity_ViewBinding(final DoctorFollowActivity target, View source) {
    this.target = target;

    View view;
    target.tvUnderway = Utils.findRequiredViewAsType(source, R.id.tvUnderway, "field 'tvUnderway'", TextView.class);
    // No type check here because the field is a plain View.
    target.viewUnderway = Utils.findRequiredView(source, R.id.viewUnderway, "field 'viewUnderway'");
    view = Utils.findRequiredView(source, R.id.btUnderway, "field 'btUnderway' and method 'onClickView'");
    target.btUnderway = Utils.castView(view, R.id.btUnderway, "field 'btUnderway'", LinearLayout.class);
    btUnderwayView = view;
    // Both buttons share one handler, and the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.viewEnd = Utils.findRequiredView(source, R.id.viewEnd, "field 'viewEnd'");
    view = Utils.findRequiredView(source, R.id.btEnd, "field 'btEnd' and method 'onClickView'");
    target.btEnd = Utils.castView(view, R.id.btEnd, "field 'btEnd'", LinearLayout.class);
    btEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorFollowActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnderway = null;
    target.viewUnderway = null;
    target.btUnderway = null;
    target.tvEnd = null;
    target.viewEnd = null;
    target.btEnd = null;

    btUnderwayView.setOnClickListener(null);
    btUnderwayView = null;
    btEndView.setOnClickListener(null);
    btEndView = null;
  }
}
