/*
 * Single-callback view contract that delivers one ConsultationAllDetails object to the
 * implementing view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.ConsultationAllDetails;

/**
 * 会诊详情
 */
public interface ConsultationDetailsContract extends BaseView {

    void getConsultationAllDetails(ConsultationAllDetails data);

}
