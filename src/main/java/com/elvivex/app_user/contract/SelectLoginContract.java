/*
 * View contract that receives VersionData and, through wxLogin, a UserLogin result, the same model
 * the code and password login contracts use.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.model.VersionData;

/**
 * 选择登录
 */
public interface SelectLoginContract extends BaseView {
    void getVersionData(VersionData data);

    void wxLogin(UserLogin data);
}
