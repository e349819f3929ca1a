/*
 * Supplies the add-medicine screen. getFamilySelect loads the families to pick from, and
 * addFamilyMedicine posts a medicine name for one family. Success of the add is reported through
 * addFamilyMedicine with no data, and errors from both calls go to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AddDrugsContract;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

/**
 * 我的 model与view的中介
 */
public class AddDrugsPresenter extends BasePresenter<AddDrugsContract> {
    public AddDrugsPresenter(AddDrugsContract baseView) {
        super(baseView);
    }

    public void getFamilySelect(boolean show) {
        addDisposable(apiServer.getFamilySelect(Parameters.type), new BaseObserver<List<FamilySelect>>(baseView, show) {
            @Override
            public void onSuccess(List<FamilySelect> t) {
                baseView.getFamilySelect(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void addFamilyMedicine(String familyId, String medicineName) {
        // familyId and medicineName go to apiServer as separate arguments rather than in a map.
        // The observer is created with true, and the response body is not read.
        addDisposable(apiServer.addFamilyMedicine(Parameters.type, familyId, medicineName), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t) {
                baseView.addFamilyMedicine();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
