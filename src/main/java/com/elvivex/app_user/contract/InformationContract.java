/*
 * Single-callback view contract that delivers a List of InformationType, the same callback
 * HomeContract declares.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.InformationType;

import java.util.List;

/**
 * 最新资讯
 */
public interface InformationContract extends BaseView {

    void getInformation(List<InformationType> data);
}
