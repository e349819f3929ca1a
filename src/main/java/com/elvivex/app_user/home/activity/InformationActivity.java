/*
 * Shows information articles in category tabs. initData asks the presenter for the category list,
 * and the presenter answers through getInformation. A non-empty list builds a ViewPager adapter
 * with one page per category and a scrolling title strip. ViewPagerHelper makes the titles and
 * underline follow the pager, so tapping a title or swiping moves both together, starting on the
 * first page.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.InformationContract;
import com.elvivex.app_user.home.adapter.SelectPagerAdapter;
import com.elvivex.app_user.home.fragment.ViewPagerFragment;
import com.elvivex.app_user.model.InformationType;
import com.elvivex.app_user.presenter.InformationPresenter;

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

public class InformationActivity extends BaseActivity<InformationPresenter> implements InformationContract {
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private SelectPagerAdapter selectPagerAdapter;

    public static void enterInformationActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InformationActivity.class));
    }

    @Override
    protected InformationPresenter createPresenter() {
        return new InformationPresenter(this);

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        presenter.getInformationType();

    }

    private void setListenerMagicIndicator(List<InformationType> informationList) {
        // The adapter is built from the first list received. Later calls reattach that same
        // adapter with its original list, while the title strip is rebuilt from the new list.
        if (selectPagerAdapter == null) {
            selectPagerAdapter = new SelectPagerAdapter(getSupportFragmentManager(), informationList);
        }
        viewPager.setAdapter(selectPagerAdapter);
        initMagicIndicator(informationList);

        // Opens on the first category.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                ViewPagerFragment.newInstance(informationList.get(position).getDictValue());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }


    /**
     * 头部indicator
     */
    private void initMagicIndicator(List<InformationType> informationList) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);

        // Keeps the selected title scrolled to about 35 percent of the strip width rather than its
        // centre.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of an exception.
                return informationList == null ? 0 : informationList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Title i and page i both come from index i, so they match only when the strip and
                // adapter were built from the same list.
                simplePagerTitleView.setText(informationList.get(index).getDictLabel());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_979797));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_408EFF));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                simplePagerTitleView.getPaint().setFakeBoldText(true);

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline matches the width of its title text and sits 4 dp, converted to
                // pixels, from the bottom.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UIUtil.dip2px(context, 4));
                indicator.setEndInterpolator(new DecelerateInterpolator(1.3f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_408EFF));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so it tracks both
        // swipes and title taps.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void getInformation(List<InformationType> informationTypeList) {
        // A null or empty list builds nothing, leaving the pager without an adapter.
        if (informationTypeList != null && informationTypeList.size() > 0) {
            setListenerMagicIndicator(informationTypeList);

        }

    }


}
