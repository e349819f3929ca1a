/*
 * Single-callback view contract in which getFollowDate hands one FollowDetails object to the
 * implementing view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FollowDetails;

/**
 * 我的关注详情
 */
public interface FollowDetailsContract extends BaseView {

    void getFollowDate(FollowDetails data);
}
