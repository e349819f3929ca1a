/*
 * Shows one hospital's detail page. It is started with a hospital id extra, asks the presenter for
 * the hospital record and its medical worker list, and the presenter's callbacks getHospitalInfo
 * and getMedicalWorkersInfo fill the banner, name, address, hours, HTML introduction, logo, tag
 * rows and worker list. getHospitalInfo also saves the coordinates and address that the map picker
 * reads later, so choosing a map before that callback passes zero coordinates and a null address.
 * Tapping a worker row opens that worker's detail screen. The btMap button shows a picker whose
 * chosen row decides which PackageUtil navigation helper receives the saved values.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.HospitalInfoContract;
import com.elvivex.app_user.home.adapter.ImageAdapter;
import com.elvivex.app_user.medical.activity.DoctorDetailsActivity;
import com.elvivex.app_user.medical.adapter.MedicalAdapter;
import com.elvivex.app_user.model.Hospital;
import com.elvivex.app_user.model.MedicalWorkersInfo;
import com.elvivex.app_user.presenter.HospitalInfoPresenter;
import com.elvivex.app_user.utils.PackageUtil;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HospitalInfoActivity extends BaseActivity<HospitalInfoPresenter> implements HospitalInfoContract {
    @BindView(R.id.tvWorkTime)
    TextView tvWorkTime;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ivHospitalLogo)
    ImageView ivHospitalLogo;
    @BindView(R.id.tvHospitalName)
    TextView tvHospitalName;
    @BindView(R.id.flLevelArray)
    TagFlowLayout flLevelArray;
    @BindView(R.id.flGoodList)
    TagFlowLayout flGoodList;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvHospitalIntroduction)
    WebView tvHospitalIntroduction;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String hospitalId;
    private MedicalAdapter medicalAdapter;
    /**
     * Holds the workers last given to getMedicalWorkersInfo. The row click listener indexes into
     * this list, so it must stay the same list the adapter shows, or a position would resolve to a
     * different worker.
     */
    private List<MedicalWorkersInfo.MedicalWorkersApplyList> list = new ArrayList<>();
    /**
     * Set by getHospitalInfo and read by the picker's selection callback. As doubles they stay 0
     * until that callback runs.
     */
    private double longtitude;
    private double latitude;
    private String address;
    //地图选择器
    OptionsPickerView pvMapArrayOptions;
    /**
     * Labels from R.array.mapArray, shown as picker rows. The row index, not the label text,
     * selects the navigation helper, so the array order must match the 0, 1 and 2 branches in
     * initMapArrayOptionPicker.
     */
    private List<String> mapArray;

    /**
     * Callers must pass the id here, because initData reads it back from the same "hospitalId"
     * extra key.
     */
    public static void enterHospitalInfoActivity(Activity activity, String hospitalId) {
        activity.startActivity(new Intent(activity, HospitalInfoActivity.class)
                .putExtra("hospitalId", hospitalId));
    }

    @Override
    protected HospitalInfoPresenter createPresenter() {
        return new HospitalInfoPresenter(this);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();

        // Arrays.asList wraps the resource array as a fixed-size list, which the picker only
        // reads.
        this.mapArray = Arrays.asList(getResources().getStringArray(R.array.mapArray));
        initMapArrayOptionPicker();
    }

    @Override
    protected void initData() {
        hospitalId = getIntent().getStringExtra("hospitalId");
        // Both requests use the same id, and their results arrive separately through
        // getHospitalInfo and getMedicalWorkersInfo.
        presenter.getHospitalInfo(hospitalId);
        presenter.getMedicalWorkersApply(hospitalId);
    }

    /**
     * Creates the worker adapter only if none exists, so a repeated call reattaches the same
     * instance and its click listener. getMedicalWorkersInfo uses medicalAdapter without a null
     * check, so this must have run before that callback.
     */
    private void initAdapter() {
        if (medicalAdapter == null) {
            medicalAdapter = new MedicalAdapter(mContext, 2);
        }
        recyclerView.setAdapter(medicalAdapter);
        medicalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is looked up in the field list, which getMedicalWorkersInfo replaces at
            // the same time as the adapter's data.
            DoctorDetailsActivity.enterDoctorDetailsActivity(this, list.get(position).getMedicalWorkersId());
        });

    }

    @Override
    public void getHospitalInfo(Hospital.Rows rows) {
        // A null record leaves every view and the saved map values unchanged.
        if (rows != null) {
            // The banner is only set when a banner list exists. It loops every 6000 ms and
            // observes this activity's lifecycle, so autoplay follows the screen.
            if (rows.getBannerList() != null) {
                ImageAdapter imageAdapter = new ImageAdapter(rows.getBannerList(), mContext);
                banner.setAdapter(imageAdapter)
                        .setLoopTime(6000) //轮播时间
                        .addBannerLifecycleObserver(this) //添加生命周期观察者
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener((data, position) -> {
                        });
            }
            tvHospitalName.setText(rows.getHospitalName());
            tvAddress.setText(rows.getAddress());
            tvWorkTime.setText(rows.getWorkTime());

            // A null introduction is shown as an empty description instead of passing null to
            // loadData.
            tvHospitalIntroduction.loadData(rows.getHospitalIntroduction() == null ? "" : rows.getHospitalIntroduction(), "text/html", "UTF-8");

            GlideLoadUtils.getInstance().glideLoad(mContext, rows.getLogo(), ivHospitalLogo, 4);


            latitude = rows.getLatitude();
            longtitude = rows.getLongitude();
            address = rows.getAddress();

            //标签
            flLevelArray.setAdapter(new TagAdapter(rows.getLevelArray()) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // Each level item becomes one inflated layout_item_level TextView whose text
                    // is the item's toString value.
                    TextView tvMessageType = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_item_level, parent, false);
                    tvMessageType.setText(o.toString());
                    return tvMessageType;
                }
            });

            flGoodList.setAdapter(new TagAdapter(rows.getGoodList()) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // Same pattern for the good list, using the layout_item_good row layout.
                    TextView tvMessageType = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_item_good, parent, false);
                    tvMessageType.setText(o.toString());

                    return tvMessageType;
                }
            });

        }

    }

    @Override
    public void getMedicalWorkersInfo(MedicalWorkersInfo medicalWorkersInfo) {
        // A null result keeps the previous list and adapter contents.
        if (medicalWorkersInfo != null) {
            // The field and the adapter get the same list reference, which keeps click positions
            // and rows aligned.
            list = medicalWorkersInfo.getMedicalWorkersApplyList();
            medicalAdapter.setList(list);
            // The "more" footer is added only when exactly three workers arrive. With two or four
            // workers, no footer is added.
            if (list.size() == 3) {
                View view = getLayoutInflater().inflate(R.layout.layout_more_view, recyclerView, false);
                medicalAdapter.addFooterView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }
        }
    }

    /**
     * Builds the map picker. Its selection callback receives the chosen row index as options1.
     */
    private void initMapArrayOptionPicker() {
        //条件选择器初始化
        pvMapArrayOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // Rows 0, 1 and 2 each call a different PackageUtil helper, and any other index does
            // nothing. Every helper gets longtitude before latitude, and the second helper gets no
            // address.
            if (options1 == 0) {
                PackageUtil.goToBaiduActivity(mContext, address, longtitude, latitude);
            } else if (options1 == 1) {
                PackageUtil.goToGaoDeMap(mContext, longtitude, latitude);
            } else if (options1 == 2) {
                PackageUtil.goToTencentMap(mContext, address, longtitude, latitude);
            }

        }).setLayoutRes(R.layout.dialog_sex, v -> {
            // The custom dialog_sex layout must contain tvSure, tvCancel and tvTitle, or these
            // lookups return null and the setters below fail.
            TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
            TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
            TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择地图");
            tvSure.setOnClickListener(view -> {
                // returnData runs before dismiss so the selection callback fires with the current
                // row. Cancel only dismisses, so no helper runs.
                pvMapArrayOptions.returnData();
                pvMapArrayOptions.dismiss();
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pvMapArrayOptions.dismiss();
                }
            });
        }).setContentTextSize(20).build();

        pvMapArrayOptions.setPicker(mapArray);//条件选择器

    }


    @OnClick({R.id.btMap})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btMap:
                // If the picker is missing it is rebuilt here but not shown, so the user must tap
                // again to open it.
                if (pvMapArrayOptions != null) {
                    pvMapArrayOptions.show();
                } else {
                    initMapArrayOptionPicker();
                }
                break;
        }
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_info;
    }
}
