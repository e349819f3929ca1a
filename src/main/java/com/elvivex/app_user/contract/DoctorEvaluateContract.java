/*
 * View contract with one payload-free callback, which signals that an evaluation request finished.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;

/**
 * 医生评价
 */
public interface DoctorEvaluateContract extends BaseView {

    void evaluateSuccess();
}
