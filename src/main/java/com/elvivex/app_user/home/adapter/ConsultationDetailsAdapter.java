/*
 * Binds each consultation member into an item_consultaion_details row: a role label chosen from
 * the member type, the member name joined with the department by a hyphen, and an avatar image.
 * The views are looked up into fields on each bind, so those fields refer only to the most
 * recently bound row.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.ConsultationAllDetails;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class ConsultationDetailsAdapter extends BaseQuickAdapter<ConsultationAllDetails.ConsultationAllMember, BaseViewHolder> {

    private Context mContext;
    private int status;
    private int total;
    private int listSize;

    public ConsultationDetailsAdapter(Context mContext) {
        super(R.layout.item_consultaion_details);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsultationAllDetails.ConsultationAllMember consultationAllMember) {

        ivImgUrl = holder.getView(R.id.ivImgUrl);
        tvName = holder.getView(R.id.tvName);
        tvStateName = holder.getView(R.id.tvStateName);
        // Member types 1, 2 and 3 each map to one fixed label. Any other type sets no text,
        // leaving whatever the view already shows.
        if(consultationAllMember.getMemberType()==1){
            tvStateName.setText("发起人");
        }else if(consultationAllMember.getMemberType()==2){
            tvStateName.setText("患者");
        }else if(consultationAllMember.getMemberType()==3){
            tvStateName.setText("医生");
        }
        tvName.setText(consultationAllMember.getMemberName()+"-"+consultationAllMember.getDepartmentName());
        GlideLoadUtils.getInstance().glideLoad(mContext,consultationAllMember.getImgUrl(), holder.getView(R.id.ivImgUrl), 4);

    }

    private ImageView ivImgUrl;
    private TextView tvName;
    private TextView tvStateName;
}
