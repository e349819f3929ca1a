/*
 * View contract with one payload-free success signal and three data callbacks: a pair of file
 * paths, a FamilySelect list and a CheckDataInfo.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.CheckDataInfo;
import com.elvivex.app_user.model.FamilySelect;

import java.util.List;

/**
 * 添加检查报告
 */
public interface AddInspectionReportContract extends BaseView {

    void addCheckSuccess();

    /**
     * Takes two paths, unlike the single-path showFile declared in the other contracts.
     */
    void showFile(String path, String priFilePath);

    void getFamilySelect(List<FamilySelect> data);

    void getCheckDataInfo(CheckDataInfo data);
}
