/*
 * Single-callback view contract in which getAppointmentDetails hands one AppointmentDetails object
 * to the implementing view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AppointmentDetails;

/**
 * 预约详情
 */
public interface ReservationDetailsContract extends BaseView {

    void getAppointmentDetails(AppointmentDetails data);
}
