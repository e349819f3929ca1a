/*
 * Fetches the full details of one consultation by its String id and gives the
 * ConsultationAllDetails result to the view's getConsultationAllDetails. A failure's message goes
 * to showError. The presenter stores nothing but the view from its constructor.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ConsultationDetailsContract;
import com.elvivex.app_user.model.ConsultationAllDetails;
import com.elvivex.app_user.utils.Parameters;

public class ConsultationDetailsPresenter extends BasePresenter<ConsultationDetailsContract> {
    public ConsultationDetailsPresenter(ConsultationDetailsContract baseView) {
        super(baseView);
    }

    public void getConsultationAllDetails(String id) {
        addDisposable(apiServer.getConsultationAllDetails(Parameters.type,id),
                new BaseObserver<ConsultationAllDetails>(baseView, true) {
                    @Override
                    public void onSuccess(ConsultationAllDetails details) {
                        baseView.getConsultationAllDetails(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
