/*
 * Pages through a doctor's evaluations, sending pageNum, the caller's pageSize and doctorId, and
 * hands the Evaluate result to the view's getEvaluate.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.EvaluateContract;
import com.elvivex.app_user.model.Evaluate;
import com.elvivex.app_user.utils.Parameters;

public class EvaluatePresenter extends BasePresenter<EvaluateContract> {

    public EvaluatePresenter(EvaluateContract view) {
        super(view);
    }

    public void getAppraiseList(Integer pageNum, Integer pageSize,String doctorId,boolean showLoading){
        // Unlike the other paged requests in these presenters, this one takes its page size from
        // the caller instead of using a fixed 10.
        addDisposable(apiServer.getAppraiseList(Parameters.type,pageNum,pageSize,doctorId),
                new BaseObserver<Evaluate>(baseView,showLoading) {
                    @Override
                    public void onSuccess(Evaluate evaluate) {
                        baseView.getEvaluate(evaluate);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
}
