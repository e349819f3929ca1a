/*
 * Hosts two child pages, a doctor chat list and a consultation record list, below an app bar, with
 * a tab row whose text color and underline mark the page in front. initView reads an int named
 * type from the arguments and calls initFragment. initFragment reuses or creates both pages and
 * then selects them one after the other, so both end up added and the wanted one stays shown. Tab
 * clicks go through selectPageAt, which updates the indicator and commits the hide-and-show
 * transaction that switchFragment builds.
 */
package com.elvivex.app_user.advisory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdvisoryFragment extends BaseFragment {
    @BindView(R.id.tvAdvisoryRecord)
    TextView tvAdvisoryRecord;
    @BindView(R.id.viewAdvisoryRecord)
    View viewAdvisoryRecord;
    @BindView(R.id.btAdvisoryRecord)
    LinearLayout btAdvisoryRecord;
    @BindView(R.id.tvConsultationRecord)
    TextView tvConsultationRecord;
    @BindView(R.id.viewConsultationRecord)
    View viewConsultationRecord;
    @BindView(R.id.btConsultationRecord)
    LinearLayout btConsultationRecord;
    @BindView(R.id.flContainerConsult)
    FrameLayout flContainerConsult;

    private AppBarFragment appBarFragment;
    private DoctorChatFragment doctorChatFragment;
    private ConsultationRecordFragment consultationRecordFragment;
    /**
     * The value -1 means no page is selected yet, so the first call to selectPageAt is never
     * skipped.
     */
    private int currentIndex = -1;
    private int type = -1;
    /**
     * This is the page shown now, and switchFragment hides it before it shows the next page.
     */
    private Fragment currentFragment = new Fragment();
    private List<String> consultStateList = new ArrayList<>();

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advisory, container, false);
    }

    @Override
    public void initView() {
        appBarFragment = (AppBarFragment) (getChildFragmentManager().findFragmentById(R.id.appbar)); // 头部信息
        appBarFragment.setLeftImageView(0);
        appBarFragment.setTitle(getString(R.string.chat));

        consultStateList = Arrays.asList(getResources().getStringArray(R.array.consultStateList));

        // Bundle.getInt returns 0 when the key is missing, so a missing type takes the else branch
        // in initFragment and opens the chat page.
        type = getBundle().getInt("type");
        initFragment();
    }

    @Override
    public void initData() {

    }

    private void initFragment() {
        // After a recreation the child manager has restored the pages by their tags; those are
        // taken again, so that no second pair is added over them.
        if (doctorChatFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag(DoctorChatFragment.class.getName());
            doctorChatFragment = restored != null ? (DoctorChatFragment) restored : new DoctorChatFragment();
        }

        if (consultationRecordFragment == null) {
            Fragment restored = getChildFragmentManager().findFragmentByTag(ConsultationRecordFragment.class.getName());
            consultationRecordFragment = restored != null ? (ConsultationRecordFragment) restored : new ConsultationRecordFragment();
        }

        // Both pages are selected in turn so that each is added once. For type 1, the order 0 then
        // 1 adds the chat page, then adds the record page and hides chat, which leaves the records
        // in front. Any other type ends with the chat page shown.
        if (type == 1) {
            selectPageAt(0);
            selectPageAt(1);
        } else {
            selectPageAt(1);
            selectPageAt(0);
        }
    }

    private void selectPageAt(int position) {
        // Tapping the tab that is already in front makes no transaction.
        if (currentIndex == position) {
            return;
        }
        // This must be set before resetIndicator, which reads it to decide which tab to highlight.
        currentIndex = position;

        resetIndicator();

        switch (position) {
            case 0:
                switchFragment(doctorChatFragment).commit();
                break;
            case 1:
                switchFragment(consultationRecordFragment).commit();
                break;
        }
    }

    private void resetIndicator() {
        tvAdvisoryRecord.setTextColor(ContextCompat.getColor(mContext, R.color.color_A9A9A9));
        viewAdvisoryRecord.setVisibility(View.INVISIBLE);
        tvConsultationRecord.setTextColor(ContextCompat.getColor(mContext, R.color.color_A9A9A9));
        viewConsultationRecord.setVisibility(View.INVISIBLE);

        switch (currentIndex) {
            case 0:
                tvAdvisoryRecord.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewAdvisoryRecord.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvConsultationRecord.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                viewConsultationRecord.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 切换到目标 Fragment：未添加时 add，已添加时只做隐藏和显示
     *
     * @param to 要显示的 Fragment
     */
    protected FragmentTransaction switchFragment(Fragment to) {
        // The transaction is returned uncommitted, and each caller in this class commits it right
        // away.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The class name used as the tag is what initFragment looks up after the pages are
            // restored.
            transaction.add(R.id.flContainerConsult, to, to.getClass().getName());
        } else {
            // Pages that are already added are only hidden and shown, so their views and state
            // survive switching.
            transaction.hide(currentFragment).show(to);
        }
        currentFragment = to;
        return transaction;
    }

    @OnClick({R.id.btAdvisoryRecord, R.id.btConsultationRecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btAdvisoryRecord:
                selectPageAt(0);
                break;
            case R.id.btConsultationRecord:
                selectPageAt(1);
                break;
        }
    }
}
