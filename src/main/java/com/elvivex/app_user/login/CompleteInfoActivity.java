/*
 * A form where the user completes their profile: avatar, name, phone, area, sex, age and an
 * optional outpatient number. initData asks the presenter for any saved profile, and
 * getSavePerfectUserInfo uses it to prefill the fields, url and sex. Tapping the avatar opens the
 * picture selector with request code 909; onActivityResult uploads the chosen file through the
 * presenter and previews it, and the presenter's showFile callback stores the uploaded url. Save
 * checks the fields and calls saveUserInfo. When getUserInfo then gets a non-null result, it
 * clears the detail status on the shared user record, saves it and opens the main screen.
 */
package com.elvivex.app_user.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.MainActivity;
import com.elvivex.app_user.R;
import com.elvivex.app_user.application.MyApplication;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.CompleteInfoContract;
import com.elvivex.app_user.model.PerfectUserInfo;
import com.elvivex.app_user.model.UserInfo;
import com.elvivex.app_user.presenter.CompleteInfoPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.EmptyUtils;
import com.elvivex.app_user.utils.GlideEngine;
import com.elvivex.app_user.utils.PictureSelectorUtils;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.view.CircleImageViewPD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 完善用户信息
 */
public class CompleteInfoActivity extends BaseActivity<CompleteInfoPresenter> implements CompleteInfoContract {
    @BindView(R.id.imageUrl)
    CircleImageViewPD imageUrl;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etArea)
    EditText etArea;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.etAge)
    EditText etAge;
    private AppBarFragment appBarFragment;
    /**
     * Labels from the sexList resource array. A row's index in this list is the value stored in
     * sex.
     */
    private List<String> sexList;
    OptionsPickerView pvSexOptions;
    /**
     * Avatar url, set by showFile after an upload or by the saved-profile prefill. While it is
     * empty, save is blocked.
     */
    private String url;
    /**
     * Null until the picker or the saved profile sets it; save refuses to continue while it is
     * null.
     */
    private Integer sex;
    @BindView(R.id.etOutpatientNo)
    EditText etOutpatientNo;
    /**
     * Optional on save: left null when the field is empty.
     */
    private String outpatientNo;

    public static void enterCompleteInfoActivity(Activity activity) {
        Intent intent = new Intent(activity, CompleteInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected CompleteInfoPresenter createPresenter() {
        return new CompleteInfoPresenter(this);
    }

    @Override
    protected void initView() {
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        // Arrays.asList gives a fixed-size list backed by the array, so row indexes match the
        // resource order.
        sexList = Arrays.asList(getResources().getStringArray(R.array.sexList));
        initSexOptionPicker();
    }

    private void initSexOptionPicker() {
        // options1 is the picked row index and is stored as sex unchanged. When a saved profile
        // loads, value 1 is shown with the girl string and any other value with the man string, so
        // the resource order must keep those in step for a value to show the same label after
        // saving.
        pvSexOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String str = sexList.get(options1);
            sex = options1;
            tvSex.setText(str);
        })
                .setLayoutRes(R.layout.dialog_sex, layoutView -> {
                    TextView tvSure = (TextView) layoutView.findViewById(R.id.tvSure);
                    TextView tvCancel = (TextView) layoutView.findViewById(R.id.tvCancel);
                    tvSure.setOnClickListener(v -> {
                        pvSexOptions.returnData();
                        pvSexOptions.dismiss();
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvSexOptions.dismiss();
                        }
                    });
                })
                 .setContentTextSize(20)
                .build();
        // One column of options; the second and third indexes in the callback are not read.
        pvSexOptions.setPicker(sexList);
    }

    @Override
    protected void initData() {
        presenter.getSavePerfectUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.imageUrl,R.id.btSave, R.id.btEditorImage, R.id.btSex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSave:
                // When ButtonUtils reports a fast repeated tap, the whole save step is skipped
                // with no message.
                if (!ButtonUtils.isFastDoubleClick()){
                    // The checks run in this order: avatar, name, phone, area, sex, age. Only the
                    // first failure shows its message, and nothing is sent.
                    if (EmptyUtils.isEmpty(url)){
                        showError("请上传头像");
                        return;
                    }
                    if (EmptyUtils.isEmpty(etNickName.getText().toString())){
                        showError("请填写姓名");
                        return;
                    }
                    if (!Utils.isMobile(etMobile.getText().toString())){
                        showError("请输入正确的手机号");
                        return;
                    }
                    if (EmptyUtils.isEmpty(etArea.getText().toString())){
                        showError("请填写你所在的区域");
                        return;
                    }
                    if (sex == null){
                        showError("请选择你的性别");
                        return;
                    }
                    if (EmptyUtils.isEmpty(etAge.getText().toString())){
                        showError("请填写你的年龄");
                        return;
                    }
                    // An empty outpatient number is sent as null, not as an empty string.
                    if (EmptyUtils.isEmpty(etOutpatientNo.getText().toString())){
                        outpatientNo = null;
                    }else {
                        outpatientNo = etOutpatientNo.getText().toString();
                    }
                    presenter.saveUserInfo(url,etNickName.getText().toString(), etMobile.getText().toString(), etArea.getText().toString(), sex, etAge.getText().toString(),outpatientNo);
                }

                break;
            case R.id.btEditorImage:
            case R.id.imageUrl:
                // 909 is the request code that onActivityResult matches to handle the chosen
                // picture.
                PictureSelectorUtils.openPhoto(this, 909);
                break;
            case R.id.btSex:
                // The picker is built in initView; if it is still null here, initView runs again
                // to build it instead of showing anything.
                if (pvSexOptions != null) {
                    pvSexOptions.show();
                } else {
                    initView();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so url and the preview stay as they were.
        if (resultCode == RESULT_OK) {
            data.getExtras();
            if (requestCode == 909) {
                List<LocalMedia> selectImageList = PictureSelector.obtainMultipleResult(data);
                if (selectImageList != null) {
                    // The first chosen item is uploaded from its real path with its MIME type,
                    // while the preview loads its compressed path. url changes only when the
                    // presenter later calls showFile, so an earlier value stays in use until then.
                    presenter.uploadFile(new File(selectImageList.get(0).getRealPath()), selectImageList.get(0).getMimeType());
                    GlideEngine.createGlideEngine().loadImage(mContext, selectImageList.get(0).getCompressPath(), imageUrl);//选择成功请求刷新数据
                }
            }
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // Sets isDetailUpStatus to 0 on the shared user record and saves it before opening the
            // main screen.
            MyApplication.userLogin.setIsDetailUpStatus(0);
            MyApplication.saveUser();
            MainActivity.enterMainActivity(this);
        }
    }

    @Override
    public void showFile(String url) {
        // The parameter shadows the field, so this.url is needed to store it.
        this.url = url;
    }

    @Override
    public void getSavePerfectUserInfo(PerfectUserInfo info) {
        // Both the wrapper and its inner information object must be non-null; otherwise nothing is
        // prefilled and the avatar is not loaded.
        if (info != null&& info.getGetInformation() != null) {
            url = info.getGetInformation().getRouteImg();
            etArea.setText(info.getGetInformation().getArea());
            etMobile.setText(info.getGetInformation().getMobile());
            etNickName.setText(info.getGetInformation().getNickname());
            etOutpatientNo.setText(info.getGetInformation().getOutpatientNo());
            if (info.getGetInformation().getAge() != null) {
                // Age is an Integer that may be null; it is shown only when present, turned to
                // text by concatenating it with "".
                etAge.setText(info.getGetInformation().getAge()+"");
            }
            if (info.getGetInformation().getSex() != null) {
                if (info.getGetInformation().getSex() == 1) {
                    tvSex.setText(getString(R.string.girl));
                } else {
                    tvSex.setText(getString(R.string.man));
                }
                // sex is set only when the saved profile has one, so a missing value still blocks
                // save until the user picks.
                sex = info.getGetInformation().getSex();
            }
            // Loads the saved avatar url into the image view, whether or not a value came back.
            GlideLoadUtils.getInstance().glideLoad(mContext,url,imageUrl);
        }
    }
}
