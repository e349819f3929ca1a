/*
 * View contract whose callbacks either signal completion with no payload (addSuccess, upSuccess)
 * or each deliver one loaded result: a Community, lookup lists, FamilyInfo, FamilyEconomy entries,
 * or a file path.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.Community;
import com.elvivex.app_user.model.DwellType;
import com.elvivex.app_user.model.FamilyEconomy;
import com.elvivex.app_user.model.FamilyInfo;

import java.util.List;

/**
 * 添加家庭成员
 */
public interface AddFamilyMemberContract extends BaseView {

    void addSuccess();

    void upSuccess();

    void getCommunity(Community community);

    void getDwellType(List<DwellType> data);

    /**
     * Health types and common diseases reuse the DwellType model, so all three lookup lists share
     * one element type.
     */
    void getHealthType(List<DwellType> data);

    void getCommonDisease(List<DwellType> data);

    void getFamilyInfo(FamilyInfo data);

    void getFamilyEconomy(List<FamilyEconomy> data);

    void showFile(String path);
}
