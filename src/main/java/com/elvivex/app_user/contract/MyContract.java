/*
 * Single-callback view contract that delivers one MyUser object to the view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.MyUser;

public interface MyContract extends BaseView {

    void getMyUser(MyUser data);
}
