/*
 * View contract in which getCodeSuccess and updatePayCodePwd carry no data, so they only signal
 * that a step finished.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;

/**
 * 修改支付密码  验证原手机
 */
public interface CodeModifyPayPasswordContract extends BaseView {

    void getCodeSuccess();

    void updatePayCodePwd();
}
