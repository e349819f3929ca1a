/*
 * Loads the details of one consultation by subId and delivers the AdvisoryDetails to the view's
 * getDoctorReportDetails, or the error text to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.DoctorReportDetailsContract;
import com.elvivex.app_user.model.AdvisoryDetails;
import com.elvivex.app_user.utils.Parameters;

public class DoctorReportDetailsPresenter extends BasePresenter<DoctorReportDetailsContract> {

    public DoctorReportDetailsPresenter(DoctorReportDetailsContract view) {
        super(view);
    }

    public void getConsultationAllDate(Integer subId){
        // subId is an Integer and is not checked here; whatever the caller passes, null included,
        // goes straight into the apiServer call along with Parameters.type.
        addDisposable(apiServer.getConsultationAllDate(Parameters.type,subId),
                new BaseObserver<AdvisoryDetails>(baseView,true) {
                    @Override
                    public void onSuccess(AdvisoryDetails advisoryDetails) {
                        baseView.getDoctorReportDetails(advisoryDetails);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
