/*
 * Single-callback view contract in which getWXPayInfo delivers one WeiXinPay object to the view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.WeiXinPay;

/**
 * 充值
 */
public interface RechargeContract extends BaseView {

    void getWXPayInfo(WeiXinPay data);
}
