/*
 * View contract that receives a MyDoctor result, plus a payload-free attention signal.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.MyDoctor;

/**
 * 我的关注(我的医生)
 */
public interface MyDoctorContract extends BaseView {


    void getMyDoctor(MyDoctor data);

    void attentionSuccess();
}
