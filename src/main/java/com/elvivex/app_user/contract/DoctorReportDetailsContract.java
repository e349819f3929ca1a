/*
 * Single-callback view contract in which getDoctorReportDetails receives an AdvisoryDetails, not
 * the AdvisoryDetails2 that AdvisoryDetailsContract uses.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AdvisoryDetails;

/**
 * 报告解读--点播
 */
public interface DoctorReportDetailsContract extends BaseView {

    void getDoctorReportDetails(AdvisoryDetails data);
}
