/*
 * View contract with two payload-free callbacks that only signal finished requests.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;

/**
 * 修改密码
 */
public interface ModifyPasswordContract extends BaseView {

    void updatePwdSuccess();

    void updateSubmitPwd();
}
