/*
 * Loads a terminal's alarm summary and its pages of alarm records for a user. It forwards each
 * result to the WarnContract view and each error message to showError. The two requests are
 * independent, and nothing here orders them.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.WarnContract;
import com.elvivex.app_user.model.AlarmDerail;
import com.elvivex.app_user.model.AlarmSummery;

/**
 * Presenter for a device's alarm summary and its paged alarm records.
 */
public class WarnPresenter extends BasePresenter<WarnContract> {
    public WarnPresenter(WarnContract baseView) {
        super(baseView);
    }

    public void getAlarmSummery(String userId, String terminalId) {
        // Always passes false, so the summary loads without a loading indicator; for
        // getAlarmDerail the caller chooses.
        addDisposable(apiServer.getAlarmSummery(userId, terminalId), new BaseObserver<AlarmSummery>(baseView, false) {
            @Override
            public void onSuccess(AlarmSummery alarmSummery) {
                baseView.getAlarmSummery(alarmSummery);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void getAlarmDerail(String userId, String terminalId, int pageNum, boolean showLoading) {
        // Records come in pages of 10; counting pageNum and deciding when to stop loading more are
        // left to the view.
        addDisposable(apiServer.getAlarmDerail(userId, terminalId, pageNum, 10), new BaseObserver<AlarmDerail>(baseView, showLoading) {
            @Override
            public void onSuccess(AlarmDerail alarmDerail) {
                baseView.getAlarmDerail(alarmDerail);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
