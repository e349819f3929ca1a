/*
 * Connects RechargeActivity's annotated fields to views in its layout and routes clicks on the six
 * amount tiles and the confirm button to its onClick. The constructor looks up each view and
 * assigns the matching field. It also keeps a private reference to every clickable view, so unbind
 * can later clear both the activity fields and the listeners. unbind may run only once.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check there turns a second unbind into an IllegalStateException.
   */
  private RechargeActivity target;

  /**
   * view7f090484 to view7f090489 hold textView1 to textView6, and view7f0900b3 holds btConfirmPay.
   * They are kept only so unbind can remove their listeners.
   */
  private View view7f090484;

  private View view7f090485;

  private View view7f090486;

  private View view7f090487;

  private View view7f090488;

  private View view7f090489;

  private View view7f0900b3;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife uses the description text in the error it raises when the id is missing or has
    // the wrong type.
    target.tvYdQty = Utils.findRequiredViewAsType(source, R.id.tvYdQty, "field 'tvYdQty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView1, "field 'textView1' and method 'onClick'");
    target.textView1 = Utils.castView(view, R.id.textView1, "field 'textView1'", TextView.class);
    view7f090484 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still being handled. This also stops two tiles from firing together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textView2' and method 'onClick'");
    target.textView2 = Utils.castView(view, R.id.textView2, "field 'textView2'", TextView.class);
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'onClick'");
    target.textView3 = Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'onClick'");
    target.textView4 = Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
    view7f090487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView5, "field 'textView5' and method 'onClick'");
    target.textView5 = Utils.castView(view, R.id.textView5, "field 'textView5'", TextView.class);
    view7f090488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView6, "field 'textView6' and method 'onClick'");
    target.textView6 = Utils.castView(view, R.id.textView6, "field 'textView6'", TextView.class);
    view7f090489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRechargeMoney = Utils.findRequiredViewAsType(source, R.id.etRechargeMoney, "field 'etRechargeMoney'", EditText.class);
    // The confirm button has a click method but no field, so the view is looked up but never cast
    // or stored on the target.
    view = Utils.findRequiredView(source, R.id.btConfirmPay, "method 'onClick'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the null check above.
    this.target = null;

    target.tvYdQty = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.etRechargeMoney = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
    view7f090487.setOnClickListener(null);
    view7f090487 = null;
    view7f090488.setOnClickListener(null);
    view7f090488 = null;
    view7f090489.setOnClickListener(null);
    view7f090489 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
