/*
 * Single-callback view contract that receives the nested
 * MedicalWorkers.PcMedicalWorkersRecordListDTO type rather than a whole MedicalWorkers object.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.MedicalWorkers;

/**
 * 问诊记录
 */
public interface ConsultRecordsContract extends BaseView {

    void getReportFileList(MedicalWorkers.PcMedicalWorkersRecordListDTO data);

}
