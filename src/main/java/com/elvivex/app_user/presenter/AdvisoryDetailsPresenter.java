/*
 * Fetches one consultation record's details by id. The AdvisoryDetails2 result goes to the view's
 * getConsultationtRecordDetails, and any error text goes to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AdvisoryDetailsContract;
import com.elvivex.app_user.model.AdvisoryDetails2;
import com.elvivex.app_user.utils.Parameters;

public class AdvisoryDetailsPresenter extends BasePresenter<AdvisoryDetailsContract> {
    public AdvisoryDetailsPresenter(AdvisoryDetailsContract baseView) {
        super(baseView);
    }

    public void getConsultationtRecordDetails(String id) {
        // The observer is always created with true, and the subscription is tracked by
        // addDisposable so it follows the presenter's lifetime.
        addDisposable(apiServer.getConsultationtRecordDetails(Parameters.type, id), new BaseObserver<AdvisoryDetails2>(baseView, true) {
            @Override
            public void onSuccess(AdvisoryDetails2 t) {
                baseView.getConsultationtRecordDetails(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
