/*
 * View contract that receives a DoctorApply result, plus a payload-free signal when an update
 * finishes.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DoctorApply;

/**
 * 签约医生
 */
public interface DoctorAppliedContract extends BaseView {

    void getDoctorApplyList(DoctorApply data);

    void updateSuccess();
}
