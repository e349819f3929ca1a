/*
 * Binds ChatActivity's annotated views from a view tree and routes taps on the doctor card to
 * onClick. The constructor fills the fields and the listener, and unbind clears them again.
 */
package com.elvivex.app_user.advisory.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View btDoctorDetailsView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btDoctorDetails, "field 'btDoctorDetails' and method 'onClick'");
    target.btDoctorDetails = Utils.castView(view, R.id.btDoctorDetails, "field 'btDoctorDetails'", LinearLayout.class);
    // Kept separately so that unbind can detach the listener after the target is cleared.
    btDoctorDetailsView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so onClick
    // does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUrl = null;
    target.tvDoctorName = null;
    target.tvSex = null;
    target.tvDepartmentName = null;
    target.btDoctorDetails = null;

    btDoctorDetailsView.setOnClickListener(null);
    btDoctorDetailsView = null;
  }
}
