/*
 * Connects MedicalFragment to its inflated layout with ButterKnife: the constructor looks up each
 * annotated view by id, assigns it to the fragment's field, and sends clicks on btAll and
 * btDepartmentSelect to the fragment's onClick. unbind reverses this once, nulling every field and
 * removing both click listeners.
 */
package com.elvivex.app_user.medical.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CTextView;

public class MedicalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private MedicalFragment target;

  /**
   * The clickable views are kept apart from the fragment's fields so unbind can still remove their
   * listeners.
   */
  private View btAllClickView;

  private View btDepartmentSelectClickView;

  public MedicalFragment_ViewBinding(MedicalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.recyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.recyclerViewWeek, "field 'recyclerViewWeek'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btAll, "field 'btAll' and method 'onClick'");
    target.btAll = Utils.castView(view, R.id.btAll, "field 'btAll'", CTextView.class);
    btAllClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.etSearchName, "field 'etSearchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btDepartmentSelect, "field 'btDepartmentSelect' and method 'onClick'");
    target.btDepartmentSelect = Utils.castView(view, R.id.btDepartmentSelect, "field 'btDepartmentSelect'", TextView.class);
    btDepartmentSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views from a layout it no longer
    // shows.
    target.recyclerViewWeek = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.btAll = null;
    target.etSearchName = null;
    target.btDepartmentSelect = null;

    btAllClickView.setOnClickListener(null);
    btAllClickView = null;
    btDepartmentSelectClickView.setOnClickListener(null);
    btDepartmentSelectClickView = null;
  }
}
