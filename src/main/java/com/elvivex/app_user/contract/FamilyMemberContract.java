/*
 * Single-callback view contract in which getFamilyList receives one FamilyList object, not a List.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FamilyList;

/**
 * 家庭成员
 */
public interface FamilyMemberContract extends BaseView {

    void getFamilyList(FamilyList data);
}
