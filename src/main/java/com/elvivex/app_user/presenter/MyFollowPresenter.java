package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MyFollowContract;
import com.elvivex.app_user.model.FollowList;
import com.elvivex.app_user.utils.Parameters;

/**
 * Presenter for the follow list; results and errors go back to the view given at construction.
 */
public class MyFollowPresenter extends BasePresenter<MyFollowContract> {
    public MyFollowPresenter(MyFollowContract baseView) {
        super(baseView);
    }

    public void getFollowList(int pageNum, boolean isLoading, Integer followType) {
        // Page size is fixed at 10 here, so the view's paging must assume 10 rows per page;
        // followType is passed as given, null included.
        addDisposable(apiServer.getFollowList(Parameters.type, pageNum,10, followType), new BaseObserver<FollowList>(baseView, isLoading) {
            @Override
            public void onSuccess(FollowList followList) {
                baseView.getFollowList(followList);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
