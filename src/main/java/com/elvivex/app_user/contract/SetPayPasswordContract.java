/*
 * Callbacks reporting that the pay password was set or updated.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;

public interface SetPayPasswordContract extends BaseView {
    void setPayPwdSuccess();

    void updatePaySubmitPwd();
}
