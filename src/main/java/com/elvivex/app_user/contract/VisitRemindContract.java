/*
 * View callback that receives visit reminder data from its presenter.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.VisitRemind;

public interface VisitRemindContract extends BaseView {
    void getVisitRemind(VisitRemind data);
}
