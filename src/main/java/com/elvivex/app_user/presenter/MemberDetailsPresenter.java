/*
 * Fetches a family member's details and a ZhuanBingToken, both keyed by familyId, for a
 * MemberDetailsContract view. Each request runs on its own through addDisposable with the flag
 * true, passes its reply to a separate view callback and reports failures through showError, so
 * the two may be called in either order.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MemberDetailsContract;
import com.elvivex.app_user.model.MemberDetails;
import com.elvivex.app_user.model.ZhuanBingToken;
import com.elvivex.app_user.utils.Parameters;

public class MemberDetailsPresenter extends BasePresenter<MemberDetailsContract> {
    public MemberDetailsPresenter(MemberDetailsContract mView) {
        super(mView);
    }
    //获取病历
    public void getFamilyDate(String familyId) {
        // The request is made by familyId, not by user id.
        addDisposable(apiServer.getFamilyDate(Parameters.type, familyId), new BaseObserver<MemberDetails>(baseView, true) {
            @Override
            public void onSuccess(MemberDetails t) {
                // The MemberDetails object is passed on whole, and this class keeps no copy, so
                // refreshing it takes a new call.
                baseView.getFamilyDate(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    //获取转病口令
    public void getZhuanBingToken(String familyId) {
        // The token is requested by familyId and handed to the view through getToken.
        addDisposable(apiServer.getZhuanBingToken(Parameters.type, familyId), new BaseObserver<ZhuanBingToken>(baseView, true) {
            @Override
            public void onSuccess(ZhuanBingToken t) {
                baseView.getToken(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
