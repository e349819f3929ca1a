/*
 * Shows the signed-in user's profile summary and acts as a menu that opens other screens. On each
 * resume it asks MyPresenter to load the user, and getMyUser(MyUser) is the contract callback that
 * fills the header views and caches a few values. onClick later passes those cached values to the
 * recharge and password screens, so a click before the first user arrives passes the field
 * defaults. Views and click routing are attached by MyFragment_ViewBinding.
 */
package com.elvivex.app_user.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.MyContract;
import com.elvivex.app_user.home.activity.FamilyMemberActivity;
import com.elvivex.app_user.home.activity.MessageNotificationActivity;
import com.elvivex.app_user.home.activity.MyDoctorActivity;
import com.elvivex.app_user.home.activity.VisitRemindActivity;
import com.elvivex.app_user.model.MyUser;
import com.elvivex.app_user.my.activity.AccountDetailActivity;
import com.elvivex.app_user.my.activity.DeviceManagementActivity;
import com.elvivex.app_user.my.activity.EditAccountActivity;
import com.elvivex.app_user.my.activity.EmergencyCallActivity;
import com.elvivex.app_user.my.activity.HospitalServiceActivity;
import com.elvivex.app_user.my.activity.MyReservationActivity;
import com.elvivex.app_user.my.activity.PasswordManagementActivity;
import com.elvivex.app_user.my.activity.RechargeActivity;
import com.elvivex.app_user.my.activity.SettingActivity;
import com.elvivex.app_user.presenter.MyPresenter;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.view.CLinearLayout;
import com.dranerex.lutilmodule.view.CTextView;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract {

    /**
     * Injected by MyFragment_ViewBinding, whose constructor throws if the inflated layout lacks
     * any of these ids or a view has the wrong type.
     */
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvYdQty)
    TextView tvYdQty;
    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvFamilyNameQty)
    TextView tvFamilyNameQty;
    /**
     * Copies taken from the last non-null MyUser, read only by onClick; until the first user
     * arrives ydQty is 0.0 and the strings are null.
     */
    private double ydQty;
    private String paymentPassword;
    private String isBoundWx;
    private String phone;
    private String familyId;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public MyPresenter initPresenter() {
        // A new presenter is built per fragment instance and keeps this fragment as its view
        // through the MyContract interface.
        return new MyPresenter(this);
    }

    @Override
    public void initView() {
        // When the application-wide concealType flag is 1, five entries are hidden with GONE, so
        // they take no space and cannot be clicked; this reads bound views, so it needs the
        // binding to have run first.
        if (MyApplication.concealType == 1) {
            btMyDoctor.setVisibility(View.GONE);
            btMyReservation.setVisibility(View.GONE);
            btFriendApplied.setVisibility(View.GONE);
            btRecharge.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting the user on every resume refreshes the header after returning from screens
        // such as EditAccountActivity or RechargeActivity.
        presenter.getMyUser();
    }

    /**
     * These fields are bound by the same binder; their clicks also go to onClick.
     */
    @BindView(R.id.btRecharge)
    CTextView btRecharge;
    @BindView(R.id.btMyDoctor)
    CLinearLayout btMyDoctor;
    @BindView(R.id.btMyReservation)
    CLinearLayout btMyReservation;
    @BindView(R.id.btFriendApplied)
    CLinearLayout btFriendApplied;
    @BindView(R.id.layout)
    LinearLayout layout;

    @OnClick({R.id.btRecharge, R.id.btMyDoctor, R.id.btInfo, R.id.btFamilyMember, R.id.btPasswordManagement,
            R.id.btNotification, R.id.btAccountDetail, R.id.btMyReservation, R.id.btFriendApplied,
            R.id.btEmergencyCall, R.id.btDeviceManagement, R.id.btHospitalService, R.id.btVisitRemind, R.id.btSetting})
    public void onClick(View view) {
        // Each listed id maps to one screen launch; ids outside the list reach no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.btRecharge:
                // Passes the cached balance, e.g. 12.5 if the last user had that ydQty, or 0.0
                // before any user has loaded.
                RechargeActivity.enterRechargeActivity(getActivity(), ydQty);
                break;
            case R.id.btMyDoctor:
                // Doctor and friend-applied entries open the same activity, told apart only by the
                // int argument 0 or 1.
                MyDoctorActivity.enterMyDoctorActivity(getActivity(), 0);
                break;
            case R.id.btMyReservation:
                MyReservationActivity.enterMyReservationActivity(getActivity());
                break;
            case R.id.btFriendApplied:
                MyDoctorActivity.enterMyDoctorActivity(getActivity(), 1);
                break;
            case R.id.btInfo:
                EditAccountActivity.enterEditAccountActivity(getActivity());
                break;
            case R.id.btAccountDetail:
                AccountDetailActivity.enterAccountDetailActivity(getActivity());
                break;
            case R.id.btFamilyMember:
                FamilyMemberActivity.enterFamilyMemberActivity(getActivity());
                break;
            case R.id.btPasswordManagement:
                // These three strings may be null if the user has not loaded yet or the server
                // omitted them.
                PasswordManagementActivity.enterPasswordManagementActivity(getActivity(), isBoundWx, paymentPassword, phone);
                break;
            case R.id.btEmergencyCall:
                EmergencyCallActivity.enterEmergencyCallActivity(getActivity());
                break;
            case R.id.btNotification:
                MessageNotificationActivity.enterMessageNotificationActivity(getActivity());
                break;
            case R.id.btDeviceManagement:
                DeviceManagementActivity.enterDeviceManagementActivity(getActivity());
                break;
            case R.id.btHospitalService:
                HospitalServiceActivity.enterHospitalServiceActivity(getActivity());
                break;
            case R.id.btVisitRemind:
                VisitRemindActivity.enterVisitRemindActivity(getActivity());
                break;
            case R.id.btSetting:
                SettingActivity.enterSettingActivity(getActivity());
                break;
        }
    }


    @Override
    public void getMyUser(MyUser user) {
        // A null user leaves both the views and the cached fields at their previous values.
        if (user == null)
            return;
        GlideLoadUtils.getInstance().glideLoad(mContext, user.getImg(), ivImgUrl, 4);
        tvNickName.setText(user.getNickname());
        tvMobile.setText(user.getMobile());
        // The raw value is formatted through the R.string.price template, and the same value is
        // cached below for the recharge screen.
        tvYdQty.setText(getString(R.string.price, user.getYdQty()));
        ydQty = user.getYdQty();
        paymentPassword = user.getPaymentPassword();
        isBoundWx = user.getIsBoundWx();
        phone = user.getMobile();
        // The null check guards unboxing before the comparison; a count of 3 shows "(3)人", while
        // null or zero leaves the label's current text untouched.
        if (user.getFamilyNameQty() != null && user.getFamilyNameQty() > 0)
            tvFamilyNameQty.setText("(" + user.getFamilyNameQty() + ")人");
    }
}
