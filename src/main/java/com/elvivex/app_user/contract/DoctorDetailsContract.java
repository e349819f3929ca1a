/*
 * View contract with three callbacks: one delivers MedicalWorkers data, one a list of
 * DoctorSetTime entries, and attentionSuccess carries no payload.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DoctorSetTime;
import com.elvivex.app_user.model.MedicalWorkers;

import java.util.List;

/**
 * 医师信息
 */
public interface DoctorDetailsContract extends BaseView {

    void getMedicalWorkersList(MedicalWorkers data);

    void getDoctorSetTime(List<DoctorSetTime> data);

    void attentionSuccess();

}
