/*
 * Gathers the data a chat screen uses: DoctorTop for a doctor, the RoomBy for a chat group, the
 * GroupId, a person's MemberDetails and the gift list. Each method sends one request and forwards
 * the typed result to the view callback of the same name, with failures going to showError.
 * getRoomByGruopId, getGroupId and getFamilyDate pass false as the observer's second argument,
 * while getDoctorTop and getPresentList pass true. No method here reads another's result.
 */
package com.elvivex.app_user.presenter;

import com.elvivex.app_user.base.BaseObserver;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.contract.ChatContract;
import com.elvivex.app_user.model.DoctorTop;
import com.elvivex.app_user.model.GroupId;
import com.elvivex.app_user.model.MemberDetails;
import com.elvivex.app_user.model.RoomBy;
import com.elvivex.app_user.model.ThankGift;
import com.elvivex.app_user.utils.Parameters;

public class ChatPresenter extends BasePresenter<ChatContract> {
    public ChatPresenter(ChatContract baseView) {
        super(baseView);
    }

    public void getDoctorTop(String doctorId) {
        addDisposable(apiServer.getDoctorTop(Parameters.type,doctorId),
                new BaseObserver<DoctorTop>(baseView, true) {
                    @Override
                    public void onSuccess(DoctorTop doctorTop) {
                        baseView.getDoctorTop(doctorTop);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    public void getRoomByGruopId(String gruopId) {
        // The literal "2" is always sent as the second request argument, ahead of the group id.
        // The result arrives through getRoomBy, not a callback named after this method.
        addDisposable(apiServer.getRoomByGruopId(Parameters.type,"2",gruopId),
                new BaseObserver<RoomBy>(baseView, false) {
                    @Override
                    public void onSuccess(RoomBy roomBy) {
                        baseView.getRoomBy(roomBy);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * Resolves the chat group; the literal 2 is passed between applyId and familyId on every
     * call.
     */
    public void getGroupId(Integer applyType,String applyId,String familyId,String doctorId) {
        // Arguments reach the API in the order type, applyType, applyId, 2, familyId, doctorId.
        // familyId and doctorId are both Strings, so swapping them would still compile.
        addDisposable(apiServer.getGroupId(Parameters.type,applyType,applyId,2, familyId,  doctorId),
                new BaseObserver<GroupId>(baseView, false) {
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

    /**
     * peopleId selects whose member details are fetched. The result arrives as MemberDetails
     * through getFamilyDate.
     */
    public void getFamilyDate(String peopleId) {
        addDisposable(apiServer.getFamilyDate(Parameters.type,peopleId),
                new BaseObserver<MemberDetails>(baseView, false) {
                    @Override
                    public void onSuccess(MemberDetails details) {
                        baseView.getFamilyDate(details);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }

    /**
     * Loads the gift list for a doctor with the loading indicator shown.
     */
    public void getPresentList(String doctorId) {
        addDisposable(apiServer.getPresentList(Parameters.type,doctorId),
                new BaseObserver<ThankGift>(baseView, true) {
                    @Override
                    public void onSuccess(ThankGift gift) {
                        baseView.getPresentList(gift);
                    }

                    @Override
                    public void onError(String msg) {
                        baseView.showError(msg);
                    }
                });
    }
}
