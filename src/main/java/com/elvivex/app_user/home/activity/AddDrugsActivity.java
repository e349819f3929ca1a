/*
 * Screen for adding a medicine entry for a chosen family member. On start it asks the presenter
 * for the family list. The presenter's getFamilySelect callback copies the member names into a
 * wheel picker. Choosing a member in the picker sets the visible name and familyId. Submit checks
 * for medicine text and a chosen member before calling the presenter. The addFamilyMedicine
 * callback then shows a toast and closes the screen.
 */
package com.elvivex.app_user.home.activity;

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
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.AddDrugsContract;
import com.elvivex.app_user.dialog.DialogMembersSelection;
import com.elvivex.app_user.model.FamilySelect;
import com.elvivex.app_user.presenter.AddDrugsPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.dranerex.lutilmodule.utils.AppManager;
import com.dranerex.lutilmodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddDrugsActivity extends BaseActivity<AddDrugsPresenter> implements AddDrugsContract {


        /**
         * Free-text medicine input, and it must not be empty to submit.
         */
        @BindView(R.id.etMedicineCent)
        EditText etMedicineCent;
        @BindView(R.id.tvFamilyName)
        TextView tvFamilyName;

        /**
         * Members from the last non-null load, and the picker index refers to this list.
         */
        private List<FamilySelect> familySelects;

        private DialogMembersSelection membersSelection;
        /**
         * Stays null until a member is picked, which blocks submit.
         */
        private String familyId;

        OptionsPickerView pvFamilyOptions;

        /**
         * Display names for the picker, in the same order as familySelects.
         */
        private List<String> list = new ArrayList<>();


        /**
         * Opens this screen with the id passed as the "familyId" extra.
         */
        public static void enterAddDrugsActivity(Activity activity, String familyId) {
                activity.startActivity(new Intent(activity, AddDrugsActivity.class)
                        .putExtra("familyId", familyId));
        }

        @Override
        protected AddDrugsPresenter createPresenter() {
                return new AddDrugsPresenter(this);
        }

        @Override
        protected int getLayoutId() {
                return R.layout.activity_add_drugs;
        }

        @Override
        protected void initData() {

                // The result arrives in getFamilySelect, which builds the picker.
                presenter.getFamilySelect(true);

        }

        @Override
        protected void initView() {
        }

        @Override
        protected void addListener() {

        }

        @OnClick({R.id.btMembersSelection, R.id.btConfirmSubmit})
        public void onClickView(View view) {
                switch (view.getId()) {
                        case R.id.btMembersSelection://选择成员
                        // If the list has not loaded yet, this asks for it again instead of
                        // showing the picker, so the user must tap once more after it arrives.
                        if(pvFamilyOptions!=null){
                                pvFamilyOptions.show();
                        }else{
                                initData();
                        }
                                break;
                        case R.id.btConfirmSubmit:
                                // The medicine text is checked first, so an empty input is
                                // reported even when no member is chosen.
                                if (TextUtils.isEmpty(etMedicineCent.getText().toString())) {
                                        ToastUtil.show("请输入用药");
                                        return;
                                }
                                if (familyId == null) {
                                        ToastUtil.show("请选择成员");
                                        return;
                                }
                                // Rapid repeat taps are ignored so the same entry is not submitted
                                // twice.
                                if (!ButtonUtils.isFastDoubleClick()) {
                                        presenter.addFamilyMedicine(familyId, etMedicineCent.getText().toString());
                                }
                                break;

                }
        }

        @Override
        public void getFamilySelect(List<FamilySelect> familySelectList) {
                // A null result leaves the old data and the old picker in place.
                if (familySelectList != null) {
                        familySelects = familySelectList;

                        /*清空上一次数据*/
                        if(list.size()>0){
                                list.clear();
                        }
                        for(int i=0;i<familySelects.size();i++){
                                list.add(familySelects.get(i).getFamilyName());
                         }
                         // The picker is rebuilt on every load, replacing any earlier instance.
                         initFamilyOptionPicker();
                }
        }

        private void initFamilyOptionPicker() {
                // options1 indexes familySelects, which matches list because list was built from
                // it in the same order. An empty list has no entry to pick.
                pvFamilyOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                        if (familySelects.isEmpty()) return;
                        tvFamilyName.setText(familySelects.get(options1).getFamilyName());
                        familyId =familySelects.get(options1).getId();
                })
                        .setLayoutRes(R.layout.dialog_sex, v -> {
                                TextView tvSure = (TextView) v.findViewById(R.id.tvSure);
                                TextView tvCancel = (TextView) v.findViewById(R.id.tvCancel);
                                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                                tvTitle.setText("选择成员");
                                // returnData runs the select callback above with the current wheel
                                // index, then the dialog closes.
                                tvSure.setOnClickListener(view -> {
                                        pvFamilyOptions.returnData();
                                        pvFamilyOptions.dismiss();
                                });

                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                                pvFamilyOptions.dismiss();
                                        }
                                });
                        })
                        .setContentTextSize(20)

                        .build();
                // The list reference is handed to the picker, so its entries must stay in step
                // with familySelects.
                pvFamilyOptions.setPicker(list);
        }

        @Override
        public void addFamilyMedicine() {
                ToastUtil.show("添加成功");
                AppManager.getAppManager().finishActivity();
        }
}
