/*
 * View contract in which four callbacks deliver results (MedicalWorkersDetails, a FamilySelect
 * list, ThankGift and GroupId), while addSuccess and giveSuccess only signal completion without
 * data.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.model.MedicalWorkersDetails;
import com.elvivex.app_user.model.ThankGift;

import java.util.List;

/**
 * 医师信息
 */
public interface DoctorInfoContract extends BaseView {

    void getMedicalWorkersDetails(MedicalWorkersDetails data);

    void getFamilySelect(List<FamilySelect> data);

    void addSuccess();

    void getPresentList(ThankGift data);

    void getGroupId(GroupId data);

    void giveSuccess();
}
