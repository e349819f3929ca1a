/*
 * Backs the login choice screen with two independent requests. wxLogin exchanges a code for
 * UserLogin data, and getVersionNum sends a version string and returns VersionData. Neither
 * inspects its result: each forwards it to the view as received or shows the error message.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.SelectLoginContract;
import com.elvivex.app_user.model.UserLogin;
import com.elvivex.app_user.model.VersionData;
import com.elvivex.app_user.utils.Parameters;

public class SelectLoginPresenter extends BasePresenter<SelectLoginContract> {
    public SelectLoginPresenter(SelectLoginContract baseView) {
        super(baseView);
    }

    public void wxLogin(String code) {
        // The argument order differs from most calls here: code comes first and Parameters.type
        // second.
        addDisposable(apiServer.wxLogin(code, Parameters.type),new BaseObserver<UserLogin>(baseView,true){
            @Override
            public void onSuccess(UserLogin userLogin) {
                baseView.wxLogin(userLogin);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getVersionNum(String version) {
        addDisposable(apiServer.getVersionNum(Parameters.type, version),new BaseObserver<VersionData>(baseView,true){
            @Override
            public void onSuccess(VersionData versionData) {
                baseView.getVersionData(versionData);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
