/*
 * Screen for creating a check report, or editing one when an id extra is given, with a title, a
 * check date, a family member and a list of uploaded images. Picked photos are uploaded through
 * the presenter, whose showFile callback appends the image's URL and file name to two parallel
 * lists that feed the horizontal image list. The date picker is built at startup, and the member
 * picker is built from the presenter's getFamilySelect answer. On submit the file names are joined
 * with commas and passed to addCheckData together with the id, and addCheckSuccess closes the
 * screen.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.AddInspectionReportContract;
import com.elvivex.app_user.dialog.DialogMembersSelection;
import com.elvivex.app_user.model.CheckDataInfo;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.my.adapter.AddInspectionImgAdapter;
import com.elvivex.app_user.presenter.AddInspectionReportPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.DateUtil;
import com.elvivex.app_user.utils.PictureSelectorUtils;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddInspectionReportActivity extends BaseActivity<AddInspectionReportPresenter> implements AddInspectionReportContract {

    private AppBarFragment appBarFragment;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.tvFamilyName)
    TextView tvFamilyName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btConfirmSubmit)
    TextView btConfirmSubmit;
    private AddInspectionImgAdapter inspectionImgAdapter;
    /**
     * imgUrlList and imgFileNameList keep the same length and order, because every add and remove
     * touches both at the same index. The URLs are used for display and the file names for
     * submission.
     */
    private final List<String> imgUrlList = new ArrayList<>();
    /**
     * Rebuilt from imgFileNameList on every submit.
     */
    private String imgS = "";
    private View footerView;
    private final List<String> imgFileNameList = new ArrayList<>();
    private DialogMembersSelection membersSelection;
    /**
     * Set as yyyy-MM-dd by the date picker, or taken as returned by getCheckDataInfo in edit mode.
     * Submission requires it to be non-empty.
     */
    private String checkDate;
    /**
     * Becomes non-null once a member is picked or when the edit intent supplies one. Both
     * submission and the member button depend on it.
     */
    private String familyId;
    private List<FamilySelect> familySelects;
    private List<String> list = new ArrayList<>();
    OptionsPickerView pvFamilyOptions;
    private String familyName;
    /**
     * Null for a new report and set for an edit. It is passed to addCheckData in both cases.
     */
    private String id;
    private TimePickerView pvCustomTime;

    public static void enterAddInspectionReportActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddInspectionReportActivity.class));
    }

    /**
     * Edit mode: the report id and its member come in the intent, and initData loads the rest.
     */
    public static void enterAddInspectionReportActivity(Activity activity, String id,String familyId, String familyName) {
        activity.startActivity(new Intent(activity, AddInspectionReportActivity.class)
                .putExtra("id",id)
                .putExtra("familyId",familyId)
                .putExtra("familyName",familyName));
    }

    @Override
    protected AddInspectionReportPresenter createPresenter() {
        return new AddInspectionReportPresenter(this);
    }

    @Override
    protected void initView() {
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        initCustomTimePicker();
        // initAdapter must run before addFooterView, because the footer is attached to
        // inspectionImgAdapter.
        initAdapter();
        addFooterView();
    }

    private void initAdapter() {
        if (inspectionImgAdapter == null) {
            inspectionImgAdapter = new AddInspectionImgAdapter(mContext, 2);
        }
        recyclerView.setAdapter(inspectionImgAdapter);
        inspectionImgAdapter.addChildClickViewIds(R.id.btDeleteInspection);
        // The delete icon on a thumbnail removes the same index from both lists and resets the
        // adapter, so the positions stay aligned.
        inspectionImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (imgUrlList.size() > 0) {
                imgUrlList.remove(position);
            }
            if (imgFileNameList.size() > 0) {
                imgFileNameList.remove(position);
            }
            inspectionImgAdapter.setList(imgUrlList);
        });
    }
    private void addFooterView() {
        footerView = getLayoutInflater().inflate(R.layout.layout_add, recyclerView, false);
        inspectionImgAdapter.addFooterView(footerView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 909 is the request code that onActivityResult matches to upload the picked
                // photo.
                PictureSelectorUtils.openPhoto(AddInspectionReportActivity.this, 909);
            }
        });
    }
    @Override
    protected void initData() {
        // Reads the edit extras and uses appBarFragment, so initView must already have run.
        id = getIntent().getStringExtra("id");
        if (id!=null){
            familyId = getIntent().getStringExtra("familyId");
            familyName = getIntent().getStringExtra("familyName");
            tvFamilyName.setText(familyName);
            // Loads the title, date and images; the reply arrives in getCheckDataInfo.
            presenter.getCheckDataInfo(id);
            appBarFragment.setTitle("编辑检查报告");
        }else {
            appBarFragment.setTitle(getString(R.string.add_inspection_report));
        }

        // Fetched in both modes; the reply builds the member picker.
        presenter.getFamilySelect(false);
    }

    @Override
    protected void addListener() {}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_inspection_report;
    }

    @Override
    public void addCheckSuccess() {
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void showFile(String url, String fileName) {
        // A null url adds nothing, which keeps both lists in step.
        if (url!=null){
            // The list and adapter changes run on the UI thread, so showFile may be called from
            // any thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imgUrlList.add(url);
                    imgFileNameList.add(fileName);
                    inspectionImgAdapter.setList(imgUrlList);
                }
            });
        }
    }

    @Override
    public void getCheckDataInfo(CheckDataInfo checkDataInfo) {
        if (checkDataInfo!=null){
            etTitle.setText(checkDataInfo.getTitle());
            tvCheckDate.setText(checkDataInfo.getCheckDate());
            checkDate =(checkDataInfo.getCheckDate());
            // Appends to both lists, so images loaded for editing come before any uploaded
            // afterward.
            for (int i = 0; i < checkDataInfo.getPcCheckImgList().size(); i++) {
                imgFileNameList.add(checkDataInfo.getPcCheckImgList().get(i).getImg());
                imgUrlList.add(checkDataInfo.getPcCheckImgList().get(i).getImgUrl());
            }
            inspectionImgAdapter.setList(imgUrlList);

        }

    }

    @Override
    public void getFamilySelect(List<FamilySelect> familySelects) {
        if (familySelects!=null){
            this.familySelects = familySelects;
            // Clearing before the refill keeps list index-aligned with familySelects when the
            // member list is fetched again.
            if (list.size()>0){
                list.clear();
            }
            for (int i = 0; i < this.familySelects.size(); i++) {
                list.add(this.familySelects.get(i).getFamilyName());
            }
            initFamilyOptionPicker();
        }
    }

    /**
     * 初始化家庭成员弹窗
     */
    private void initFamilyOptionPicker() {
        // 弹出选择器
        pvFamilyOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 is the chosen row, valid in familySelects because list was built from it in
            // the same order.
            tvFamilyName.setText(familySelects.get(options1).getFamilyName());
            familyId = (familySelects.get(options1).getId());
        })

                .setLayoutRes(R.layout.dialog_sex, view -> {
                    final TextView tvSure = view.findViewById(R.id.tvSure);
                    final TextView tvCancel = view.findViewById(R.id.tvCancel);
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setText("选择成员");
                    tvSure.setOnClickListener(v -> {
                        // The custom layout replaces the default buttons, so returnData is what
                        // triggers the select listener above.
                        pvFamilyOptions.returnData();
                        pvFamilyOptions.dismiss();
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvFamilyOptions.dismiss();
                        }
                    });
                })
                .setContentTextSize(20)
                .build();
        pvFamilyOptions.setPicker(list);
    }

    @OnClick({R.id.btMembersSelection, R.id.btConfirmSubmit, R.id.btSelectTime})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btMembersSelection://选择成员
                // Acts only while no member is set. Once a member is picked or comes from the edit
                // intent, further taps do nothing.
                if (familyId == null){
                    if (pvFamilyOptions!=null){
                        pvFamilyOptions.show();
                    }else {
                        // No picker yet: this reruns all of initData, which re-reads the intent
                        // and requests the member list again.
                        initData();
                    }
                }
                break;
            case R.id.btSelectTime://选择时间
                if (pvCustomTime != null) {
                    // Closes the keyboard over etTitle before the date wheels appear.
                    Utils.hideSoftKeyboard(mContext, etTitle);
                    pvCustomTime.show();
                } else {
                    // Only rebuilds the picker; the user must tap again to open it.
                    initCustomTimePicker();
                }
                break;
            case R.id.btConfirmSubmit:
                // Checks run in order: member, then title, then date. The first failure shows an
                // error and stops.
                if (familyId == null) {
                    showError("请选择成员");
                    return;
                }
                imgS = "";
                // Joins file names with commas and no trailing comma. For example, a.jpg and b.jpg
                // give "a.jpg,b.jpg", a single name gives just that name, and an empty list leaves
                // "".
                for (int i = 0; i < imgFileNameList.size(); i++) {
                    if (i == (imgFileNameList.size() - 1)) {
                        imgS += (imgFileNameList.get(i));
                    } else {
                        imgS += (imgFileNameList.get(i)) + ",";
                    }
                }
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    showError("请输入检查项目名称");
                    return;
                }
                if (TextUtils.isEmpty(checkDate)) {
                    showError("请选择检查时间");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    // With no images, the field is sent as null rather than an empty string.
                    if (imgS.equals("")) {
                        presenter.addCheckData(etTitle.getText().toString(), familyId,  null, checkDate,id);

                    } else {
                        presenter.addCheckData(etTitle.getText().toString(), familyId, imgS, checkDate,id);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化检查日期选择器
     */
    private void initCustomTimePicker() {
        // The wheels open at the current date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        /*
         * @desc 时间选择器-自定义布局 年月日
         */
        pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                checkDate = DateUtil.getTime(date, "yyyy-MM-dd");
                tvCheckDate.setText(checkDate);
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.dialog_set_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tvCancel);
                        final TextView tvSure = v.findViewById(R.id.tvSure);
                        final TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择日期");
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .isDialog(false)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return another result code and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            data.getExtras();
            switch (requestCode) {
                case 909: {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias != null) {
                        // Only the first picked item is uploaded. Its real path and MIME type go
                        // to the presenter, which reports back through showFile.
                        presenter.uploadFile(new File(medias.get(0).getRealPath()), medias.get(0).getMimeType());
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

}
