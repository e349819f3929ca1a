/*
 * Binds each expert meeting into an item_expert_meeting row of a paged list. The status given to
 * the constructor applies to every row. With status 1 the enter button is visible and the row uses
 * one background; with any other status the button is hidden and a second background is used.
 * Patient fields come from getPcUserVo() and the initiator line from getPcDoctorInfoVo(), each
 * written only when that object is non-null.
 */
package com.elvivex.app_user.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivex.app_user.R;
import com.elvivex.app_user.model.ExpertMeet;
import com.elvivex.app_user.utils.Utils;
import com.dranerex.lutilmodule.utils.GlideLoadUtils;

public class ExpertMeetingAdapter extends BaseQuickAdapter<ExpertMeet.ConsultAllList, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    private int status;
    private TextView btEnterConsultation;
    private LinearLayout layout;

    public ExpertMeetingAdapter(Context mContext, int status) {
        super(R.layout.item_expert_meeting);
        this.mContext = mContext;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpertMeet.ConsultAllList consultAllList) {
        layout = holder.getView(R.id.layout);
        btEnterConsultation = holder.getView(R.id.btEnterConsultation);
        // This runs before the null check on the item, so even a null entry gets the
        // status-dependent button and background.
        if(status==1){
            btEnterConsultation.setVisibility(View.VISIBLE);
            layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_item_advisory_12));
        }else{
            btEnterConsultation.setVisibility(View.GONE);
            layout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_item_advisory2_12));
        }
        if(consultAllList!=null){
            holder.setText(R.id.tvConsultationDate, "会议时间："+consultAllList.getConsultationAllTime());
            // When the user or doctor object is null, its views are not written, so a recycled row
            // keeps the text it showed for an earlier item.
            if(consultAllList.getPcUserVo()!=null){
                holder.setText(R.id.tvUserName, consultAllList.getPcUserVo().getUserName());
                Utils.getSex(consultAllList.getPcUserVo().getSex(),holder.getView(R.id.tvUserSex),mContext);
                holder.setText(R.id.tvUserAge, mContext.getString(R.string.age2,consultAllList.getPcUserVo().getAge()));
                GlideLoadUtils.getInstance().glideLoad(mContext,consultAllList.getPcUserVo().getImgUrl(),holder.getView(R.id.imgUrl),4);
            }
            if(consultAllList.getPcDoctorInfoVo()!=null){
                holder.setText(R.id.tvDoctorName, "发起人："+consultAllList.getPcDoctorInfoVo().getDepartmentName()+"-"+consultAllList.getPcDoctorInfoVo().getDoctorName());
            }
        }
    }
}
