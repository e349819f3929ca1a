/*
 * Backs a doctor profile view with six independent requests: doctor details, adding the doctor to
 * the user's list, the family select list, the present list, the redEnvelopes request and a group
 * id. Each request tags its call with Parameters.type and hands it to addDisposable with a
 * BaseObserver bound to baseView. Each one then reports through a matching DoctorInfoContract
 * method or showError. The presenter keeps no state of its own, so the view must carry ids such as
 * presentId or familyId from one result into the next call itself.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.DoctorInfoContract;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.model.MedicalWorkersDetails;
import com.elvivex.app_user.model.ThankGift;
import com.elvivex.app_user.utils.Parameters;

import java.util.List;

public class DoctorInfoPresenter extends BasePresenter<DoctorInfoContract> {

    public DoctorInfoPresenter(DoctorInfoContract view) {
        super(view);
    }

    public void getMedicalWorkersDetails(String medicalWorkersId){
        // medicalWorkersId goes to apiServer unchanged, together with Parameters.type.
        addDisposable(apiServer.getMedicalWorkersDetails(Parameters.type,medicalWorkersId),
                new BaseObserver<MedicalWorkersDetails>(baseView,true) {
                    @Override
                    public void onSuccess(MedicalWorkersDetails medicalWorkersDetails) {
                        baseView.getMedicalWorkersDetails(medicalWorkersDetails);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void addMyDoctor(String doctorId){
        // A success carries no data to the view; addSuccess is called with no arguments, whatever
        // the body holds.
        addDisposable(apiServer.addMyDoctor(Parameters.type,doctorId),
                new BaseObserver<Object>(baseView,true) {
                    @Override
                    public void onSuccess(Object o) {
                        baseView.addSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void getFamilySelect(boolean showLoading){
        addDisposable(apiServer.getFamilySelect(Parameters.type),
                new BaseObserver<List<FamilySelect>>(baseView,showLoading) {
                    @Override
                    public void onSuccess(List<FamilySelect> list) {
                        baseView.getFamilySelect(list);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void getPresentList(String id){
        // id is sent as is, and the ThankGift result is passed whole to the view's getPresentList.
        addDisposable(apiServer.getPresentList(Parameters.type,id),
                new BaseObserver<ThankGift>(baseView,true) {
                    @Override
                    public void onSuccess(ThankGift thankGift) {
                        baseView.getPresentList(thankGift);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * payPassWord is sent as a String exactly as given, with no parsing or checks here.
     */
    public void redEnvelopes(String presentId,String doctorId,String payPassWord){
        addDisposable(apiServer.redEnvelopes(Parameters.type,presentId,doctorId,payPassWord),
                new BaseObserver<Object>(baseView,true) {
                    @Override
                    public void onSuccess(Object o) {
                        // giveSuccess takes no arguments, so the view learns only that the request
                        // succeeded.
                        baseView.giveSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void getGroupId(Integer applyType,String applyId,String familyId,String doctorId){
        // A fixed 2 is sent between applyId and familyId on every call, and BaseObserver gets
        // false here rather than true.
        addDisposable(apiServer.getGroupId(Parameters.type,applyType,applyId,2,familyId,doctorId),
                new BaseObserver<GroupId>(baseView,false) {
                    @Override
                    public void onSuccess(GroupId groupId) {
                        baseView.getGroupId(groupId);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }


}
