/*
 * View contract in which getCode receives a plain String, registerSuccess carries no data, and
 * setPhoneByOpenID receives a UserLogin.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.UserLogin;

/**
 * 注册
 */
public interface RegisterContract extends BaseView {

    void getCode(String data);

    void registerSuccess();

    void setPhoneByOpenID(UserLogin data);
}
