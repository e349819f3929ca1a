/*
 * Drives a list of doctor applications: getDoctorApplyList pages through them ten at a time, and
 * updateDoctorFamily sends a status and reason for one entry by doctorFamilyUpId. Results go back
 * through DoctorAppliedContract, and updateSuccess reports the update without passing any data
 * back.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.DoctorAppliedContract;
import com.elvivex.app_user.model.DoctorApply;
import com.elvivex.app_user.utils.Parameters;
import com.dranerex.lutilmodule.utils.ToastUtil;

public class DoctorAppliedPresenter extends BasePresenter<DoctorAppliedContract> {

    public DoctorAppliedPresenter(DoctorAppliedContract view) {
        super(view);
    }

    public void getDoctorApplyList(Integer pageNum, boolean showLoading){
        // Page size is fixed at 10 and pageNum is sent unchanged, so the view decides which page
        // to ask for.
        addDisposable(apiServer.getDoctorApplyList(Parameters.type,pageNum, 10),
                new BaseObserver<DoctorApply>(baseView,true) {
                    @Override
                    public void onSuccess(DoctorApply doctorApply) {
                        baseView.getDoctorApplyList(doctorApply);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void updateDoctorFamily(String doctorFamilyUpId,String status,String reason){
        addDisposable(apiServer.updateDoctorFamily(Parameters.type,doctorFamilyUpId,status,reason),
                new BaseObserver<Object>(baseView,true) {
                    @Override
                    public void onSuccess(Object o) {
                        baseView.updateSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed update is shown as a toast through ToastUtil rather than
                        // through the view's showError.
                        ToastUtil.show(msg);
                    }
                });
    }
}
