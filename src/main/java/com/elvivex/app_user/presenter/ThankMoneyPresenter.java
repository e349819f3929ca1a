/*
 * Requests a GroupId for an apply record, family and doctor and hands it to the view, with errors
 * shown as messages.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ThankMoneyContract;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.utils.Parameters;

public class ThankMoneyPresenter extends BasePresenter<ThankMoneyContract> {
    public ThankMoneyPresenter(ThankMoneyContract baseView) {
        super(baseView);
    }

    public void getGroupId(Integer applyType, String applyId, String familyId, String doctorId) {
        // The literal 2 is sent between applyId and familyId. false is given to BaseObserver,
        // where most presenters here pass true or a caller's flag.
        addDisposable(apiServer.getGroupId(Parameters.type, applyType, applyId, 2, familyId, doctorId), new BaseObserver<GroupId>(baseView, false) {
            @Override
            public void onSuccess(GroupId groupId) {
                baseView.getGroupId(groupId);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
