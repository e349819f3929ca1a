/*
 * Single-callback view contract in which getReportFileList receives one AdvisoryRecord object, not
 * a list.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AdvisoryRecord;

/**
 * 问诊记录
 */
public interface AdvisoryRecordContract extends BaseView {

    void getReportFileList(AdvisoryRecord data);

}
