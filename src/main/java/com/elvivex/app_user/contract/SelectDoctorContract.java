/*
 * View contract with two data callbacks, DepartmentInfo and MedicalWorkersInfo, plus a
 * payload-free attentionSuccess like the one in DoctorDetailsContract.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DepartmentInfo;
import com.elvivex.app_user.model.MedicalWorkersInfo;

/**
 * 选医生
 */
public interface SelectDoctorContract extends BaseView {


    void getDepartmentInfo(DepartmentInfo data);

    void getMedicalWorkersInfo(MedicalWorkersInfo data);

    void attentionSuccess();
}
