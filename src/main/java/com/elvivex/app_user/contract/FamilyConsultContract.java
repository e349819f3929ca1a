/*
 * Single-callback view contract that delivers one FamilyConsultation result to the implementing
 * view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FamilyConsultation;

/**
 * 家庭会诊
 */
public interface FamilyConsultContract extends BaseView {

    void getFamilyConsultation(FamilyConsultation data);
}
