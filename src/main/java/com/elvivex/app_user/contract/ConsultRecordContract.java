/*
 * Single-callback view contract that hands one DetailsRecord result to the implementing view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DetailsRecord;

/**
 * 预约就诊
 */
public interface ConsultRecordContract extends BaseView {
    void getDetailsRecord(DetailsRecord data);


}
