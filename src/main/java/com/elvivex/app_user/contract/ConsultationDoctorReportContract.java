/*
 * Single-callback view contract that delivers a whole List of DoctorReport entries in one call.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DoctorReport;

import java.util.List;

/**
 * 专家团选择
 */
public interface ConsultationDoctorReportContract extends BaseView {

    void getDoctorReport(List<DoctorReport> data);
}
