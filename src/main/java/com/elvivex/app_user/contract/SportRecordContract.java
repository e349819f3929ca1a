/*
 * View callback that receives a sport record's details from its presenter.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.SportDetail;

public interface SportRecordContract extends BaseView {
    void getSportDetail(SportDetail data);
}
