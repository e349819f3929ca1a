/*
 * Lets the user edit their account nickname and avatar. initData asks the presenter for the
 * current user, and getUserInfo fills in the nickname, shows the avatar and stores its relative
 * path in img. Tapping the avatar opens a one-image picker with crop and compression, and
 * onActivityResult uploads the cropped file through the presenter. The presenter's showFile
 * callback then replaces img with the returned url. The app bar's save button checks img and the
 * nickname before calling savePcUserInfo, and saveUserInfo is the success callback that shows a
 * toast and finishes through AppManager.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.EditAccountContract;
import com.elvivex.app_user.model.AccountInfo;
import com.elvivex.app_user.presenter.EditAccountPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.EmptyUtils;
import com.elvivex.app_user.utils.GlideEngine;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class EditAccountActivity extends BaseActivity<EditAccountPresenter> implements EditAccountContract, AppBarFragment.RightButtonListener {
    @BindView(R.id.ivImageUrl)
    ImageView ivImageUrl;
    @BindView(R.id.etNickName)
    EditText etNickName;
    /**
     * The avatar value sent on save. It is set from the loaded account's relative image path, or
     * later from the upload result, and stays null until one of them arrives, which blocks saving.
     */
    private String img;
    private AppBarFragment appBarFragment;

    public static void enterEditAccountActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EditAccountActivity.class));
    }

    @Override
    protected EditAccountPresenter createPresenter() {
        return new EditAccountPresenter(this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // The layout must hold an AppBarFragment under R.id.appbar; its right button gets the save
        // label and reports taps to onRightButtonClick on this activity.
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        appBarFragment.setRight(0, R.string.save, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account;
    }

    @Override
    protected void initData() {
        presenter.getUserInfo();
    }

    @OnClick({R.id.ivImageUrl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivImageUrl:
                // The request code given to forResult must match the 909 that onActivityResult
                // checks, or the picked image is ignored.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)//最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .isGif(false)
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .selectionMode(1)// 单选
                        .isCamera(true) // 是否显示拍照按钮
                        .isEnableCrop(true)
                        .isCompress(true)
                        .compressQuality(40)
                        .setCameraImageFormat(".jpeg")//相机图片格式后缀
                        .minimumCompressSize(100)//小于多少kb的图片不压缩
                        .withAspectRatio(4, 4)// 裁剪比例
                        .forResult(909);//结果回调onActivityResult code
                break;
        }
    }

    @Override
    public void getUserInfo(AccountInfo accountInfo) {
        // Both the account and its nested user must be present; otherwise the form stays empty and
        // img stays null.
        if (accountInfo != null && accountInfo.getPcUser() != null) {
            etNickName.setText(accountInfo.getPcUser().getNickname());
            GlideLoadUtils.getInstance().glideLoad(mContext, accountInfo.getPcUser().getImg(), ivImageUrl, 4);
            img = accountInfo.getPcUser().getRelativeImg();
        }
    }

    @Override
    public void saveUserInfo() {
        ToastUtil.show("保存成功");
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onRightButtonClick() {
        // The avatar is checked before the nickname, so when both are missing only the avatar
        // prompt shows. The nickname must be non-empty according to EmptyUtils, and
        // isFastDoubleClick filters quick repeat taps so that a single tap sends a single save
        // request.
        if (img == null) {
            ToastUtil.show("请上传头像");
            return;
        }
        if (EmptyUtils.isEmpty(etNickName.getText().toString())) {
            ToastUtil.show("请输入名字");
        } else {
            if (!ButtonUtils.isFastDoubleClick()) {
                presenter.savePcUserInfo(img, etNickName.getText().toString());
            }
        }
    }

    @Override
    public void showFile(String url) {
        // The presenter calls this after uploadFile; the url replaces the relative path from
        // getUserInfo, so a save made after a new pick sends the uploaded image.
        this.img = url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 909 is handled; cancelling the picker leaves
        // both img and the shown image unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 909) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    // The first item's cropped path is used, since at most one image can be
                    // selected. The local file is shown at once while the upload runs, and img
                    // changes only when showFile is called.
                    presenter.uploadFile(new File(selectList.get(0).getCutPath()), selectList.get(0).getMimeType());
                    GlideLoadUtils.getInstance().glideLoad(mContext, selectList.get(0).getCutPath(), ivImageUrl, 4);
                }
            }
        }
    }
}
