/*
 * Single-callback view contract in which getEvaluate hands one Evaluate object to the implementing
 * view.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.Evaluate;

/**
 * 报告查看
 */
public interface EvaluateContract extends BaseView {

    void getEvaluate(Evaluate data);
}
