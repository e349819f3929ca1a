/*
 * View contract in which getConsultationAll delivers the ConsultationAllFee, and paySuccess
 * signals completion with no data.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.ConsultationAllFee;

/**
 * 支付专家会诊
 */
public interface ConsultationAllPayContract extends BaseView {

    void getConsultationAll(ConsultationAllFee data);

    void paySuccess();
}
