/*
 * Connects ModifySuccessActivity to its layout. It stores the title text view into the activity's
 * field and sends clicks on the re-login button to the no-argument onClick through a debouncing
 * listener. unbind clears both once and throws if called again.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class ModifySuccessActivity_ViewBinding implements Unbinder {
  private ModifySuccessActivity target;

  private View btLogAgainView;

  public ModifySuccessActivity_ViewBinding(ModifySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifySuccessActivity_ViewBinding(final ModifySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The button is not stored on the activity; only this reference is kept, so its listener can
    // be detached.
    view = Utils.findRequiredView(source, R.id.btLogAgain, "method 'onClick'");
    btLogAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    btLogAgainView.setOnClickListener(null);
    btLogAgainView = null;
  }
}
