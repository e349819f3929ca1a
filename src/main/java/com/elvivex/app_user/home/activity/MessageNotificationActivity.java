/*
 * Shows message notifications in two tabs, unread and read, each a fragment hosted in flContainer.
 * initView fetches the app bar fragment, puts a calendar icon on its right, creates both
 * fragments, shows the unread one and builds a date picker. Tab clicks call selectPageAt, which
 * recolours the tab labels and underlines and commits a transaction from switchFragment. That
 * transaction adds a fragment the first time and only hides and shows it afterwards. The app bar
 * button opens the picker, and a confirmed date is posted on the default EventBus as a QueryTime
 * for subscribers to handle.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.base.BasePresenter;
import com.elvivex.app_user.dialog.CalendarDialog;
import com.elvivex.app_user.home.fragment.ReadFragment;
import com.elvivex.app_user.home.fragment.UnreadFragment;
import com.elvivex.app_user.model.QueryTime;
import com.elvivex.app_user.model.Read;
import com.elvivex.app_user.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息通知
 */
public class MessageNotificationActivity extends BaseActivity implements AppBarFragment.RightButtonListener {


    /**
     * Tracks the fragment on screen so switchFragment knows what to hide; it is only ever replaced
     * by a non-null target.
     */
    private Fragment currentFragment = new Fragment();
    private UnreadFragment unreadFragment;
    private ReadFragment readFragment;
    @BindView(R.id.tvRead)
    TextView tvRead;
    @BindView(R.id.tvUnread)
    TextView tvUnread;

    @BindView(R.id.viewRead)
    View viewRead;
    @BindView(R.id.viewUnread)
    View viewUnread;

    private AppBarFragment appBarFragment;
    /**
     * -1 means no tab is selected yet, so the first selectPageAt(0) is not skipped by the equality
     * check.
     */
    private int currentIndex = -1;
    private TimePickerView pvCustomTime;
    private QueryTime queryTime;
    private Read read;
    private CalendarDialog calendarDialog;

    public static void enterMessageNotificationActivity(Activity mContext) {
        Intent intent = new Intent(mContext, MessageNotificationActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void initView() {
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        // Passing this registers the activity as the RightButtonListener, so the calendar icon's
        // tap arrives in onRightButtonClick.
        appBarFragment.setRight(R.drawable.ic_calendar_b, 0, this);
        initFragment();
        initCustomTimePicker();
    }

    private void initFragment() {
        // Each fragment is created once per activity instance and reused on every tab switch.
        if (unreadFragment == null) {
            unreadFragment = new UnreadFragment();
        }
        if (readFragment == null) {
            readFragment = new ReadFragment();
        }
        selectPageAt(0);
    }

    /**
     * 选择页面
     *
     * @param index 0 未读，1 已读
     */
    private void selectPageAt(int index) {
        // Selecting the tab that is already shown returns early, with no new transaction and no
        // indicator reset.
        if (currentIndex == index) return;
        currentIndex = index;
        // currentIndex is updated first because resetIndicator reads it to choose which tab to
        // highlight.
        resetIndicator();
        // An index other than 0 or 1 updates currentIndex and clears both indicators but commits
        // nothing.
        switch (index) {
            case 0:
                switchFragment(unreadFragment).commit();
                break;
            case 1:
                switchFragment(readFragment).commit();
                break;
        }

    }

    /**
     * Both tabs are first reset to the default colour and hidden underline, then only the tab for
     * currentIndex is highlighted.
     */
    private void resetIndicator() {
        tvRead.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        tvUnread.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

        viewRead.setVisibility(View.INVISIBLE);
        viewUnread.setVisibility(View.INVISIBLE);

        switch (currentIndex) {
            case 0:
                tvUnread.setTextColor(ContextCompat.getColor(mContext, R.color.color_408EFF));
                viewUnread.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvRead.setTextColor(ContextCompat.getColor(mContext, R.color.color_408EFF));
                viewRead.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter, so the inherited presenter field stays null.
        return null;
    }

    @OnClick({R.id.btUnread, R.id.btRead})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btUnread:
                selectPageAt(0);
                break;
            case R.id.btRead:
                selectPageAt(1);

                break;
        }
    }

    //执行切换Fragment
    @Override
    protected FragmentTransaction switchFragment(Fragment targetFragment) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Example: the first switch from unread to read hides unread and adds read with its class
        // name as tag; switching back finds unread already added, so it hides read and shows
        // unread. Both fragments stay attached and keep their state.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.flContainer, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        // Returned uncommitted; selectPageAt calls commit.
        return transaction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRightButtonClick() {
        // The picker is built in initView, so it is normally present; if it is not, this tap only
        // builds it and a later tap shows it.
        if (pvCustomTime != null) {
            pvCustomTime.show();
        } else {
            initCustomTimePicker();
        }

    }

    private void initCustomTimePicker() {
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 12, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted with the pattern "yyyy-MM-dd HH:mm" before it is
                // sent.
                String time = DateUtil.getTime(date, "yyyy-MM-dd HH:mm");
                // A single QueryTime is reused for every post, so subscribers receive the same
                // object each time with only its value replaced.
                if (queryTime == null) {
                    queryTime = new QueryTime();
                }
                queryTime.setQueryTime(time);
                EventBus.getDefault().post(queryTime);
            }
        })
                .setDate(nowDate)
                .setLayoutRes(R.layout.layout_select_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons, so confirm and cancel must
                        // be wired here.
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                        final TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                        final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择时间");

                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the picker call onTimeSelect with the current
                                // selection; dismissing alone, as cancel does, posts nothing.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(24)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
    }
}
