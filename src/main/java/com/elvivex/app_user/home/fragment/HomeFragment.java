/*
 * Builds the home screen of the app. initView sets up the app bar, a horizontal member list and a
 * family picker, and hides the advisory-record entry when MyApplication.concealType is 1. initData
 * requests the banner and the health-information types and attaches the members adapter. onResume
 * requests the home table on every resume. The HomeContract callbacks then fill the message
 * header, badge counts, member list, banner and a tabbed pager with a matching indicator.
 * getHomeTable uses membersAdapter, so initAdapter must have run before a home table arrives.
 */
package com.elvivex.app_user.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseFragment;
import com.elvivex.app_user.contract.HomeContract;
import com.elvivex.app_user.home.activity.AddFamilyMemberActivity;
import com.elvivex.app_user.home.activity.AdvisoryRecordActivity;
import com.elvivex.app_user.home.activity.CorrelationFamilyActivity;
import com.elvivex.app_user.home.activity.DoctorFollowActivity;
import com.elvivex.app_user.home.activity.ExpertMeetingActivity;
import com.elvivex.app_user.home.activity.InformationActivity;
import com.elvivex.app_user.home.activity.MemberDetailsActivity;
import com.elvivex.app_user.home.activity.MessageNotificationActivity;
import com.elvivex.app_user.home.activity.VisitRemindActivity;
import com.elvivex.app_user.home.adapter.ImageAdapter2;
import com.elvivex.app_user.home.adapter.MembersAdapter;
import com.elvivex.app_user.home.adapter.SelectPagerAdapter;
import com.elvivex.app_user.model.HomeTable;
import com.elvivex.app_user.model.HospTalBanner;
import com.elvivex.app_user.model.InformationType;
import com.elvivex.app_user.presenter.HomePresenter;
import com.elvivex.app_user.view.ViewPagerForScrollView;
import com.dranerex.lutilmodule.view.CLinearLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**************************************************************
 * 文件名称:HomeFragment
 * 功能描述:【首页】
 **************************************************************/
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract {

    /**
     * Child fragment from the fragment_home layout, looked up in initView and used to set the left
     * image and the title.
     */
    private AppBarFragment appBarFragment;
    @BindView(R.id.tvMessageHeader)
    TextView tvMessageHeader;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPagerForScrollView viewPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvAppointmentReferNum)
    UnreadCountTextView tvAppointmentReferNum;
    @BindView(R.id.tvConsultationAllNum)
    UnreadCountTextView tvConsultationAllNum;
    @BindView(R.id.tvFollowNum)
    UnreadCountTextView tvFollowNum;
    @BindView(R.id.tvSubsequentVisitNum)
    UnreadCountTextView tvSubsequentVisitNum;
    @BindView(R.id.ivBanner)
    Banner banner;
    private List<HomeTable.HealthInformationList> list = new ArrayList<HomeTable.HealthInformationList>();

    /**
     * Built from the first non-empty information list and reused on later calls instead of being
     * rebuilt.
     */
    private SelectPagerAdapter selectPagerAdapter;

    /**
     * Created on the first initAdapter call, then reused. getHomeTable replaces its rows with each
     * response's family list.
     */
    private MembersAdapter membersAdapter;

    @BindView(R.id.btAdvisoryRecord)
    CLinearLayout btAdvisoryRecord;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initView() {
        // A concealType of 1 hides this entry here, and it also makes the btInform click do
        // nothing in onClick.
        if (MyApplication.concealType == 1) {
            btAdvisoryRecord.setVisibility(View.GONE);
        }
        // The app bar lives inside this fragment's layout, so it is found through the child
        // fragment manager rather than the activity's manager.
        appBarFragment = (AppBarFragment) getChildFragmentManager().findFragmentById(R.id.appbar);
        appBarFragment.setLeftImageView(0);
        appBarFragment.setTitle(getString(R.string.home));
        // Horizontal orientation makes the family members scroll sideways in a single row, with
        // the footer after the last member.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Must be loaded before initFamilyArrayOptionPicker, which passes this list to setPicker
        // as the picker's only column.
        familyArray = Arrays.asList(getResources().getStringArray(R.array.familyArray));
        initFamilyArrayOptionPicker();
    }


    @Override
    public void initData() {
        // The banner and the information types are fetched here only. The home table is fetched in
        // onResume instead, so its badges and members reload each time the fragment comes back
        // into view.
        presenter.getHospTalBanner();
        presenter.getInformationType();
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any activity opened here reloads the counts and
        // the family list.
        presenter.getHomeTable();
    }

    /**
     * Reuses an existing adapter, but inflates a new footer on each call. The footer is inflated
     * with recyclerView as its parent and attachToRoot false, so it gets RecyclerView layout
     * params without being added directly.
     */
    private void initAdapter() {
        if (membersAdapter == null) {
            membersAdapter = new MembersAdapter(mContext);
        }
        recyclerView.setAdapter(membersAdapter);
        //底部
        View footView = getLayoutInflater().inflate(R.layout.layout_footer_view, recyclerView, false);

        membersAdapter.setFooterView(footView);

        // Tapping the footer after the last member opens the screen for linking a family member.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CorrelationFamilyActivity.enterCorrelationFamilyActivity(getActivity());
            }
        });
    }

    @Override
    public void getHomeTable(HomeTable homeTable) {
        // A null table returns without changes, so the header, badges and members from the
        // previous response stay on screen.
        if (homeTable != null) {
            tvMessageHeader.setText(homeTable.getNewsMessage());
            // A badge shows its count when above 0. A count of 0 or less hides the badge.
            if (homeTable.getAppointmentReferNum() > 0) {
                //预约转诊
                tvAppointmentReferNum.setVisibility(View.VISIBLE);
                // The count is turned into a String before setText, because TextView.setText(int)
                // would treat the number as a string resource id.
                tvAppointmentReferNum.setText(String.valueOf("" + homeTable.getAppointmentReferNum()));
            } else {
                tvAppointmentReferNum.setVisibility(View.GONE);
            }
            if (homeTable.getConsultationAllNum() > 0) {
                //专家会议
                tvConsultationAllNum.setVisibility(View.VISIBLE);
                tvConsultationAllNum.setText(String.valueOf("" + homeTable.getConsultationAllNum()));
            } else {
                tvConsultationAllNum.setVisibility(View.GONE);
            }
            if (homeTable.getFollowNum() > 0) {
                //医生随访
                tvFollowNum.setVisibility(View.VISIBLE);
                tvFollowNum.setText(String.valueOf("" + homeTable.getFollowNum()));
            } else {
                tvFollowNum.setVisibility(View.GONE);
            }
            if (homeTable.getSubsequentVisitNum() > 0) {
                //随访计划
                tvSubsequentVisitNum.setVisibility(View.VISIBLE);
                tvSubsequentVisitNum.setText(String.valueOf("" + homeTable.getSubsequentVisitNum()));
            } else {
                tvSubsequentVisitNum.setVisibility(View.GONE);
            }
            //成员列表
            membersAdapter.setList(homeTable.getFamilyList());

            // A new listener is set on each response. It captures this homeTable, so the position
            // indexes into the family list of the latest response.
            membersAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    MemberDetailsActivity.enterMemberDetailsActivity(getActivity(), homeTable.getFamilyList().get(position).getFamilyId());
                }
            });


        }
    }

    /**
     * 获取健康资讯类型
     */
    @Override
    public void getInformation(List<InformationType> informationList) {
        // A null or empty list returns early, leaving the pager without an adapter and the
        // indicator without a navigator.
        if (informationList != null && informationList.size() > 0) {
            setListenerMagicIndicator(informationList);
        }
    }

    @Override
    public void getHospTalBanner(List<HospTalBanner> hospTalBanners) {
        // A null list leaves the banner unset. addBannerLifecycleObserver(this) ties the banner's
        // looping to this fragment's lifecycle, and setLoopTime(6000) shows each image for 6
        // seconds.
        if (hospTalBanners != null) {
            ImageAdapter2 imageAdapter2 = new ImageAdapter2(hospTalBanners, mContext);
            banner.setAdapter(imageAdapter2)
                    .setLoopTime(6000)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                        }
                    });
        }
    }


    private void setListenerMagicIndicator(List<InformationType> informationList) {
        if (selectPagerAdapter == null) {
            selectPagerAdapter = new SelectPagerAdapter(getChildFragmentManager(), informationList);
        }
        // The pager needs its adapter before ViewPagerHelper.bind inside initMagicIndicator links
        // the indicator to it.
        viewPager.setAdapter(selectPagerAdapter);
        initMagicIndicator(informationList);
        //设置当前的页面
        viewPager.setCurrentItem(0);
        //设置监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                ViewPagerFragment.newInstance(informationList.get(position).getDictValue());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void initMagicIndicator(List<InformationType> informationList) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // The navigator scrolls so that the selected tab sits about 35% of the way across its
        // width.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs for a null list, although the only caller passes a non-empty
                // one.
                return informationList == null ? 0 : informationList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(informationList.get(index).getDictLabel());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_979797));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_408EFF));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                // Fake bold draws bold text without needing a bold typeface.
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_WRAP_CONTENT makes the line as wide as the tab's text. It sits 4dp above
                // the bottom and slows down at its end as it moves.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setRoundRadius(6);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 4));
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.3f));
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.color_408EFF));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // After binding, the indicator follows the pager's scrolling and page selection, and the
        // tab clicks above move the pager.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Receives the clicks of these six buttons, routed here by HomeFragment_ViewBinding, and opens
     * one activity for each id.
     */
    @OnClick({R.id.btAdvisoryRecord, R.id.btDoctorFollow, R.id.btExpertMeeting, R.id.btVisitRemind, R.id.btMoreInformation, R.id.btInform})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btAdvisoryRecord:
                //专家咨询
                AdvisoryRecordActivity.enterAdvisoryRecordActivity(getActivity());
                break;
            case R.id.btDoctorFollow:
                //医生随访
                DoctorFollowActivity.enterDoctorFollowActivity(getActivity());
                break;
            case R.id.btExpertMeeting:
                //专家会议
                ExpertMeetingActivity.enterExpertMeetingActivity(getActivity());
                break;
            case R.id.btVisitRemind:
                //随访提醒
                VisitRemindActivity.enterVisitRemindActivity(getActivity());
                break;
            case R.id.btMoreInformation:
                InformationActivity.enterInformationActivity(getActivity());
                break;
            case R.id.btInform:
                //健康通知
                if (MyApplication.concealType == 1) {
                    break;
                }
                MessageNotificationActivity.enterMessageNotificationActivity(getActivity());
                break;
        }
    }

    /**
     * Built once in initFamilyArrayOptionPicker. Its tvSure button uses it to return the selected
     * row and close the picker.
     */
    OptionsPickerView pvFamilyArrayOptions;
    private List<String> familyArray;

    /**
     * Builds the picker with the dialog_sex layout and a custom title. Confirming reports the
     * selected familyArray row to the select listener, which opens either the link screen or the
     * add screen. Cancelling closes the picker without reporting anything.
     */
    private void initFamilyArrayOptionPicker() {
        // options1 is the selected row in familyArray. Row 0 links an existing member and any other row
        // adds a new one.
        pvFamilyArrayOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            if (options1 == 0) {
                //关联家庭成员
                CorrelationFamilyActivity.enterCorrelationFamilyActivity(getActivity());
            } else {
                //添加家庭成员
                AddFamilyMemberActivity.enterAddFamilyMemberActivity(getActivity(), null);
            }
        }).setLayoutRes(R.layout.dialog_sex, layoutView -> {
            TextView tvSure = (TextView) layoutView.findViewById(R.id.tvSure);
            TextView tvCancel = (TextView) layoutView.findViewById(R.id.tvCancel);
            TextView tvTitle = (TextView) layoutView.findViewById(R.id.tvTitle);
            tvTitle.setText("添加家庭成员");
            tvSure.setOnClickListener(v -> {
                // returnData calls the select listener above with the current row, and only then
                // does dismiss close the picker.
                pvFamilyArrayOptions.returnData();
                pvFamilyArrayOptions.dismiss();
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pvFamilyArrayOptions.dismiss();
                }
            });
        }).setContentTextSize(20).build();
        // familyArray is the picker's only column, so only options1 carries a selection. For
        // example, row 0 links an existing member and row 1 adds a new one.
        pvFamilyArrayOptions.setPicker(familyArray);
    }
}
