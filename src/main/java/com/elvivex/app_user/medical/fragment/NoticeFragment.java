/*
 * Shows a doctor's fee schedule from a ChargeConfig read from the fragment arguments under the key
 * "chargeConfig". initData writes the note and five fee lines, each in the form "label: amount元/次"
 * (per visit), or the free text when that fee is null or empty. It makes no requests, so it needs
 * no presenter. If the arguments hold no ChargeConfig, every text view keeps its layout default.
 */
package com.elvivex.app_user.medical.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.model.MedicalWorkersDetails;

/**
 * 收费介绍
 */
public class NoticeFragment extends BaseFragment {
    /**
     * notice and standard are only declared here; the fee lines come from chargeConfig.
     */
    private String notice, standard;
    private MedicalWorkersDetails.ChargeConfig chargeConfig;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvConsultingMoney)
    TextView tvConsultingMoney;
    @BindView(R.id.tvConsultPlusMoney)
    TextView tvConsultPlusMoney;
    @BindView(R.id.tvReferralMoney)
    TextView tvReferralMoney;
    @BindView(R.id.tvReferralPlusMoney)
    TextView tvReferralPlusMoney;
    @BindView(R.id.tvConsultationMoney)
    TextView tvConsultationMoney;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doctor_notice, container, false);
    }

    @Override
    public void initData() {
        // The cast assumes the stored value is a ChargeConfig; a missing key yields null, which
        // the next check skips.
        chargeConfig = (MedicalWorkersDetails.ChargeConfig) getBundle().getSerializable("chargeConfig");
        if (chargeConfig != null) {
            tvNote.setText(chargeConfig.getNote());
            // Null and "" both count as free. Example: a value "35" becomes "咨询费: 35元/次", while ""
            // gives "咨询费: 免费".
            if (chargeConfig.getConsultingMoeny() == null || chargeConfig.getConsultingMoeny().equals("")) {
                tvConsultingMoney.setText("咨询费: 免费");
            } else {
                tvConsultingMoney.setText("咨询费: " + chargeConfig.getConsultingMoeny() + "元/次");
            }
            if (chargeConfig.getConsultPlusMoney() == null || chargeConfig.getConsultPlusMoney().equals("")) {
                tvConsultPlusMoney.setText("咨询加号费: 免费");
            } else {
                tvConsultPlusMoney.setText("咨询加号费: " + chargeConfig.getConsultPlusMoney() + "元/次");
            }
            if (chargeConfig.getReferralMoney() == null || chargeConfig.getReferralMoney().equals("")) {
                tvReferralMoney.setText("转诊费: 免费");
            } else {
                tvReferralMoney.setText("转诊费: " + chargeConfig.getReferralMoney() + "元/次");
            }
            if (chargeConfig.getReferralPlusMoney() == null || chargeConfig.getReferralPlusMoney().equals("")) {
                tvReferralPlusMoney.setText("转诊加号费: 免费");
            } else {
                tvReferralPlusMoney.setText("转诊加号费: " + chargeConfig.getReferralPlusMoney() + "元/次");
            }
            if (chargeConfig.getConsultationMoney() == null || chargeConfig.getConsultationMoney().equals("")) {
                tvConsultationMoney.setText("会议费: 免费");
            } else {
                tvConsultationMoney.setText("会议费: " + chargeConfig.getConsultationMoney() + "元/次");
            }
        }

    }

    /**
     * Nothing to set up here; the views are bound and filled in initData.
     */
    @Override
    public void initView() {

    }

    @Override
    public BasePresenter initPresenter() {
        // A null presenter, as the screen only shows what it was given.
        return null;
    }

}
