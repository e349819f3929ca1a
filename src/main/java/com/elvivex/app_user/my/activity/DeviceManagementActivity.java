/*
 * Lists the user's devices. initView sets up a vertical list with the adapter, and initData asks
 * the presenter for the equipment list. The presenter's answer in getEquipmentList fills the
 * adapter and routes item taps to AddDeviceActivity with the tapped entry, in edit mode (2). The
 * add button opens the same screen without an entry, in add mode (1).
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivex.app_user.R;
import com.elvivex.app_user.base.BaseActivity;
import com.elvivex.app_user.contract.DeviceManagementContract;
import com.elvivex.app_user.model.EquipmentList;
import com.elvivex.app_user.my.adapter.DeviceManagementAdapter;
import com.elvivex.app_user.presenter.DeviceManagementPresenter;

import java.util.List;

/**
 * 设备管理
 */
public class DeviceManagementActivity extends BaseActivity<DeviceManagementPresenter> implements DeviceManagementContract {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created once in initAdapter and then reused. getEquipmentList calls it without a null check,
     * so initView must have run before the presenter answers.
     */
    private DeviceManagementAdapter deviceManagementAdapter;

    /**
     * 跳转
     *
     * @param activity
     */
    public static void enterDeviceManagementActivity(Activity activity) {
        activity.startActivity(new Intent(activity, DeviceManagementActivity.class));
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected DeviceManagementPresenter createPresenter() {
        return new DeviceManagementPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_management;
    }


    @Override
    protected void initView() {
        // A LinearLayoutManager built without an orientation lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
    }

    @Override
    protected void initData() {
        presenter.getEquipmentList();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.btAddDevice})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btAddDevice:
                AddDeviceActivity.enterAddDeviceActivity(this, 1);
                break;
        }
    }


    private void initAdapter() {
        // The guard keeps the same adapter, with its data, if initView runs again.
        if (deviceManagementAdapter == null) {
            deviceManagementAdapter = new DeviceManagementAdapter(mContext);
        }
        recyclerView.setAdapter(deviceManagementAdapter);
    }

    @Override
    public void getEquipmentList(List<EquipmentList> list) {
        // A null list leaves the adapter untouched, and no empty view is set. An empty but
        // non-null list shows layout_empty_view.
        if (list != null) {
            deviceManagementAdapter.setList(list);
            deviceManagementAdapter.setEmptyView(R.layout.layout_empty_view);
            deviceManagementAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The listener indexes the same list that was just passed to setList, so a
                    // tapped position maps straight to its entry. Each call replaces the listener,
                    // so the latest list is the one used.
                    AddDeviceActivity.enterAddDeviceActivity(DeviceManagementActivity.this, 2, list.get(position));
                }
            });
        }
    }
}
