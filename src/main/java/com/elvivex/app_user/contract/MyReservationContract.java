/*
 * Single-callback view contract in which getAppointmentList receives one Appointment object rather
 * than a List.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.Appointment;

/**
 * 我的预约
 */
public interface MyReservationContract extends BaseView {

    void getAppointmentList(Appointment data);
}
