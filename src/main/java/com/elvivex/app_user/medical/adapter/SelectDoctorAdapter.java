/*
 * Binds doctor rows with the nickname, the phone passed through Utils.mosaic, the department name,
 * and an avatar loaded through the Glide helper. SelectDepartmentAdapter uses it as its nested
 * list and attaches the click listeners; rows for null items are left unbound.
 */
package com.elvivex.app_user.medical.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.MedicalWorkersInfo;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class SelectDoctorAdapter extends BaseQuickAdapter<MedicalWorkersInfo.MedicalWorkersApplyList, BaseViewHolder> {
    private ImageView imageUrl;
    private Context mContext;

    public SelectDoctorAdapter(Context mContext) {
        super(R.layout.item_select_doctor);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, MedicalWorkersInfo.MedicalWorkersApplyList item) {
        if (item != null){
            // The image view is fetched first so that the avatar load below targets this row's
            // view.
            imageUrl = helper.getView(R.id.imageUrl);
            helper.setText(R.id.tvNickName, item.getNickname())
                    .setText(R.id.tvPhone, Utils.mosaic(item.getPhone()))
                    .setText(R.id.tvDepartmentName, item.getDepartmentName());
            GlideLoadUtils.getInstance().glideLoad(mContext, item.getImg(), imageUrl);
        }
    }

}
