/*
 * Loads one page of information items of a given type, ten rows per page, and passes the
 * InformationBy result to the view. The caller supplies the page number and the flag given to
 * BaseObserver.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ViewPagerContract;
import com.elvivex.app_user.model.InformationBy;
import com.elvivex.app_user.utils.Parameters;

public class ViewPagerPresenter extends BasePresenter<ViewPagerContract> {
    public ViewPagerPresenter(ViewPagerContract baseView) {
        super(baseView);
    }

    public void getInformationByType(String type, int pageNum, boolean isLoading) {
        // Two type values travel together: the shared Parameters.type and the caller's own type
        // string. They are separate arguments and must not be swapped.
        addDisposable(apiServer.getInformationByType(Parameters.type, type, pageNum,10),new BaseObserver<InformationBy>(baseView,isLoading){
            @Override
            public void onSuccess(InformationBy informationBy) {
                baseView.getInformationByType(informationBy);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
