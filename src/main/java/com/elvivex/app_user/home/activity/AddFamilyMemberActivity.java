/*
 * Collects a family member's profile on one form and submits it through the presenter, either as a
 * new record or as an update to an existing one. Launch extras pick the mode: a "familyId" extra
 * loads that record for editing, while no id means adding, optionally prefilled from a passed
 * FamilyInfoZB. Sex, blood type and birthday pickers are built at start-up from resource arrays,
 * while community, living situation, health, current illness and economy pickers are built when
 * the presenter's dictionary callbacks deliver their lists. Picker selections and the uploaded
 * avatar URL are kept in fields, which the save handler checks before calling addFamilyInfo or
 * upDateFamilyInfo.
 */
package com.elvivex.app_user.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.AddFamilyMemberContract;
import com.elvivex.app_user.model.AddFamilyInfo;
import com.elvivex.app_user.model.Community;
import com.elvivex.app_user.model.DwellType;
import com.elvivex.app_user.model.FamilyEconomy;
import com.elvivex.app_user.model.FamilyInfo;
import com.elvivex.app_user.model.FamilyInfoZB;
import com.elvivex.app_user.model.JsonBean;
import com.elvivex.app_user.presenter.AddFamilyMemberPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.elvivex.app_user.utils.DateUtil;
import com.elvivex.app_user.utils.GlideEngine;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;
import com.dranerex.lutilmodule.view.CLinearLayout;
import com.dranerex.lutilmodule.view.CTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Form screen for one family member, acting as the view the presenter calls back with dictionary
 * lists, the loaded record, upload results and save outcomes.
 */
