/*
 * Pages through the user's notification messages and updates message state, either for one id or
 * for all messages. getMessage uses the typed MessageNotification reply. The two state updates get
 * the raw response body, read it as UTF-8 text, parse it as JSON and branch on its code field,
 * where a code of 200 triggers upStateSuccess.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MessageNotificationContract;
import com.elvivex.app_user.model.MessageNotification;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotificationPresenter extends BasePresenter<MessageNotificationContract> {
    public MessageNotificationPresenter(MessageNotificationContract mView) {
        super(mView);
    }
    public void getMessage(int type, int pageNum, String queryTime, boolean isShow) {
        // Page size is fixed at 10; type and queryTime filter the list.
        addDisposable(apiServer.getMessageUserByType(Parameters.type,type,pageNum, 10,queryTime), new BaseObserver<MessageNotification>(baseView, isShow) {
            @Override
            public void onSuccess(MessageNotification t) {
                // A success is dropped when baseView is null, so getMessageNotification is not
                // called then.
                if (baseView!=null) {
                    baseView.getMessageNotification(t);
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void upMessageState(Integer id) {
        addDisposable(apiServer.upMessageState(Parameters.type,id), new BaseObserver<Object>(baseView, true) {


            @Override
            public void onSuccess(Object t) {
                // The observer is typed Object and the reply is cast to ResponseBody, so this
                // relies on the API call yielding the raw body. The stream is read once into a
                // string.
                ResponseBody responseBody = (ResponseBody) t;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String result = source.readUtf8();
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    String msg=object.getString("msg");
                    // msg is shown before code is checked, so the server's message reaches the
                    // user on every parsed reply; with code 200 the view then also gets
                    // upStateSuccess.
                    baseView.showError(msg);
                    if (code == 200) {
                        baseView.upStateSuccess();
                    }else {
                        baseView.showError(msg);
                    }
                } catch (IOException | JSONException e) {
                    // A read or parse failure is only printed, and the view gets no callback, so
                    // it stays in its current state.
                    e.printStackTrace();
                }
            }

            // Failures end here, so the view learns nothing from this class when the request
            // itself fails.
            @Override
            public void onError(String msg) {

            }
        });
    }
    public void upMessageStateAll() {
        addDisposable(apiServer.upMessageStateAll(Parameters.type), new BaseObserver<Object>(baseView, true) {


            @Override
            public void onSuccess(Object t) {
                // Uses the same parsing and branching as upMessageState, applied to the reply of
                // the request that updates every message at once.
                ResponseBody responseBody = (ResponseBody) t;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String result = source.readUtf8();
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    String msg=object.getString("msg");
                    baseView.showError(msg);
                    if (code == 200) {
                        baseView.upStateSuccess();
                    }else {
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
}
