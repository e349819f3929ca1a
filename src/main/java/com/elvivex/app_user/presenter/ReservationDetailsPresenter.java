/*
 * Loads the details of one appointment for the view. The caller's appointmentId and choiceType go
 * to the details endpoint along with Parameters.type. The AppointmentDetails result comes back
 * through the view's callback, and a failure comes back as an error message.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ReservationDetailsContract;
import com.elvivex.app_user.model.AppointmentDetails;
import com.elvivex.app_user.utils.Parameters;

public class ReservationDetailsPresenter extends BasePresenter<ReservationDetailsContract> {
    public ReservationDetailsPresenter(ReservationDetailsContract baseView) {
        super(baseView);
    }

    public void getAppointmentDetails(String appointmentId,Integer choiceType) {
        // appointmentId and choiceType are passed through unchanged; choiceType is boxed and may be
        // null.
        addDisposable(apiServer.getAppointmentDetails(Parameters.type, appointmentId,choiceType),new BaseObserver<AppointmentDetails>(baseView,true){
            @Override
            public void onSuccess(AppointmentDetails appointmentDetails) {
                baseView.getAppointmentDetails(appointmentDetails);
            }

            @Override
            public void onError(String msg) {
                // On error only the message is shown and getAppointmentDetails is not called, so
                // the view keeps whatever it last displayed.
                baseView.showError(msg);
            }
        });
    }
}
