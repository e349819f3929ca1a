/*
 * Drives password login for the view. getCaptchaImage fetches a captcha for a phone number, and
 * userLogin sends the credentials together with Parameters.type. The login response is checked for
 * a server code before it counts as success, so a request that completes can still end in
 * loginError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.PasswordLoginContract;
import com.elvivex.app_user.model.CaptchaImage;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.utils.Parameters;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract> {
    public PasswordLoginPresenter(PasswordLoginContract baseView) {
        super(baseView);
    }

    public void getCaptchaImage(String phone) {
        addDisposable(apiServer.getCaptchaImage(phone),new BaseObserver<CaptchaImage>(baseView,true){
            @Override
            public void onSuccess(CaptchaImage captchaImage) {
                baseView.getCaptchaImage(captchaImage);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    /**
     * verification and registrationId are passed straight through to the login call next to phone
     * and password.
     */
    public void userLogin(String phone, String password, String verification,String registrationId) {
        addDisposable(apiServer.userLogin(phone, password, Parameters.type,verification,registrationId), new BaseObserver<UserLogin>(baseView,true){
            @Override
            public void onSuccess(UserLogin userId) {
                // A null code marks success. Any non-null code calls loginError first and then
                // shows the response's msg, so the view always gets both calls, in that order.
                if(userId.getCode()==null){
                    baseView.loginSuccess(userId);
                }else{
                    baseView.loginError();
                    baseView.showError(userId.getMsg());
                }
            }
            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
