/*
 * Single-callback view contract that delivers one Medicine object to the view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.Medicine;

/**
 * 标签库就诊记录
 */
public interface MedicalRecordsContract extends BaseView {
    void getMedicine(Medicine data);
}
