/*
 * Loads the consultation record list page by page and hands each page to the view's
 * getDetailsRecord. Errors go to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ConsultRecordContract;
import com.elvivex.app_user.model.DetailsRecord;
import com.elvivex.app_user.utils.Parameters;

public class ConsultRecordPresenter extends BasePresenter<ConsultRecordContract>  {

    public ConsultRecordPresenter(ConsultRecordContract baseView) {
        super(baseView);
    }

    /**
     * Fetches one page of 10 records, optionally filtered by familyId; isShowProgress controls
     * the loader, so paging can run quietly.
     */
    public void getDetailsRecord(Integer pageNum,boolean isShowProgress,String familyId) {
        // The page size is fixed at 10 in the request, so only pageNum moves through the list.
        // familyId is forwarded as given.
        addDisposable(apiServer.getDetailsRecord(Parameters.type,pageNum, 10,familyId),
                new BaseObserver<DetailsRecord>(baseView, isShowProgress) {
                    @Override
                    public void onSuccess(DetailsRecord details) {
                        baseView.getDetailsRecord(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
