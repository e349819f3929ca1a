/*
 * View contract with three callbacks: showFile receives a file path, getUserInfo receives an
 * AccountInfo, and saveUserInfo is a payload-free save signal.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AccountInfo;

/**
 * 编辑账户信息
 */
public interface EditAccountContract extends BaseView {

    void showFile(String path);

    void saveUserInfo();

    void getUserInfo(AccountInfo data);
}
