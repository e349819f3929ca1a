/*
 * View contract with three data callbacks, which deliver a DepartmentInfo, a MedicalWorkersInfo
 * and a single Hospital.Rows entry.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DepartmentInfo;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.model.MedicalWorkersInfo;

/**
 * 医生
 */
public interface MedicalContract extends BaseView {

    /**
     * This callback and getMedicalWorkersInfo have the same signatures as in SelectDoctorContract.
     */
    void getDepartmentInfo(DepartmentInfo data);

    void getMedicalWorkersInfo(MedicalWorkersInfo data);

    void getHospitalOneself(Hospital.Rows data);

}
