/*
 * View contract with five callbacks, of which only the two updateCodePwd callbacks carry data, a
 * VerifyUser or an Integer; the other three just signal completion.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.VerifyUser;

/**
 * 更换手机号
 */
public interface ReplacePhoneContract extends BaseView {

    void sendCode();

    void updateCodePwd(VerifyUser data);

    void updateCodePwd2(Integer data);

    void updateOldMobileCode();

    void updateNewMobileCode();
}
