/*
 * Connects a ConsultationDetailsActivity to its layout. The constructor looks up each required
 * view in the given root, stores it in the activity's matching field, and routes clicks on four
 * views to the activity's single onClickView handler. unbind reverses this once, clearing the
 * activity's fields and the listeners so the views and the activity no longer reference each
 * other. Construction must come after the layout is set, and unbind may be called only once.
 */
package com.elvivex.app_user.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;
import com.dranerex.lutilmodule.view.CTextView;

public class ConsultationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ConsultationDetailsActivity target;

  /**
   * Clickable views are kept here, apart from the activity fields, so unbind can detach their
   * listeners; two of the four have no activity field at all.
   */
  private View btPatientsDetailsView;

  private View btEnterRoomView;

  private View tvWriteProposalView;

  private View btPhoneView;

  public ConsultationDetailsActivity_ViewBinding(ConsultationDetailsActivity target) {
    // Uses the window's decor view as the search root, so this constructor works only once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationDetailsActivity_ViewBinding(final ConsultationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in the error message.
    target.imgUrl = Utils.findRequiredViewAsType(source, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tvUserSex, "field 'tvUserSex'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tvUserAge, "field 'tvUserAge'", TextView.class);
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tvBloodType, "field 'tvBloodType'", TextView.class);
    target.tvOutpatientNo = Utils.findRequiredViewAsType(source, R.id.tvOutpatientNo, "field 'tvOutpatientNo'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into the field, kept for
    // unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.btPatientsDetails, "field 'btPatientsDetails' and method 'onClickView'");
    target.btPatientsDetails = Utils.castView(view, R.id.btPatientsDetails, "field 'btPatientsDetails'", LinearLayout.class);
    btPatientsDetailsView = view;
    // All four listeners forward to the same onClickView, which must tell the views apart by id;
    // the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btEnterRoom, "field 'btEnterRoom' and method 'onClickView'");
    target.btEnterRoom = Utils.castView(view, R.id.btEnterRoom, "field 'btEnterRoom'", CTextView.class);
    btEnterRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvConsultationAllDate = Utils.findRequiredViewAsType(source, R.id.tvConsultationAllDate, "field 'tvConsultationAllDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // tvWriteProposal and btPhone only need click handling, so no activity field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.tvWriteProposal, "method 'onClickView'");
    tvWriteProposalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPhone, "method 'onClickView'");
    btPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationDetailsActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUrl = null;
    target.tvUserName = null;
    target.tvUserSex = null;
    target.tvUserAge = null;
    target.tvBloodType = null;
    target.tvOutpatientNo = null;
    target.btPatientsDetails = null;
    target.recyclerView = null;
    target.btEnterRoom = null;
    target.tvConsultationAllDate = null;
    target.tvNumber = null;
    target.tvRemark = null;
    target.tvPhone = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    btPatientsDetailsView.setOnClickListener(null);
    btPatientsDetailsView = null;
    btEnterRoomView.setOnClickListener(null);
    btEnterRoomView = null;
    tvWriteProposalView.setOnClickListener(null);
    tvWriteProposalView = null;
    btPhoneView.setOnClickListener(null);
    btPhoneView = null;
  }
}
