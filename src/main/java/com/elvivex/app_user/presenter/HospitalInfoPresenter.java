/*
 * Loads one hospital's details and a short list of its medical workers for a HospitalInfoContract
 * view. Both requests are keyed by hospitalId, run independently through addDisposable and report
 * failures through showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.HospitalInfoContract;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.model.MedicalWorkersInfo;
import com.elvivex.app_user.utils.Parameters;

import java.util.HashMap;

public class HospitalInfoPresenter extends BasePresenter<HospitalInfoContract> {
    public HospitalInfoPresenter(HospitalInfoContract mView) {
        super(mView);
    }
//获取医院信息
    public void getHospitalInfo(String hospitalId) {
        // The reply is parsed as a single Hospital.Rows entry rather than the paged Hospital
        // wrapper that HospitalPresenter requests.
        addDisposable(apiServer.getHospitalInfo(Parameters.type, hospitalId), new BaseObserver<Hospital.Rows>(baseView, true) {
            @Override
            public void onSuccess(Hospital.Rows t) {
                baseView.getHospitalInfo(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
//获取医生信息
    public void getMedicalWorkersApply(String hospitalId){
        // Only hospitalId varies in this query map: pageNum 1 with pageSize 3 asks for at most the
        // first three workers, and monthType is always 2, so this method never asks past the first
        // page.
        HashMap<String,Object> medicalWorkMap=new HashMap<>();
        medicalWorkMap.put("monthType",2);
        medicalWorkMap.put("hospitalId",hospitalId);
        medicalWorkMap.put("pageNum",1);
        medicalWorkMap.put("pageSize",3);
        addDisposable(apiServer.getMedicalWorkersApply(Parameters.type,medicalWorkMap), new BaseObserver<MedicalWorkersInfo>(baseView, true) {
            @Override
            public void onSuccess(MedicalWorkersInfo t) {
                baseView.getMedicalWorkersInfo(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
