/*
 * View contract whose single callback, getDetailed, delivers one AccountDetail to the implementing
 * screen.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AccountDetail;

/**
 * 账户明细
 */
public interface AccountDetailContract extends BaseView {

    void getDetailed(AccountDetail accountDetail);
}
