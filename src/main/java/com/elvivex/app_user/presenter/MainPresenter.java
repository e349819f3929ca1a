/*
 * Serves the main screen by fetching the user's instant-messaging account, the user list, version
 * data for a given version number and the hospital function list, and by sending a registration
 * quit. Each method is one independent request registered through addDisposable. All but
 * quitRegistration pass the reply to a matching MainContract callback and send failures to
 * showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MainContract;
import com.elvivex.app_user.model.HospitalFuntion;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.model.UserImInfo;
import com.elvivex.app_user.model.VersionData;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract> {
    public MainPresenter(MainContract mView) {
        super(mView);
    }
    public void getUserImAccount() {
        addDisposable(apiServer.getUserSigInfo(Parameters.type), new BaseObserver<UserImInfo>(baseView, true) {
            @Override
            public void onSuccess(UserImInfo t) {
                baseView.getIMInfo(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    //获取我的用户列表
    public void getMyUser() {
        addDisposable(apiServer.getMyUserList(Parameters.type), new BaseObserver<MyUser>(baseView, true) {
            @Override
            public void onSuccess(MyUser t) {
                baseView.getMyUser(t);
            }

            @Override
            public void onError(String msg) {
                    baseView.showError(msg);
            }
        });
    }

    public void quitRegistration(int imAccountid) {
        // The flag is false and both callbacks are empty, so the view hears nothing back whether
        // the quit succeeds or fails; imAccountid is sent with Parameters.type as given.
        addDisposable(apiServer.quitRegistration(Parameters.type,imAccountid), new BaseObserver(baseView,false) {
            @Override
            public void onSuccess(Object t) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * versionNumber is passed through unchanged, and the VersionData reply goes to getVersionData
     * without being inspected here.
     */
    public void getVersionNum(String versionNumber) {
        addDisposable(apiServer.getVersionNum(Parameters.type, versionNumber), new BaseObserver<VersionData>(baseView, true) {
            @Override
            public void onSuccess(VersionData t) {
                baseView.getVersionData(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    //首页查看医院功能
    public void getHospitalFuntion() {
        // The fixed value 2 is the only argument; unlike every other request in this class, this
        // one does not send Parameters.type, and its observer flag is false.
        Integer erJi = 2;
        addDisposable(apiServer.getHospitalFuntion(erJi), new BaseObserver<List<HospitalFuntion>>(baseView, false) {
            @Override
            public void onSuccess(List<HospitalFuntion> t) {
                baseView.getHospitalFuntion(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);

            }
        });
    }

}
