/*
 * View contract with three callbacks: one delivers an AppointmentCounsel, another a
 * ConsultationDetails, and paySuccess signals completion without any data.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AppointmentCounsel;
import com.elvivex.app_user.model.ConsultationDetails;

/**
 * 支付预约就诊
 */
public interface AppointmentPayContract extends BaseView {


    void getAppointmentCounsel(AppointmentCounsel data);

    void paySuccess();

    void getConsultationDetails(ConsultationDetails data);
}
