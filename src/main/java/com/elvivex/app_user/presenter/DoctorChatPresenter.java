/*
 * Searches doctor chat records by queryName, one page of ten at a time, and hands the DoctorRecord
 * result to the view's getDoctorRecord or the error text to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.DoctorChatContract;
import com.elvivex.app_user.model.DoctorRecord;
import com.elvivex.app_user.utils.Parameters;

public class DoctorChatPresenter extends BasePresenter<DoctorChatContract> {

    public DoctorChatPresenter(DoctorChatContract view) {
        super(view);
    }

    public void getDoctorRecordList(String queryName,int pageNum,boolean showLoading){
        addDisposable(apiServer.getDoctorRecordList(Parameters.type,queryName, pageNum, 10),
                new BaseObserver<DoctorRecord>(baseView,showLoading) {
                    @Override
                    public void onSuccess(DoctorRecord doctorRecord) {
                        baseView.getDoctorRecord(doctorRecord);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
