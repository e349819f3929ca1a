/*
 * Single-callback view contract that delivers one DoctorRecord object to the view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DoctorRecord;

/**
 * 报告解读(医生)
 */
public interface DoctorChatContract extends BaseView {
    void getDoctorRecord(DoctorRecord data);
}
