/*
 * Fetches a family member's latest health readings, device status and latest sport data, each
 * request taking only familyId. getLatest and getLatestSport receive typed results from
 * BaseObserver. getStatus receives the raw response body, checks its JSON code itself and turns
 * the data field into a FacilityInfo with Gson. The three requests are independent and may be
 * called in any order.
 */
package com.elvivex.app_user.presenter;

import com.google.gson.Gson;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.HealthMonitorContract;
import com.elvivex.app_user.model.FacilityInfo;
import com.elvivex.app_user.model.LatestInfo;
import com.elvivex.app_user.model.LatestSport;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for device health data keyed by familyId. These calls send no Parameters.type.
 */
public class HealthMonitorPresenter extends BasePresenter<HealthMonitorContract> {

    public HealthMonitorPresenter(HealthMonitorContract view) {
        super(view);
    }

    public void getLatest(String familyId) {
        // The list of LatestInfo goes to the view unchanged, whatever its size.
        addDisposable(apiServer.getLatest(familyId),
                new BaseObserver<List<LatestInfo>>(baseView, true) {
                    @Override
                    public void onSuccess(List<LatestInfo> list) {
                        baseView.getLatestInfo(list);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }


    public void getStatus(String familyId) {
        addDisposable(apiServer.getStatus(familyId),
                new BaseObserver<Object>(baseView, true) {
                    @Override
                    public void onSuccess(Object json) {
                        // The Object result is cast to ResponseBody and read as UTF-8 text, so
                        // getStatus must keep returning the raw body for this to work.
                        BufferedSource source = Okio.buffer(((ResponseBody) json).source());
                        try {
                            String result = source.readUtf8();
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // msg is read and dropped, but getString still throws if the key is
                            // missing, which skips the view call.
                            jsonObject.getString("msg");
                            // Only code 200 reaches the view; any other code ends here with no
                            // call to getFacilityInfo or showError. For example,
                            // {"code":500,"msg":"x"} produces no view callback.
                            if (code == 200) {
                                String data = jsonObject.getString("data");
                                FacilityInfo facilityInfo = new Gson().fromJson(data, FacilityInfo.class);
                                baseView.getFacilityInfo(facilityInfo);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void getLatestSport(String familyId) {
        addDisposable(apiServer.getLatestSport(familyId),
                new BaseObserver<LatestSport>(baseView, true) {
                    @Override
                    public void onSuccess(LatestSport latestSport) {
                        baseView.getLatestSport(latestSport);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
