/*
 * Screen for adding a device to a family member or, when opened with any type other than 1,
 * editing or deleting a device passed in the intent. initView picks the mode and prefills fields.
 * initData asks the presenter for the member list, and the presenter answers through
 * getFamilySelect, which builds the option picker. Picking a member stores its id, and the add
 * button checks the member and device number before asking the presenter to save. The presenter's
 * delSuccess and addSuccess callbacks close the screen through AppManager.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elvivex.app_user.AppBarFragment;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.AddDeviceContract;
import com.elvivex.app_user.model.EquipmentList;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.presenter.AddDevicePresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceActivity extends BaseActivity<AddDevicePresenter> implements AppBarFragment.RightButtonListener, AddDeviceContract {

    private AppBarFragment appBarFragment;
    @BindView(R.id.tvAddName)
    TextView tvAddName;
    @BindView(R.id.tvFamilyName)
    TextView tvFamilyName;
    @BindView(R.id.etEquipmentNo)
    EditText etEquipmentNo;
    @BindView(R.id.etReason)
    EditText etReason;
    /**
     * Mode read from the intent extra "type": 1 means add and any other value means edit. A
     * missing extra falls back to 1.
     */
    private int type;
    private OptionsPickerView pvFamilyOptions;
    /**
     * Parallel to list: picker row i shows list.get(i) and maps back to familySelects.get(i).
     */
    private List<FamilySelect> familySelects;
    private List<String> list = new ArrayList<>();
    /**
     * Stays null until a member is picked in the picker, and the add path refuses to submit while
     * it is null.
     */
    private String familyId = null;
    private EquipmentList equipment;

    /**
     * Opens the screen without an equipment extra, so initView leaves the fields empty; with type
     * 1 this is the add mode.
     */
    public static void enterAddDeviceActivity(Activity activity,int type) {
        activity.startActivity(new Intent(activity, AddDeviceActivity.class)
                .putExtra("type",type));
    }
    /**
     * Edit entry: initView reads equipment back to prefill the device number and reason.
     */
    public static void enterAddDeviceActivity(Activity activity,int type,EquipmentList equipment) {
        activity.startActivity(new Intent(activity, AddDeviceActivity.class)
                .putExtra("type",type)
                .putExtra("equipment",equipment));
    }

    @Override
    protected AddDevicePresenter createPresenter() {
        return new AddDevicePresenter(this);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        appBarFragment = (AppBarFragment) getSupportFragmentManager().findFragmentById(R.id.appbar);
        if (type==1){
            appBarFragment.setTitle(getString(R.string.device_management));
            tvAddName.setText("添加设备");
        }else {
            equipment = (EquipmentList) getIntent().getSerializableExtra("equipment");
            appBarFragment.setTitle("编辑设备");
            tvAddName.setText("确认修改");
            // Edit mode also gets a delete button on the app bar, whose clicks arrive at
            // onRightButtonClick.
            appBarFragment.setRight(0,R.string.delete,this);
            if (equipment!=null){
                etEquipmentNo.setText(equipment.getEquipmentNo());
                etReason.setText(equipment.getReason());
            }
        }
    }

    @Override
    protected void initData() {
        presenter.getFamilySelect(false);
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device;
    }

    /**
     * 初始化家庭成员弹窗
     */
    private void initFamilyOptionPicker() {
        // 弹出选择器
        pvFamilyOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 is the chosen row index, valid in familySelects because list was filled
            // from it in the same order.
            tvFamilyName.setText(familySelects.get(options1).getFamilyName());
            familyId = (familySelects.get(options1).getId());
        })
                .setLayoutRes(R.layout.dialog_sex, view -> {
                    final TextView tvSure = view.findViewById(R.id.tvSure);
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    tvTitle.setText("选择成员");
                    tvSure.setOnClickListener(v -> {
                        // The custom layout replaces the picker's own buttons, so returnData is
                        // what fires the select listener above before the dialog closes.
                        pvFamilyOptions.returnData();
                        pvFamilyOptions.dismiss();
                    });

                })
                .setContentTextSize(20)
                .build();
        pvFamilyOptions.setPicker(list);
    }

    @Override
    public void onRightButtonClick() {
        // Nothing is sent when no equipment extra was supplied.
        if (equipment!=null){
            presenter.delEquipment(equipment.getFamilyId());
        }

    }

    @Override
    public void getFamilySelect(List<FamilySelect> familySelects) {
        if (familySelects!=null){
            this.familySelects = familySelects;
            // Clearing before the refill keeps list the same length as familySelects when the
            // member list is fetched again.
            if (list.size()>0){
                list.clear();
            }
            for (int i = 0; i < this.familySelects.size(); i++) {
                list.add(this.familySelects.get(i).getFamilyName());
            }
            // A new picker is built on every response, so it holds the latest names.
            initFamilyOptionPicker();
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.show("删除成功");
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void addSuccess() {
        ToastUtil.show("添加成功");
        AppManager.getAppManager().finishActivity();
    }

    @OnClick({R.id.tvAddName, R.id.btSelecttFamily})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.tvAddName://添加
                // Only type 1 sends a request from this button. It checks the member first, then
                // the device number; the reason may be empty.
                if (type==1){
                    if (familyId==null){
                        ToastUtil.show("请选择成员");
                        return;
                    }
                    if (TextUtils.isEmpty(etEquipmentNo.getText())) {
                        ToastUtil.show("请输入设备号");
                        return;
                    }
                    // Drops rapid repeat taps so the same device is not posted twice.
                    if (!ButtonUtils.isFastDoubleClick()){
                        presenter.addEquipmentByFamily(familyId,tvFamilyName.getText().toString(),etEquipmentNo.getText().toString(),etReason.getText().toString());
                    }

                }
                break;
            case R.id.btSelecttFamily://选择家庭成员
                if (pvFamilyOptions!=null){
                    pvFamilyOptions.show();
                }else {
                    // No picker yet means the member list has not arrived. This repeats the
                    // request, and the user must tap again once it does.
                    initData();
                }
                break;
            default:
                break;
        }
    }


}
