/*
 * Single-callback view contract in which getExpertGroup hands one ExpertGroup result to the
 * implementing view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.ExpertGroup;

/**
 * 专家会诊
 */
public interface ConsultationRecordContract extends BaseView {

    void getExpertGroup(ExpertGroup data);
}
