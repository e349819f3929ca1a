/*
 * Loads the user's doctors ten per page and passes the MyDoctor result to the view, or the error
 * text to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.DoctorFriendContract;
import com.elvivex.app_user.model.MyDoctor;
import com.elvivex.app_user.utils.Parameters;

public class DoctorFriendPresenter extends BasePresenter<DoctorFriendContract> {

    public DoctorFriendPresenter(DoctorFriendContract view) {
        super(view);
    }

    public void getMyDoctor(Integer pageNum, boolean showLoading){
        // Only pageNum varies between calls and the size 10 is fixed; showLoading goes to
        // BaseObserver, so each page load can choose its own value.
        addDisposable(apiServer.getMyDoctor(Parameters.type,pageNum,10),
                new BaseObserver<MyDoctor>(baseView,showLoading) {
                    @Override
                    public void onSuccess(MyDoctor myDoctor) {
                        baseView.getMyDoctor(myDoctor);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
