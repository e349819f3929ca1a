/*
 * Loads one transfer's details by transferId, sent with Parameters.type, and hands the
 * TransferDetails model to the view unchanged. A failed request shows its message instead, and the
 * view's getTransferDetails is then not called.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.TransferDetailsContract;
import com.elvivex.app_user.model.TransferDetails;
import com.elvivex.app_user.utils.Parameters;

public class TransferDetailsPresenter extends BasePresenter<TransferDetailsContract> {
    public TransferDetailsPresenter(TransferDetailsContract baseView) {
        super(baseView);
    }

    public void getTransferDetails(String transferId) {
        // transferId is sent as given; a null or empty id is not checked here.
        addDisposable(apiServer.getTransferDetails(Parameters.type, transferId),new BaseObserver<TransferDetails>(baseView,true){
            @Override
            public void onSuccess(TransferDetails transferDetails) {
                baseView.getTransferDetails(transferDetails);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

}
