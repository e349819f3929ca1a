/*
 * View contract in which loginSuccess carries a UserLogin, while getCode carries no data.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.UserLogin;

/**
 * 验证码登录
 */
public interface CodeLoginContract extends BaseView {
    void loginSuccess(UserLogin data);

    void getCode();
}
