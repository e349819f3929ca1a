/*
 * Single-callback view contract that delivers one VitalSign object to the view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.VitalSign;

/**
 * 生命体征详情
 */
public interface HeartRateDetailContract extends BaseView {

    void getVitalSign(VitalSign data);
}
