/*
 * View contract with five callbacks, each delivering exactly one model object: DoctorTop, RoomBy,
 * GroupId, MemberDetails or ThankGift.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.DoctorTop;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.model.MemberDetails;
import com.elvivex.app_user.model.RoomBy;
import com.elvivex.app_user.model.ThankGift;

/**
 * 聊天
 */
public interface ChatContract extends BaseView {

    void getDoctorTop(DoctorTop data);

    void getRoomBy(RoomBy data);
    void getGroupId(GroupId data);
    /**
     * Same method name and MemberDetails payload as in MemberDetailsContract, so one view can
     * implement both.
     */
    void getFamilyDate(MemberDetails data);
    void getPresentList(ThankGift data);
}
