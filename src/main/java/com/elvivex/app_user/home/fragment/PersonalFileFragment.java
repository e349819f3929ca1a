/*
 * Displays one member's personal record, passed whole as a Serializable intent extra: blood type,
 * disease history, drug allergy and a list of urgent contacts. There is no presenter, since
 * createPresenter returns null, and all data comes from the intent. The edit button opens the
 * add-family-member screen with the familyId extra.
 */
package com.elvivex.app_user.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.home.activity.AddFamilyMemberActivity;
import com.elvivex.app_user.home.adapter.LinkmanAdapter;
import com.elvivex.app_user.model.MemberDetails;

import java.io.Serializable;

public class PersonalFileFragment extends BaseActivity {

    @BindView(R.id.tvBloodType)
    TextView tvBloodType;
    @BindView(R.id.tvHistoryDisease)
    TextView tvHistoryDisease;
    @BindView(R.id.tvDrugAllergy)
    TextView tvDrugAllergy;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Null when the extra is absent; the text views and contact list then keep what the layout
     * defines.
     */
    private MemberDetails.PersonalRecord personalRecord;
    private LinkmanAdapter linkmanAdapter;
    private String familyId;


    /**
     * The record is cast to Serializable to pick that putExtra overload; the cast throws if its
     * runtime class does not implement Serializable.
     */
    public static void enterPersonalFile(Activity activity, MemberDetails.PersonalRecord personalRecord, String familyId) {
        activity.startActivity(new Intent(activity, PersonalFileFragment.class)
                .putExtra("personalRecord", (Serializable) personalRecord)
                .putExtra("familyId", familyId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_file;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
    }

    @Override
    public void initData() {
        personalRecord = (MemberDetails.PersonalRecord) getIntent().getSerializableExtra("personalRecord");
        familyId = getIntent().getStringExtra("familyId");
        if (personalRecord != null) {
            // Blood type is formatted into the blood_type string resource rather than set as plain
            // text.
            tvBloodType.setText(getString(R.string.blood_type, personalRecord.getBloodType()));
            tvDrugAllergy.setText(personalRecord.getDrugAllergy());
            tvHistoryDisease.setText(personalRecord.getHistoryDisease());
            // linkmanAdapter is assigned only in initAdapter, called from initView, so initView
            // has to run before initData or this line meets a null adapter.
            linkmanAdapter.setList(personalRecord.getUrgencyLinkman());
        }
    }

    private void initAdapter() {
        if (linkmanAdapter == null) {
            linkmanAdapter = new LinkmanAdapter();
        }
        recyclerView.setAdapter(linkmanAdapter);
    }

    @OnClick(R.id.btEditFile)
    public void onClickView() {
        AddFamilyMemberActivity.enterAddFamilyMemberActivity(this, familyId);
    }
}
