/*
 * Binds the doctor details screen's views into DoctorDetailsActivity's fields and routes clicks on
 * seven views to that activity's single onClick(View) handler. The constructor finds each view by
 * resource id in the source hierarchy and fails at once if a required view is missing or has the
 * wrong type. It keeps its own reference to every clickable view so that unbind can detach the
 * listeners later. unbind nulls the activity's fields and the listeners, and a second call throws.
 */
package com.elvivex.app_user.medical.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.elvivex.app_user.R;

public class DoctorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null in unbind and then marks the binding as
   * already cleared.
   */
  private DoctorDetailsActivity target;

  /**
   * Each clickable view is held here as well as in the activity, so unbind can remove its
   * listener. The back button and the thank-money button have no activity field and are reachable
   * only through these references.
   */
  private View btDoctorIntroductionView;

  private View btNoticeView;

  private View btMakeView;

  private View btEvaluateView;

  private View btChatView;

  private View btnLeftView;

  private View btThankMoneyView;

  /**
   * Looks up views under the activity's window decor view, so the content view must already be
   * set, or every required lookup fails.
   */
  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorDetailsActivity_ViewBinding(final DoctorDetailsActivity target, View source) {
    this.target = target;

    // One temporary is reused for each clickable view. It is found untyped first, so the same
    // instance gets the listener and is then cast into the typed field.
    View view;
    target.tvDoctorIntroduction = Utils.findRequiredViewAsType(source, R.id.tvDoctorIntroduction, "field 'tvDoctorIntroduction'", TextView.class);
    target.viewDoctorIntroduction = Utils.findRequiredView(source, R.id.viewDoctorIntroduction, "field 'viewDoctorIntroduction'");
    view = Utils.findRequiredView(source, R.id.btDoctorIntroduction, "field 'btDoctorIntroduction' and method 'onClick'");
    target.btDoctorIntroduction = Utils.castView(view, R.id.btDoctorIntroduction, "field 'btDoctorIntroduction'", LinearLayout.class);
    btDoctorIntroductionView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // posted, so a quick double tap reaches onClick once. Every listener passes the clicked view,
    // so onClick must tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.viewNotice = Utils.findRequiredView(source, R.id.viewNotice, "field 'viewNotice'");
    view = Utils.findRequiredView(source, R.id.btNotice, "field 'btNotice' and method 'onClick'");
    target.btNotice = Utils.castView(view, R.id.btNotice, "field 'btNotice'", LinearLayout.class);
    btNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMake = Utils.findRequiredViewAsType(source, R.id.tvMake, "field 'tvMake'", TextView.class);
    target.viewMake = Utils.findRequiredView(source, R.id.viewMake, "field 'viewMake'");
    view = Utils.findRequiredView(source, R.id.btMake, "field 'btMake' and method 'onClick'");
    target.btMake = Utils.castView(view, R.id.btMake, "field 'btMake'", LinearLayout.class);
    btMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.viewEvaluate = Utils.findRequiredView(source, R.id.viewEvaluate, "field 'viewEvaluate'");
    view = Utils.findRequiredView(source, R.id.btEvaluate, "field 'btEvaluate' and method 'onClick'");
    target.btEvaluate = Utils.castView(view, R.id.btEvaluate, "field 'btEvaluate'", LinearLayout.class);
    btEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.doctorImgUrl = Utils.findRequiredViewAsType(source, R.id.doctorImgUrl, "field 'doctorImgUrl'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorSex = Utils.findRequiredViewAsType(source, R.id.tvDoctorSex, "field 'tvDoctorSex'", TextView.class);
    target.tvDoctorPhone = Utils.findRequiredViewAsType(source, R.id.tvDoctorPhone, "field 'tvDoctorPhone'", TextView.class);
    target.tvCertificationStatus = Utils.findRequiredViewAsType(source, R.id.tvCertificationStatus, "field 'tvCertificationStatus'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tvDepartmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    // btChat is cast to TextView, while the other tab buttons are cast to LinearLayout. If the
    // layout declares it as another type, castView throws here.
    view = Utils.findRequiredView(source, R.id.btChat, "field 'btChat' and method 'onClick'");
    target.btChat = Utils.castView(view, R.id.btChat, "field 'btChat'", TextView.class);
    btChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached for the app bar's left button and for btThankMoney, because the
    // activity keeps no field for either.
    view = Utils.findRequiredView(source, R.id.fragment_appbar_btnLeft, "method 'onClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btThankMoney, "method 'onClick'");
    btThankMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has already been nulled.
    DoctorDetailsActivity target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDoctorIntroduction = null;
    target.viewDoctorIntroduction = null;
    target.btDoctorIntroduction = null;
    target.tvNotice = null;
    target.viewNotice = null;
    target.btNotice = null;
    target.tvMake = null;
    target.viewMake = null;
    target.btMake = null;
    target.tvEvaluate = null;
    target.viewEvaluate = null;
    target.btEvaluate = null;
    target.doctorImgUrl = null;
    target.tvDoctorName = null;
    target.tvDoctorSex = null;
    target.tvDoctorPhone = null;
    target.tvCertificationStatus = null;
    target.tvDepartmentName = null;
    target.tvScore = null;
    target.ratingBar = null;
    target.btChat = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    btDoctorIntroductionView.setOnClickListener(null);
    btDoctorIntroductionView = null;
    btNoticeView.setOnClickListener(null);
    btNoticeView = null;
    btMakeView.setOnClickListener(null);
    btMakeView = null;
    btEvaluateView.setOnClickListener(null);
    btEvaluateView = null;
    btChatView.setOnClickListener(null);
    btChatView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btThankMoneyView.setOnClickListener(null);
    btThankMoneyView = null;
  }
}
