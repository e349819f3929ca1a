/*
 * Assigns HtmlActivity's WebView field from tvHtmlContent in the given view tree, and unbind
 * clears it again. A second unbind throws because the target reference is already null.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.tencent.smtt.sdk.WebView;

public class HtmlActivity_ViewBinding implements Unbinder {
  private HtmlActivity target;

  public HtmlActivity_ViewBinding(HtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
    this.target = target;

    target.tvHtmlContent = Utils.findRequiredViewAsType(source, R.id.tvHtmlContent, "field 'tvHtmlContent'", WebView.class);
  }

  @Override
  public void unbind() {
    HtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtmlContent = null;
  }
}
