/*
 * Manages the user's emergency contacts. getFamilyUrgency loads them as a List<EmergencyCall>,
 * addFamilyUrgency sends a whole list back as a request body, and deleteFamilyUrgency removes one
 * entry by urgentId. Add and delete report only success, through addFamilySuccess and
 * deleteFamilySuccess, and this presenter does not reload the list after them, so the view has to
 * call getFamilyUrgency again to see the change.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.api.ApiRetrofit;
import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.EmergencyCallContract;
import com.elvivex.app_user.model.EmergencyCall;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class EmergencyCallPresenter extends BasePresenter<EmergencyCallContract> {

    public EmergencyCallPresenter(EmergencyCallContract view) {
        super(view);
    }

    public void getFamilyUrgency(){
        addDisposable(apiServer.getFamilyUrgency(Parameters.type),
                new BaseObserver<List<EmergencyCall>>(baseView,true) {
                    @Override
                    public void onSuccess(List<EmergencyCall> list) {
                        baseView.getFamilyUrgency(list);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void addFamilyUrgency(List<EmergencyCall> list){
        // ApiRetrofit's getRequestBody serialises the list whole rather than sending separate
        // fields, so one call can carry several contacts.
        addDisposable(apiServer.addFamilyUrgency(Parameters.type, ApiRetrofit.getInstance().getRequestBody(list)),
                new BaseObserver<Object>(baseView,true) {
                    @Override
                    public void onSuccess(Object o) {
                        baseView.addFamilySuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void deleteFamilyUrgency(String urgentId){
        // urgentId is sent unchanged; nothing here checks that it matches an entry from the loaded
        // list.
        addDisposable(apiServer.deleteFamilyUrgency(Parameters.type,urgentId),
                new BaseObserver<Object>(baseView,true) {
                    @Override
                    public void onSuccess(Object o) {
                        baseView.deleteFamilySuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
