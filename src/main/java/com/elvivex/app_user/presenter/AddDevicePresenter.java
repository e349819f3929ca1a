/*
 * Backs the add-device screen with three server calls: fetching the families to choose from,
 * deleting a device by id, and adding a device to a chosen family. Each call goes through
 * apiServer with Parameters.type as its first argument and is registered with addDisposable. On
 * success each call reports through its own view callback, and on error it passes the error text
 * to showError.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.AddDeviceContract;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.utils.Parameters;

import java.util.HashMap;
import java.util.List;

public class AddDevicePresenter extends BasePresenter<AddDeviceContract> {
    public AddDevicePresenter(AddDeviceContract baseView) {
        super(baseView);
    }

    public void getFamilySelect(boolean show) {
        // The caller decides the observer's show flag for this list load, while the delete and add
        // calls below always pass true.
        addDisposable(apiServer.getFamilySelect(Parameters.type), new BaseObserver<List<FamilySelect>>(baseView, show) {
            @Override
            public void onSuccess(List<FamilySelect> t) {
                baseView.getFamilySelect(t);
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void delEquipment(String equipmentId) {
        // The raw BaseObserver never reads the response body, so any successful reply triggers
        // delSuccess with no data.
        addDisposable(apiServer.delEquipment(Parameters.type, equipmentId), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t) {
                baseView.delSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }

    public void addEquipmentByFamily(String familyId, String equipmentName, String equipmentNo, String remark) {
        HashMap<String, String> map = new HashMap<>();
        // remark is sent only when it is not the empty string, so a blank remark leaves that key
        // out of the map entirely. The three keys after it are always put, whatever their values.
        if (!remark.equals("")) {
            map.put("remark", remark);
        }
        map.put("familyId", familyId);
        map.put("equipmentName", equipmentName);
        map.put("equipmentNo", equipmentNo);
        // The map is handed to apiServer as is, and success reports addSuccess without reading the
        // reply.
        addDisposable(apiServer.addEquipmentByFamily(Parameters.type, map), new BaseObserver(baseView, true) {
            @Override
            public void onSuccess(Object t) {
                baseView.addSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
}
