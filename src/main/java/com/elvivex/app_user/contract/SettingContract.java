/*
 * The single callback a presenter uses to report a finished logout.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;

public interface SettingContract extends BaseView {
    void quitLogin();
}
