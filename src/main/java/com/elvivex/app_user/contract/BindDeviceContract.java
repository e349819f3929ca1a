/*
 * View contract with two payload-free callbacks that signal finished bind and delete requests.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;

/**
 * 绑定设备
 */
public interface BindDeviceContract extends BaseView {

    void bindSuccess();

    void deleteSuccess();

}
