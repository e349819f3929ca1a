/*
 * Connects MyDoctorActivity's annotated fields to views in its layout and routes taps on both tab
 * buttons to onClickView. The one-argument constructor searches the window's decor view; each
 * lookup is required, so a missing id throws instead of leaving a null field. unbind clears every
 * field and listener and throws if called a second time.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class MyDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyDoctorActivity target;

  /**
   * The button views are held here so unbind can still detach their listeners after the activity's
   * own fields have been cleared.
   */
  private View btDoctorFriendView;
  private View btDoctorAppliedView;

  public MyDoctorActivity_ViewBinding(MyDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDoctorActivity_ViewBinding(final MyDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.tvDoctorFriend = Utils.findRequiredViewAsType(source, R.id.tvDoctorFriend, "field 'tvDoctorFriend'", TextView.class);
    target.viewDoctorFriend = Utils.findRequiredView(source, R.id.viewDoctorFriend, "field 'viewDoctorFriend'");
    // One view serves both the field and the click method, so it is looked up once, cast to
    // LinearLayout for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btDoctorFriend, "field 'btDoctorFriend' and method 'onClickView'");
    target.btDoctorFriend = Utils.castView(view, R.id.btDoctorFriend, "field 'btDoctorFriend'", LinearLayout.class);
    btDoctorFriendView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the tapped view, whose
    // id onClickView switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvDoctorApplied = Utils.findRequiredViewAsType(source, R.id.tvDoctorApplied, "field 'tvDoctorApplied'", TextView.class);
    target.viewDoctorApplied = Utils.findRequiredView(source, R.id.viewDoctorApplied, "field 'viewDoctorApplied'");
    view = Utils.findRequiredView(source, R.id.btDoctorApplied, "field 'btDoctorApplied' and method 'onClickView'");
    target.btDoctorApplied = Utils.castView(view, R.id.btDoctorApplied, "field 'btDoctorApplied'", LinearLayout.class);
    btDoctorAppliedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, so a second call fails the null check
    // above rather than clearing twice.
    this.target = null;

    target.tvDoctorFriend = null;
    target.viewDoctorFriend = null;
    target.btDoctorFriend = null;
    target.tvDoctorApplied = null;
    target.viewDoctorApplied = null;
    target.btDoctorApplied = null;

    btDoctorFriendView.setOnClickListener(null);
    btDoctorFriendView = null;
    btDoctorAppliedView.setOnClickListener(null);
    btDoctorAppliedView = null;
  }
}
