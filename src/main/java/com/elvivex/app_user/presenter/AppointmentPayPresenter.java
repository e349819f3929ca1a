/*
 * Drives an appointment payment screen. Each public method sends one request through apiServer and
 * registers it with addDisposable, together with a BaseObserver whose onSuccess hands the typed
 * result to a matching baseView callback and whose onError passes the message to showError. The
 * methods share no state besides baseView and apiServer, so the code imposes no call order between
 * them. Parameters.type is the first argument of every request here.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.DefaultUserParams;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AppointmentPayContract;
import com.elvivex.app_user.model.AppointmentCounsel;
import com.elvivex.app_user.model.ConsultationDetails;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentPayPresenter extends BasePresenter<AppointmentPayContract> {


    public AppointmentPayPresenter(AppointmentPayContract baseView) {
        super(baseView);
    }

    public void getConsultationDetails(String doctorId, String setTimeId, String chooseTime) {
        addDisposable(apiServer.getConsultationDetails(Parameters.type,doctorId,setTimeId,chooseTime),
                new BaseObserver<ConsultationDetails>(baseView, true) {

                    @Override
                    public void onSuccess(ConsultationDetails details) {
                        baseView.getConsultationDetails(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }





    public void patientAppointmentCounsel(String peopleId, String disease, String setTimeId,
                                          String chooseTime, Integer doctorId) {
        // The request body is built from the given values. The setTimeId key is added only when
        // setTimeId is non-null, so a null slot leaves that key out entirely. The other four keys
        // are put whatever their value.
        DefaultUserParams params;
        if (setTimeId!=null){
            params = new DefaultUserParams()
                    .put("peopleId",peopleId)
                    .put("disease",disease)
                    .put("setTimeId",setTimeId)
                    .put("chooseTime",chooseTime)
                    .put("doctorId",doctorId);
        }else {
            params = new DefaultUserParams()
                    .put("peopleId",peopleId)
                    .put("disease",disease)
                    .put("chooseTime",chooseTime)
                    .put("doctorId",doctorId);
        }


        // The ApiRetrofit singleton turns params into the request body. The AppointmentCounsel
        // that comes back is passed unchanged to getAppointmentCounsel.
        addDisposable(apiServer.patientAppointmentCounsel(Parameters.type,ApiRetrofit.getInstance().getRequestBody(params)),
                new BaseObserver<AppointmentCounsel>(baseView, true) {

                    @Override
                    public void onSuccess(AppointmentCounsel counsel) {
                        baseView.getAppointmentCounsel(counsel);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void payConsult(String password, String orderNo) {
        // The observer is raw, so onSuccess receives the response as an Object and casts it to
        // ResponseBody. Success or failure is decided by the body's own code field.
        addDisposable(apiServer.payConsult(Parameters.type,password,orderNo),
                new BaseObserver(baseView, true) {

                    @Override
                    public void onSuccess(Object counsel) {
                        BufferedSource source = Okio.buffer(((ResponseBody) counsel).source());

                        try {
                            // For example, {"code":200,"msg":"ok"} calls paySuccess, while
                            // {"code":500,"msg":"failed"} shows "failed". msg is read before code
                            // is checked, so a body without msg throws JSONException even when
                            // code is 200.
                            String json = source.readUtf8();
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if(code==200){
                                baseView.paySuccess();
                            }else {
                                baseView.showError(msg);
                            }
                        } catch (IOException | JSONException e) {
                            // A read or parse failure is only printed, so neither paySuccess nor
                            // showError reaches the view.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * Loads consultation details by id. They are delivered through the same getConsultationDetails
     * callback as getConsultationDetails, so the view cannot tell which request produced them.
     */
    public void appointmentByPayDate(Integer id) {
        addDisposable(apiServer.getAppointmentByPayDate(Parameters.type,id),
                new BaseObserver<ConsultationDetails>(baseView, true) {

                    @Override
                    public void onSuccess(ConsultationDetails details) {
                        baseView.getConsultationDetails(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
