/*
 * Requests one page of consultations filtered by consultType and an optional date. The query is
 * built as a map instead of separate arguments, and the ExpertMeet result is passed to the view.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ExpertMeetingListContract;
import com.elvivex.app_user.model.ExpertMeet;
import com.elvivex.app_user.utils.Parameters;

import java.util.HashMap;

public class ExpertMeetingListPresenter extends BasePresenter<ExpertMeetingListContract> {

    public ExpertMeetingListPresenter(ExpertMeetingListContract view) {
        super(view);
    }

    public void getConsultationAllList(int consultType, String queryDate, boolean showLoading,int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        // queryDate is left out of the map when it is null rather than sent as null. For example,
        // consultType 1, no date and pageNum 2 give {consultType=1, pageNum=2, pageSize=10}.
        if (queryDate != null)
            params.put("queryDate", queryDate);
        params.put("consultType", consultType);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        addDisposable(apiServer.getConsultationAllList(Parameters.type, params),
                new BaseObserver<ExpertMeet>(baseView, showLoading) {
                    @Override
                    public void onSuccess(ExpertMeet expertMeet) {
                        baseView.getConsultationAllList(expertMeet);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
