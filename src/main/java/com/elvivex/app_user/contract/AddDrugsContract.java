/*
 * View contract in which addFamilyMedicine carries no data, so it can only signal that the request
 * finished, and getFamilySelect supplies a FamilySelect list.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FamilySelect;

import java.util.List;

/**
 * 添加用药
 */
public interface AddDrugsContract extends BaseView {

    void addFamilyMedicine();

    void getFamilySelect(List<FamilySelect> data);
}
