/*
 * Requests one page of the hospital list, ten entries per page, and passes the Hospital reply to
 * the view; failures go to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.HospitalContract;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.utils.Parameters;

public class HospitalPresenter extends BasePresenter<HospitalContract> {
    public HospitalPresenter(HospitalContract mView) {
        super(mView);
    }
    //获取医院列表
    public void getHospitalList(Integer pageNum, boolean isShow) {
        // pageNum is passed through unchanged with a fixed page size of 10, and isShow is
        // forwarded as the BaseObserver flag for this one request.
        addDisposable(apiServer.getHospitalList(Parameters.type, pageNum, 10), new BaseObserver<Hospital>(baseView, isShow) {
            @Override
            public void onSuccess(Hospital t) {
                baseView.getHospital(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
