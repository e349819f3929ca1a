/*
 * Fetches one CheckDataInfo record by its String id and returns it through the view's
 * getCheckDataInfo. On failure the message goes to showError instead. The presenter holds only the
 * view passed to its constructor.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.CheckDetailsContract;
import com.elvivex.app_user.model.CheckDataInfo;
import com.elvivex.app_user.utils.Parameters;

public class CheckDetailsPresenter extends BasePresenter<CheckDetailsContract> {


    public CheckDetailsPresenter(CheckDetailsContract baseView) {
        super(baseView);
    }

    public void getCheckDataInfo(String id) {
        addDisposable(apiServer.getCheckDataInfo(Parameters.type,id),
                new BaseObserver<CheckDataInfo>(baseView, true) {
                    @Override
                    public void onSuccess(CheckDataInfo checkDataInfo) {
                        baseView.getCheckDataInfo(checkDataInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
