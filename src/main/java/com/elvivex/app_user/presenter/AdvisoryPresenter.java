/*
 * Handles the consultation list screen: a paged load of records filtered by type, plus three
 * actions on one record. The three actions get the raw reply as a ResponseBody and parse its JSON
 * themselves, reading code and msg rather than a typed result. If reading or parsing fails in
 * those handlers, the error is only printed and the view gets no callback.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AdvisoryContract;
import com.elvivex.app_user.model.PalRecord;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvisoryPresenter extends BasePresenter<AdvisoryContract> {
    public AdvisoryPresenter(AdvisoryContract baseView) {
        super(baseView);
    }

    public void getPalRecordByType(int pageNum, Integer type, boolean show) {
        // Page size is fixed at 10. type is an Integer and is forwarded as given, and the result
        // reaches the view through getPalRecord.
        addDisposable(apiServer.getPalRecordByType(Parameters.type, pageNum, 10, type), new BaseObserver<PalRecord>(baseView, show) {
            @Override
            public void onSuccess(PalRecord t) {
                baseView.getPalRecord(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void upConsultationRecordEnd(Integer id) {
        addDisposable(apiServer.upConsultationRecordEnd(Parameters.type, id), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t ) {
                // t must be a ResponseBody, or this cast throws ClassCastException. The whole body
                // is read once as UTF-8 text.
                BufferedSource source = Okio.buffer(((ResponseBody) t ).source());

                try {
                    //json字符串
                    String json = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // Only a code other than 200 reaches the view, through showError. A 200 reply
                    // produces no view callback at all.
                    if (code != 200) {
                        baseView.showError(msg);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public void sickPersonVerifyAll(Integer id) {
        addDisposable(apiServer.sickPersonVerifyAll(Parameters.type, id), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t ) {
                // Same raw-body handling as upConsultationRecordEnd, with the body read as UTF-8
                // and parsed into a JSONObject.
                BufferedSource source = Okio.buffer(((ResponseBody) t ).source());
                try {
                    //json字符串
                    String json = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // msg goes to showError whatever the code is, so success messages are also
                    // shown through it.
                    baseView.showError(msg);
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

    public void CancelPay(int pageType, Integer id) {
        // pageType is forwarded unchanged next to the record id. The reply is parsed the same way
        // as in sickPersonVerifyAll.
        addDisposable(apiServer.cancelPay(Parameters.type, pageType, id), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t ) {
                BufferedSource source = Okio.buffer(((ResponseBody) t ).source());
                try {
                    //json字符串
                    String json = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // As in sickPersonVerifyAll, the reply's msg is always shown, whether or not
                    // the code is 200.
                    baseView.showError(msg);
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

}
