/*
 * Requests Wx payment data for a top-up. The price string is put into a DefaultUserParams map
 * under total, together with a fixed description, and ApiRetrofit turns the map into the request
 * body. The returned WeiXinPay goes to the view as received.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.api.DefaultUserParams;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.RechargeContract;
import com.elvivex.app_user.model.WeiXinPay;
import com.elvivex.app_user.utils.Parameters;

public class RechargePresenter extends BasePresenter<RechargeContract> {
    public RechargePresenter(RechargeContract baseView) {
        super(baseView);
    }

    public void getWxPay(String price) {
        DefaultUserParams defaultUserParams = new DefaultUserParams();
        // price is sent as given, with no parsing or range check here, so its format must match
        // what the server expects for total.
        defaultUserParams.put("total", price);
        defaultUserParams.put("description","充值");
        addDisposable(apiServer.weiXinPay(Parameters.type, ApiRetrofit.getInstance().getRequestBody(defaultUserParams)),new BaseObserver<WeiXinPay>(baseView,true){
            @Override
            public void onSuccess(WeiXinPay weiXinPay) {
               baseView.getWXPayInfo(weiXinPay);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
