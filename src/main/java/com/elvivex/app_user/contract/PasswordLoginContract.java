/*
 * View contract with three callbacks: loginSuccess receives a UserLogin, loginError is a
 * payload-free error signal, and getCaptchaImage receives a CaptchaImage.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.CaptchaImage;
import com.elvivex.app_user.model.UserLogin;

/**
 * 号码+密码登录
 */
public interface PasswordLoginContract extends BaseView {
    void loginSuccess(UserLogin data);

    void loginError();

    void getCaptchaImage(CaptchaImage data);
}
