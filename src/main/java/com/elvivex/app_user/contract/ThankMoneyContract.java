/*
 * View callbacks that receive a group id and the envelope data from a presenter.
 */
package com.elvivex.app_user.contract;

import com.elvivex.app_user.base.BaseView;
import com.elvivex.app_user.model.Envelopes;
import com.elvivex.app_user.model.GroupId;

public interface ThankMoneyContract extends BaseView {
    void getGroupId(GroupId data);

    void getEnvelopes(Envelopes data);
}
