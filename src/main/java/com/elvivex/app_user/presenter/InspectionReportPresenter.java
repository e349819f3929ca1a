/*
 * Loads one page of check data, ten rows per page, filtered by familyId, and passes the CheckData
 * reply to the view; failures go to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.InspectionReportContract;
import com.elvivex.app_user.model.CheckData;
import com.elvivex.app_user.utils.Parameters;

public class InspectionReportPresenter extends BasePresenter<InspectionReportContract> {
    public InspectionReportPresenter(InspectionReportContract mView) {
        super(mView);
    }

    public void getCheckDataList(int pageNum, boolean isShow, String familyId){
        // familyId is passed as given. isShow lets the caller choose the BaseObserver flag per
        // request.
        addDisposable(apiServer.getCheckDataList(Parameters.type,pageNum,10,familyId), new BaseObserver<CheckData>(baseView, isShow) {
            // Each page arrives as its own CheckData object. This presenter keeps no earlier
            // pages, so any merging happens outside it.
            @Override
            public void onSuccess(CheckData t) {
                baseView.getCheckDataList(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
