/*
 * Single-callback view contract in which getDetails passes one BeanDetails object to the view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.BeanDetails;

/**
 * 余额明细
 */
public interface BeanDetailsContract extends BaseView {

    void getDetails(BeanDetails data);
}
