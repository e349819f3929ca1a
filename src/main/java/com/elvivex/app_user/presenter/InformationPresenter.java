/*
 * Loads the list of information categories, sending Parameters.type, and gives the list to the
 * InformationContract view; a failure message goes to showError. It makes the same request as
 * HomePresenter.getInformationType but reports to a different view contract.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.InformationContract;
import com.elvivex.app_user.model.InformationType;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class InformationPresenter extends BasePresenter<InformationContract> {
    public InformationPresenter(InformationContract mView) {
        super(mView);
    }

    public void getInformationType(){
        addDisposable(apiServer.getInformationType(Parameters.type), new BaseObserver<List<InformationType>>(baseView, true) {
            @Override
            public void onSuccess(List<InformationType> t) {
                baseView.getInformation(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);

            }
        });
    }
}
