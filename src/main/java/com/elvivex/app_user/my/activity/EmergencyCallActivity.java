/*
 * Shows and edits the user's emergency contacts as a list. initData asks the presenter for the
 * stored contacts, and getFamilyUrgency places them both in the adapter and in list, which is the
 * list checked and sent on save. The footer row appends a blank contact. A row's delete button
 * either asks the presenter to delete a stored contact or removes an unsaved one locally. After a
 * save or delete succeeds, the contacts are loaded again so the screen matches the stored data.
 */
package com.elvivex.app_user.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.EmergencyCallContract;
import com.elvivex.app_user.dialog.DialogMessageHint;
import com.elvivex.app_user.model.EmergencyCall;
import com.elvivex.app_user.my.adapter.EmergencyCallAdapter;
import com.elvivex.app_user.presenter.EmergencyCallPresenter;
import com.elvivex.app_user.utils.ButtonUtils;
import com.dranerex.lutilmodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EmergencyCallActivity extends BaseActivity<EmergencyCallPresenter> implements EmergencyCallContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DialogMessageHint dialogMessageHint;
    private EmergencyCallAdapter emergencyCallAdapter;
    private Integer deletePosition;
    /**
     * The working copy of the contacts. It is replaced by the loaded list in getFamilyUrgency and
     * grown by the footer, with the adapter updated at the same time so that row positions index
     * into it.
     */
    private List<EmergencyCall> list = new ArrayList<>();

    public static void enterEmergencyCallActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EmergencyCallActivity.class));
    }

    @Override
    protected EmergencyCallPresenter createPresenter() {
        return new EmergencyCallPresenter(this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emergency_call;
    }

    @Override
    protected void initData() {
        presenter.getFamilyUrgency();
    }

    private void initAdapter() {
        // The adapter is created only once and reused if initAdapter runs again.
        if (emergencyCallAdapter == null) {
            emergencyCallAdapter = new EmergencyCallAdapter(mContext);
        }
        recyclerView.setAdapter(emergencyCallAdapter);
        //删除
        emergencyCallAdapter.addChildClickViewIds(R.id.btDelete);
        // Only taps on btDelete reach this listener, because it is the only child id registered
        // just above.
        emergencyCallAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                deletePosition = position;
                // The dialog is built once and reused, but its listener is set anew on every tap,
                // so btYes acts on the row tapped most recently.
                if (dialogMessageHint == null) {
                    dialogMessageHint = new DialogMessageHint(mContext, "是否删除联系人");
                }
                dialogMessageHint.setCancelable(false);
                dialogMessageHint.show();
                dialogMessageHint.setOnMessage(new DialogMessageHint.onMessageListener() {
                    @Override
                    public void btYes() {
                        // A contact with an id is already stored, so the presenter deletes it and
                        // deleteFamilySuccess reloads the list. A contact without an id was only
                        // added here, so it is simply removed from list and from the adapter.
                        if (list.get(position).getId() != null) {
                            presenter.deleteFamilyUrgency(list.get(position).getId());
                        } else {
                            list.remove(position);
                            emergencyCallAdapter.setEmergencyList(list);
                            emergencyCallAdapter.setList(list);
                        }
                    }
                });
            }
        });
        //增加
        View view = getLayoutInflater().inflate(R.layout.layout_linkman, recyclerView, false);
        // The footer row sits after all contacts; tapping it adds the same blank EmergencyCall to
        // list and to the adapter, so positions stay matched, and passes true to setRecyclable.
        emergencyCallAdapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmergencyCall emergencyCall = new EmergencyCall();
                list.add(emergencyCall);
                emergencyCallAdapter.addData(emergencyCall);
                emergencyCallAdapter.setRecyclable(true);
            }
        });
    }

    @OnClick({R.id.btSave})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btSave:
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Every contact needs a name and a phone that are neither null nor empty. The
                    // first failing row stops the save with a prompt, and the name is checked
                    // before the phone. For example, with rows (Ann, 123) and (blank, 456), the
                    // name prompt shows and nothing is sent. An empty list passes the loop and is
                    // sent as it is.
                    for (int i = 0; i < list.size(); i++) {
                        if (!(list.get(i).getUrgentName() != null && !list.get(i).getUrgentName().equals(""))) {
                            ToastUtil.show("请输入姓名");
                            return;
                        }
                        if (!(list.get(i).getUrgentPhone() != null && !list.get(i).getUrgentPhone().equals(""))) {
                            ToastUtil.show("请输入电话号码");
                            return;
                        }
                    }
                    presenter.addFamilyUrgency(list);
                }
                break;
        }
    }

    @Override
    public void getFamilyUrgency(List<EmergencyCall> familyUrgencyList) {
        // setRecyclable(false) runs on every reload; a null result leaves the previous rows and
        // list as they were.
        emergencyCallAdapter.setRecyclable(false);
        if (familyUrgencyList != null) {
            emergencyCallAdapter.setList(familyUrgencyList);
            // From here, list is the same object the adapter was given, so later adds and removes
            // act on the loaded data.
            list = familyUrgencyList;
            emergencyCallAdapter.setEmergencyList(familyUrgencyList);
        }
    }

    @Override
    public void addFamilySuccess() {
        ToastUtil.show("保存成功");
        presenter.getFamilyUrgency();
    }

    @Override
    public void deleteFamilySuccess() {
        ToastUtil.show("删除成功");
        presenter.getFamilyUrgency();
    }
}
