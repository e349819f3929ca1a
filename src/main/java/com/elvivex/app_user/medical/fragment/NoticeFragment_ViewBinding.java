/*
 * Connects NoticeFragment to its inflated layout with ButterKnife: the constructor looks up the
 * six fee text views by id and assigns them to the fragment's fields, and unbind clears them
 * again. No click handlers are wired, so unbind only has fields to null.
 */
package com.elvivex.app_user.medical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvivex.app_user.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, which marks the bindings as cleared.
   */
  private NoticeFragment target;

  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain all six views.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvConsultingMoney = Utils.findRequiredViewAsType(source, R.id.tvConsultingMoney, "field 'tvConsultingMoney'", TextView.class);
    target.tvConsultPlusMoney = Utils.findRequiredViewAsType(source, R.id.tvConsultPlusMoney, "field 'tvConsultPlusMoney'", TextView.class);
    target.tvReferralMoney = Utils.findRequiredViewAsType(source, R.id.tvReferralMoney, "field 'tvReferralMoney'", TextView.class);
    target.tvReferralPlusMoney = Utils.findRequiredViewAsType(source, R.id.tvReferralPlusMoney, "field 'tvReferralPlusMoney'", TextView.class);
    target.tvConsultationMoney = Utils.findRequiredViewAsType(source, R.id.tvConsultationMoney, "field 'tvConsultationMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views when its layout goes away.
    target.tvNote = null;
    target.tvConsultingMoney = null;
    target.tvConsultPlusMoney = null;
    target.tvReferralMoney = null;
    target.tvReferralPlusMoney = null;
    target.tvConsultationMoney = null;
  }
}
