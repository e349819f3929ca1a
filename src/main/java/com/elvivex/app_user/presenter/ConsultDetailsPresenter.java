/*
 * Loads consultation file details for the view, either by consultation id or by a report id and
 * file type. Both results arrive as ConsultDetails through the single getConsultationFileDate
 * callback. Errors from either request go to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ConsultDetailsContract;
import com.elvivex.app_user.model.ConsultDetails;
import com.elvivex.app_user.utils.Parameters;

public class ConsultDetailsPresenter extends BasePresenter<ConsultDetailsContract> {
    public ConsultDetailsPresenter(ConsultDetailsContract baseView) {
        super(baseView);
    }

    public void getConsultationFileDate(String id) {
        // The id is sent as a String after Parameters.type. The parsed ConsultDetails reaches the
        // view unchanged.
        addDisposable(apiServer.getConsultationFileDate(Parameters.type,id),
                new BaseObserver<ConsultDetails>(baseView, true) {
                    @Override
                    public void onSuccess(ConsultDetails details) {
                        baseView.getConsultationFileDate(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * The arguments are passed to the API as reportFileType then reportId, the reverse of this
     * method's parameter order. The result is delivered through the same callback as
     * getConsultationFileDate.
     */
    public void getReportFileByTypeDetail(int reportId,int reportFileType) {
        // For example, getReportFileByTypeDetail(5, 2) sends type, then 2, then 5.
        addDisposable(apiServer.getReportFileByTypeDetail(Parameters.type,reportFileType,reportId),
                new BaseObserver<ConsultDetails>(baseView, true) {
                    @Override
                    public void onSuccess(ConsultDetails details) {
                        baseView.getConsultationFileDate(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
