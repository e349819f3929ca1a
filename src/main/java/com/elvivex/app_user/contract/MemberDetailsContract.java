/*
 * View contract with two callbacks: getFamilyDate receives a MemberDetails result, and getToken
 * receives a separate ZhuanBingToken.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.MemberDetails;
import com.elvivex.app_user.model.ZhuanBingToken;

/**
 * 家庭成员详情
 */
public interface MemberDetailsContract extends BaseView {

    void getFamilyDate(MemberDetails data);

    void getToken(ZhuanBingToken data);
}
