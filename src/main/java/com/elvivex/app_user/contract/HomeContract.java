/*
 * View contract in which getInformation and getHospTalBanner each deliver a list, while
 * getHomeTable delivers a single HomeTable.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.HomeTable;
import com.elvivex.app_user.model.HospTalBanner;
import com.elvivex.app_user.model.InformationType;

import java.util.List;

/**
 * 首页
 */
public interface HomeContract extends BaseView {
    /**
     * Same signature as InformationContract.getInformation.
     */
    void getInformation(List<InformationType> data);

    void getHomeTable(HomeTable data);

    void getHospTalBanner(List<HospTalBanner> data);


}
