/*
 * Handles the two steps of a code login: requesting a verification code for a phone number, then
 * logging in with that phone and code. The first step's success carries no data to the view, only
 * the getCode signal. The second step hands the UserLogin result to loginSuccess.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.CodeLoginContract;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.utils.Parameters;

public class CodeLoginPresenter extends BasePresenter<CodeLoginContract> {
    public CodeLoginPresenter(CodeLoginContract baseView) {
        super(baseView);
    }

    public void getCode(String phone) {
        addDisposable(apiServer.getVerificationCode(Parameters.type,phone),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(Object result) {
                        baseView.getCode();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }


    public void codeLogin(String phone, String code,String registrationID) {
        // Unlike the other requests here, Parameters.type is the third argument, after phone and
        // code. registrationID is forwarded as given.
        addDisposable(apiServer.codeLogin(phone,code,Parameters.type,registrationID),
                new BaseObserver<UserLogin>(baseView, true) {
                    @Override
                    public void onSuccess(UserLogin userLogin) {
                        baseView.loginSuccess(userLogin);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

}
