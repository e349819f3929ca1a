package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.MedicalRecordsContract;
import com.elvivex.app_user.model.Medicine;
import com.elvivex.app_user.utils.Parameters;

/**
 * Presenter for the prescription list.
 */
public class MedicalRecordsPresenter extends BasePresenter<MedicalRecordsContract> {
    public MedicalRecordsPresenter(MedicalRecordsContract mView) {
        super(mView);
    }
    //获取药方列表
    public void getMedicineList(String familyId, int pageNum, boolean isShow) {
        // The int pageNum is sent in the slot before the fixed 10 and the familyId filter; the 10
        // is the page size.
        addDisposable(apiServer.getMedicine(Parameters.type,pageNum, 10,familyId), new BaseObserver<Medicine>(baseView,isShow) {
            @Override
            public void onSuccess(Medicine t) {
                baseView.getMedicine(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);

            }
        });
    }
}