public class AddFamilyMemberActivity extends BaseActivity<AddFamilyMemberPresenter> implements AddFamilyMemberContract {

    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etOutpatientNo)
    EditText etOutpatientNo;
    @BindView(R.id.etIdCardNumber)
    EditText etIdCardNumber;
    @BindView(R.id.etSecurityCard)
    EditText etSecurityCard;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.tvBloodType)
    TextView tvBloodType;
    @BindView(R.id.etOldDisease)
    EditText etOldDisease;
    @BindView(R.id.etExistingDisease)
    EditText etExistingDisease;
    @BindView(R.id.etFamilyDisease)
    EditText etFamilyDisease;
    @BindView(R.id.btSave)
    CTextView btSave;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.etDrugAllergy)
    EditText etDrugAllergy;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.btSex)
    CLinearLayout btSex;
    @BindView(R.id.tvCommunity)
    TextView tvCommunity;
    @BindView(R.id.tvDwellType)
    TextView tvDwellType;
    @BindView(R.id.tvHealthType)
    TextView tvHealthType;
    @BindView(R.id.tvEconomy)
    TextView tvEconomy;
    @BindView(R.id.tvCommonDisease)
    TextView tvCommonDisease;
    private AppBarFragment appBarFragment;
    private AddFamilyInfo addFamilyInfo;
    /**
     * Sex as the index chosen in the sex picker or the value read from a loaded record; null until
     * one of those sets it, which blocks saving.
     */
    private Integer id;
    private Integer sex;
    private List<String> sexList;
    private List<String> bloodTypeList;
    private OptionsPickerView pvSexOptions, pvBloodTypeOptions;
    private TimePickerView pvCustomTime;
    /**
     * Id of the record being edited; null means add mode, which also chooses between addFamilyInfo
     * and upDateFamilyInfo on save.
     */
    private String familyId;
    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;
    @BindView(R.id.btImg)
    RelativeLayout btImg;
    @BindView(R.id.btBirthday)
    LinearLayout btBirthday;
    /**
     * Server URL of the avatar, set only after an upload finishes (showFile) or from a loaded
     * record, so a picked but not yet uploaded image still counts as missing.
     */
    private String imgUrl = null;
    private String idCardNumber = "";
    private String mobile = "";
    /**
     * Blood type kept as the picker's display text itself, not as an index.
     */
    private String bloodType = null;
    private String economy = null;
    /**
     * Birthday in yyyy-MM-dd form for the request; the on-screen text uses a different format.
     */
    private String birthday;
    /**
     * Id taken from a passed FamilyInfoZB and sent only with addFamilyInfo; stays null when the
     * screen is opened for a new, empty member.
     */
    private String targetFamilyId = null;

    /**
     * Opens the screen in edit mode for the record with this id.
     */
    public static void enterAddFamilyMemberActivity(Activity activity, String familyId) {
        activity.startActivity(new Intent(activity, AddFamilyMemberActivity.class)
                .putExtra("familyId", familyId));
    }

    /**
     * Opens the screen in add mode with fields prefilled from the given record, whose id becomes
     * targetFamilyId.
     */
    public static void enterAddFamilyMemberActivity2(Activity activity, FamilyInfoZB familyInfoZB) {
        activity.startActivity(new Intent(activity, AddFamilyMemberActivity.class)
                .putExtra("familyInfoZB", familyInfoZB));
    }

    @Override
    protected AddFamilyMemberPresenter createPresenter() {
        return new AddFamilyMemberPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    /**
     * Handles every tappable row of the form plus the save button; dictionary rows show their
     * picker when it exists and otherwise ask the presenter for the list, whose callback then
     * builds the picker.
     */
    @OnClick({R.id.btBirthday, R.id.btSex, R.id.btSave, R.id.btBloodType,
            R.id.btImg,R.id.btCommunity,R.id.btDwellType,R.id.btHealthType,R.id.btEconomy,R.id.btCommonDisease})
    public void onClick(View view) {
        switch (view.getId()) {
            //出生日期
            case R.id.btBirthday:
                pvCustomTime.show();
                break;
            //选择性别
            case R.id.btSex:
                pvSexOptions.show();
                break;
            //选择血型
            case R.id.btBloodType:
                pvBloodTypeOptions.show();
                break;
            //保存
            case R.id.btSave:
                // Checks run in form order and stop at the first missing value, so only one prompt
                // is shown per tap; the free-text fields other than the name are optional.
                if (imgUrl==null) {
                    ToastUtil.show("请上传头像");
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.show("请输入姓名");
                } else if (birthday == null) {
                    ToastUtil.show("请选择出生日期");
                } else if (sex == null) {
                    ToastUtil.show("请选择性别");
                } else if (communityId == null) {
                    ToastUtil.show("请选择社区");
                } else if (livingSituationId == null) {
                    ToastUtil.show("请选择居住情况");
                } else if (healthTypeId == null) {
                    ToastUtil.show("请选择健康状况");
                } else if (diseaseNowId == null) {
                    ToastUtil.show("请选择现在病症");
                }
                else {
                    // The fast-double-click guard and the disable below keep a second request from
                    // being sent while one is pending.
                    if (!ButtonUtils.isFastDoubleClick()) {
                        // Add mode sends targetFamilyId; edit mode sends the id of the record
                        // being edited in the same position.
                        if(familyId==null){
                            presenter.addFamilyInfo(imgUrl,birthday,String.valueOf(sex),etName.getText().toString(),etOutpatientNo.getText().toString(),bloodType,
                                    etIdCardNumber.getText().toString(),etSecurityCard.getText().toString(),etMobile.getText().toString(),etOldDisease.getText().toString(),
                                    etDrugAllergy.getText().toString(),etExistingDisease.getText().toString(),etFamilyDisease.getText().toString(),targetFamilyId,communityId,livingSituationId,
                                    healthTypeId,diseaseNowId,familyBackgroundId);
                        }else{
                            presenter.upDateFamilyInfo(imgUrl,birthday,String.valueOf(sex),etName.getText().toString(),etOutpatientNo.getText().toString(),bloodType,
                                    etIdCardNumber.getText().toString(),etSecurityCard.getText().toString(),etMobile.getText().toString(),etOldDisease.getText().toString(),
                                    etDrugAllergy.getText().toString(),etExistingDisease.getText().toString(),etFamilyDisease.getText().toString(),familyId,communityId,livingSituationId,
                                    healthTypeId,diseaseNowId,familyBackgroundId);
                        }
                        // Stays disabled until success closes the screen or onErrorCode turns it
                        // back on.
                        btSave.setEnabled(false);
                    }
                }
                break;
            case R.id.btImg:
                // Single-image gallery with camera and square crop; the result comes back in
                // onActivityResult under request code 909, which must match the case there.
                PictureSelector.create(AddFamilyMemberActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 只选图片
                        .maxSelectNum(1)// 可选择图片数量
                        .minSelectNum(1)// 最小选择数量
                        .isGif(false)// 是否显示gif图片
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .isCamera(true)
                        .isEnableCrop(true)
                        .isCompress(true)
                        .compressQuality(40)
                        .setCameraImageFormat(".jpeg")
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .withAspectRatio(4, 4)
                        .forResult(909);
                break;
                //社区选择
            case R.id.btCommunity:
                // Before the community list has arrived there is no picker, so a tap only
                // re-requests it and the user must tap again once it is built.
                if(pvCommunityOptions!=null){
                    pvCommunityOptions.show();
                }else {
                    presenter.getCommunity();
                }
                break;
                //居住情况
            case R.id.btDwellType:
                if(pvDwellTypeOptions!=null){
                    pvDwellTypeOptions.show();
                }else {
                    presenter.getDwellType();
                }
                break;
                //健康状况
            case R.id.btHealthType:
                if(pvHealthTypeOptions!=null){
                    pvHealthTypeOptions.show();
                }else {
                    presenter.getHealthType();
                }
                break;
            case R.id.btEconomy:
                // Unlike the other dictionary rows, economy builds its picker right away from
                // whatever economyList already holds instead of requesting the list.
                if(pvEconomyOptions!=null){
                    pvEconomyOptions.show();
                }else {
                    initEconomyOptionPicker();
                }
                break;
            case R.id.btCommonDisease:
                if(pvCommonDiseaseOptions!=null){
                    pvCommonDiseaseOptions.show();
                }else {
                    presenter.getCommonDisease();
                }
                break;

        }
    }

    /**
     * Any error turns saving back on, but only once diseaseNowId is set, because it is the last
     * value the save check needs, so only then can a submit have disabled the button.
     */
    @Override
    public void onErrorCode(int code, String msg) {
        super.onErrorCode(code, msg);
        if(diseaseNowId!=null){
            btSave.setEnabled(true);
        }
    }

    /**
     * 性别选择
     */
    private void initSexOptionPicker() {
        // The chosen row index itself becomes the sex value, so the order of the sexList resource
        // array decides the codes sent to the server.
        pvSexOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String tx = sexList.get(options1);
            sex=options1;
            tvSex.setText(tx);
        }).setLayoutRes(R.layout.dialog_sex, v -> {
            final TextView tvCancel = v.findViewById(R.id.tvCancel);
            final TextView tvSure = v.findViewById(R.id.tvSure);
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择性别");
            // returnData fires the selection callback above, and only then is the dialog closed;
            // the other pickers use the same Sure/Cancel wiring.
            tvSure.setOnClickListener(v12 -> {
                pvSexOptions.returnData();
                pvSexOptions.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pvSexOptions.dismiss());
        }).setContentTextSize(16).build();
        pvSexOptions.setPicker(sexList);
    }

    /**
     * 血型选择
     */
    private void initBloodTypeOptionPicker() {
        pvBloodTypeOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            bloodType=bloodTypeList.get(options1);
            tvBloodType.setText(bloodTypeList.get(options1));
        }).setLayoutRes(R.layout.dialog_sex, v -> {
            final TextView tvCancel = v.findViewById(R.id.tvCancel);
            final TextView tvSure = v.findViewById(R.id.tvSure);
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择血型");
            tvSure.setOnClickListener(v12 -> {
                pvBloodTypeOptions.returnData();
                pvBloodTypeOptions.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pvBloodTypeOptions.dismiss());
        }).setContentTextSize(16).build();
        pvBloodTypeOptions.setPicker(bloodTypeList);
    }

    /**
     * 经济情况
     */
    private List<String> economyList = new ArrayList<>();
    private OptionsPickerView pvEconomyOptions;
    private List<FamilyEconomy> familyEconomies;
    private String familyBackgroundId;
    /**
     * Row 0 of economyList is a leading "无" entry, so row n maps to dictionary entry n-1; for
     * example row 2 stores the dictValue of the second economy entry, and row 0 stores "0".
     */
    private void initEconomyOptionPicker() {
        pvEconomyOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // If the economy dictionary has not arrived, selections are ignored, which leaves
            // familyBackgroundId unchanged.
            if(familyEconomies!=null){
                if(options1==0){
                    familyBackgroundId=String.valueOf(options1);
                }else {
                    familyBackgroundId = familyEconomies.get(options1-1).getDictValue();
                }
                tvEconomy.setText(economyList.get(options1));
            }
        }).setLayoutRes(R.layout.dialog_sex, v -> {
            final TextView tvCancel = v.findViewById(R.id.tvCancel);
            final TextView tvSure = v.findViewById(R.id.tvSure);
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择经济情况");
            tvSure.setOnClickListener(v12 -> {
                pvEconomyOptions.returnData();
                pvEconomyOptions.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pvEconomyOptions.dismiss());
        }).setContentTextSize(16).build();
        pvEconomyOptions.setPicker(economyList);
    }

    /**
     * 自定义时间选择
     */
    private void initCustomTimePicker() {
        // 默认选中二十年前的今天
        int nowDay = Integer.parseInt(DateUtil.timeStampDate(System.currentTimeMillis(), "dd"));
        // Starts the wheel twenty years before today: same day and month, year minus twenty; the
        // -1 maps the month onto Calendar's zero-based month field.
        Calendar startDate = Calendar.getInstance();
        startDate.set(DateUtil.getNowYear()-20, DateUtil.getNowMonth()-1, nowDay);

        // Shows the date with slashes but stores it with dashes, so the label and the request
        // value differ in format.
        pvCustomTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            tvBirthday.setText(DateUtil.getTime(date, "yyyy/MM/dd"));
            birthday=DateUtil.getTime(date, "yyyy-MM-dd");
        })
                .setDate(startDate)
                .setLayoutRes(R.layout.dialog_set_time, v -> {
                    //自定义布局中的控件初始化及事件处理
                    final TextView tvCancel = v.findViewById(R.id.tvCancel);
                    final TextView tvSure = v.findViewById(R.id.tvSure);
                    final TextView tvTitle = v.findViewById(R.id.tvTitle);
                    tvTitle.setText("选择日期");
                    tvSure.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });

                    tvCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(0xFF24AD9D)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Builds only the pickers whose data is local; they must exist before any click reaches
     * onClick, which calls show on them without a null check.
     */
    @Override
    protected void initView() {
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        // Arrays.asList keeps the resource order, which is the index order the pickers rely on.
        sexList = Arrays.asList(this.getResources().getStringArray(R.array.sexList));
        bloodTypeList = Arrays.asList(this.getResources().getStringArray(R.array.bloodTypeList));

        initSexOptionPicker();
        initBloodTypeOptionPicker();
        initCustomTimePicker();
    }

    /**
     * Reads the launch extras and picks add or edit mode; in add mode all five dictionary lists
     * are requested now, while edit mode waits for the record so its saved ids are set before the
     * lists are matched against them.
     */
    @Override
    protected void initData() {
        familyId=getIntent().getStringExtra("familyId");
        familyInfoZB=(FamilyInfoZB)getIntent().getSerializableExtra("familyInfoZB");
        if(familyId==null){
            appBarFragment.setTitle(getString(R.string.add_family_member));
            btSave.setText("添加");
            presenter.getCommunity();
            presenter.getDwellType();
            presenter.getCommonDisease();
            presenter.getHealthType();
            presenter.getFamilyEconomy();
        }else {
            appBarFragment.setTitle(getString(R.string.alter_family_member));
            presenter.getFamilyInfo(familyId);

            btSave.setText("修改");
        }

        // A passed FamilyInfoZB prefills the form in either mode; no picture, community or other
        // dictionary value is taken from it, so those must still be chosen before saving.
        if(familyInfoZB!=null){
            targetFamilyId=familyInfoZB.getId();
            etName.setText(familyInfoZB.getFamilyName());        //姓名
            tvBirthday.setText(familyInfoZB.getBirthday());
            birthday=familyInfoZB.getBirthday();
            sex=familyInfoZB.getSex();
            Utils.getSex(familyInfoZB.getSex(),tvSex,mContext);
            bloodType=familyInfoZB.getBloodType();
            tvBloodType.setText(familyInfoZB.getBloodType());        //血型
            etMobile.setText(familyInfoZB.getMobile());
            etSecurityCard.setText(familyInfoZB.getSecurityCard());
            etIdCardNumber.setText(familyInfoZB.getIdentityCardNumber());
            etOldDisease.setText(familyInfoZB.getOldDisease());
            etFamilyDisease.setText(familyInfoZB.getFamilyDisease());
            etDrugAllergy.setText(familyInfoZB.getAllergyDrug());
            etExistingDisease.setText(familyInfoZB.getLatestDisease());
        }
    }

    @Override
    protected void addListener() {

    }

    /**
     * Upload callback; storing the URL here is what satisfies the avatar check on save.
     */
    @Override
    public void showFile(String url) {
        imgUrl=url;
    }

    /**
     * Fills the form from the loaded record and stores its ids first, then requests the dictionary
     * lists, whose callbacks show the label matching each stored id; a null record leaves the form
     * empty and requests nothing.
     */
    @Override
    public void getFamilyInfo(FamilyInfo familyInfo) {
        if(familyInfo!=null){
            imgUrl=familyInfo.getImgUrl();
            bloodType=familyInfo.getBloodType();
            birthday=familyInfo.getBirthday();
            sex=familyInfo.getSex();
            // The preview loads from getImg while the value sent back on save is getImgUrl.
            GlideLoadUtils.getInstance().glideLoad(mContext,familyInfo.getImg(),ivImgUrl,4);
            etName.setText(familyInfo.getFamilyName());
            tvBirthday.setText(familyInfo.getBirthday());
            Utils.getSex(familyInfo.getSex(),tvSex,mContext);
            etOutpatientNo.setText(familyInfo.getOutpatientNo());
            tvBloodType.setText(familyInfo.getBloodType());
            etMobile.setText(familyInfo.getMobile());
            etSecurityCard.setText(familyInfo.getSecurityCard());
            etIdCardNumber.setText(familyInfo.getIdentityCardNumber());
            etExistingDisease.setText(familyInfo.getDisease());
            etOldDisease.setText(familyInfo.getOldDisease());
            etFamilyDisease.setText(familyInfo.getFamilyDisease());
            etDrugAllergy.setText(familyInfo.getAllergyDrug());
            communityId=familyInfo.getCommunityId();
            healthTypeId=familyInfo.getHealthType();
            familyBackgroundId=familyInfo.getFamilyBackground();
            livingSituationId=familyInfo.getLivingSituation();
            diseaseNowId=familyInfo.getDiseaseNow();
            // Community text comes straight from the record, since the community tree callback
            // does not look up a label for an existing id.
            tvCommunity.setText(familyInfo.getCommunityName());
            presenter.getCommunity();
            presenter.getDwellType();
            presenter.getCommonDisease();
            presenter.getHealthType();
            presenter.getFamilyEconomy();
        }
    }

    /**
     * Only request code 909 is handled; the cropped file is uploaded and previewed at once, but
     * imgUrl changes only when the upload reports back through showFile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            data.getExtras();
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 909:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null) {
                        // Only the first selected item is used, matching the single-selection
                        // setting of the gallery.
                        presenter.uploadFile(new File(selectList.get(0).getCutPath()), selectList.get(0).getMimeType());
                        GlideLoadUtils.getInstance().glideLoad(mContext,selectList.get(0).getCutPath(),ivImgUrl,4);
                    }
            }
        }
    }

    /**
     * Both success callbacks show a toast and then call AppManager's finishActivity, so the save
     * button is not re-enabled on this path.
     */
    @Override
    public void addSuccess() {
        ToastUtil.show("添加成功");
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void upSuccess() {
        ToastUtil.show("更新成功");
        AppManager.getAppManager().finishActivity();
    }

    /**
     * 三级联动选择器选择
     */
    private Community community;
    /**
     * Picker over the three-level community tree; it is built only after the tree arrives in
     * getCommunity.
     */
    private OptionsPickerView pvCommunityOptions;
    /**
     * Level one names, each holding its level-two entries and their level-three labels;
     * options2Items and options3Items are flattened copies by the same indices.
     */
    private   List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Non-null from the start, so until a community is picked the save sends "0".
     */
    private String  communityId="0";
    private FamilyInfoZB familyInfoZB;
    /**
     * Rebuilds the three picker lists from the tree below the root's first child, then builds the
     * picker; the lists are cleared first so a repeated response does not append duplicates.
     */
    @Override
    public void getCommunity(Community community1) {
        // An absent tree or a root with no children leaves any existing picker and lists
        // untouched.
        if(community1!=null&&community1.getChildren().size()>0){
            community=community1;
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            // First pass copies labels into JsonBean objects: level one from the first child's
            // children, level two from theirs, level three from theirs.
            for (int i = 0; i < community.getChildren().get(0).getChildren().size(); i++) {//遍历第一级
                JsonBean provinceBean = new JsonBean();//第一级的对象
                provinceBean.setName(community.getChildren().get(0).getChildren().get(i).getLabel());//添加第一级名称

                List<JsonBean.CityBean>  cityList = new ArrayList<>();//第二级列表

                for (int j = 0; j < community.getChildren().get(0).getChildren().get(i).getChildren().size(); j++) {//遍历第二级
                    JsonBean.CityBean cityBean = new JsonBean.CityBean();
                    cityBean.setName(community.getChildren().get(0).getChildren().get(i).getChildren().get(j).getLabel());//添加第二级

                    List<String> areaList = new ArrayList<>();//第三级列表

                    // A level-two node with no children list stops this loop at once and gets an
                    // empty area list.
                    for (int k = 0; community.getChildren().get(0).getChildren().get(i).getChildren().get(j).getChildren() != null && k < community.getChildren().get(0).getChildren().get(i).getChildren().get(j).getChildren().size(); k++) {//第三级所有数据
                        if(community.getChildren().get(0).getChildren().get(i).getChildren().get(j).getChildren()!=null
                                &&community.getChildren().get(0).getChildren().get(i).getChildren().get(j).getChildren().size()>0){
                            areaList.add(community.getChildren().get(0).getChildren().get(i).getChildren().get(j).getChildren().get(k).getLabel());
                        }
                    }
                    cityBean.setArea(areaList);//添加第三级数据
                    cityList.add(cityBean);
                    /**
                     * 添加第二级数据
                     */
                    provinceBean.setCityList(cityList);
                }
                options1Items.add(provinceBean);
            }
            // Second pass flattens the beans into the parallel lists the picker needs, so
            // options2Items.get(i) holds level-two names under level-one entry i and
            // options3Items.get(i).get(c) holds the level-three names under them.
            for (int i = 0; i < options1Items.size(); i++) {
                /**
                 * 遍历第一级
                 */
                ArrayList<String> cityList = new ArrayList<>();//第二级列表
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//第三级列表

                /**
                 * 遍历第二级
                 */
                if(options1Items.get(i).getCityList()!=null){
                    for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                        //添加第二级
                        cityList.add(options1Items.get(i).getCityList().get(c).getName());

                        //该项下的第三级列表
                        ArrayList<String> city_AreaList = new ArrayList<>();

                        //添加第三级
                        if (options1Items.get(i).getCityList().get(c).getArea() == null
                                || options1Items.get(i).getCityList().get(c).getArea().size() == 0) {
                            // A blank entry keeps the index structure aligned, so the wheel has
                            // something to show under a level-two item with no communities.
                            city_AreaList.add("");
                        }else {
                            city_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());
                        }
                        province_AreaList.add(city_AreaList);
                    }
                }else {
                    // A level-one entry with no level-two children never had setCityList called,
                    // so it gets one blank level-two and one blank level-three entry.
                    cityList.add("");
                    ArrayList<String> city_AreaList = new ArrayList<>();
                    city_AreaList.add("");
                    province_AreaList.add(city_AreaList);
                }



                /**
                 * 添加第二级数据
                 */
                options2Items.add(cityList);

                /**
                 * 添加第三级数据
                 */
                options3Items.add(province_AreaList);
            }
            initCommunityOptionPicker(options1Items,options2Items,options3Items);
        }
    }

    /**
     * The parameters are the same lists as the fields of those names, passed straight from
     * getCommunity.
     */
    private void initCommunityOptionPicker(List<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        pvCommunityOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // A second level with no third level shows a blank entry that names no community.
            if (options1Items.get(options1).getCityList().get(option2).getArea().isEmpty()) return;
            tvCommunity.setText(options1Items.get(options1).getName()
                    + options1Items.get(options1).getCityList().get(option2).getName()
                    + options1Items.get(options1).getCityList().get(option2).getArea().get(options3));
            // The stored id is read from the original tree with the same three indices, so the
            // index order of the flattened lists must match the tree exactly.
            communityId=community.getChildren().get(0).getChildren().get(options1).getChildren().get(option2).getChildren().get(options3).getValue();
        }).setLayoutRes(R.layout.dialog_sex, v -> {
            final TextView tvCancel = v.findViewById(R.id.tvCancel);
            final TextView tvSure = v.findViewById(R.id.tvSure);
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择社区");
            tvSure.setOnClickListener(v12 -> {
                pvCommunityOptions.returnData();
                pvCommunityOptions.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pvCommunityOptions.dismiss());
        }).setContentTextSize(20).build();
        pvCommunityOptions.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * 居住情况
     */
    private OptionsPickerView  pvDwellTypeOptions;
    /**
     * Labels for the living-situation wheel: "无" at row 0, then the dictionary labels in order.
     */
    private List<String> DwellList=new ArrayList<>();
    private List<DwellType> dwellTypeList;
    private String livingSituationId;

    /**
     * Rebuilds the label list and the picker from the dictionary, and when livingSituationId is
     * already set from a loaded record, shows the label whose dictValue equals it.
     */
    @Override
    public void getDwellType(List<DwellType> dwellTypeList1) {
        if(dwellTypeList1!=null&&dwellTypeList1.size()>0){
            dwellTypeList=dwellTypeList1;
            DwellList.clear();
            DwellList.add("无");
            for (int i = 0; i < dwellTypeList1.size(); i++) {
                DwellList.add(dwellTypeList1.get(i).getDictLabel());
                if(livingSituationId!=null ){
                    if(livingSituationId.equals(dwellTypeList1.get(i).getDictValue())){
                        tvDwellType.setText(dwellTypeList1.get(i).getDictLabel());
                    }

                }
            }
            initDwellTypeOptionPicker(DwellList);
        }
    }

    /**
     * Row 0 stores "0" for "无"; row n stores the dictValue of dwellTypeList entry n-1, for example
     * row 1 gives the first entry's value.
     */
    private void initDwellTypeOptionPicker(List<String> recordItemList) {
        pvDwellTypeOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvDwellType.setText(recordItemList.get(options1));
            if(options1==0){
                livingSituationId=String.valueOf(options1);
            }else {
                livingSituationId = dwellTypeList.get(options1-1).getDictValue();
            }
        }).setLayoutRes(R.layout.dialog_sex, v -> {
            final TextView tvCancel = v.findViewById(R.id.tvCancel);
            final TextView tvSure = v.findViewById(R.id.tvSure);
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择居住情况");
            tvSure.setOnClickListener(v12 -> {
                pvDwellTypeOptions.returnData();
                pvDwellTypeOptions.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pvDwellTypeOptions.dismiss());
        }).setContentTextSize(20).build();
        // Single-column picker: the null second and third lists leave only the first wheel.
        pvDwellTypeOptions.setPicker(recordItemList,null,null);
    }

    /**
     * 健康情况
     */
    private List<DwellType> healthList;
    /**
     * Labels for the health wheel, laid out with "无" at row 0 like the living-situation list.
     */
    private List<String> healthTypeList=new ArrayList<>();
    private OptionsPickerView pvHealthTypeOptions;
    private String healthTypeId;
    /**
     * Same build-and-match steps as getDwellType, using healthTypeId and tvHealthType.
     */
    @Override
    public void getHealthType(List<DwellType> healthList1) {
        if(healthList1!=null&&healthList1.size()>0){
            healthList=healthList1;
            healthTypeList.clear();
            healthTypeList.add("无");
            for (int i = 0; i < healthList1.size(); i++) {
                healthTypeList.add(healthList1.get(i).getDictLabel());
                if(healthTypeId!=null ){
                    if(healthTypeId.equals(healthList1.get(i).getDictValue())){
                        tvHealthType.setText(healthList1.get(i).getDictLabel());
                    }
                }
            }
            initHealthTypeOptionPicker(healthTypeList);
        }
    }

    /**
     * Raw dictionary for the current-illness picker; row n of commonDiseaseList is entry n-1 of
     * this list.
     */
    private List<DwellType> commonDiseaseTypeList;
    private List<String> commonDiseaseList=new ArrayList<>();
    private OptionsPickerView pvCommonDiseaseOptions;
    private String diseaseNowId;
    /**
     * Same build-and-match steps as getDwellType, using diseaseNowId and tvCommonDisease.
     */
    @Override
    public void getCommonDisease(List<DwellType> commonDiseaseTypeList1) {
        if(commonDiseaseTypeList1!=null&&commonDiseaseTypeList1.size()>0){
            commonDiseaseTypeList=commonDiseaseTypeList1;
            commonDiseaseList.clear();
            commonDiseaseList.add("无");
            for (int i = 0; i < commonDiseaseTypeList1.size(); i++) {
                commonDiseaseList.add(commonDiseaseTypeList1.get(i).getDictLabel());
                if(diseaseNowId!=null ){
                    if(diseaseNowId.equals(commonDiseaseTypeList1.get(i).getDictValue())){
                        tvCommonDisease.setText(commonDiseaseTypeList1.get(i).getDictLabel());
                    }

                }
            }
            initCommonDiseaseOptionPicker(commonDiseaseList);
        }
    }

    /**
     * Appends "无" and the economy labels to economyList, marks the label matching a loaded
     * familyBackgroundId, and then builds the picker.
     */
    @Override
    public void getFamilyEconomy(List<FamilyEconomy> familyEconomies1) {
        if(familyEconomies1!=null&&familyEconomies1.size()>0){
            familyEconomies=familyEconomies1;
            // economyList is not cleared here, unlike the other label lists, so this relies on the
            // response arriving once per screen.
            economyList.add(("无"));
            for(int i=0;i<familyEconomies1.size();i++){
                economyList.add(familyEconomies1.get(i).getDictLabel());
                if(familyBackgroundId!=null ){
                    if(familyBackgroundId.equals(familyEconomies1.get(i).getDictValue())){
                        tvEconomy.setText(familyEconomies1.get(i).getDictLabel());
                    }

                }
            }
            initEconomyOptionPicker();
        }
    }

    /**
     * Row 0 stores "0"; row n stores the dictValue of healthList entry n-1.
     */
    private void initHealthTypeOptionPicker(List<String> recordItemList) {
        pvHealthTypeOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvHealthType.setText(recordItemList.get(options1));
            if(options1==0){
                healthTypeId=String.valueOf(options1);
            }else {
                healthTypeId=healthList.get(options1-1).getDictValue();
            }
        }).setLayoutRes(R.layout.dialog_sex, v -> {
            final TextView tvCancel = v.findViewById(R.id.tvCancel);
            final TextView tvSure = v.findViewById(R.id.tvSure);
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择健康情况");
            tvSure.setOnClickListener(v12 -> {
                pvHealthTypeOptions.returnData();
                pvHealthTypeOptions.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pvHealthTypeOptions.dismiss());
        }).setContentTextSize(20).build();
        pvHealthTypeOptions.setPicker(recordItemList,null,null);
    }

    /**
     * Row 0 stores "0", which still counts as chosen for the save check; row n stores the
     * dictValue of commonDiseaseTypeList entry n-1.
     */
    private void initCommonDiseaseOptionPicker(List<String> recordItemList) {
        pvCommonDiseaseOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvCommonDisease.setText(recordItemList.get(options1));
            if(options1==0){
                diseaseNowId=String.valueOf(options1);
            }else {
                diseaseNowId=commonDiseaseTypeList.get(options1-1).getDictValue();
            }
        }).setLayoutRes(R.layout.dialog_sex, v -> {
            final TextView tvCancel = v.findViewById(R.id.tvCancel);
            final TextView tvSure = v.findViewById(R.id.tvSure);
            final TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择现在病症");
            tvSure.setOnClickListener(v12 -> {
                pvCommonDiseaseOptions.returnData();
                pvCommonDiseaseOptions.dismiss();
            });
            tvCancel.setOnClickListener(v1 -> pvCommonDiseaseOptions.dismiss());
        }).setContentTextSize(20).build();
        pvCommonDiseaseOptions.setPicker(recordItemList,null,null);
    }
}
