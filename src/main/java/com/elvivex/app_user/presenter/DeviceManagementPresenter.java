/*
 * Fetches the equipment list for the view behind DeviceManagementContract: one request tagged with
 * Parameters.type goes through addDisposable, and BaseObserver delivers either the
 * List<EquipmentList> to getEquipmentList or the error text to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.DeviceManagementContract;
import com.elvivex.app_user.model.EquipmentList;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class DeviceManagementPresenter extends BasePresenter<DeviceManagementContract> {

    public DeviceManagementPresenter(DeviceManagementContract view) {
        super(view);
    }

    public void getEquipmentList(){
        // No paging or filter is sent; Parameters.type is the only argument of this request.
        addDisposable(apiServer.getEquipmentList(Parameters.type),
                new  BaseObserver<List<EquipmentList>>(baseView,true) {
                    @Override
                    public void onSuccess(List<EquipmentList> list) {
                        baseView.getEquipmentList(list);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
