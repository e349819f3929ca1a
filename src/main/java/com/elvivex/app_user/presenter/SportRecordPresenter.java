/*
 * Fetches sport detail for one user, terminal and date, then forwards the SportDetail model to the
 * view or shows the error message. All three strings are passed through unchanged, so searchDate
 * must already be in the format the API expects.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.SportRecordContract;
import com.elvivex.app_user.model.SportDetail;

public class SportRecordPresenter extends BasePresenter<SportRecordContract> {
    public SportRecordPresenter(SportRecordContract baseView) {
        super(baseView);
    }

    public void getSportDetail(String userId, String terminalId, String searchDate) {
        // The literal 4 is passed as the third API argument, between terminalId and searchDate; no
        // Parameters.type is sent.
        addDisposable(apiServer.getSportDetail(userId, terminalId,4,searchDate),new BaseObserver<SportDetail>(baseView,true){
            @Override
            public void onSuccess(SportDetail sportDetail) {
                baseView.getSportDetail(sportDetail);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });

    }
}
