/*
 * View callbacks that receive an AlarmSummery and an AlarmDerail from a presenter.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.AlarmDerail;
import com.elvivex.app_user.model.AlarmSummery;

public interface WarnContract extends BaseView {
    void getAlarmSummery(AlarmSummery data);

    void getAlarmDerail(AlarmDerail data);
}
