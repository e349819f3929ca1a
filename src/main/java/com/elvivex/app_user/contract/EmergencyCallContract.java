/*
 * View contract that receives a list of EmergencyCall entries, plus payload-free signals after add
 * and delete requests.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.EmergencyCall;

import java.util.List;

/**
 * 紧急联系人
 */
public interface EmergencyCallContract extends BaseView {
    void getFamilyUrgency(List<EmergencyCall> data);

    void addFamilySuccess();

    void deleteFamilySuccess();
}
