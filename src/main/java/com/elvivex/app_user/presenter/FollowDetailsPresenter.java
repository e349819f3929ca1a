/*
 * Loads one follow-up record's details and hands the FollowDetails object to the view, or the
 * error text to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.FollowDetailsContract;
import com.elvivex.app_user.model.FollowDetails;
import com.elvivex.app_user.utils.Parameters;

public class FollowDetailsPresenter extends BasePresenter<FollowDetailsContract> {

    public FollowDetailsPresenter(FollowDetailsContract view) {
        super(view);
    }

    /**
     * followId is passed through unchanged. The result goes to getFollowDate.
     */
    public void getFollowDate(String followId){
        // The request carries Parameters.type like the other presenters, and BaseObserver gets
        // true on every call, since this method takes no showLoading flag.
        addDisposable(apiServer.getFollowDate(Parameters.type,followId),
                new BaseObserver<FollowDetails>(baseView,true) {
                    @Override
                    public void onSuccess(FollowDetails followDetails) {
                        baseView.getFollowDate(followDetails);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
