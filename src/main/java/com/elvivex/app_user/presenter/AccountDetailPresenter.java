/*
 * Loads one page of the account's detail records for a date range through apiServer. The parsed
 * AccountDetail goes to the view's getDetailed, and any error text goes to showError. The
 * subscription is registered with addDisposable from BasePresenter.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AccountDetailContract;
import com.elvivex.app_user.model.AccountDetail;
import com.elvivex.app_user.utils.Parameters;

/**
 * 我的 model与view的中介
 */
public class AccountDetailPresenter extends BasePresenter<AccountDetailContract> {
    public AccountDetailPresenter(AccountDetailContract baseView) {
        super(baseView);
    }

    public void getAccountDetailed(int pageNum, String startTime, String endTime, boolean show) {
        // Page size is fixed at 10, so callers move through results by raising pageNum. startTime
        // and endTime are forwarded as given, and show is handed to BaseObserver unchanged.
        addDisposable(apiServer.getAccountDetailed(Parameters.type, pageNum, 10, startTime, endTime), new BaseObserver<AccountDetail>(baseView, show) {
            @Override
            public void onSuccess(AccountDetail t) {
                baseView.getDetailed(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
