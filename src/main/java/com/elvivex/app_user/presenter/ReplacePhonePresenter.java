/*
 * Runs the phone-change and code-based password reset flows. getCode sends a code.
 * updateOldMobileCode checks the code for the current number, and updateNewMobileCode checks the
 * code for the new one. The view decides when to move from one step to the next. Both update calls
 * read the raw ResponseBody as UTF-8 JSON and act on its code field, while updateCodePwd chooses
 * between two typed endpoints by isLogin.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ReplacePhoneContract;
import com.elvivex.app_user.model.UserId;
import com.elvivex.app_user.model.VerifyUser;
import com.elvivex.app_user.utils.Parameters;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplacePhonePresenter extends BasePresenter<ReplacePhoneContract> {
    public ReplacePhonePresenter(ReplacePhoneContract baseView) {
        super(baseView);
    }

    public void getCode(String phone) {
        addDisposable(apiServer.getVerificationCode(Parameters.type, phone), new BaseObserver<Object>(baseView, true) {
            @Override
            public void onSuccess(Object o) {
                // The response body is ignored; a success only tells the view through sendCode
                // that the request went through.
                baseView.sendCode();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void updateOldMobileCode(String phone, String code) {
        addDisposable(apiServer.updateOldMobileCode(Parameters.type, phone, code), new BaseObserver<Object>(baseView, true) {
            @Override
            public void onSuccess(Object object) {
                // The observer must deliver a ResponseBody here. It is read fully as UTF-8 before
                // the JSON is parsed.
                ResponseBody responseBody = (ResponseBody) object;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // Unlike updateNewMobileCode, msg is shown only when code isn't 200, so a
                    // passing check calls updateOldMobileCode with no message.
                    if (code == 200) {
                        baseView.updateOldMobileCode();
                    } else baseView.showError(msg);
                } catch (IOException | JSONException e) {
                    // A read failure, or a missing code or msg field, is only printed, and the
                    // view gets no callback at all.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void updateNewMobileCode(String phone, String code) {
        addDisposable(apiServer.updateNewMobileCode(Parameters.type, phone, code), new BaseObserver<Object>(baseView, true) {
            @Override
            public void onSuccess(Object object) {
                ResponseBody responseBody = (ResponseBody) object;
                BufferedSource source = Okio.buffer(responseBody.source());
                try {
                    String string = source.readUtf8();
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // Here msg is shown before the code check, for success and failure alike. Only
                    // code 200 then calls updateNewMobileCode.
                    baseView.showError(msg);
                    if (code == 200) {
                        baseView.updateNewMobileCode();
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

    /**
     * isLogin picks the endpoint and result model: 1 uses updateCodePwd with VerifyUser, any other
     * value uses updateCodePwd2 with UserId.
     */
    public void updateCodePwd(String token, String mobile, String code, int isLogin) {
        // For example, isLogin 1 returns a VerifyUser that is passed whole to updateCodePwd.
        // isLogin 0 or 2 returns a UserId, and only its getId value reaches updateCodePwd2.
        if(isLogin == 1){
            // token isn't sent by either branch; only mobile, code and isLogin reach the API.
            addDisposable(apiServer.updateCodePwd(Parameters.type, mobile, code, isLogin), new BaseObserver<VerifyUser>(baseView, true) {
                @Override
                public void onSuccess(VerifyUser userId) {
                    baseView.updateCodePwd(userId);
                }

                @Override
                public void onError(String msg) {
                    baseView.showError(msg);
                }
            });
        }else {
            addDisposable(apiServer.updateCodePwd2(Parameters.type, mobile, code, isLogin), new BaseObserver<UserId>(baseView, true) {
                @Override
                public void onSuccess(UserId userId) {
                    // Only the id is forwarded, so the view never sees the rest of the UserId
                    // model.
                    baseView.updateCodePwd2(userId.getId());
                }

                @Override
                public void onError(String msg) {
                    baseView.showError(msg);
                }
            });
        }
    }
}
