/*
 * Loads one BeanDetails record by id and returns it to the view through getDetails. A failed
 * request reaches the view only as a message through showError. The single method holds no state,
 * so it can be called again for each id.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.BeanDetailsContract;
import com.elvivex.app_user.model.BeanDetails;
import com.elvivex.app_user.utils.Parameters;

public class BeanDetailsPresenter extends BasePresenter<BeanDetailsContract> {


    public BeanDetailsPresenter(BeanDetailsContract baseView) {
        super(baseView);
    }

    public void getDetails(Integer id) {
        addDisposable(apiServer.getDetails(Parameters.type,id),
                new BaseObserver<BeanDetails>(baseView, true) {
                    @Override
                    public void onSuccess(BeanDetails details) {
                        baseView.getDetails(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
