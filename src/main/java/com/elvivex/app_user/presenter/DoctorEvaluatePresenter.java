/*
 * Submits one evaluation of a doctor: the text, a float score, targetType and typeId are sent with
 * Parameters.type. A success only triggers evaluateSuccess on the view, because the response body
 * is not read.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.DoctorEvaluateContract;
import com.elvivex.app_user.utils.Parameters;

public class DoctorEvaluatePresenter extends BasePresenter<DoctorEvaluateContract> {

    public DoctorEvaluatePresenter(DoctorEvaluateContract view) {
        super(view);
    }

    public void addDoctorEvaluate(String doctorId,String doctorCommentText,float score,Integer targetType,String typeId){
        // All arguments reach apiServer unchanged; score is not checked or rounded here.
        addDisposable(apiServer.addDoctorEvaluate(Parameters.type,doctorId,doctorCommentText,score,targetType,typeId),
                new BaseObserver<Object>(baseView,true) {
                    @Override
                    public void onSuccess(Object o) {
                        baseView.evaluateSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
