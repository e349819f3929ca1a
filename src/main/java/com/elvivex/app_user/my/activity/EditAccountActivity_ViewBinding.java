/*
 * Connects EditAccountActivity's avatar image and nickname field to its layout, and routes avatar
 * taps to onClickView. The avatar view is also kept in ivImageUrlView so that unbind can remove
 * its click listener after nulling the activity's fields.
 */
package com.elvivex.app_user.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class EditAccountActivity_ViewBinding implements Unbinder {
  private EditAccountActivity target;

  private View ivImageUrlView;

  public EditAccountActivity_ViewBinding(EditAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAccountActivity_ViewBinding(final EditAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivImageUrl, "field 'ivImageUrl' and method 'onClickView'");
    target.ivImageUrl = Utils.castView(view, R.id.ivImageUrl, "field 'ivImageUrl'", ImageView.class);
    ivImageUrlView = view;
    // The debouncing listener forwards a tap through doClick and drops taps that arrive too soon
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
  }

  @Override
  public void unbind() {
    EditAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageUrl = null;
    target.etNickName = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivImageUrlView.setOnClickListener(null);
    ivImageUrlView = null;
  }
}
