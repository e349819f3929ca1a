/*
 * Single-callback view contract that delivers one DoctorSetTime object, unlike
 * DoctorDetailsContract, which receives a list of them.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DoctorSetTime;

/**
 * 预约就诊
 */
public interface AppointmentTimeContract extends BaseView {

    void getDoctorSetTime(DoctorSetTime data);
}
