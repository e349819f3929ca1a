/*
 * Binds FamilyMemberActivity's list, refresh layout and save button from a layout, and sends
 * clicks on the save button to the activity's onClick. The button's raw view is kept in this
 * object, so that unbind can remove its listener after the typed field on the activity has been
 * nulled. Missing ids fail in the constructor, and a second unbind call throws.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CTextView;

public class FamilyMemberActivity_ViewBinding implements Unbinder {
  private FamilyMemberActivity target;

  private View btSaveView;

  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    // With only the activity given, lookups start at its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click method, and the label in the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", CTextView.class);
    btSaveView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open the
    // add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyMemberActivity target = this.target;
    // target is nulled first, so a repeated unbind fails at once and never touches cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.btSave = null;

    // Detaching the listener releases the captured activity from the button view.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
