/*
 * Single-callback view contract that delivers a CheckDataInfo, the same model
 * AddInspectionReportContract receives.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.CheckDataInfo;

/**
 * 检查报告详情
 */
public interface CheckDetailsContract extends BaseView {

    void getCheckDataInfo(CheckDataInfo data);
}
