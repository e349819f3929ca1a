/*
 * View contract with four data callbacks, each delivered separately: a list of HospitalFuntion
 * entries, a UserImInfo, a VersionData and a MyUser.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.HospitalFuntion;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.model.UserImInfo;
import com.elvivex.app_user.model.VersionData;

import java.util.List;

/**
 * 首页 医院信息
 */
public interface MainContract extends BaseView {

    void getHospitalFuntion(List<HospitalFuntion> data);

    void getIMInfo(UserImInfo data);

    void getVersionData(VersionData data);

    /**
     * Takes a single MyUser, as MyContract does, whereas PasswordManagementContract takes a List.
     */
    void getMyUser(MyUser data);
}
