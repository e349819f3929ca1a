/*
 * Fills item_device_management with each EquipmentList item's equipment number and reason text. A
 * null item leaves the row unchanged.
 */
package com.elvivex.app_user.my.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.EquipmentList;

public class DeviceManagementAdapter extends BaseQuickAdapter<EquipmentList, BaseViewHolder> {
    public DeviceManagementAdapter(Context context) {
        super(R.layout.item_device_management);

    }

    @Override
    protected void convert(BaseViewHolder holder, EquipmentList item) {
        if (item != null) {
            holder.setText(R.id.tvEquipmentNo, item.getEquipmentNo());
            holder.setText(R.id.tvReason, item.getReason());
        }
    }
}
