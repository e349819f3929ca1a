/*
 * Binds and releases the views of BeanDetailsActivity. The two-argument constructor looks up each
 * annotated id in a source view and casts it into the matching activity field, and unbind sets
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * source, so the content view must already be set when it runs.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class BeanDetailsActivity_ViewBinding implements Unbinder {
  private BeanDetailsActivity target;

  public BeanDetailsActivity_ViewBinding(BeanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeanDetailsActivity_ViewBinding(BeanDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.tvDepositTitle = Utils.findRequiredViewAsType(source, R.id.tvDepositTitle, "field 'tvDepositTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvConsultType = Utils.findRequiredViewAsType(source, R.id.tvConsultType, "field 'tvConsultType'", TextView.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tvConsult, "field 'tvConsult'", TextView.class);
    target.tvConsultDuration = Utils.findRequiredViewAsType(source, R.id.tvConsultDuration, "field 'tvConsultDuration'", TextView.class);
    target.layoutConsult = Utils.findRequiredViewAsType(source, R.id.layoutConsult, "field 'layoutConsult'", FrameLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvConsultMoney = Utils.findRequiredViewAsType(source, R.id.tvConsultMoney, "field 'tvConsultMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvConsultTime = Utils.findRequiredViewAsType(source, R.id.tvConsultTime, "field 'tvConsultTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BeanDetailsActivity target = this.target;
    // unbind works only once. The target is cleared on the first call, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not held after
    // unbind.
    target.tvDepositTitle = null;
    target.tvTitle = null;
    target.tvConsultType = null;
    target.tvConsult = null;
    target.tvConsultDuration = null;
    target.layoutConsult = null;
    target.tvMoney = null;
    target.tvConsultMoney = null;
    target.tvTime = null;
    target.tvConsultTime = null;
  }
}
