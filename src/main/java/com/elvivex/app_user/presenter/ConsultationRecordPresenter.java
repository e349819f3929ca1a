/*
 * Searches expert groups by name one page at a time and passes each ExpertGroup page to the view's
 * getExpertGroup. Errors go to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ConsultationRecordContract;
import com.elvivex.app_user.model.ExpertGroup;
import com.elvivex.app_user.utils.Parameters;

public class ConsultationRecordPresenter extends BasePresenter<ConsultationRecordContract> {
    public ConsultationRecordPresenter(ConsultationRecordContract baseView) {
        super(baseView);
    }

    public void getExpertGroupList(String expertName, Integer pageNum,boolean isShowLoading) {
        // The page size is fixed at 10. isShowLoading is forwarded as the observer's second
        // argument, so the caller chooses it for each page.
        addDisposable(apiServer.getExpertGroupList(Parameters.type,expertName,pageNum, 10),
                new BaseObserver<ExpertGroup>(baseView, isShowLoading) {
                    @Override
                    public void onSuccess(ExpertGroup group) {
                        baseView.getExpertGroup(group);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
