/*
 * Connects CompleteInfoActivity's views and clicks. The constructor finds each required view under
 * a root view and fills seven activity fields. It also attaches debouncing listeners that forward
 * four views to target.onClick: imageUrl, which is both a field and a click target, and three
 * click-only buttons. unbind clears the fields and removes those listeners, and throws if called
 * twice.
 */
package com.elvivex.app_user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CircleImageViewPD;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated call is detected.
   */
  private CompleteInfoActivity target;

  /**
   * References kept only so that unbind can detach the click listeners.
   */
  private View imageUrlView;

  private View btSaveView;

  private View btEditorImageView;

  private View btSexView;

  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    // imageUrl is found once, cast into the field and kept for its listener, which takes the
    // avatar path through onClick.
    view = Utils.findRequiredView(source, R.id.imageUrl, "field 'imageUrl' and method 'onClick'");
    target.imageUrl = Utils.castView(view, R.id.imageUrl, "field 'imageUrl'", CircleImageViewPD.class);
    imageUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handling: each lookup throws if the id is missing or the type is
    // wrong, naming the field in the error.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'etArea'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.etAge, "field 'etAge'", EditText.class);
    target.etOutpatientNo = Utils.findRequiredViewAsType(source, R.id.etOutpatientNo, "field 'etOutpatientNo'", EditText.class);
    // btSave, btEditorImage and btSex have no field; only their views and listeners are held here.
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onClick'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEditorImage, "method 'onClick'");
    btEditorImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSex, "method 'onClick'");
    btSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // Reads and clears target first, so a second call fails this check instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUrl = null;
    target.etNickName = null;
    target.etMobile = null;
    target.etArea = null;
    target.tvSex = null;
    target.etAge = null;
    target.etOutpatientNo = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // activity through this binding.
    imageUrlView.setOnClickListener(null);
    imageUrlView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btEditorImageView.setOnClickListener(null);
    btEditorImageView = null;
    btSexView.setOnClickListener(null);
    btSexView = null;
  }
}
