/*
 * Single-callback view contract in which getConsultationtRecordDetails hands one AdvisoryDetails2
 * object to the implementing view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AdvisoryDetails2;

/**
 * 问诊记录详情
 */
public interface AdvisoryDetailsContract extends BaseView {

    void getConsultationtRecordDetails(AdvisoryDetails2 data);

}
