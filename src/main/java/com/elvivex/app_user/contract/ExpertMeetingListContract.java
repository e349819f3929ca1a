/*
 * Single-callback view contract in which getConsultationAllList receives one ExpertMeet object
 * rather than a List.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.ExpertMeet;

/**
 * 专家会诊---我的点诊
 */
public interface ExpertMeetingListContract extends BaseView {

    void getConsultationAllList(ExpertMeet data);
}
