/*
 * View contract with two payload-free signals and a getMyUser callback that takes a List of
 * MyUser, unlike MainContract and MyContract.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.MyUser;

import java.util.List;

/**
 * 密码管理
 */
public interface PasswordManagementContract extends BaseView {

    void boundWxSuccess();

    void relieveWX();

    void getMyUser(List<MyUser> data);
}
