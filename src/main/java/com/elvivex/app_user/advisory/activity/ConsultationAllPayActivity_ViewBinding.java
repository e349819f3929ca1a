/*
 * Binds ConsultationAllPayActivity's annotated list, labels and confirm button from a view tree,
 * and sends taps on the button to onClick. The constructor fills the fields and keeps the button
 * view, and unbind nulls every field and detaches the listener.
 */
package com.elvivex.app_user.advisory.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CFrameLayout;

public class ConsultationAllPayActivity_ViewBinding implements Unbinder {
  private ConsultationAllPayActivity target;

  private View btConfirmPayView;

  public ConsultationAllPayActivity_ViewBinding(ConsultationAllPayActivity target) {
    // Searches from the window's decor view, so the whole content hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationAllPayActivity_ViewBinding(final ConsultationAllPayActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not of the given type; the quoted string names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
    target.tvConsultationTime = Utils.findRequiredViewAsType(source, R.id.tvConsultationTime, "field 'tvConsultationTime'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btConfirmPay, "field 'btConfirmPay' and method 'onClick'");
    // The same view also serves as the click target; castView checks that it is a CFrameLayout.
    target.btConfirmPay = Utils.castView(view, R.id.btConfirmPay, "field 'btConfirmPay'", CFrameLayout.class);
    btConfirmPayView = view;
    // Debouncing ignores a repeat tap before the first one is handled, so the pay dialog is not
    // opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationAllPayActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTotalNum = null;
    target.tvConsultationTime = null;
    target.tvPayMoney = null;
    target.btConfirmPay = null;

    btConfirmPayView.setOnClickListener(null);
    btConfirmPayView = null;
  }
}
