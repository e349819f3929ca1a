/*
 * View contract with three data callbacks, which deliver a list of LatestInfo entries, one
 * FacilityInfo and one LatestSport respectively.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FacilityInfo;
import com.elvivex.app_user.model.LatestInfo;
import com.elvivex.app_user.model.LatestSport;

import java.util.List;

/**
 * 健康监测
 */
public interface HealthMonitorContract extends BaseView {

    void getLatestInfo(List<LatestInfo> data);

    void getFacilityInfo(FacilityInfo data);

    void getLatestSport(LatestSport data);

}
