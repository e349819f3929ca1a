/*
 * Binds a terminal to a person and removes a device binding, reporting each success through its
 * own view callback. Neither request carries Parameters.type, unlike most requests in the other
 * presenters.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.DefaultUserParams;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.BindDeviceContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class BindDevicePresenter extends BasePresenter<BindDeviceContract> {
    public BindDevicePresenter(BindDeviceContract baseView) {
        super(baseView);
    }

    public void bindDevice(String peopleId, String terminalId) {

        // peopleId and terminalId are packed into a request body through the ApiRetrofit
        // singleton. The response content is ignored: arrival at onSuccess alone counts as a
        // successful bind.
        DefaultUserParams params = new DefaultUserParams().put("peopleId",peopleId)
                .put("terminalId",terminalId);
        addDisposable(apiServer.bindDevice(ApiRetrofit.getInstance().getRequestBody(params)),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(Object responseBody) {
                        baseView.bindSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        // A bind failure is shown as a short toast directly instead of through
                        // baseView.showError, so the view itself receives no error callback.
                        ToastUtil.toastShortMessage(msg);

                    }
                });
    }

    public void deleteDevice(String id){
        addDisposable(apiServer.deleteDevice(id),
                new BaseObserver(baseView, true) {
                    @Override
                    public void onSuccess(Object responseBody) {
                        baseView.deleteSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);

                    }
                });
    }
}
