/*
 * Single-callback view contract in which getCheckDataList receives one CheckData object, not a
 * List.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.CheckData;

/**
 * 检查报告
 */
public interface InspectionReportContract extends BaseView {

    void getCheckDataList(CheckData data);

}
