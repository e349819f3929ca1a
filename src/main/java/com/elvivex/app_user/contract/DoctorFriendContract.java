/*
 * Single-callback view contract with the same getMyDoctor signature as MyDoctorContract, but
 * without attentionSuccess.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.MyDoctor;

/**
 * 我的医生(医友)
 */
public interface DoctorFriendContract extends BaseView {


    void getMyDoctor(MyDoctor data);
}
