/*
 * View contract with three callbacks: showFile receives a file path, saveUserInfo is a
 * payload-free save signal, and getSaveUserInfo receives a GetUserInfo result.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.GetUserInfo;

/**
 * 个人信息
 */
public interface PersonalInfoContract extends BaseView {

    void showFile(String path);

    void saveUserInfo();

    void getSaveUserInfo(GetUserInfo data);
}
