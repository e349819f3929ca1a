/*
 * Loads the user's family members ten per page and hands the FamilyList result to the view, or the
 * error text to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.FamilyMemberContract;
import com.elvivex.app_user.model.FamilyList;
import com.elvivex.app_user.utils.Parameters;

public class FamilyMemberPresenter extends BasePresenter<FamilyMemberContract> {

    public FamilyMemberPresenter(FamilyMemberContract view) {
        super(view);
    }

    public void getFamilyList(boolean showLoading,Integer pageNum){
        // The parameter order is showLoading then pageNum, the reverse of getMyDoctor and
        // getDoctorApplyList, so callers must match this signature.
        addDisposable(apiServer.getFamilyList(Parameters.type,pageNum, 10),
                new BaseObserver<FamilyList>(baseView,showLoading) {
                    @Override
                    public void onSuccess(FamilyList familyList) {
                        baseView.getFamilyList(familyList);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
