/*
 * Connects HospitalInfoActivity's annotated view fields to views in a layout, routes btMap taps to
 * onClickView, and undoes both in unbind. Each lookup requires its view to exist with the expected
 * type, so the layout must already be set when the constructor runs. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HospitalInfoActivity_ViewBinding implements Unbinder {
  private HospitalInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the btMap view.
   */
  private View view7f0900ea;

  public HospitalInfoActivity_ViewBinding(HospitalInfoActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HospitalInfoActivity_ViewBinding(final HospitalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivHospitalLogo = Utils.findRequiredViewAsType(source, R.id.ivHospitalLogo, "field 'ivHospitalLogo'", ImageView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tvHospitalName, "field 'tvHospitalName'", TextView.class);
    target.flLevelArray = Utils.findRequiredViewAsType(source, R.id.flLevelArray, "field 'flLevelArray'", TagFlowLayout.class);
    target.flGoodList = Utils.findRequiredViewAsType(source, R.id.flGoodList, "field 'flGoodList'", TagFlowLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'tvWorkTime'", TextView.class);
    target.tvHospitalIntroduction = Utils.findRequiredViewAsType(source, R.id.tvHospitalIntroduction, "field 'tvHospitalIntroduction'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btMap, "method 'onClickView'");
    view7f0900ea = view;
    // DebouncingOnClickListener hands clicks to doClick and drops taps that follow too closely.
    // All clicks go to onClickView, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalInfoActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivHospitalLogo = null;
    target.tvHospitalName = null;
    target.flLevelArray = null;
    target.flGoodList = null;
    target.tvAddress = null;
    target.tvWorkTime = null;
    target.tvHospitalIntroduction = null;
    target.recyclerView = null;

    // The listener is cleared before the reference is dropped, so the button no longer holds the
    // listener that reaches the activity.
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
