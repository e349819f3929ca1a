/*
 * Fills one row per doctor entry of a consultation fee result with nickname, photo, hospital,
 * department and a formatted communication price. The photo is loaded through the shared
 * GlideLoadUtils instance.
 */
package com.elvivex.app_user.advisory.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.ConsultationAllFee;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class ConsultationAllPayAdapter extends BaseQuickAdapter<ConsultationAllFee.PcDoctorRecordVoListDTO, BaseViewHolder> {
    private Context mContext;

    public ConsultationAllPayAdapter(Context context) {
        super(R.layout.item_consultation_fee);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultationAllFee.PcDoctorRecordVoListDTO item) {
        if (item != null) {
            helper.setText(R.id.tvNickName, item.getNickname());
            GlideLoadUtils.getInstance().glideLoad(mContext, item.getImg(), helper.getView(R.id.ivImgUrl));
            helper.setText(R.id.tvHospitalName, item.getHospitalName());
            helper.setText(R.id.tvDepartmentName, item.getDepartmentName());
            // The price is passed as the format argument of the communicationPrice string
            // resource, so the text around the number comes from that resource.
            helper.setText(R.id.tvCommunicationPrice, mContext.getString(R.string.communicationPrice, item.getCommunicationPrice()));
        }
    }
}
