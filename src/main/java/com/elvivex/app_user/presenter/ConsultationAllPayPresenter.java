/*
 * Shows a consultation's fee and pays for it. getConsultationAll loads ConsultationAllFee by id.
 * payConsult submits the password with an order number and judges success from the reply body.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ConsultationAllPayContract;
import com.elvivex.app_user.model.ConsultationAllFee;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultationAllPayPresenter extends BasePresenter<ConsultationAllPayContract> {

    public ConsultationAllPayPresenter(ConsultationAllPayContract baseView) {
        super(baseView);
    }

    public void getConsultationAll(Integer consultationAllId) {
        // The fee object is passed to getConsultationAll without change.
        addDisposable(apiServer.getConsultationAll(Parameters.type,consultationAllId),
                new BaseObserver<ConsultationAllFee>(baseView,true) {
                    @Override
                    public void onSuccess(ConsultationAllFee allFee) {
                        baseView.getConsultationAll(allFee);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }


    public void payConsult(String password, String orderNo) {
        addDisposable(apiServer.payConsult(Parameters.type,password,orderNo),
                new BaseObserver(baseView, true) {

                    @Override
                    public void onSuccess(Object counsel) {
                        // The raw observer delivers a ResponseBody, whose text is read as UTF-8
                        // and parsed. Code 200 calls paySuccess; for example,
                        // {"code":500,"msg":"failed"} shows "failed" instead.
                        BufferedSource source = Okio.buffer(((ResponseBody) counsel).source());
                        try {
                            String json = source.readUtf8();
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            // msg is read before code is checked, so a reply without msg goes to
                            // the catch even when code is 200.
                            String msg = jsonObject.getString("msg");
                            if(code==200){
                                baseView.paySuccess();
                            }else {
                                baseView.showError(msg);
                            }
                        } catch (IOException | JSONException e) {
                            // Read and parse errors are printed only, and the view receives no
                            // callback from this path.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }


}
