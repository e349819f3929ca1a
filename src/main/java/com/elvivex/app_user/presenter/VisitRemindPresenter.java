/*
 * Requests one page of visit reminders with Parameters.type and a page size of 10, then passes the
 * result or the error message to the contract view.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.VisitRemindContract;
import com.elvivex.app_user.model.VisitRemind;
import com.elvivex.app_user.utils.Parameters;

/**
 * Presenter for the paged visit reminders.
 */
public class VisitRemindPresenter extends BasePresenter<VisitRemindContract> {
    public VisitRemindPresenter(VisitRemindContract baseView) {
        super(baseView);
    }

    public void getVisitInquiryMessage(int pageNum, boolean showLoading) {
        // The page size is fixed at 10; the view tracks pageNum and decides when to stop by
        // comparing its rows with the total.
        addDisposable(apiServer.getVisitInquiryMessage(Parameters.type, pageNum, 10), new BaseObserver<VisitRemind>(baseView, showLoading) {
            @Override
            public void onSuccess(VisitRemind visitRemind) {
                // Passes the model on unchanged and leaves the merging of pages to the view.
                baseView.getVisitRemind(visitRemind);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
