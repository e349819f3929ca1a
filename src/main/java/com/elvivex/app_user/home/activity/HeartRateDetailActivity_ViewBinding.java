/*
 * Connects a HeartRateDetailActivity to its views: the constructor assigns the activity's bound
 * fields by id and wires the measure and date buttons to its onClickView through debouncing
 * listeners. unbind may run only once; it clears those fields and listeners and throws on a repeat
 * call.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class HeartRateDetailActivity_ViewBinding implements Unbinder {
  private HeartRateDetailActivity target;

  private View btMeasureView;

  private View btDateView;

  /**
   * Searches from the window's decor view, so the content layout must already be set or the
   * required lookups throw.
   */
  public HeartRateDetailActivity_ViewBinding(HeartRateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateDetailActivity_ViewBinding(final HeartRateDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvNormalTimes = Utils.findRequiredViewAsType(source, R.id.tvNormalTimes, "field 'tvNormalTimes'", TextView.class);
    target.tvAlarmTimes = Utils.findRequiredViewAsType(source, R.id.tvAlarmTimes, "field 'tvAlarmTimes'", TextView.class);
    target.tvSearchDate = Utils.findRequiredViewAsType(source, R.id.tvSearchDate, "field 'tvSearchDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // btMeasure is both an activity field and a click target: it is looked up once, cast to
    // TextView for the field, and kept here as a plain View so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btMeasure, "field 'btMeasure' and method 'onClickView'");
    target.btMeasure = Utils.castView(view, R.id.btMeasure, "field 'btMeasure'", TextView.class);
    btMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The date button has no field in the activity, so only this binder holds it.
    view = Utils.findRequiredView(source, R.id.btDate, "method 'onClickView'");
    btDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing anything makes a second call throw at the check.
    HeartRateDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvNormalTimes = null;
    target.tvAlarmTimes = null;
    target.tvSearchDate = null;
    target.recyclerView = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.btMeasure = null;

    // Detaching the listeners stops these views from keeping the activity reachable through them.
    btMeasureView.setOnClickListener(null);
    btMeasureView = null;
    btDateView.setOnClickListener(null);
    btDateView = null;
  }
}
