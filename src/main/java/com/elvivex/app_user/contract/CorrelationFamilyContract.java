/*
 * View contract with two callbacks: one delivers a list of ZBFamily entries, the other a single
 * FamilyInfoZB object.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FamilyInfoZB;
import com.elvivex.app_user.model.ZBFamily;

import java.util.List;

/**
 * 关联家庭成员
 */
public interface CorrelationFamilyContract extends BaseView {
    void getZBFamily(List<ZBFamily> data);
    void getFamilyInfoZB(FamilyInfoZB data);
}
