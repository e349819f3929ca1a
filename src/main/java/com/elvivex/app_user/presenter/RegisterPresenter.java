/*
 * Handles sign-up by phone. getCode requests a verification code, register creates the account,
 * and setPhoneByOpenID links a phone and password to an openId and returns login data. Each result
 * goes back to the view, and register treats one exact error message as success.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.RegisterContract;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.utils.Parameters;

public class RegisterPresenter extends BasePresenter<RegisterContract> {
    public RegisterPresenter(RegisterContract baseView) {
        super(baseView);
    }

    public void register(String phone, String password, String code) {
        addDisposable(apiServer.register(phone, password, code), new BaseObserver<Object>(baseView, true) {
            @Override
            public void onSuccess(Object o) {
                baseView.registerSuccess();
            }

            @Override
            public void onError(String msg) {
                // If the error message equals this exact text, registerSuccess is called instead
                // of showing it. Any other wording, even one differing by a single character, is
                // shown as an error.
                if (msg.equals("app账号添加成功")){
                    baseView.registerSuccess();
                }else
                baseView.showError(msg);
            }
        });
    }

    public void getCode(String phone) {
        addDisposable(apiServer.getVerificationCode(Parameters.type, phone), new BaseObserver<Object>(baseView, true) {
            @Override
            public void onSuccess(Object o) {
                // The result is passed on as o.toString(), whatever type the observer delivers.
                baseView.getCode(o.toString());
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void setPhoneByOpenID(String phone, String password, String openId, String code) {
        addDisposable(apiServer.setPhoneByOpenID(phone, Parameters.type, password, openId, code), new BaseObserver<UserLogin>(baseView, true) {
            @Override
            public void onSuccess(UserLogin userLogin) {
                baseView.setPhoneByOpenID(userLogin);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
