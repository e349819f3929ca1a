/*
 * Fetches vital-sign data for one user, terminal, sign type and date, and passes it to the
 * HeartRateDetailContract view. Both methods follow the same path: the apiServer call and a
 * BaseObserver go to addDisposable, a success goes to the view's getVitalSign, and a failure
 * message is shown as a toast rather than through the view.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.HeartRateDetailContract;
import com.elvivex.app_user.model.VitalSign;
import com.dranerex.lutilmodule.utils.ToastUtil;

public class HeartRateDetailPresenter extends BasePresenter<HeartRateDetailContract> {
    public HeartRateDetailPresenter(HeartRateDetailContract mView) {
        super(mView);
    }
    //获取体征检测
    public void getVitalSign(String userId, String terminalId, Integer signType, String searchDate) {
        addDisposable(apiServer.getVitalSign(userId, terminalId, signType, searchDate), new BaseObserver<VitalSign>(baseView, true) {
            @Override
            public void onSuccess(VitalSign t) {
                baseView.getVitalSign(t);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }
    //血压检测数据明细
    public void getBloodPre(String userId, String terminalId, Integer signType, String searchDate) {
        // This differs from getVitalSign only in the endpoint. The reply is parsed as the same
        // VitalSign type and sent to the same view callback, so the view cannot tell which request
        // produced it.
        addDisposable(apiServer.getBloodPre(userId, terminalId, signType, searchDate), new BaseObserver<VitalSign>(baseView, true) {
            @Override
            public void onSuccess(VitalSign t) {
                baseView.getVitalSign(t);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}
