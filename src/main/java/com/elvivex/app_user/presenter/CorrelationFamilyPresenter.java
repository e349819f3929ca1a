/*
 * Loads family data for the view behind CorrelationFamilyContract: a list of ZBFamily entries and
 * the details of one family. Each method builds a request from apiServer with the shared
 * Parameters.type and hands it to addDisposable with a BaseObserver bound to baseView. A success
 * goes to the matching view method and a failure message goes to showError. The two calls share no
 * state, so either may run first.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.CorrelationFamilyContract;
import com.elvivex.app_user.model.FamilyInfoZB;
import com.elvivex.app_user.model.ZBFamily;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class CorrelationFamilyPresenter extends BasePresenter<CorrelationFamilyContract> {

    public CorrelationFamilyPresenter(CorrelationFamilyContract view) {
        super(view);
    }

    public void getZBFamilyList(){
        // The list arrives already typed as List<ZBFamily> and is handed to the view as is,
        // whatever its size.
        addDisposable(apiServer.getZBFamilyList(Parameters.type),
                new BaseObserver<List<ZBFamily>>(baseView,true) {
                    @Override
                    public void onSuccess(List<ZBFamily> list) {
                        baseView.getZBFamily(list);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * Fetches one family's details by familyId, which is passed to the server unchanged together
     * with Parameters.type.
     */
    public void getFamilyInfoZB(String familyId){
        addDisposable(apiServer.getFamilyInfoZB(Parameters.type,familyId),
                new BaseObserver<FamilyInfoZB>(baseView,true) {
                    @Override
                    public void onSuccess(FamilyInfoZB familyInfoZB) {
                        baseView.getFamilyInfoZB(familyInfoZB);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
