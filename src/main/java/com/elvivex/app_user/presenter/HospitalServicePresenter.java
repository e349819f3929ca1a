/*
 * Sends a contact request to a hospital and loads the hospitalization list for a
 * HospitalServiceContract view. contactHospital packs its four strings into a DefaultUserParams,
 * turns them into a request body through the ApiRetrofit singleton and reports only success or
 * failure. getHospitalizationTable delivers the list as received.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.DefaultUserParams;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.HospitalServiceContract;
import com.elvivex.app_user.model.HospitalizationTable;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class HospitalServicePresenter extends BasePresenter<HospitalServiceContract> {
    public HospitalServicePresenter(HospitalServiceContract mView) {
        super(mView);
    }
    //联系医院
    public void contactHospital(String phone, String pcHospitalData, String remark, String pcHospitalization) {
        // Each put returns the params object, so the four fields are chained into one value before
        // conversion; the keys are the names the request body will carry.
        DefaultUserParams params = new DefaultUserParams().put("pcHospitalization", pcHospitalization)
                .put("pcHospitalData", pcHospitalData)
                .put("phone", phone)
                .put("remark", remark);
        // The observer is raw, so the reply is taken as an Object and ignored, and any success
        // simply triggers addHospitalSuccess.
        addDisposable(apiServer.contactHospital(Parameters.type, ApiRetrofit.getInstance().getRequestBody(params)), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t) {
                baseView.addHospitalSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });

    }
    //获取住院列表
    public void getHospitalizationTable(){
        addDisposable(apiServer.getHospitalizationTable(Parameters.type), new BaseObserver<List<HospitalizationTable>>(baseView, true) {
            @Override
            public void onSuccess(List<HospitalizationTable> t) {
                baseView.getHospitalizationTable(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
