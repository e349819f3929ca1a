/*
 * Fetches a doctor's schedule for the given time and doctorId. The DoctorSetTime result goes to
 * the view's getDoctorSetTime, and on failure the message goes to showError. The presenter keeps
 * no state besides the view given to its constructor.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AppointmentTimeContract;
import com.elvivex.app_user.model.DoctorSetTime;
import com.elvivex.app_user.utils.Parameters;

public class AppointmentTimePresenter extends BasePresenter<AppointmentTimeContract> {
    public AppointmentTimePresenter(AppointmentTimeContract baseView) {
        super(baseView);
    }

    public void getDoctorSetTime(String time,Integer doctorId) {
        addDisposable(apiServer.getDoctorSetTimeList(Parameters.type,time,doctorId),
                new BaseObserver<DoctorSetTime>(baseView, true) {
                    @Override
                    public void onSuccess(DoctorSetTime setTime) {
                        baseView.getDoctorSetTime(setTime);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
