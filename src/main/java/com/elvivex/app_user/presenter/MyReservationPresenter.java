/*
 * Loads one page of appointments, ten rows per page, and passes the Appointment result to the
 * view. The caller picks the page number and the flag given to BaseObserver; an error message goes
 * to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MyReservationContract;
import com.elvivex.app_user.model.Appointment;
import com.elvivex.app_user.utils.Parameters;

public class MyReservationPresenter extends BasePresenter<MyReservationContract> {
    public MyReservationPresenter(MyReservationContract baseView) {
        super(baseView);
    }

    public void getAppointmentList(Integer pageNum, boolean isLoading) {
        // pageNum is a boxed Integer passed to the API as given, null included, and the page size
        // is fixed at 10 here.
        addDisposable(apiServer.getAppointmentList(Parameters.type, pageNum,10), new BaseObserver<Appointment>(baseView,isLoading) {
            @Override
            public void onSuccess(Appointment appointment) {
                baseView.getAppointmentList(appointment);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
