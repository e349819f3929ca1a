/*
 * Declares a list adapter over plain strings that inflates item_family_doctor_check_record for
 * each item. Because convert writes nothing, each row shows the layout exactly as inflated.
 */
package com.elvivex.app_user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;

public class FamilyDoctorCheckRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FamilyDoctorCheckRecordAdapter() {
        super(R.layout.item_family_doctor_check_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
