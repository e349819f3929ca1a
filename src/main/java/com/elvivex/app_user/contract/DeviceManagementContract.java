/*
 * Single-callback view contract in which getEquipmentList delivers a List whose elements are each
 * typed EquipmentList.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.EquipmentList;

import java.util.List;

/**
 * 设备管理
 */
public interface DeviceManagementContract extends BaseView {
    void getEquipmentList(List<EquipmentList> data);
}
