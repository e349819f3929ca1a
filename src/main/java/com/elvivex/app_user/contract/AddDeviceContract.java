/*
 * View contract with three callbacks: addSuccess and delSuccess carry no data and only signal that
 * a request finished, while getFamilySelect supplies a FamilySelect list.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FamilySelect;

import java.util.List;

/**
 * 添加设备
 */
public interface AddDeviceContract extends BaseView {

    void addSuccess();

    void delSuccess();

    void getFamilySelect(List<FamilySelect> data);
}
