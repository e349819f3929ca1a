/*
 * Single-callback view contract in which getFollowList receives one FollowList object.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.FollowList;

/**
 * 我的关注
 */
public interface MyFollowContract extends BaseView {

    void getFollowList(FollowList data);
}
