/*
 * View contract that receives one Hospital.Rows entry rather than a whole Hospital, plus a
 * separate MedicalWorkersInfo result.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.model.MedicalWorkersInfo;

/**
 * 医院信息
 */
public interface HospitalInfoContract extends BaseView {

    void getHospitalInfo(Hospital.Rows data);

    void getMedicalWorkersInfo(MedicalWorkersInfo data);

}
