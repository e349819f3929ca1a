/*
 * Wires InspectionReportFragment's views and its add-button click, and undoes that on unbind. The
 * constructors fill recyclerView, btAddName and swipeRefresh on the target from a view tree and
 * route btAddName taps to onClickView; unbind nulls those fields and detaches the listener.
 */
package com.elvivex.app_user.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class InspectionReportFragment_ViewBinding implements Unbinder {
  private InspectionReportFragment target;

  private View btAddNameView;

  @UiThread
  public InspectionReportFragment_ViewBinding(InspectionReportFragment target) {
    // Uses the window's decor view as the root, so the content layout has to be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionReportFragment_ViewBinding(final InspectionReportFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The same view is also kept in btAddNameView, so unbind can still remove its listener after
    // the target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.btAddName, "field 'btAddName' and method 'onClickView'");
    target.btAddName = Utils.castView(view, R.id.btAddName, "field 'btAddName'", TextView.class);
    btAddNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionReportFragment target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btAddName = null;
    target.swipeRefresh = null;

    btAddNameView.setOnClickListener(null);
    btAddNameView = null;
  }
}
