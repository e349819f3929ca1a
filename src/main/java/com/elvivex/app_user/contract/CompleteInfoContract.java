/*
 * View contract with three callbacks, one each for a file path, a PerfectUserInfo result and the
 * current UserInfo.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.PerfectUserInfo;
import com.elvivex.app_user.model.UserInfo;

/**
 * 完善信息
 */
public interface CompleteInfoContract extends BaseView {

    void showFile(String path);

    void getSavePerfectUserInfo(PerfectUserInfo data);

    void getUserInfo(UserInfo data);

}
