/*
 * View contract that receives a list of HospitalizationTable entries, plus a payload-free signal
 * after an add request.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.HospitalizationTable;

import java.util.List;

/**
 * 入院服务
 */
public interface HospitalServiceContract extends BaseView {

    void getHospitalizationTable(List<HospitalizationTable> data);

    void addHospitalSuccess();
}
