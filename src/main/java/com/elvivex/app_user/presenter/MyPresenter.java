/*
 * Fetches the current user's profile on each getMyUser call and hands the MyUser result to the
 * view. The request carries only Parameters.type, and true is always given to BaseObserver. A
 * failure reaches the view through showError with the observer's message.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MyContract;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.utils.Parameters;

public class MyPresenter extends BasePresenter<MyContract> {
    public MyPresenter(MyContract baseView) {
        super(baseView);
    }

    public void getMyUser() {
        addDisposable(apiServer.getMyUserList(Parameters.type),new BaseObserver<MyUser>(baseView,true){
            @Override
            public void onSuccess(MyUser myUser) {
                baseView.getMyUser(myUser);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
